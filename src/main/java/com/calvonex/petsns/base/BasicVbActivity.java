/*
 * Base activity that builds its ViewBinding by reflection from the subclass's type argument and
 * owns a lazily created loading dialog. onCreate registers the screen with ActivityCollector and
 * ActivityStack, inflates and installs the binding, and creates the ImmersionBar builder, in that
 * order. Only after that does it call initView and getData, so both may use binding and
 * mImmersionBar. onDestroy dismisses the dialog and unregisters the screen before the framework
 * tears it down.
 */
package com.calvonex.petsns.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the ViewBinding screens. VB is the screen's concrete binding class (given as the type
 * argument of the direct superclass); onCreate inflates it into binding, makes its root the
 * content view, creates mImmersionBar, then runs initView and getData.
 */
public abstract class BasicVbActivity<VB extends ViewBinding> extends AppCompatActivity {

    /**
     * Null until onCreate has inflated it; do not touch it in field initializers or constructors.
     */
    public VB binding;
    protected Context mContext;
    protected ImmersionBar mImmersionBar;

    private ProgressDialog progressDialog;

    public abstract void initView();

    public abstract void getData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ActivityCollector.addActivity(this);
        ActivityStack.addActivity(this);
        binding = createVB(getLayoutInflater());
        setContentView(binding.getRoot());
        mImmersionBar = ImmersionBar.with(this);
        initView();
        getData();
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        ActivityCollector.removeActivity(this);
        ActivityStack.removeActivity(this);
        super.onDestroy();
    }

    /**
     * Calls the binding class's static inflate(LayoutInflater).
     */
    @SuppressWarnings("unchecked")
    private VB createVB(LayoutInflater inflater) {
        // Only the direct superclass is read: a class extending a subclass that has already fixed
        // VB sees a plain Class here and fails.
        Type superClass = getClass().getGenericSuperclass();
        if (!(superClass instanceof ParameterizedType)) {
            throw new IllegalStateException(getClass().getSimpleName() + ": the ViewBinding type argument is missing");
        }
        // Takes the first type argument; a type variable in that position is not a Class, and the
        // cast would fail.
        Class<VB> vbClass = (Class<VB>) ((ParameterizedType) superClass).getActualTypeArguments()[0];
        try {
            Method inflate = vbClass.getMethod("inflate", LayoutInflater.class);
            // inflate is static, so it is invoked with a null receiver; generated bindings such as
            // ActivityLoveDonateBinding provide inflate(LayoutInflater).
            return (VB) inflate.invoke(null, inflater);
        } catch (InvocationTargetException e) {
            // Unwraps the exception thrown inside inflate, such as bind's missing-view
            // NullPointerException, so its message is kept.
            throw new RuntimeException("ViewBinding inflate failed: " + e.getTargetException().getMessage(), e.getTargetException());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("ViewBinding inflate not found on " + vbClass.getName(), e);
        }
    }

    public void showProgressDialog() {
        // A finishing activity gets no dialog.
        if (isFinishing()) {
            return;
        }
        // A single dialog is created once and reused by later calls.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("正在加载...");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        // Does nothing when no dialog was made or it is already hidden, so onDestroy can always
        // call it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
