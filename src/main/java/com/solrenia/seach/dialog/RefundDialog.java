/*
 * Shows a refund popup whose buttons open PersonalActivity, compose a refund email, or close. Each
 * click first reads the map stored under "_orderId" and builds subject and body text from it, then
 * branches on the clicked view's id. After any branch the popup is dismissed. When the email app
 * starts, an ApplyDialog is shown with back-press dismissal on and outside-touch dismissal off.
 */
package com.solrenia.seach.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.game.recycle.bin.restore.data.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.solrenia.seach.activity.PersonalActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import np.NPFog;

import popupconfig.PopupOptions;

import popups.PopupFactory;

import storage.KeyValueStore;

public class RefundDialog extends CenterPopupView implements View.OnClickListener {
    public final Activity activity;
    public static final String TAG = "RefundDialog";
    public Handler handler=new Handler(Looper.myLooper());

    public RefundDialog(@NonNull Context context) {
        super(context);
        // The context must be an Activity, or this cast throws.
        activity = (Activity) context;
    }

    @Override
    public void onCreate() {
        findViewById(NPFog.d(2127510134)).setOnClickListener(this);
        findViewById(NPFog.d(2127510094)).setOnClickListener(this);
        findViewById(NPFog.d(2127510129)).setOnClickListener(this);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.d0;
    }

    @Override
    public void onClick(View v) {
        // These are filled on every click, before the clicked id is checked.
        String bodyText="";
        String subjectText="";
        String emailText="";
        // An empty map leaves the subject and body as empty strings, so the email still opens,
        // only without order details.
        Map<String, String> recentlyUseMap = KeyValueStore.get("_orderId", new HashMap<>());
        Set<Map.Entry<String, String>> recentlyUseSet = recentlyUseMap.entrySet();

        // Entries are appended in the map's iteration order.
        for(Map.Entry<String, String> entry : recentlyUseSet) {
            String pkgName = entry.getKey();
            String orderId = entry.getValue();
            emailText += getResources().getString(NPFog.d(2128033989)) + orderId;
            emailText += "\n" + getResources().getString(NPFog.d(2128033990));
            emailText += "\n" + getResources().getString(NPFog.d(2128033985));
            emailText += "\n" + getResources().getString(NPFog.d(2128033991));
            // Subject pieces are joined with no separator, so orders 111 and 222 give
            // prefix111prefix222.
            subjectText += getResources().getString(NPFog.d(2128033989)) + orderId;
            // Each key is also looked up on its own in KeyValueStore, and "US00" is used when
            // nothing is stored for it.
            bodyText += getResources().getString(NPFog.d(2128033995)) + KeyValueStore.get(pkgName, "US00");
            bodyText += "\n" + getResources().getString(NPFog.d(2128033992));
            bodyText += "\n" + getResources().getString(NPFog.d(2128033994));
            bodyText += "\n" + getResources().getString(NPFog.d(2128033993));
        }
        switch (v.getId()){
            case R.id.f5:
                PersonalActivity.launch(activity);
                break;
            case R.id.fc:
                Intent data = new Intent(Intent.ACTION_SENDTO);
                data.setData(Uri.parse("mailto:"));
                String[] email_address = new String[]{getResources().getString(NPFog.d(2128034689))};
                data.putExtra(Intent.EXTRA_EMAIL, email_address);
                data.putExtra(Intent.EXTRA_SUBJECT, subjectText);
                data.putExtra(Intent.EXTRA_TEXT, bodyText);
                // The ApplyDialog is shown only when startActivity returns without throwing. With
                // no email app, only the toast appears.
                try {
                    activity.startActivity(data);
                    //弹窗
                    BasePopupView popupView=new ApplyDialog(activity,false);
                    // Only the builder's options object is used, and it is set directly as the
                    // popup's popupInfo.
                    PopupFactory.Builder builder = new PopupFactory.Builder(activity);
                    PopupOptions options = builder.options;
                    options.dismissOnBackPressed = Boolean.TRUE;
                    options.dismissOnTouchOutside = Boolean.FALSE;
                    popupView.popupInfo = options;
                    popupView.show();
                } catch (ActivityNotFoundException exception) {
                    ToastUtils.showShort(R.string.b9);
                }
                break;
            case R.id.f6:
                dismiss();
                break;
            default:
                break;
        }
        // Runs after every branch, so each button also closes this popup and the close case
        // reaches dismiss twice.
        dismiss();
    }
}
