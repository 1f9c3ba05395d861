/*
 * Screen the dashboard opens from b2 and rules, active accounts only.
 */
package com.zenvetec.newmumbaied;

public class ZENVETECWallet extends BaseActivity {
}
