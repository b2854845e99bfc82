// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import backend.http.ApiException;
import backend.http.Reply;
import backend.http.Request;

/**
 * admin_user/*: what an admin (a user whose admin field is "1") may do to others' content:
 * banPals takes a partner post down.
 */
public class AdminUserController extends Controller {

    public AdminUserController() {
        super("admin_user");
        on("banPals", this::banPals);
    }

    private Reply banPals(Request request) throws ApiException {
        return PalsController.banPals(request);
    }
}
