/*
 * Two-button prompt built through BaseDialogBuilder with layout R.layout.cs. bindViews routes
 * clicks from two views to the builder. A click on R.id.fi calls AppExitHelper.exitApp, and one on
 * R.id.ff finishes the host activity only when setFinishActivity(true) was given. Either click is
 * followed by the auto-dismiss check.
 */
package com.solrenia.seach.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import app.ui.AppExitHelper;

import com.game.recycle.bin.restore.data.R;
import com.hd.whale.common.dialog.base.BaseAppDialog;

import np.NPFog;

import dialogbuilder.BaseDialogBuilder;

public class ExitTipDialog extends BaseAppDialog {

  public ExitTipDialog(Context context) {
    super(context);
  }

  public static class Builder extends BaseDialogBuilder<ExitTipDialog>
      implements View.OnClickListener {

    /**
     * Defaults to false, so the R.id.ff button only dismisses unless this is set.
     */
    public boolean finishActivity;

    public Builder(@NonNull Context context) {
      super(context);
    }

    @Override
    public int getLayoutId() {
      return R.layout.cs;
    }

    @Override
    public void bindViews() {
      contentView.findViewById(NPFog.d(2127510091)).setOnClickListener(this);
      contentView.findViewById(NPFog.d(2127510084)).setOnClickListener(this);
    }

    @NonNull
    @Override
    public ExitTipDialog createDialog() {
      return new ExitTipDialog(context);
    }

    public Builder setFinishActivity(boolean finishActivity) {
      this.finishActivity = finishActivity;
      return this;
    }

    @Override
    public void onClick(View v) {
      int id = v.getId();

      if (id == R.id.fi) {
        AppExitHelper.exitApp();
      } else if (id == R.id.ff) {
        if (finishActivity) {
          ((Activity) context).finish();
        }
      }
      dismissIfAutoDismiss();
    }
  }
}
