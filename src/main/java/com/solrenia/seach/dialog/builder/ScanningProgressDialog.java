/*
 * Shows a non-cancelable dialog with a rotating progress bar and a text view that holds a number.
 * The Builder creates it through the shared dialog-builder base, and callers push updates with
 * showProgress once it is built.
 */
package com.solrenia.seach.dialog.builder;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.game.recycle.bin.restore.data.R;
import com.hd.whale.common.dialog.base.BaseAppDialog;

import np.NPFog;

import dialogbuilder.BaseDialogBuilder;

public class ScanningProgressDialog extends BaseAppDialog {
    public final TextView progressText;

    public ScanningProgressDialog(Context context) {
        super(context);

        // The content view must be set first, since both lookups below search it.
        setContentView(NPFog.d(2127051298));

        ProgressBar progressBar = findViewById(NPFog.d(2127511264));
        progressText = findViewById(NPFog.d(2127511265));

        if (progressBar != null) {
            Animation rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.o);
            progressBar.startAnimation(rotateAnimation);
        }
    }

    /**
     * Writes the bare number, so 42 shows as "42" with no percent sign; does nothing when the text
     * view was not found.
     */
    public void showProgress(int progress) {
        if (progressText == null) return;

        progressText.setText(String.valueOf(progress));
    }

    public static class Builder extends BaseDialogBuilder<ScanningProgressDialog> {
        public Builder(@NonNull Context context) {
            super(context);

            setCancelable(false);
        }

        @Override
        @NonNull
        public ScanningProgressDialog createDialog() {
            return new ScanningProgressDialog(context);
        }
    }
}
