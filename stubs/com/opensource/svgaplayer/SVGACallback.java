// Stand-in for the SVGA player library (com.opensource.svgaplayer), not the library itself.
package com.opensource.svgaplayer;

/**
 * Playback events of an SVGAImageView.
 */
public interface SVGACallback {
    void onPause();

    /** All loops have played. */
    void onFinished();

    /** One loop ended and the next begins. */
    void onRepeat();

    void onStep(int frame, double percentage);
}
