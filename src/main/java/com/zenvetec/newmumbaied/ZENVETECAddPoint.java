/*
 * Screen the dashboard opens from its add-money and secondary add buttons.
 */
package com.zenvetec.newmumbaied;

public class ZENVETECAddPoint extends BaseActivity {
}
