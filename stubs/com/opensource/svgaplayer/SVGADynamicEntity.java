// Stand-in for the SVGA player library (com.opensource.svgaplayer), not the library itself.
package com.opensource.svgaplayer;

/**
 * Replacement images and texts for an animation. The callers add none, so it holds nothing.
 */
public class SVGADynamicEntity {
}
