// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), not the SDK itself.
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Image element of a message. A local image has one entry: the picture file itself (no server
 * makes thumbnails here).
 */
public class V2TIMImageElem implements Serializable {
    private final String path;
    private final List<V2TIMImage> imageList;

    V2TIMImageElem(String path) {
        this.path = path;
        List<V2TIMImage> list = new ArrayList<>();
        // The one entry's URL is the local path itself, not a server download address as in the
        // SDK.
        list.add(new V2TIMImage(path));
        this.imageList = Collections.unmodifiableList(list);
    }

    public String getPath() {
        return path;
    }

    public List<V2TIMImage> getImageList() {
        return imageList;
    }

    /**
     * One picture of an image element.
     */
    public static class V2TIMImage implements Serializable {
        private final String url;

        V2TIMImage(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
