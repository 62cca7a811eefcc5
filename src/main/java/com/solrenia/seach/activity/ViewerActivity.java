/*
 * Plays one recovered media file with ExoPlayer and gates the recover button. Path, type and list
 * position arrive as Intent extras and are copied into static fields. An empty path closes the
 * screen; otherwise a player is built for the file and started. Recover opens RecoveringActivity
 * at once for subscribers or when the in-app video flag is set. Otherwise AdHelper.requestUnlock
 * runs with this activity as both purchase and reward listener, and recovery opens after a
 * purchase or after an ad closes once its reward was earned.
 */
package com.solrenia.seach.activity;

import billing.BillingListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.game.recycle.bin.restore.data.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.solrenia.seach.activity.base.BaseActivity;
import com.solrenia.seach.activity.restore.RecoveringActivity;
import com.solrenia.seach.databinding.ActivityViewerBinding;
import com.solrenia.seach.model.ControllerModel;
import com.solrenia.seach.util.AdHelper;

import ads.AdManager;

import java.io.File;

public class ViewerActivity extends BaseActivity implements View.OnClickListener, BillingListener.PurchaseCallback, AdManager.RewardListener {

    public ActivityViewerBinding binding;
    public ExoPlayer player;
    public boolean isAdWatched;
    /**
     * Static, so each new viewer overwrites them and every instance reads the values of the most
     * recently created one.
     */
    public static String currentFilePath;
    public static String currentFileType;
    public static int currentPosition;

    /**
     * Extra keys read back in readIntentExtras; they must match there.
     */
    public static Intent createIntent(Context context, String filePath, String fileType, int position) {
        Intent intent = new Intent(context, ViewerActivity.class);
        intent.putExtra("file_path", filePath);
        intent.putExtra("file_type", fileType);
        intent.putExtra("item_position", position);
        return intent;
    }

    public static void startViewer(Context context, String filePath, String fileType, int position) {
        context.startActivity(createIntent(context, filePath, fileType, position));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBar(Color.parseColor("#20242E"));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_viewer);
        binding.setOnClickListener(this);
        readIntentExtras();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is built only for a non-empty path, so it may still be null here.
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void onClose() {
        // onRewarded sets isAdWatched. Closing the ad before that does not open recovery.
        if (isAdWatched) {
            openRecovery();
        }
    }

    @Override
    public void onRewarded(String rewardType) {
        // Only sets the flag; recovery waits for onClose so the ad is off screen first.
        isAdWatched = true;
    }

    @Override
    public void onBillingError(int code) {}

    @Override
    public void onPricesUpdated() {
    }

    @Override
    public void onPurchaseSuccess() {
        openRecovery();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_viewer_back) {
            finish();
        } else if (v.getId() == R.id.tv_recover_now) {
            // Either condition skips the unlock flow entirely and opens recovery right away.
            if (ControllerModel.checkSubs() || ControllerModel.isInAppVideo()) {
                openRecovery();
            } else {
                AdHelper.getInstance().requestUnlock(this, currentFileType, this, this);
            }
        }
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        // -1 marks a missing position and is passed on to RecoveringActivity unchanged.
        currentPosition = intent.getIntExtra("item_position", -1);
        currentFilePath = intent.getStringExtra("file_path");
        currentFileType = intent.getStringExtra("file_type");
        if (TextUtils.isEmpty(currentFilePath)) {
            finish();
        } else {
            initPlayer();
        }
    }

    public final void initPlayer() {
        // The player is started at window 0, position 0. With playWhenReady true, playback begins
        // on its own once prepare has buffered the file.
        ExoPlayer player = new ExoPlayer.Builder(this).build();
        this.player = player;
        binding.playerView.setPlayer(player);
        MediaItem mediaItem = MediaItem.fromUri(Uri.fromFile(new File(currentFilePath)));
        player.setMediaItem(mediaItem);
        player.setPlayWhenReady(true);
        player.seekTo(0, 0);
        player.prepare();
    }

    public final void openRecovery() {
        // Passes the static type, path and position, so it uses the values of the newest viewer.
        RecoveringActivity.start(this, currentFileType, currentFilePath, currentPosition);
    }
}
