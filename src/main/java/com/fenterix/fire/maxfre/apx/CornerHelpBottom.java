/*
 * Response wrapper pairing a success flag with an OfferHelp payload.
 */
package com.fenterix.fire.maxfre.apx;

import androidx.annotation.Keep;

@Keep
public class CornerHelpBottom {
    public boolean success;
    public OfferHelp data;
}
