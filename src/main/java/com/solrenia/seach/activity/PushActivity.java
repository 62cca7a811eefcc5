/*
 * Small popup docked at the top of the screen that shows one of three messages and icons chosen by
 * the "notify_act_type" extra. Tapping the card opens SplashActivity with a "notify_start" flag
 * and closes the popup; the arrow only closes it. The window is non-modal, so touches outside it
 * pass through to whatever lies behind.
 */
package com.solrenia.seach.activity;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.game.recycle.bin.restore.data.R;
import com.solrenia.seach.SplashActivity;
import com.solrenia.seach.activity.base.BaseBindingActivity;
import com.solrenia.seach.databinding.NotifyPushActLayoutBinding;

import np.NPFog;

import display.DensityUtils;

import statusbar.StatusBarHelper;

public class PushActivity extends BaseBindingActivity<NotifyPushActLayoutBinding> {

    /**
     * Types 0, 1 and 2 each choose a message and icon; any other value keeps the layout defaults.
     */
    public static Intent createIntent(Context ctx, int notifyType) {
        Intent intent = new Intent(ctx, PushActivity.class);
        intent.putExtra("notify_act_type", notifyType);
        return intent;
    }

    public int notifyType;

    /**
     * Left empty, so nothing runs at this point.
     */
    @Override
    public void onActivityReady() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.notify_push_act_layout;
    }

    @Override
    public void onViewsReady() {
        // A missing extra reads as 0 and gets the first message.
        notifyType = getIntent().getIntExtra("notify_act_type", 0);
        if (notifyType == 0) {
            binding.descriptionText.setText(getString(NPFog.d(2128033979)));
            binding.iconImage.setImageResource(R.drawable.mr);
        } else if (notifyType == 1) {
            binding.descriptionText.setText(getString(NPFog.d(2128033978)));
            binding.iconImage.setImageResource(R.drawable.ms);
        } else if (notifyType == 2) {
            binding.descriptionText.setText(getString(NPFog.d(2128033973)));
            binding.iconImage.setImageResource(R.drawable.mt);
        }
    }

    @Override
    public void initViews() {

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            // Docks the window to the top of the screen.
            windowParams.gravity = Gravity.TOP;
            // Full width, with height fitted to the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setAttributes(windowParams);
            // FLAG_NOT_TOUCH_MODAL lets touches outside this window reach the windows behind it.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }

        binding.getRoot().setOnClickListener(this::openSplashAndClose);

        // Moves the card down by the status bar height plus 20dp, so with a 24dp status bar it
        // sits 44dp from the top. Only applied when the root has margin params.
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
            int statusBarHeight = StatusBarHelper.getStatusBarHeight();
            marginParams.topMargin = DensityUtils.dp2px(20f) + statusBarHeight;
            binding.getRoot().setLayoutParams(params);
        }
        binding.arrowImage.setOnClickListener(this::closePush);
    }

    public void closePush(View view) {
        finish();
    }

    public void openSplashAndClose(View view) {
        Intent intent = new Intent(PushActivity.this, SplashActivity.class);
        // Types 0 and 1 map to a notify_start of 0; any other type, such as 2, maps to 1.
        if (notifyType == 0 || notifyType == 1) {
            intent.putExtra("notify_start", 0);
        } else {
            intent.putExtra("notify_start", 1);
        }
        startActivity(intent);
        finish();
    }
}
