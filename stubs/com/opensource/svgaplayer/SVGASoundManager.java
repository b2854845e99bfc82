// Stand-in for the SVGA player library (com.opensource.svgaplayer), not the library itself.
package com.opensource.svgaplayer;

/**
 * Sound of animations. The stand-in plays no sound; init only marks it ready.
 */
public class SVGASoundManager {
    public static final SVGASoundManager INSTANCE = new SVGASoundManager();

    private boolean initialized;

    private SVGASoundManager() {
    }

    public void init() {
        initialized = true;
    }
}
