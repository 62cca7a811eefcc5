/*
 * XPopup centre popup whose title and description come from one of two string pairs, chosen by
 * confirmMode when the popup is created. onCreate attaches the click listener to a single view and
 * fills both texts, and any click then closes the popup.
 */
package com.solrenia.seach.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.game.recycle.bin.restore.data.R;
import com.lxj.xpopup.core.CenterPopupView;

import np.NPFog;

public class ApplyDialog extends CenterPopupView implements View.OnClickListener {

  public final Activity hostActivity;
  public boolean confirmMode;

  public ApplyDialog(@NonNull Context context, boolean confirmMode) {
    super(context);
    // The context must be an Activity, or this cast throws.
    hostActivity = (Activity) context;
    this.confirmMode = confirmMode;
  }

  @Override
  public void onCreate() {
    findViewById(NPFog.d(2127510084)).setOnClickListener(this);

    TextView titleText = findViewById(NPFog.d(2127511126));
    TextView descText = findViewById(NPFog.d(2127511121));
    // The flag is read only in onCreate, so changing it later does not alter the text that is
    // already shown.
    if (confirmMode) {
      titleText.setText(R.string.du);
      descText.setText(R.string.dv);
    } else {
      titleText.setText(R.string.ds);
      descText.setText(R.string.dt);
    }
  }

  @Override
  public int getImplLayoutId() {
    return R.layout.cm;
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.fi) {
      dismiss();
    }
    dismiss();
  }
}
