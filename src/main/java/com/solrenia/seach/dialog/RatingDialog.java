/*
 * Shows a rating prompt with three actions. One dismisses it, shows an exit tip dialog and records
 * the rating as done. Another opens the market page for this package name and also records it. A
 * close button either finishes the host activity or only dismisses, depending on finishOnClose.
 * The exit tip dialog is built in onCreate, so it already exists when onClick shows it.
 */
package com.solrenia.seach.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import app.ui.AppExitHelper;

import com.game.recycle.bin.restore.data.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.solrenia.seach.model.ControllerModel;

import np.NPFog;

public class RatingDialog extends CenterPopupView implements View.OnClickListener {
    public final Activity activity;
    public static final String TAG = "RatingDialog";
    public Handler handler=new Handler(Looper.myLooper());
    public ExitTipDialog exitTipDialog;
    public boolean finishOnClose;

    public RatingDialog(@NonNull Context context, boolean finishOnClose) {
        super(context);
        // The context must be an Activity, and any other context fails this cast with
        // ClassCastException.
        activity = (Activity) context;
        this.finishOnClose=finishOnClose;
    }

    @Override
    public void onCreate() {
        findViewById(NPFog.d(2127510130)).setOnClickListener(this);
        findViewById(NPFog.d(2127510093)).setOnClickListener(this);
        findViewById(NPFog.d(2127510129)).setOnClickListener(this);
        buildExitTip();
    }

    public final void buildExitTip(){
        exitTipDialog=new ExitTipDialog.Builder(activity).build();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.cz;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.f_) {
            dismiss();
            exitTipDialog.show();
            // The rating flag is set here and in the market branch, but never on close.
            ControllerModel.setRating(true);
        }
        else if (id == R.id.f9) {
            AppExitHelper.openMarketPage("com.game.recycle.bin.restore.data");
            ControllerModel.setRating(true);
        }
        else if (id == R.id.f6) {
            // With finishOnClose set, the whole activity ends rather than only this popup.
            if(finishOnClose){
                activity.finish();
            }
            else{
                dismiss();
            }
        }
    }
}
