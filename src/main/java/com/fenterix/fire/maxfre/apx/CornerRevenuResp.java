/*
 * Response wrapper pairing a success flag with a RevenuIn payload.
 */
package com.fenterix.fire.maxfre.apx;

import androidx.annotation.Keep;

@Keep
public class CornerRevenuResp {
    public boolean success;
    public RevenuIn data;
}
