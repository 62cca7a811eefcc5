/*
 * Adds data binding and a fixed setup order on top of BaseActivity. onCreate inflates the layout
 * into binding, applies system bar settings from the overridable hooks, and then calls initViews
 * and onViewsReady, so both hooks can use binding. c() is routed through handleBack, which lets
 * subclasses replace the inherited c() while handleBack's default still reaches it.
 */
package com.solrenia.seach.activity.base;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import statusbar.StatusBarHelper;

public abstract class BaseBindingActivity<B extends ViewDataBinding> extends BaseActivity {

    public B binding;


    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is null until this line. BaseActivity.onCreate, which calls shouldShowInsertAd,
        // runs before it.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setupSystemBars();
        initViews();
        onViewsReady();
    }

    public final void setupSystemBars() {
        StatusBarHelper.setFullScreen(this, false);
        StatusBarHelper.applySystemBars(this, isFitsSystemWindows(), isStatusBarDark());
    }

    public void onViewsReady() {
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        onActivityReady();
    }

    /**
     * Runs once the activity has been created and started (after the subclass's onCreate).
     */
    public void onActivityReady() {
    }

    @Override
    public void c() {
        handleBack();
    }

    /**
     * Back handling of the screen; by default BaseActivity's back path.
     */
    public void handleBack() {
        super.c();
    }

    public void initViews() {
    }

    public boolean isStatusBarDark() {
        return false;
    }

    public boolean isFitsSystemWindows() {
        return true;
    }

    public boolean isFullScreenMode() {
        return false;
    }

    public void setupToolbar(Toolbar toolbar) {
        // The toolbar's navigation button takes the same c() path, including any handleBack
        // override.
        toolbar.setNavigationOnClickListener(v -> c());
    }
}
