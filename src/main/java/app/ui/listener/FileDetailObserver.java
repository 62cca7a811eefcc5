/*
 * Observer of Boolean results that forwards each emitted value unchanged, null included, to
 * onRestoreResult on the FileDetailActivity given at construction.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.solrenia.seach.activity.FileDetailActivity;

/**
 * 结果观察者
 * 
 * 将观察到的结果交给 Activity 处理
 */
public final class FileDetailObserver implements Observer<Boolean> {
    public final FileDetailActivity activity;

    /**
     * 构造方法
     * 
     * @param activity 父 Activity 实例
     */
    public FileDetailObserver(FileDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean isSuccess) {
        activity.onRestoreResult(isSuccess);
    }
}
