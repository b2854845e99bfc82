/*
 * Holds the one shared Logger, which is LoggerDefault until setLogger replaces it for every later
 * getLogger call.
 */
package com.calvonex.petsns.widget.pictureView;

public final class LogManager {

	private static Logger logger = new LoggerDefault();

	public static void setLogger(final Logger logger) {
		LogManager.logger = logger;
	}

	public static Logger getLogger() {
		return logger;
	}

}
