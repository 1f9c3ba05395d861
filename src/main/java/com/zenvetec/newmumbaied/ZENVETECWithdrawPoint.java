/*
 * Screen the dashboard opens from its withdraw button.
 */
package com.zenvetec.newmumbaied;

public class ZENVETECWithdrawPoint extends BaseActivity {
}
