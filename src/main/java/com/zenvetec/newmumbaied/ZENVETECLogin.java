/*
 * Screen that logout opens on a cleared task.
 */
package com.zenvetec.newmumbaied;

public class ZENVETECLogin extends BaseActivity {
}
