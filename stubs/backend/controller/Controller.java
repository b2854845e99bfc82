// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import java.util.HashMap;
import java.util.Map;

import backend.http.ApiException;
import backend.http.Reply;
import backend.http.Request;

/**
 * One controller of the API: the part before the slash in "controller/method.html". Subclasses
 * register an action for each method in their constructor.
 */
public abstract class Controller {

    /** The work of one method; throws ApiException to answer with a failure. */
    public interface Action {
        Reply run(Request request) throws ApiException;
    }

    private final String name;
    private final Map<String, Action> actions = new HashMap<>();

    protected Controller(String name) {
        this.name = name;
    }

    public final String name() {
        return name;
    }

    protected final void on(String method, Action action) {
        actions.put(method, action);
    }

    /** The action of a method, or null when this controller has none. */
    public final Action action(String method) {
        return actions.get(method);
    }
}
