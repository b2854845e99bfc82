// Stand-in for the app's backend server (package backend), not the real server.
package backend.http;

/**
 * Thrown by an action to answer with a non-zero code and a message.
 */
public class ApiException extends Exception {
    private static final long serialVersionUID = 1L;

    public final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    /** A failure with code 1. */
    public ApiException(String message) {
        this(Reply.FAILED, message);
    }
}
