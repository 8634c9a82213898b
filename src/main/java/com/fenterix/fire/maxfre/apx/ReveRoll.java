/*
 * Payload with should and ban_tot flags and an int banned.
 */
package com.fenterix.fire.maxfre.apx;

import androidx.annotation.Keep;

@Keep
public class ReveRoll {
    public boolean should;
    public boolean ban_tot;
    public int banned;

}
