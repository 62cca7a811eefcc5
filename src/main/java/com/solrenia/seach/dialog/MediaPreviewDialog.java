/*
 * Dialog fragment that previews one MediaFile and offers restore, delete and share actions on it.
 * newInstance stores the file as a serializable argument and readArguments reads it back. bindData
 * then picks a preview by type: Glide loads images into a photo view, videos play in a VideoView
 * with a MediaController, and other types show a fixed drawable. Restore and delete go through a
 * RestoreMediaVM fetched in onCreate, and restore may wait behind an interstitial ad. Video
 * playback follows the fragment lifecycle: it pauses in onPause, resumes in onResume and stops in
 * onDestroy.
 */
package com.solrenia.seach.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.bumptech.glide.Glide;
import com.game.recycle.bin.restore.data.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.solrenia.seach.databinding.DialogMediaPreviewBinding;
import com.solrenia.seach.util.ConfirmDialogHelper;
import com.solrenia.seach.util.MediaShareHelper;
import com.solrenia.seach.vm.RestoreMediaVM;

import ads.AdManager;
import ads.AdSlot;

import media.MediaFile;

import callback.DialogButtonListener;

import np.NPFog;

import t9.DateFormatter;
import t9.FileSizeFormatter;

public class MediaPreviewDialog extends BaseBindingDialogFragment<DialogMediaPreviewBinding> implements View.OnClickListener {

  public static final String ARG_MEDIA_FILE = "media_file";
  public MediaFile mediaFile;

  @Override
  public int getLayoutRes() {
    return R.layout.dialog_media_preview;
  }

  public static MediaPreviewDialog newInstance(MediaFile mediaFile) {
    Bundle bundle = new Bundle();
    // Keeping the file in the arguments bundle lets it survive re-creation, since the framework
    // restores arguments when it rebuilds the fragment.
    bundle.putSerializable(ARG_MEDIA_FILE, mediaFile);
    MediaPreviewDialog dialog = new MediaPreviewDialog();
    dialog.setArguments(bundle);
    return dialog;
  }

  @Override
  public void readArguments(@NonNull Bundle bundle) {
    mediaFile = (MediaFile) bundle.getSerializable(ARG_MEDIA_FILE);
  }

  public ExoPlayer player;
  public RestoreMediaVM viewModel;

  @Override
  public void bindData() {
    long size = mediaFile.getFileSize();
    int type = mediaFile.getFileType();
    // The delete time is what appears, formatted, in firstTextView.
    long createTime = mediaFile.getDeleteTime();
    String originalPath = mediaFile.getOriginalPath();
    String protectPath = mediaFile.getProtectPath();
    if (type == MediaFile.TYPE_IMAGE) {
      // Images and videos load from the protected path, which is also the path shared later.
      Glide.with(this).load(protectPath)
          .into(binding.photoView);
      binding.photoView.setVisibility(View.VISIBLE);
    } else if (type == MediaFile.TYPE_VIDEO) {
      playVideo(protectPath);
      binding.videoView.setVisibility(View.VISIBLE);
    } else {
      binding.photoView.setVisibility(View.VISIBLE);
      binding.photoView.setImageResource(R.drawable.li);
    }
    // Images and videos show their original path in the location line; every other type shows the
    // restore path instead.
    if (type == MediaFile.TYPE_IMAGE || type == MediaFile.TYPE_VIDEO) {
      binding.secondTextView.setText(getString(R.string.l4, originalPath));
    } else {
      binding.secondTextView.setText(getString(R.string.l4, mediaFile.getRestorePath()));
    }
    binding.thirdTextView.setText(getString(NPFog.d(2128034677), FileSizeFormatter.format(size)));
    // The time is rendered with the pattern yyyy-MM-dd HH:mm:ss, so seconds are included and the
    // hour is 24-hour.
    binding.firstTextView.setText(getString(NPFog.d(2128034687), DateFormatter.format(createTime, "yyyy-MM-dd HH:mm:ss")));
  }

  @Override
  public void bindListeners(View view) {
    binding.secondItemView.setOnClickListener(this);
    binding.firstItemView.setOnClickListener(this);
    binding.thirdItemView.setOnClickListener(this);
  }

  public final void playVideo(String url) {
    // A new MediaController is made on each call; start is allowed before the video is prepared,
    // and playback begins once the file is ready.
    MediaController mediaController = new MediaController(context);
    binding.videoView.setMediaController(mediaController);
    binding.videoView.setVideoPath(url);
    binding.videoView.requestFocus();
    binding.videoView.start();
  }


  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.oa) {
      // Show an interstitial first when one is available; otherwise act right away.
      AdManager adManager = AdManager.getInstance(context);
      // A null slot means no interstitial is loaded for the insert_other key.
      AdSlot adSlot = adManager.getLoadedAd("insert_other");
      if (adSlot != null) {
        // The recovery waits for the ad to close, then runs through onAdClosed.
        adManager.showInterstitial(context, adSlot, this::onAdClosed);
      } else {
        restoreAndDismiss();
      }
    } else if (id == R.id.o6) {
      ConfirmDialogHelper.show(context, R.string.l3, new DialogButtonListener() {
        // onCancel does nothing here, so the preview stays open.
        @Override
        public void onCancel(Dialog dialog) {

        }

        @Override
        public void onConfirm(Dialog dialog) {
          // The delete is started first, then the confirmation and this dialog are both closed.
          viewModel.delete(mediaFile);
          dialog.dismiss();
          dismiss();
        }
      });
    } else if (id == R.id.on) {
      // Shares the protected copy together with its MIME type.
      MediaShareHelper.share(context, mediaFile.getProtectPath(), mediaFile.getMimeType());
    }
  }

  /**
   * The ad argument is unused; it only matches the callback shape that showInterstitial expects.
   */
  private void onAdClosed(InterstitialAd interstitialAd) {
    restoreAndDismiss();
  }

  public final void restoreAndDismiss() {
    // The restore request is issued before dismissing, while the view model is still reachable
    // from this fragment.
    viewModel.restore(mediaFile);
    dismiss();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The context must implement ViewModelStoreOwner, and the view model is scoped to that owner,
    // not to this fragment, so it outlives the dialog.
    viewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(RestoreMediaVM.class);
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // stopPlayback releases the video player once the fragment is being destroyed.
    binding.videoView.stopPlayback();
  }

  @Override
  public void onPause() {
    super.onPause();
    binding.videoView.pause();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Restarts playback that onPause stopped; a video already playing is left alone.
    if (!binding.videoView.isPlaying()) {
      binding.videoView.start();
    }
  }
}
