/*
 * Screen the dashboard opens from its section2 drawer entry.
 */
package com.zenvetec.newmumbaied;

public class ZENVETECProfile extends BaseActivity {
}
