/*
 * Screen opened from section12 with a "games" extra of "0".
 */
package com.zenvetec.newmumbaied;

public class ZENVETECGameRates extends BaseActivity {
}
