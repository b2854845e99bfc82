/*
 * Exposes the PhotoView library's attacher under this package, with only the ImageView constructor
 * passed through.
 */
package com.calvonex.petsns.widget.pictureView;

import android.widget.ImageView;

/**
 * Pinch zoom, pan, fling and tap callbacks for an ImageView, from the PhotoView library
 * (uk.co.senab.photoview) under this package's name.
 */
public class PhotoViewAttacher extends uk.co.senab.photoview.PhotoViewAttacher {

    public PhotoViewAttacher(ImageView imageView) {
        super(imageView);
    }
}
