/*
 * Exposes the wander module's gradient text span in the utils package, passing all three
 * constructor arguments straight to it.
 */
package com.calvonex.petsns.utils;

/**
 * The gradient text span of module/wander/util under the utils package its popup imports.
 */
public class LinearGradientFontSpan extends com.calvonex.petsns.module.wander.util.LinearGradientFontSpan {

    public LinearGradientFontSpan(int startColor, int endColor, boolean isLeftToRight) {
        super(startColor, endColor, isLeftToRight);
    }
}
