/*
 * Screen the dashboard opens from its galidesawar card.
 */
package com.zenvetec.newmumbaied;

public class ZENVETECGaliDesawar extends BaseActivity {
}
