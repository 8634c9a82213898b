/*
 * Payload holding a list of EleWall entries with banned and should values.
 */
package com.fenterix.fire.maxfre.apx;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class BxWall {
    public List<EleWall> walls;
    public int banned;
    public boolean should;

}
