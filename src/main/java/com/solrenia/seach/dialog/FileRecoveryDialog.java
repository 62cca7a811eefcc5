/*
 * Message dialog built through BaseDialogBuilder. bindViews inflates R.layout.ct, sets this
 * builder as click listener on one view and keeps the message view. createDialog wraps the result
 * in an AppCompatDialog with the builder's theme. Only a click on R.id.ow closes the dialog.
 */
package com.solrenia.seach.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialog;

import com.game.recycle.bin.restore.data.R;

import np.NPFog;

import dialogbuilder.BaseDialogBuilder;

public class FileRecoveryDialog extends AppCompatDialog {

  public FileRecoveryDialog(Context context, int themeResId) {
    super(context, themeResId);
  }

  public static class Builder extends BaseDialogBuilder<FileRecoveryDialog>
      implements View.OnClickListener {

    public TextView messageView;

    public Builder(@NonNull Context context) {
      super(context);
    }

    @Override
    public void bindViews() {
      setContentLayout(R.layout.ct);
      contentView.findViewById(NPFog.d(2127509729)).setOnClickListener(this);
      messageView = contentView.findViewById(NPFog.d(2127510389));
    }

    @NonNull
    @Override
    public FileRecoveryDialog createDialog() {
      return new FileRecoveryDialog(context, themeResId);
    }

    public Builder setMessageRes(@StringRes int stringRes) {
      // Resolves the string and forwards it to setMessageText, which needs bindViews to have
      // assigned messageView.
      return setMessageText(context.getString(stringRes));
    }

    /**
     * 通过ID监听控件
     */
    @Override
    public void onClick(View v) {
      int id = v.getId();
      // Any other id is ignored and leaves the dialog open.
      if (id == R.id.ow) {
        dialog.dismiss();
      }
    }

    public Builder setMessageText(CharSequence text) {
      // Unlike the other dialog builders, no visibility is changed here; the view shows whatever
      // the layout gives it.
      messageView.setText(text);
      return this;
    }
  }
}
