/*
 * Response wrapper pairing a success flag with a BxWall payload.
 */
package com.fenterix.fire.maxfre.apx;

import androidx.annotation.Keep;

@Keep
public class CornerWallHd {
    public boolean success;
    public BxWall data;
}
