// Stand-in for the app's backend server (package backend), not the real server.
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

import backend.controller.BannerController;
import backend.controller.AdminUserController;
import backend.controller.AddressController;
import backend.controller.CartController;
import backend.controller.GoodsController;
import backend.controller.OrderController;
import backend.controller.ChannelController;
import backend.controller.CityController;
import backend.controller.ConfigController;
import backend.controller.Controller;
import backend.controller.FilesController;
import backend.controller.HelpController;
import backend.controller.HomeBashInfoController;
import backend.controller.HomeController;
import backend.controller.IdController;
import backend.controller.LoginController;
import backend.controller.MessageController;
import backend.controller.RankingController;
import backend.controller.RoomController;
import backend.controller.RechargeController;
import backend.controller.PalsController;
import backend.controller.GiftController;
import backend.controller.GroupController;
import backend.controller.SearchController;
import backend.controller.SettingController;
import backend.controller.SmsController;
import backend.controller.TakeOutController;
import backend.controller.TopicsController;
import backend.controller.TrendsController;
import backend.controller.UserController;
import backend.controller.UserLoveValueController;
import backend.controller.VipController;
import backend.controller.UserPetController;
import backend.controller.UserMobileServiceController;
import backend.http.ApiException;
import backend.http.Reply;
import backend.http.Request;
import backend.store.Store;

/**
 * Sends "controller/method.html" (signed, as Api.getUrl makes it) and "controller/method" (the
 * fixed @POST paths of ApiService, which carry no sign) to the controller's action. Requests are
 * handled one at a time under the store's lock.
 */
public final class Router {
    private final Map<String, Controller> controllers = new LinkedHashMap<>();

    Router() {
        add(new LoginController());
        add(new SmsController());
        add(new UserController());
        add(new FilesController());
        add(new SettingController());
        add(new ChannelController());
        add(new MessageController());
        add(new VipController());
        add(new AdminUserController());
        add(new RechargeController());
        add(new IdController());
        add(new UserPetController());
        add(new TrendsController());
        add(new TopicsController());
        add(new HelpController());
        add(new SearchController());
        add(new HomeBashInfoController());
        add(new UserLoveValueController());
        add(new BannerController());
        add(new HomeController());
        add(new RankingController());
        add(new CityController());
        add(new PalsController());
        add(new GoodsController());
        add(new CartController());
        add(new OrderController());
        add(new AddressController());
        add(new TakeOutController());
        add(new RoomController());
        add(new ConfigController());
        add(new UserMobileServiceController());
        add(new GroupController());
        add(new GiftController());
    }

    private void add(Controller controller) {
        controllers.put(controller.name(), controller);
    }

    /** Answers the API path below /api/; null when no controller has it. */
    Reply route(String apiPath, Request request) {
        String[] parts = apiPath.split("/");
        if (parts.length != 2) {
            return null;
        }
        String method = parts[1];
        boolean signed = method.endsWith(".html");
        if (signed) {
            method = method.substring(0, method.length() - ".html".length());
        }
        Controller controller = controllers.get(parts[0]);
        Controller.Action action = controller == null ? null : controller.action(method);
        if (action == null) {
            return null;
        }
        if (signed && !Sign.of(request.params()).equals(request.get("sign"))) {
            System.err.println("[stub backend] bad sign: " + apiPath + " " + request.params());
            return Reply.fail(Reply.FAILED, "签名错误");
        }
        Store store = Store.get();
        synchronized (store) {
            try {
                return action.run(request);
            } catch (ApiException e) {
                return Reply.fail(e.code, e.getMessage());
            } finally {
                store.saveIfChanged();
            }
        }
    }
}
