/*
 * Screen that receives the dashboard's notification list as "list".
 */
package com.zenvetec.newmumbaied;

public class ZENVETECTransferPoint extends BaseActivity {
}
