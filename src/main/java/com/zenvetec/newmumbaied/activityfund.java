/*
 * Screen the dashboard opens from b3 for active accounts only.
 */
package com.zenvetec.newmumbaied;

public class activityfund extends BaseActivity {
}
