/*
 * Centre popup that opens an email composer when its R.id.f7 view is clicked. It first logs an
 * event, then fills the recipient, subject and body from string resources. If the composer starts,
 * the rating flag is recorded through ControllerModel; if no app handles the intent, a short toast
 * is shown instead. The popup closes after any click.
 */
package com.solrenia.seach.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.game.recycle.bin.restore.data.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.solrenia.seach.model.ControllerModel;

import je.AppLogger;

import np.NPFog;

public class ContactDialog extends CenterPopupView implements View.OnClickListener {

  public static final String TAG = "ContactDialog";
  public final Activity hostActivity;
  public Handler handler = new Handler(Looper.myLooper());

  public ContactDialog(@NonNull Context context) {
    super(context);
    // The context must be an Activity, since startActivity is called on it later.
    hostActivity = (Activity) context;
  }

  @Override
  public void onCreate() {
    findViewById(NPFog.d(2127510128)).setOnClickListener(this);
  }

  @Override
  public int getImplLayoutId() {
    return R.layout.cn;
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.f7) {
      AppLogger.logEvent("firstRating");
      Intent intent = new Intent(Intent.ACTION_SENDTO);
      // ACTION_SENDTO with mailto: data restricts matches to email apps, and the address goes in
      // EXTRA_EMAIL rather than in the URI.
      intent.setData(Uri.parse("mailto:"));
      intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getResources().getString(NPFog.d(2128034689))});
      intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(NPFog.d(2128034370)));
      intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(NPFog.d(2128034371)));
      try {
        hostActivity.startActivity(intent);
        // Reached only if startActivity did not throw, so the flag is set only after a mail app
        // was opened.
        ControllerModel.setRating(true);
      } catch (ActivityNotFoundException e) {
        ToastUtils.showShort(R.string.b9);
      }
    }
    dismiss();
  }
}
