/*
 * Screen the dashboard opens from its Chat and section11 entries.
 */
package com.zenvetec.newmumbaied;

public class ZENVETECContactus extends BaseActivity {
}
