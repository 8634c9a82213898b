// Stand-in for SpinKit's Style (com.github.ybq:Android-SpinKit, not served here): the names of the
// spinner styles. The app uses FOLDING_CUBE.
package com.github.ybq.android.spinkit;

public enum Style {
    ROTATING_PLANE, DOUBLE_BOUNCE, WAVE, WANDERING_CUBES, PULSE, CHASING_DOTS, THREE_BOUNCE, CIRCLE,
    CUBE_GRID, FADING_CIRCLE, FOLDING_CUBE, ROTATING_CIRCLE, MULTIPLE_PULSE
}
