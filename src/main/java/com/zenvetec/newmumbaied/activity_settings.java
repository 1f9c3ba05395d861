/*
 * Screen the dashboard opens from its lanu entry.
 */
package com.zenvetec.newmumbaied;

public class activity_settings extends BaseActivity {
}
