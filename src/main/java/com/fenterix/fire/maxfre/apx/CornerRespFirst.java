/*
 * Response wrapper pairing a success flag with an InWorkFit payload.
 */
package com.fenterix.fire.maxfre.apx;

import androidx.annotation.Keep;

@Keep
public class CornerRespFirst {
    public boolean success;
    public InWorkFit data;
}
