/*
 * Payload holding a list of FavoriteMember offers alongside flags, codes, a token and the
 * point_first and point_in_day values; @Keep protects the fields from shrinking.
 */
package com.fenterix.fire.maxfre.apx;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class InWorkFit {
    public List<FavoriteMember> offers;

    public boolean should;
    public boolean need_changed;
    public int banned;
    public int work_code;
    public String need_id;
    public String target;
    public String net_work;
    public String country_code;
    public boolean ban_tot;

    public String token;
    public int point_first;
    public int point_in_day;
}
