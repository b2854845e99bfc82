/*
 * Shared presenter plumbing. It holds the attached view and gathers request disposables so that
 * detaching cancels them all together. It also reads fields from the backend's reply text for
 * subclasses. A typical success path checks getCode for "0", then parses getData or the whole
 * reply with getObject. A failure is turned into a user message with handleError.
 */
package com.calvonex.petsns.base;

import com.calvonex.petsns.App;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Base of all presenters. The view is attached by the screen that owns the presenter and detached
 * when it is destroyed, so mView is null before attach and after detach.
 * <p>
 * The reply helpers read the backend's envelope {"code":0,"message":"...","data":...}.
 */
public abstract class BasePresenter<V extends BaseView> {

    /**
     * Async callbacks can arrive after detachView has run, so check for null before calling the
     * view.
     */
    protected V mView;

    /**
     * Created lazily and reset to null on detach, because a disposed CompositeDisposable would
     * immediately dispose anything added to it later; a reattached presenter gets a fresh one.
     */
    private CompositeDisposable compositeDisposable;

    public void attachView(V view) {
        mView = view;
    }

    /**
     * Drops the view and disposes the requests registered with addDisposable.
     */
    public void detachView() {
        mView = null;
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }

    /**
     * Keeps a request so that detachView can cancel it.
     */
    protected void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * The reply's code as text, quotes removed ("0" is success). Code 2 means the session has
     * expired: the login screen is opened and "" is returned, so the caller takes its failure
     * branch.
     */
    public String getCode(String json) {
        // The text must be a JSON object, or getAsJsonObject throws; each call parses the whole
        // text again.
        JsonElement code = JsonParser.parseString(json).getAsJsonObject().get("code");
        // Quotes are stripped so that a numeric code and a string code both match: "code":"2"
        // gives toString "\"2\"", which becomes 2.
        if ("2".equals(code.toString().replace("\"", ""))) {
            App.goLogin();
            return "";
        }
        // Returns "0" for both "code":0 and "code":"0".
        return code.toString().replace("\"", "");
    }

    public String getMessage(String json) {
        JsonElement message = JsonParser.parseString(json).getAsJsonObject().get("message");
        // A string message comes back as its text without quotes; an object or array comes back as
        // JSON text.
        return message.isJsonPrimitive() ? message.getAsString() : message.toString();
    }

    /**
     * The "data" member as JSON text, ready to be parsed into an entity.
     */
    public String getData(String json) {
        // Unlike getMessage, a string data member keeps its quotes because toString is used.
        return JsonParser.parseString(json).getAsJsonObject().get("data").toString();
    }

    /**
     * A message for the user about a failed request.
     */
    public String handleError(Throwable e) {
        // Known network and parse failures map to fixed texts; anything else falls through to the
        // throwable's own message.
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时";
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败";
        }
        // Includes the HTTP status: a 500 reply gives 服务器错误(500).
        if (e instanceof HttpException) {
            return "服务器错误(" + ((HttpException) e).code() + ")";
        }
        if (e instanceof JsonParseException) {
            return "数据解析错误";
        }
        // Never returns null, because a throwable without a message gets the fixed fallback.
        return e.getMessage() != null ? e.getMessage() : "请求失败";
    }

    /**
     * Parses the whole reply into type (for example BaseListEntity&lt;X&gt;); null when it does not
     * fit.
     */
    public <T> T getObject(String json, Type type) {
        // Replies catches parse failures and returns null, so callers must check the result before
        // using it.
        return Replies.getObject(json, type);
    }
}
