// Stand-in for the XPopup library (com.lxj.xpopup), not the library itself.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * A popup laid over the activity's window. On its first show the subclass adds its content
 * (addInnerContent) and then sets it up (onCreate). A tap outside the content or the back key
 * closes it when allowed. onDestroy runs on dismiss when isDestroyOnDismiss is set, and in any
 * case when the activity is destroyed. The popup is a lifecycle owner of its own: created with
 * its content, resumed while shown, destroyed with onDestroy.
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {

    /** Settings from XPopup.Builder. */
    public static class PopupInfo {
        public boolean dismissOnTouchOutside = true;
        public boolean dismissOnBackPressed = true;
        public boolean moveUpToKeyboard = true;
        public boolean hasShadowBg = true;
        public boolean enableDrag = true;
        public int navigationBarColor;
        public boolean isLightStatusBar;
        public boolean isDestroyOnDismiss;
        public boolean isViewMode;
        public boolean autoFocusEditText = true;
        public PopupAnimation popupAnimation;
    }

    public PopupInfo popupInfo = new PopupInfo();

    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private boolean created;
    private boolean showing;
    private LifecycleOwner lifecycleOwner;
    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            detachFromWindow();
            destroyContent();
        }
    };

    public BasePopupView(Context context) {
        super(context);
        setClickable(true);
        setFocusableInTouchMode(true);
    }

    /** The view holding the subclass's content. */
    protected abstract ViewGroup getPopupContentView();

    /** The animation used when the builder sets none. */
    protected abstract PopupAnimation defaultAnimation();

    protected void addInnerContent() {
    }

    protected void onCreate() {
    }

    protected void onDestroy() {
    }

    /** Called each time the popup has been shown. */
    protected void onShow() {
    }

    /** Called each time the popup has been taken off the window. */
    protected void onDismiss() {
    }

    /**
     * The popup always goes straight into the activity's decor view here; the library does that
     * only in view mode and otherwise shows it in a dialog.
     */
    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            return this;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() == null) {
            decor.addView(this, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        showing = true;
        setBackgroundColor(popupInfo.hasShadowBg ? 0x80000000 : Color.TRANSPARENT);
        if (!created) {
            created = true;
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                lifecycle = new LifecycleRegistry(this);
            }
            addInnerContent();
            onCreate();
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            if (activity instanceof LifecycleOwner) {
                lifecycleOwner = (LifecycleOwner) activity;
                lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
            }
        }
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        animateIn();
        requestFocus();
        if (popupInfo.autoFocusEditText) {
            post(this::focusFirstEditText);
        }
        onShow();
        return this;
    }

    /** The activity the popup is shown over, or null when its context has none. */
    public Activity getActivity() {
        return findActivity(getContext());
    }

    /** Gives the first EditText of the content the focus and opens the keyboard for it. */
    private void focusFirstEditText() {
        EditText editText = findEditText(getPopupContentView());
        if (editText == null || !showing) {
            return;
        }
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The content is removed at once with no exit animation; the library animates it out before
     * taking the popup off the screen.
     */
    public void dismiss() {
        if (!showing) {
            return;
        }
        detachFromWindow();
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) {
            destroyContent();
        }
    }

    private void detachFromWindow() {
        showing = false;
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        getPopupContentView().animate().cancel();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private void destroyContent() {
        if (!created) {
            return;
        }
        created = false;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleOwner = null;
        }
        onDestroy();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // A later show adds the content again.
        getPopupContentView().removeAllViews();
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    private void animateIn() {
        View content = getPopupContentView();
        PopupAnimation animation = popupInfo.popupAnimation != null ? popupInfo.popupAnimation : defaultAnimation();
        content.setAlpha(0f);
        if (animation == PopupAnimation.TranslateAlphaFromBottom) {
            content.setTranslationY(getResources().getDisplayMetrics().heightPixels / 3f);
            content.animate().alpha(1f).translationY(0f).setDuration(250).start();
        } else {
            content.setScaleX(0.85f);
            content.setScaleY(0.85f);
            content.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(250).start();
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            Rect bounds = new Rect();
            getPopupContentView().getHitRect(bounds);
            if (!bounds.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        // Touches never reach the activity below.
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (super.dispatchKeyEvent(event)) {
            return true;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return false;
    }
}
