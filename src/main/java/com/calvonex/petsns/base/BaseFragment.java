/*
 * Gives fragments the same set-up as BaseActivity but ties it to the view lifecycle. Bindings,
 * presenter, empty and error views and mContext are made in onCreateView and released in
 * onDestroyView, so they are made again whenever the view is rebuilt, as after detach and attach.
 * EventBus registration follows the fragment instance instead, from onCreate to onDestroy. Each
 * lifecycle callback pushes its event into lifecycleSubject for bindToLifecycle.
 */
package com.calvonex.petsns.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calvonex.petsns.R;
import com.gyf.immersionbar.ImmersionBar;
import com.ldld.commonlib.eventbus.BaseEvent;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import java.lang.reflect.Type;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.BehaviorSubject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base of the MVP fragments. onCreateView inflates getLayoutId(), binds the @BindView fields (the
 * generated X_ViewBinding), creates the presenter and attaches the view from createView() to it,
 * then runs initViews and initListeners. The bindings and the presenter are released in
 * onDestroyView. From onCreate to onDestroy the fragment is registered with EventBus and gets the
 * app's events in onEvent. V is the contract's View, P its Presenter (the type of mPresenter).
 */
public abstract class BaseFragment<V, P> extends Fragment implements BaseView {

    /**
     * Set in onCreateView, so it is null before the first view is built.
     */
    protected Context mContext;
    protected P mPresenter;
    protected ImmersionBar mImmersionBar;
    /**
     * Also set only in onCreateView; hideSoftKeyBoard does nothing while it is null.
     */
    protected InputMethodManager inputMethodManager;
    /**
     * Empty and error views for the lists of the fragment (R.layout.empty_view, R.layout.error_view).
     */
    protected View mNoDataView;
    protected View mErrorView;

    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    private Unbinder unbinder;
    private ProgressDialog progressDialog;

    public abstract int getLayoutId();

    /**
     * The fragment's presenter (typed P in mPresenter), or null for a fragment without one.
     */
    public abstract BasePresenter createPresenter();

    public abstract void initViews();

    public abstract void initListeners();

    /**
     * The view the presenter talks to; by default this fragment, which implements its contract's
     * View.
     */
    public BaseView createView() {
        return this;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
        // EventBus rejects registering the same subscriber twice, hence the check. Registration
        // succeeds for every subclass because onEvent is a @Subscribe method they all inherit.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against container without attaching, because the fragment manager adds the view
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Runs on every view build, so a font size change applies the next time the view is made.
        applyFontScale();
        mContext = requireActivity();
        inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        mNoDataView = LayoutInflater.from(requireActivity()).inflate(R.layout.empty_view, null);
        mErrorView = LayoutInflater.from(requireActivity()).inflate(R.layout.error_view, null);
        // The Unbinder is kept so onDestroyView can clear these fields.
        unbinder = ButterKnife.bind(this, view);
        BasePresenter presenter = createPresenter();
        mPresenter = (P) presenter;
        BaseView baseView = createView();
        if (presenter != null && baseView != null) {
            presenter.attachView(baseView);
        }
        // Emitted before initViews, so streams started there and bound with bindToLifecycle end at
        // DESTROY_VIEW.
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        initViews();
        initListeners();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        // The dialog and presenter are released with the view, since a later onCreateView creates
        // a new presenter.
        dismissProgressDialog();
        if (mPresenter != null) {
            ((BasePresenter<?>) mPresenter).detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so a second pass through here does not unbind the same bindings again.
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        // Unregistered with the instance, not the view, so a fragment whose view was destroyed
        // still gets events until the fragment itself is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * The app's events (BaseEvent and its kinds) posted while the fragment exists; fragments that
     * follow them override this.
     */
    @Subscribe
    public void onEvent(BaseEvent event) {
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    /**
     * Text follows the system font size on top of the screen's (adapted) density.
     */
    protected void applyFontScale() {
        DisplayMetrics metrics = requireActivity().getResources().getDisplayMetrics();
        // Example: an adapted density of 2.88 with a fontScale of 1.15 gives a scaledDensity of
        // 3.312; fontScale comes from the activity's own configuration.
        metrics.scaledDensity = metrics.density * requireActivity().getResources().getConfiguration().fontScale;
    }

    /**
     * Creates mImmersionBar for this fragment's screen; fragments that call it style it and call
     * init().
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
    }

    /**
     * Ends a stream at the lifecycle event opposite to the current one (a stream started in
     * onCreateView ends in onDestroyView).
     */
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // The stream ends at the partner of the last event seen, for example DESTROY_VIEW for
        // CREATE_VIEW or PAUSE for RESUME.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(requireActivity(), cls));
    }

    public void showProgressDialog() {
        // Skipped while detached or while the activity is finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            // Made once and reused for every later call.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("正在加载...");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void hideSoftKeyBoard() {
        // Both are null before the first onCreateView and after the fragment is detached.
        if (inputMethodManager == null || getActivity() == null) {
            return;
        }
        View focus = getActivity().getCurrentFocus();
        if (focus == null) {
            // With nothing focused, the decor view supplies the window token.
            focus = getActivity().getWindow().getDecorView();
        }
        inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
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
