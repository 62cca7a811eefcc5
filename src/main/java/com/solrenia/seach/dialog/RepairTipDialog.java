/*
 * Offers two choices: one passes the host activity to AdHelper.startRepair, and the other stores 0
 * under "scanSize". Both then dismiss the popup.
 */
package com.solrenia.seach.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.game.recycle.bin.restore.data.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.solrenia.seach.util.AdHelper;

import np.NPFog;

import storage.KeyValueStore;

public class RepairTipDialog extends CenterPopupView implements View.OnClickListener {
    public final Activity activity;

    public RepairTipDialog(@NonNull Context context) {
        super(context);
        // The context must be an Activity, since startRepair is given this field.
        this.activity = (Activity) context;
    }

    @Override
    public void onCreate() {
        Button watchButton = findViewById(NPFog.d(2127510474));
        Button quitButton = findViewById(NPFog.d(2127510479));
        watchButton.setOnClickListener(this);
        quitButton.setOnClickListener(this);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.d2;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The repair is started before the popup is dismissed.
        if (id == R.id.iu) {
            AdHelper.getInstance().startRepair(activity);
            dialog.dismiss();
        } else if (id == R.id.ip) {
            // Written as 0L so the stored value keeps the long type.
            KeyValueStore.put("scanSize", 0L);
            dialog.dismiss();
        }
    }
}
