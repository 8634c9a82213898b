/*
 * Response wrapper pairing a success flag with a ReveRoll payload.
 */
package com.fenterix.fire.maxfre.apx;

import androidx.annotation.Keep;

@Keep
public class CornerReveSav {
    public boolean success;
    public ReveRoll data;
}
