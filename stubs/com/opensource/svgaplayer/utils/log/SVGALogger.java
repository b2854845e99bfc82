// Stand-in for the SVGA player library (com.opensource.svgaplayer), not the library itself.
package com.opensource.svgaplayer.utils.log;

public class SVGALogger {
    public static final SVGALogger INSTANCE = new SVGALogger();

    private boolean logEnabled;

    private SVGALogger() {
    }

    public void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
