/*
 * Screen the dashboard opens from its starline and secstar entries.
 */
package com.zenvetec.newmumbaied;

public class ZENVETECStarline extends BaseActivity {
}
