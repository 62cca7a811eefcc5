/*
 * Shows a centered popup whose title and message depend on the mode flag. Its confirm button
 * either calls AppExitHelper.openMarket or starts an email whose recipient, subject and body come
 * from string resources. The constructor stores the activity and mode. The popup framework then
 * calls onCreate, which wires both buttons to this object and fills in the texts, and onClick
 * later branches on the clicked view's id. Because mode is final, the text shown and the confirm
 * action match for the life of one instance.
 */
package com.solrenia.seach.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.AppExitHelper;

import com.blankj.utilcode.util.ToastUtils;
import com.game.recycle.bin.restore.data.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

import np.NPFog;

public class MoreDialog extends CenterPopupView implements View.OnClickListener {
    /**
     * Activity that starts the email intent, while views and strings come from the popup itself.
     */
    public final Activity activity;

    public BasePopupView popupView;
    public Button confirmButton;
    /**
     * Selects both the text pair set in initViews and the confirm action taken in onClick.
     */
    public final boolean mode;
    public static final String TAG = "RatingDialog";
    public MoreDialog(@NonNull Context context, Activity activity, boolean mode) {
        super(context);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onCreate() {
        initViews();
    }
    public final void initViews() {
        findViewById(NPFog.d(2127510131)).setOnClickListener(this);
        confirmButton = findViewById(NPFog.d(2127510129));
        confirmButton.setOnClickListener(this);
        TextView title = findViewById(NPFog.d(2127509973));
        TextView content = findViewById(NPFog.d(2127509978));
        // Each mode reads its own title and message strings, and no other part of the layout
        // changes between modes.
        if (mode) {
            title.setText(getResources().getString(NPFog.d(2128034674)));
            content.setText(getResources().getString(NPFog.d(2128034672)));
        } else {
            title.setText(getResources().getString(NPFog.d(2128033922)));
            content.setText(getResources().getString(NPFog.d(2128033923)));
        }
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.cx;
    }

    @Override
    public void onClick(View v) {
        // Any id not matched by either branch is ignored, leaving the popup open.
        int id = v.getId();
        if (id == R.id.f6) {
            dismiss();
        } else if (id == R.id.f8) {
            if (mode) {
                AppExitHelper.openMarket();
            } else {
                // ACTION_SENDTO with a bare mailto: URI is answered only by email apps, and the
                // address, subject and body go in as extras.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                String[] emailAddresses = new String[]{
                        getResources().getString(NPFog.d(2128034689))};
                intent.putExtra(Intent.EXTRA_EMAIL, emailAddresses);
                intent.putExtra(Intent.EXTRA_SUBJECT,
                        getResources().getString(NPFog.d(2128034447)));
                intent.putExtra(Intent.EXTRA_TEXT,
                        getResources().getString(NPFog.d(2128034394)));
                // With no app to handle the intent, startActivity throws ActivityNotFoundException
                // and a short toast is shown instead. The popup stays open in both cases.
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    ToastUtils.showShort(R.string.b9);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
