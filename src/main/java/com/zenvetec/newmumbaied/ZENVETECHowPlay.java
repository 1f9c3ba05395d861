/*
 * Screen the dashboard opens from its section10 drawer entry.
 */
package com.zenvetec.newmumbaied;

public class ZENVETECHowPlay extends BaseActivity {
}
