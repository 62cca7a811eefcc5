/*
 * Stand-in for com.lxj.xpopup.core.BasePopupView (XPopup, not served by a registry). A popup is a
 * FrameLayout holding the layout that the subclass names in getImplLayoutId(); show() puts it in a
 * Dialog window, runs onCreate() the first time, and dismiss() closes the window. onDestroy() runs
 * when the host activity is destroyed (or on dismiss when the host has no lifecycle).
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import popupconfig.PopupOptions;

public abstract class BasePopupView extends FrameLayout {
    /** Options for this popup; null means the defaults. */
    public PopupOptions popupInfo;
    /** The window the popup is shown in, made by the first show(). */
    public Dialog dialog;
    private boolean destroyed;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** The layout inflated as the popup's content; 0 when a subclass builds it in code. */
    public abstract int getImplLayoutId();

    /** Runs once, after the content layout is inflated and before the popup first shows. */
    public void onCreate() {
    }

    /** Runs once, when the popup is destroyed. */
    public void onDestroy() {
    }

    /** Sets the window's gravity and size; each popup kind places itself. */
    protected void applyWindowLayout(Window window) {
    }

    /** Builds content that the popup kind itself adds, before onCreate. */
    protected void initPopupContent() {
    }

    /**
     * Shows the popup, creating its window and content on the first call.
     */
    public BasePopupView show() {
        PopupOptions options = popupInfo != null ? popupInfo : new PopupOptions();
        if (dialog == null) {
            createDialog();
        }
        dialog.setCanceledOnTouchOutside(!Boolean.FALSE.equals(options.dismissOnTouchOutside));
        dialog.setCancelable(!Boolean.FALSE.equals(options.dismissOnBackPressed));
        Window window = dialog.getWindow();
        if (Boolean.FALSE.equals(options.hasShadowBg)) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        applyWindowLayout(window);
        dialog.show();
        if (options.popupAnimation != null) {
            options.popupAnimation.animateIn(this, options.animationDuration);
        }
        return this;
    }

    private void createDialog() {
        dialog = new Dialog(getContext()) {
            @Override
            public void cancel() {
                // Back and outside touches close through the popup, so overrides of dismiss run.
                BasePopupView.this.dismiss();
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
        }
        dialog.setContentView(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        destroy();
                    }
                }
            });
        } else {
            dialog.setOnDismissListener(d -> destroy());
        }
        initPopupContent();
        onCreate();
    }

    private void destroy() {
        if (!destroyed) {
            destroyed = true;
            onDestroy();
        }
    }

    /** Closes the popup's window. */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
