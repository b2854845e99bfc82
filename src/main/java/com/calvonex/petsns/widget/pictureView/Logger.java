/*
 * Declares a logging sink with five methods, e, d, w, i and v, each taking a tag and a message,
 * optionally with a Throwable, and returning an int.
 */
package com.calvonex.petsns.widget.pictureView;

public interface Logger {

	int e(final String tag, final String msg);

	int e(final String tag, final String msg, final Throwable throwable);

	int d(final String tag, final String msg);

	int d(final String tag, final String msg, final Throwable throwable);

	int w(final String tag, final String msg);

	int w(final String tag, final String msg, final Throwable throwable);

	int i(final String tag, final String msg);

	int i(final String tag, final String msg, final Throwable throwable);

	int v(final String tag, final String msg);

	int v(final String tag, final String msg, final Throwable throwable);

}
