/*
 * Request holder with renter_id, pack_id, in_net_name, dv_name and dv_moden strings and an int
 * version_app.
 */
package com.fenterix.fire.maxfre.apx;

import androidx.annotation.Keep;

@Keep
public class MakePointReve {
    public String renter_id;
    public String pack_id;
    public String in_net_name;
    public String dv_name;
    public String dv_moden;
    public int version_app;
}
