/*
 * Message dialog assembled through a nested builder. bindViews inflates R.layout.cl and looks up a
 * title view, a message view and two button views. The setters write text, colours and visibility
 * straight into those views. createDialog then builds the AppCompatDialog with the chosen theme,
 * applies an optional shared button background and routes both button clicks back to the builder.
 * A click goes to an optional DialogButtonListener and, unless auto-dismiss was turned off, closes
 * the dialog afterwards. Because the setters touch views directly, bindViews must already have
 * assigned those fields.
 */
package com.solrenia.seach.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

import com.game.recycle.bin.restore.data.R;

import np.NPFog;

import dialogbuilder.BaseDialogBuilder;
import callback.DialogButtonListener;

public class AppMessageDialog extends AppCompatDialog {

  private AppMessageDialog(@NonNull Context context, @StyleRes int themeResId) {
    super(context, themeResId);
  }

  public static class Builder extends BaseDialogBuilder<AppMessageDialog> implements View.OnClickListener {

    public TextView messageView;
    public TextView primaryButton;
    public TextView secondaryButton;
    public TextView titleView;

    public DialogButtonListener buttonListener;
    /**
     * Zero, the default, means createDialog leaves both buttons with the background from the
     * layout.
     */
    public int buttonBackgroundRes;
    /**
     * When true, each button click closes the dialog after the listener has run.
     */
    public boolean autoDismiss = true;

    public Builder(@NonNull Context context) {
      this(context, R.style.h0);
    }

    public Builder(@NonNull Context context, @StyleRes int themeRes) {
      super(context, themeRes);
    }

    public Builder setMessageColor(@ColorInt int color) {
      messageView.setTextColor(color);
      return this;
    }

    public Builder setTitleRes(@StringRes int stringRes) {
      // getString returns plain text, so any styling in the resource is dropped, unlike
      // setMessageTextRes, which keeps it.
      return setTitleText(context.getString(stringRes));
    }

    public Builder setTitleText(CharSequence text) {
      titleView.setText(text);
      // Empty or null text leaves visibility as it was rather than hiding the view, so a title
      // that is already shown stays visible.
      if (!TextUtils.isEmpty(text)) {
        titleView.setVisibility(View.VISIBLE);
      }
      return this;
    }

    @Override
    public void dismissIfAutoDismiss() {
      if (autoDismiss) {
        dialog.dismiss();
      }
    }

    @Override
    public void bindViews() {
      setContentLayout(R.layout.cl);
      titleView = contentView.findViewById(NPFog.d(2127510494));
      messageView = contentView.findViewById(NPFog.d(2127510514));
      primaryButton = contentView.findViewById(NPFog.d(2127510084));
      secondaryButton = contentView.findViewById(NPFog.d(2127510091));
    }

    @NonNull
    @Override
    public AppMessageDialog createDialog() {
      AppMessageDialog dialog = new AppMessageDialog(context, themeResId);
      // Only a positive id counts as a set resource; both buttons always get the same background.
      if (buttonBackgroundRes > 0) {
        primaryButton.setBackgroundResource(buttonBackgroundRes);
        secondaryButton.setBackgroundResource(buttonBackgroundRes);
      }
      // Both buttons report to this builder's onClick, which tells them apart by view id.
      primaryButton.setOnClickListener(this);
      secondaryButton.setOnClickListener(this);
      return dialog;
    }

    @Override
    public Builder setAutoDismiss(boolean autoDismiss) {
      this.autoDismiss = autoDismiss;
      return this;
    }

    @Override
    public void onClick(View v) {
      int id = v.getId();
      // A click on R.id.fi calls onConfirm and one on R.id.ff calls onCancel. With a null listener
      // the call is skipped, and the dismiss check below still runs either way.
      if (id == R.id.fi) {
        if (buttonListener != null) {
          buttonListener.onConfirm(dialog);
        }
      } else if (id == R.id.ff) {
        if (buttonListener != null) {
          buttonListener.onCancel(dialog);
        }
      }
      dismissIfAutoDismiss();
    }

    public Builder setButtonBackground(@DrawableRes int bgRes) {
      this.buttonBackgroundRes = bgRes;
      return this;
    }

    public Builder setSecondaryTextRes(@StringRes int textRes) {
      return setSecondaryText(context.getString(textRes));
    }

    public Builder setSecondaryText(CharSequence text) {
      secondaryButton.setText(text);
      // Any text, even empty, makes the button visible, unlike the title and message setters.
      secondaryButton.setVisibility(View.VISIBLE);
      return this;
    }

    public Builder setSecondaryColor(@ColorInt int color) {
      secondaryButton.setTextColor(color);
      return this;
    }

    public Builder setPrimaryTextRes(@StringRes int textRes) {
      return setPrimaryText(context.getString(textRes));
    }

    public Builder setPrimaryText(CharSequence text) {
      primaryButton.setText(text);
      primaryButton.setVisibility(View.VISIBLE);
      return this;
    }

    public Builder setPrimaryColor(@ColorInt int color) {
      primaryButton.setTextColor(color);
      return this;
    }

    public Builder setButtonListener(DialogButtonListener buttonListener) {
      this.buttonListener = buttonListener;
      return this;
    }

    public Builder setMessageTextRes(@StringRes int stringRes) {
      // getText keeps styled spans from the resource, so formatted message strings survive.
      return setMessageText(context.getText(stringRes));
    }

    public Builder setMessageText(CharSequence text) {
      messageView.setText(text);
      if (!TextUtils.isEmpty(text)) {
        messageView.setVisibility(View.VISIBLE);
      }
      return this;
    }

    public Builder setMessageGravity(int gravity) {
      // Takes Gravity constants, which apply to the message text inside its view.
      messageView.setGravity(gravity);
      return this;
    }
  }
}
