/*
 * Settings screen on BaseBindingActivity. initViews wires the toolbar and four clickable items.
 * onViewsReady shows the cache size from CacheUtils and sets the toggle from the stored
 * show_notify flag, which reads true when unset. onClick routes by view id: flip show_notify, send
 * a mailto feedback intent, share via MediaShareHelper with the current AppModeChecker mode, or
 * cancel the active subscription.
 */
package com.solrenia.seach.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import storage.KeyValueStore;

import com.blankj.utilcode.util.ToastUtils;
import com.game.recycle.bin.restore.data.R;
import com.solrenia.seach.activity.base.BaseBindingActivity;
import com.solrenia.seach.databinding.ActivitySettingBinding;
import com.solrenia.seach.dialog.UnSubDialog;
import com.solrenia.seach.model.ControllerModel;
import com.solrenia.seach.util.MediaShareHelper;

import np.NPFog;

import appmode.AppModeChecker;

import t9.CacheUtils;

import statusbar.StatusBarHelper;

public class SettingActivity extends BaseBindingActivity<ActivitySettingBinding> implements View.OnClickListener {

    public static void startSettings(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initViews() {
        StatusBarHelper.fitToolbar(binding.toolbar);
        setupToolbar(binding.toolbar);
        binding.privacyItem.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);
        binding.feedbackItem.setOnClickListener(this);
        binding.aboutItem.setOnClickListener(this);
    }

    @Override
    public void onViewsReady() {
        long cacheSize = CacheUtils.getCacheSize(this);
        // The cache size is passed as the format argument of the string resource, so the resource
        // must contain a placeholder that accepts a long.
        binding.titleText.setText(getString(NPFog.d(2128034351), cacheSize));
        Boolean isNotification = KeyValueStore.get("show_notify", true);
        binding.toggleCheck.setChecked(isNotification);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.setting_privacy_item) {
            // Reads the stored value on each click and writes back its negation together with the
            // toggle, so repeated clicks alternate and screen and store stay in step.
            Boolean isNotification = KeyValueStore.get("show_notify", true);
            binding.toggleCheck.setChecked(!isNotification);
            KeyValueStore.put("show_notify", !isNotification);
        } else if (id == R.id.setting_feedback_item) {
            // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps. When none is
            // installed, the ActivityNotFoundException is caught and a toast appears instead of a
            // crash.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getResources().getString(NPFog.d(2128034689))});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(NPFog.d(2128034370)));
            emailIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(NPFog.d(2128034394)));
            try {
                startActivity(emailIntent);
            } catch (ActivityNotFoundException ex) {
                ToastUtils.showShort(R.string.setting_no_email_client);
            }
        } else if (id == R.id.setting_action_button) {
            MediaShareHelper.share(this, AppModeChecker.getMode());
        } else if (id == R.id.setting_about_item) {
            // Checked in this order and the first match wins, each passing its own product id to
            // unsubscribe. With none of the three active, UnSubDialog is shown instead.
            if (ControllerModel.isSubsFree())
                ControllerModel.unsubscribe(this, "restore_data_free");
            else if (ControllerModel.isSubsAnnual())
                ControllerModel.unsubscribe(this, "restore_data_annual");
            else if (ControllerModel.isSubsFreeWeek())
                ControllerModel.unsubscribe(this, "3_free_weekly_pay");
            else
                new UnSubDialog.UnSubDialogBuilder(this).show();
        }
    }
}
