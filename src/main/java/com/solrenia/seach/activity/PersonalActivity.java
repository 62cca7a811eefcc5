/*
 * Menu screen whose four click targets open settings, ask for a rating, exit the app, or start the
 * subscription flow. The subscription button starts disabled when a subscription is already
 * active.
 */
package com.solrenia.seach.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.ui.AppExitHelper;

import com.game.recycle.bin.restore.data.R;
import com.solrenia.seach.activity.base.BaseBindingActivity;
import com.solrenia.seach.databinding.ActivityPersonalBinding;
import com.solrenia.seach.model.ControllerModel;
import com.solrenia.seach.util.AdHelper;

import t9.ToastHelper;

import statusbar.StatusBarHelper;

public class PersonalActivity extends BaseBindingActivity<ActivityPersonalBinding> implements View.OnClickListener {

    public static void launch(Context ctx) {
        ctx.startActivity(new Intent(ctx, PersonalActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    public void onViewsReady() {
        // Blocks binding.b at start for users who already have a subscription.
        if (ControllerModel.checkSubs()) {
            binding.b.setEnabled(false);
        }
    }

    @Override
    public void initViews() {
        StatusBarHelper.fitToolbar(binding.g);
        setupToolbar(binding.g);
        binding.e.setOnClickListener(this);
        binding.d.setOnClickListener(this);
        binding.c.setOnClickListener(this);
        binding.b.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are matched by resource id, not by binding field.
        if (v.getId() == R.id.om) {
            SettingActivity.startSettings(this);
        } else if (v.getId() == R.id.o9) {
            // Users who have already rated get a toast instead of the dialog.
            if (ControllerModel.isRating()) {
                ToastHelper.showToast(this, R.string.rg);
            } else {
                AdHelper.getInstance().showRatingDialog(this, false);
            }
        } else if (v.getId() == R.id.o7) {
            AppExitHelper.exitApp();
        } else if (v.getId() == R.id.fx) {
            // The view is disabled only when checkSubsAndOpen returns true.
            if (ControllerModel.checkSubsAndOpen(this)){
                v.setEnabled(false);
            }
        }
    }
}
