// Stand-in for the SVGA player library (com.opensource.svgaplayer), not the library itself.
package com.opensource.svgaplayer;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class SVGACache {
    public static final SVGACache INSTANCE = new SVGACache();

    private SVGACache() {
    }

    /**
     * Cache key of a source: the MD5 of its text as lowercase hex.
     */
    public String buildCacheKey(String source) {
        // A failed digest gives hashCode here; the library has no such fallback.
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(source.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return String.valueOf(source.hashCode());
        }
    }
}
