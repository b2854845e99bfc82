/*
 * Runs a fixed start-up order for the screens built on it and ties RxJava streams and the
 * presenter to the screen's lifecycle. Each lifecycle callback pushes its event into
 * lifecycleSubject, which bindToLifecycle and bindUntilEvent read to end streams. While it lives,
 * the screen stays registered in ActivityCollector and ActivityStack. It keeps one ProgressDialog
 * at a time and hands reply parsing to Replies.
 */
package com.calvonex.petsns.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.calvonex.petsns.R;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import java.lang.reflect.Type;

import butterknife.ButterKnife;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the MVP screens. onCreate sets the layout from getLayoutId(), binds the @BindView fields
 * (the generated X_ViewBinding), sets up the status bar (initImmersionBar), creates the presenter
 * and attaches the view from createView() to it, then runs initViews, initListeners and initData.
 * The presenter is detached in onDestroy. V is the contract's View, P its Presenter (the type of
 * mPresenter).
 */
public abstract class BaseActivity<V, P> extends AppCompatActivity implements BaseView {

    protected Context mContext;
    protected P mPresenter;
    protected ImmersionBar mImmersionBar;
    /**
     * Empty view for the lists of the screen (R.layout.empty_view).
     */
    protected View mNoDataView;

    /**
     * A BehaviorSubject replays the latest event, so a stream bound late still knows which stage
     * the screen is in.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    private ProgressDialog progressDialog;

    public abstract int getLayoutId();

    /**
     * The screen's presenter (typed P in mPresenter), or null for a screen without one.
     */
    public abstract BasePresenter createPresenter();

    public void initViews() {
    }

    public abstract void initListeners();

    public abstract void initData();

    /**
     * The view the presenter talks to; by default this screen, which implements its contract's
     * View.
     */
    public BaseView createView() {
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        mContext = this;
        // Returning here skips layout, registration and the presenter, so mPresenter stays null
        // and onDestroy has nothing to detach.
        if (!isReady()) {
            return;
        }
        // Registered only after isReady passes, so a screen that stops early never enters the
        // lists.
        ActivityCollector.addActivity(this);
        ActivityStack.addActivity(this);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Inflated without a parent, so whoever shows it supplies the layout params.
        mNoDataView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        // Runs before the presenter exists and before initViews, where screens style mImmersionBar
        // and call init.
        initImmersionBar();
        BasePresenter presenter = createPresenter();
        // The cast is unchecked: a presenter whose class is not P fails only where a subclass uses
        // mPresenter as P.
        mPresenter = (P) presenter;
        BaseView view = createView();
        // A null presenter or view leaves nothing attached; initViews, initListeners and initData
        // still run.
        if (presenter != null && view != null) {
            presenter.attachView(view);
        }
        initViews();
        initListeners();
        initData();
    }

    /**
     * Whether the screen can be set up (for example its intent carries what it needs); a screen
     * that answers false finishes itself and is not set up.
     */
    protected boolean isReady() {
        return true;
    }

    /**
     * Creates mImmersionBar for this screen; screens style it and call init().
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        // Pause and stop are emitted before super, so streams bound to them end before the screen
        // actually pauses or stops.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        // Dismissing here keeps a showing dialog from outliving the screen's window; the presenter
        // is then detached before the screen leaves the lists.
        dismissProgressDialog();
        if (mPresenter != null) {
            ((BasePresenter<?>) mPresenter).detachView();
        }
        ActivityCollector.removeActivity(this);
        ActivityStack.removeActivity(this);
        super.onDestroy();
    }

    /**
     * Ends a stream at the lifecycle event opposite to the current one (a stream started in
     * onResume ends in onPause, one started in onCreate ends in onDestroy).
     */
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // RxLifecycle pairs CREATE with DESTROY, START with STOP and RESUME with PAUSE, and the
        // stream ends at the partner of the last event seen.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    public <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    /**
     * Ends the presenter's requests with the screen's lifecycle; screens may override it.
     */
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // LifecycleTransformer implements ObservableTransformer, so the result of bindToLifecycle
        // fits here unchanged.
        return bindToLifecycle();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * Sets up the dialog showProgressDialog shows: whether the user can cancel it (then
     * cancelListener is told), and its message.
     */
    public void initProgressDialog(DialogInterface.OnCancelListener cancelListener, boolean cancelable, String msg) {
        // Any dialog already showing is closed first, because the field is about to point at a new
        // one.
        dismissProgressDialog();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(cancelable);
        // A touch outside never cancels; when cancelable is true, only the back key does.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnCancelListener(cancelListener);
    }

    public void showProgressDialog() {
        // A finishing screen is skipped because its window is going away.
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            // The default dialog is cancelable, has no cancel listener and shows a loading
            // message.
            initProgressDialog(null, true, "正在加载...");
        }
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void hideSoftKeyBoard() {
        View focus = getCurrentFocus();
        if (focus == null) {
            // With nothing focused, the window's decor view supplies the token.
            focus = getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Parses a whole reply into type (for example BaseListEntity&lt;X&gt;); null when it does not
     * fit.
     */
    public <T> T getObject(String json, Type type) {
        return Replies.getObject(json, type);
    }

    /**
     * Member key of the reply's data as JSON text, for example its "datalist"; "" when missing.
     */
    public String getJson(String json, String key) {
        return Replies.getJson(json, key);
    }

    /**
     * Member key of the reply itself as JSON text, for example its "data"; "" when missing.
     */
    public String getJsons(String json, String key) {
        return Replies.getJsons(json, key);
    }
}
