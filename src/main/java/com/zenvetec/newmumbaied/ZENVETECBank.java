/*
 * Screen the dashboard opens from its section9 drawer entry.
 */
package com.zenvetec.newmumbaied;

public class ZENVETECBank extends BaseActivity {
}
