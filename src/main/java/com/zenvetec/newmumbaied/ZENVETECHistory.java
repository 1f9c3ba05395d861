/*
 * Screen opened for winning or bid history, chosen by string extras.
 */
package com.zenvetec.newmumbaied;

public class ZENVETECHistory extends BaseActivity {
}
