/*
 * Centre popup showing a title, a message and a confirm label supplied by the caller, with a
 * confirm button and a cancel button. onCreate first looks up the views and then copies the three
 * strings into them. A click runs the optional ConfirmCallback only for confirm, and every click
 * then closes the popup.
 */
package com.solrenia.seach.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.game.recycle.bin.restore.data.R;
import com.lxj.xpopup.core.CenterPopupView;

import np.NPFog;

public class TipDialog extends CenterPopupView implements View.OnClickListener{
    public TextView titleText;
    public TextView messageText;
    public Button confirmButton;
    public final Activity activity;
    public String title;
    public String message;
    public String buttonText;
    public ConfirmCallback confirmCallback;

    public interface ConfirmCallback {
        void onConfirm();
    }

    public TipDialog(@NonNull Context context, String title, String message, String buttonText,
                     ConfirmCallback callback) {
        super(context);
        // Needs an Activity context, because the cast throws ClassCastException for any other
        // Context.
        this.activity = (Activity) context;
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.confirmCallback = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.d9;
    }

    @Override
    public void onCreate() {
        // bindData writes into fields that initViews assigns, so this order is required, or
        // bindData hits null views.
        initViews();
        bindData();
    }

    public final void bindData() {
        titleText.setText(title);
        messageText.setText(message);
        confirmButton.setText(buttonText);
    }

    public final void initViews() {
        titleText = findViewById(NPFog.d(2127511136));
        messageText = findViewById(NPFog.d(2127511142));
        confirmButton = findViewById(NPFog.d(2127511137));
        // Kept only as a local, because its click needs no handling beyond reaching dismiss() in
        // onClick.
        Button cancelButton = findViewById(NPFog.d(2127511140));

        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        // Only the confirm button runs the callback. Both buttons then reach dismiss().
        if (view.getId()==R.id.a1c) {
            if (confirmCallback != null) {
                confirmCallback.onConfirm();
            }
        }
        dismiss();
    }
}
