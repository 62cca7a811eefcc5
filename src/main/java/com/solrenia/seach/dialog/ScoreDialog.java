package com.solrenia.seach.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import appmode.AppModeChecker;

import com.game.recycle.bin.restore.data.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

import np.NPFog;

/**
 * Centre popup asking for a rating. One button opens the store page, and every click then ends in
 * dismiss().
 */
public class ScoreDialog extends CenterPopupView implements View.OnClickListener {
    public static final String TAG = "ScoreDialog";
    public final Context context;

    public ImageView scoreImage;
    public Handler mainHandler = new Handler(Looper.myLooper());
    public ScoreDialog(@NonNull Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.cr;
    }

    @Override
    public void onCreate() {
        // Any failure during lookup is swallowed and leaves scoreImage null, which show() checks
        // before use.
        try {
            findViewById(NPFog.d(2127511132)).setOnClickListener(this);
            findViewById(NPFog.d(2127511134)).setOnClickListener(this);
            scoreImage=findViewById(NPFog.d(2127509759));
        } catch (Exception ignored) {
        }
    }

    @Override
    public BasePopupView show() {
        if(scoreImage!=null){
            scoreImage.setVisibility(VISIBLE);
        }
        return super.show();
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.a21){
            // Only this button opens the store. The other button just falls through to dismiss().
            openStoreForRating(context);
        }
        dismiss();

    }

    /**
     * 在应用商店中打开此应用的页面，用于评分目的。
     * 如果可用，此方法尝试打开 Google Play 商店。
     * 如果 Google Play 商店不可用，则会打开另一个商店。
     *
     * @param context 启动意图的入口上下文（例如：一个 {@link android.app.Activity} 实例）用于启动意图。
     */
    public static void openStoreForRating(Context context) {
        try {
            // First tries the Play Store app directly with a market URI for this package.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=com.game.recycle.bin.restore.data"));
            intent.setPackage("com.android.vending");
            // Checking resolveActivity first avoids starting an intent that nothing can handle.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                // Fallback is a plain VIEW intent for the AppModeChecker URL, which any app may
                // handle. If nothing resolves, nothing happens.
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(AppModeChecker.getStoreUrl()));
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                }
            }
        } catch (ActivityNotFoundException e) {
            // 没有可用的商店应用时忽略
        }
    }
}
