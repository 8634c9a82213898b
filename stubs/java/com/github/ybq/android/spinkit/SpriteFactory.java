// Stand-in for SpinKit's SpriteFactory (com.github.ybq:Android-SpinKit, not served here): every
// style gets the same plain moving shape.
package com.github.ybq.android.spinkit;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class SpriteFactory {
    public static Sprite create(Style style) {
        return new Sprite();
    }
}
