/*
 * Bid screen, opened from b1 and from Referal's game rows.
 */
package com.zenvetec.newmumbaied;

public class bidd extends BaseActivity {
}
