/*
 * Provides a generic base fragment whose binding type comes from the subclass's type argument,
 * such as BasicVbFragment<FragmentHomeBinding>. onCreateView reads that argument from the runtime
 * class's direct generic superclass and calls its static inflate(LayoutInflater, ViewGroup,
 * boolean) by reflection. It then fills the same base-class fields as the list variant.
 * onViewCreated calls only initView and then initData; initViews and initListeners are empty here.
 */
package com.calvonex.petsns.module.wander.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.ldld.commonlib.utils.ToastUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 使用 ViewBinding 的抽象 Fragment
 * 泛型 VB 必须是具体的 ViewBinding 类型，例如 ActivityMainBinding
 */
public abstract class BasicVbFragment<VB extends ViewBinding> extends BaseFragment {

    /**
     * Holds the concrete binding returned by createVB; it is null before onCreateView.
     */
    public VB binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 1. 反射创建 ViewBinding（使用 inflate(LayoutInflater, ViewGroup, boolean)）
        binding = createVB(inflater, container);
        applyFontScale();
        mContext = requireActivity();
        inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        mNoDataView = LayoutInflater.from(requireActivity()).inflate(R.layout.empty_view, null);
        mErrorView = LayoutInflater.from(requireActivity()).inflate(R.layout.error_view, null);
        // The returned root is attached by the fragment framework, which is why inflate receives
        // false.
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 2. 初始化布局和数据
        initView();
        initData();
    }

    /**
     * 通过反射调用 View Binding Java 代码里自带的 inflate(LayoutInflater, ViewGroup, boolean) 方法来设置布局
     */
    @SuppressWarnings("unchecked")
    protected <T extends ViewBinding> T createVB(LayoutInflater inflater, ViewGroup container) {
        // T is a method-level type separate from VB, so the unchecked cast is only as correct as
        // the type argument found by reflection.
        try {
            // 获取父类的泛型类型
            Type superClass = getClass().getGenericSuperclass();
            // Only the direct superclass is read. For HomeFragment extends
            // BasicVbFragment<FragmentHomeBinding>, it is a ParameterizedType whose argument is
            // FragmentHomeBinding. A class extending HomeFragment would see plain HomeFragment and
            // throw here, and so would a raw BasicVbFragment subclass.
            if (!(superClass instanceof ParameterizedType)) {
                throw new RuntimeException(getClass().getSimpleName() +
                        ": 泛型参数必须指定具体 ViewBinding 类型");
            }

            // 获取具体的 ViewBinding 类型
            Class<T> vbClass = (Class<T>) ((ParameterizedType) superClass)
                    .getActualTypeArguments()[0];

            // 防止使用原始类型 ViewBinding
            if (vbClass == ViewBinding.class) {
                // BasicVbFragment<ViewBinding> satisfies the bound, but the interface declares no
                // inflate, so it is rejected here with a clearer message. If the argument is a
                // type variable instead of a class, the cast above fails with ClassCastException,
                // which the generic catch wraps.
                throw new RuntimeException(getClass().getSimpleName() +
                        ": ViewBinding 必须指定具体实现类，例如 ActivityMainBinding");
            }

            // 调用 3 参数的 inflate()
            Method method = vbClass.getDeclaredMethod(
                    "inflate",
                    LayoutInflater.class,
                    ViewGroup.class,
                    boolean.class
            );

            // The receiver is null because the generated inflate is static; container is passed
            // for layout parameters without attaching.
            return (T) method.invoke(null, inflater, container, false);

        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper, so the message and cause are the exception thrown
            // inside inflate itself, such as an inflation error.
            throw new RuntimeException(
                    "ViewBinding inflate 调用失败: " + e.getTargetException().getMessage(),
                    e.getTargetException()
            );

        } catch (Exception e) {
            // This also catches NoSuchMethodException, IllegalAccessException and the two
            // RuntimeExceptions thrown above, so their messages arrive here with this prefix
            // added.
            throw new RuntimeException("ViewBinding 反射失败: " + e.getMessage(), e);
        }
    }


    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    public void showMessage(String message) {
        // Both null and "" are skipped, so no empty toast appears.
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showLongToast(message);
        }
    }

    /**
     * Called once per view creation from onViewCreated, initView first and then initData.
     */
    public abstract void initView();

    public abstract void initData();


    @Override
    public int getLayoutId() {
        // 0 because the layout comes from the reflected binding, not from a resource id.
        return 0;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
