/*
 * Payload with a list of FavoriteMember offers plus banned and should values.
 */
package com.fenterix.fire.maxfre.apx;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class OfferHelp {
    public List<FavoriteMember> offers;
    public int banned;
    public boolean should;

}
