package app.ui.listener;

import android.view.View;

import com.solrenia.seach.activity.FileDetailActivity;

/**
 * 文件详情页点击监听器
 * 
 * 调用 Activity 的对应处理方法
 */
public final class FileDetailClickListener implements View.OnClickListener {
    public final FileDetailActivity activity;

    /**
     * 构造方法
     * 
     * @param activity 父 Activity 实例
     */
    public FileDetailClickListener(FileDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Goes back on the stored activity.
        activity.onBackPressed();
    }
}
