package app.ui.listener;

import android.view.View;

import com.solrenia.seach.activity.PushActivity;

/**
 * 推送页面点击监听器
 * 
 * 调用 Activity 的对应处理方法
 */
public final class PushClickListener implements View.OnClickListener {
    public final PushActivity activity;

    /**
     * 构造方法
     * 
     * @param activity 父 Activity 实例
     */
    public PushClickListener(PushActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Calls the activity given at construction with the clicked view.
        activity.openSplashAndClose(v);
    }
}
