/*
 * Payload with should, ban_tot and need_changed flags, an int banned, and need_id, net_work and
 * pingId strings.
 */
package com.fenterix.fire.maxfre.apx;

import androidx.annotation.Keep;

@Keep
public class RevenuIn {
    public boolean should;
    public boolean ban_tot;
    public int banned;
    public boolean need_changed;
    public String need_id;
    public String net_work;
    public String pingId;

}
