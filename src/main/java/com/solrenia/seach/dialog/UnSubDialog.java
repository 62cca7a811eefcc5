package com.solrenia.seach.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.game.recycle.bin.restore.data.R;
import com.hd.whale.common.dialog.base.BaseAppDialog;
import com.solrenia.seach.activity.purchase.PurchaseActivity3;
import com.solrenia.seach.model.ControllerModel;

import dialogbuilder.BaseDialogBuilder;

import np.NPFog;

/**
 * This class extends the BaseAppDialog to create a dialog for unsubscribing.
 * It provides buttons for the user to either purchase a plan or unsubscribe.
 */
public class UnSubDialog extends BaseAppDialog {
    /**
     * Constructor for UnSubDialog.
     * @param context The context in which the dialog is created.
     * @param theme The theme of the dialog.
     */
    public UnSubDialog(@NonNull Context context, int theme) {
        // The theme id comes from the builder's themeResId, set in createDialog.
        super(context, theme);
    }

    /**
     * Inner static class for building the UnSubDialog.
     * It handles the creation and configuration of the dialog.
     */
    public static class UnSubDialogBuilder extends BaseDialogBuilder<UnSubDialog> implements View.OnClickListener {
        /**
         * Constructor for UnSubDialogBuilder.
         * @param context The context in which the dialog is created.
         */
        public UnSubDialogBuilder(@NonNull Context context) {
            super(context);
        }

        /**
         * Returns the layout ID for the dialog's content view.
         * @return The layout ID.
         */
        @Override
        public int getLayoutId() {
            return R.layout.d_;
        }

        /**
         * Initializes the dialog's views and sets up click listeners.
         */
        @Override
        public void initViews() {
            // These two views must carry the ids fx and fp. Any other id would make onClick only
            // dismiss.
            contentView.findViewById(NPFog.d(2127510109)).setOnClickListener(this);
            contentView.findViewById(NPFog.d(2127510101)).setOnClickListener(this);
        }

        /**
         * Creates a new instance of UnSubDialog.
         * @return A new UnSubDialog instance.
         */
        @NonNull
        @Override
        public UnSubDialog createDialog() {
            // Passes the builder's own context and theme, so the dialog matches the builder's
            // configuration.
            return new UnSubDialog(context, themeResId);
        }

        /**
         * Handles click events for the dialog's buttons.
         * @param v The view that was clicked.
         */
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.fx) {
                // Opens the purchase screen with "openPur" as the source tag.
                PurchaseActivity3.start(context,"openPur");
            } else if (id == R.id.fp) {
                // Unsubscribes with an empty string as the second argument.
                ControllerModel.unsubscribe(context,"");
            }
            // Both buttons close the dialog after their action, including after starting the
            // purchase screen.
            dismiss();
        }
    }
}
