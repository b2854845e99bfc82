/*
 * Registers each gift screen with ActivityCollector and ActivityStack on creation and removes it
 * on destruction, so both registries follow the screen's lifetime. The immersion bar is created
 * right after registration.
 */
package com.calvonex.petsns.main.gift.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.calvonex.petsns.base.ActivityCollector;
import com.calvonex.petsns.base.ActivityStack;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Base of the gift shop screens. Each screen sets its own content view in onCreate and then styles
 * mImmersionBar (title bar, dark status bar font) and calls init().
 */
public abstract class GoodsBaseActivity extends AppCompatActivity {

    protected ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
        ActivityStack.addActivity(this);
        // This only creates the bar; the subclass styles it after setting its content view.
        mImmersionBar = ImmersionBar.with(this);
    }

    @Override
    protected void onDestroy() {
        // Removes the screen from both registries before super.onDestroy, the reverse of onCreate,
        // where it is added just after super.onCreate.
        ActivityCollector.removeActivity(this);
        ActivityStack.removeActivity(this);
        super.onDestroy();
    }
}
