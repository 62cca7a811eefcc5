package app.ui.listener;

import com.solrenia.seach.activity.RestoreActivity;

/**
 * 恢复页回调监听器
 * 
 * 回调时调用 Activity 的对应处理方法
 */
public final class RestoreCallbackListener implements RestoreActivity.ScanListener {
    public final RestoreActivity activity;

    /**
     * 构造方法
     * 
     * @param activity 恢复页 Activity 实例
     */
    public RestoreCallbackListener(RestoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        // On finish, the stored activity shows the results. The callback carries no data.
        activity.showScanResults();
    }
}
