package com.calvonex.petsns.widget.pictureView;

/**
 * The default Logger: the PhotoView library's one, writing through android.util.Log.
 */
public class LoggerDefault extends uk.co.senab.photoview.log.LoggerDefault implements Logger {
}
