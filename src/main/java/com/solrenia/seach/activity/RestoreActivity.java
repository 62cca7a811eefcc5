/*
 * Lists the photo or video files found under ControllerModel.recoverPath in a five-column grid, by
 * the file type passed in the intent. The scan runs as a background task. Each match is appended
 * to the adapter on the UI thread as it is found, and a loading popup stays up until the success
 * or error callback hides it and refreshes the list. Tapping an item opens the file in an outside
 * viewer through a FileProvider content URI.
 */
package com.solrenia.seach.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.game.recycle.bin.restore.data.R;
import com.lxj.xpopup.core.BasePopupView;
import com.solrenia.seach.activity.base.BaseActivity;
import com.solrenia.seach.adaper.ScanAdapter;
import com.solrenia.seach.databinding.ActivityRestoreBinding;
import com.solrenia.seach.model.ControllerModel;
import com.solrenia.seach.model.ScanBean;
import com.solrenia.seach.util.AdHelper;
import com.solrenia.seach.util.BackgroundTasks;
import com.solrenia.seach.util.MediaFileUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

import np.NPFog;

import si.BackgroundTask;

import popups.PopupFactory;

public class RestoreActivity extends BaseActivity implements View.OnClickListener {

    public ActivityRestoreBinding binding;
    public BasePopupView loadingPopup;

    public List<ScanBean> scanBeans;
    public ScanAdapter adapter;
    /**
     * Static; every onCreate sets it from the extra, and both setupHeader and the scan filter read
     * it, the filter on a background thread.
     */
    public static String fileType = "";

    /**
     * Same launch without the rating dialog.
     */
    public static void start(Activity context, String fileType) {
        startWithRatingFlag(context, fileType, false);
    }

    public static void startWithRatingFlag(Activity context, String fileTypeValue, boolean showRatingDialog) {
        Intent intent = new Intent(context, RestoreActivity.class);
        intent.putExtra("file_type", fileTypeValue);
        intent.putExtra("is_show_rating_dialog", showRatingDialog);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.wj) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(getResources().getColor(np.NPFog.d(2126723793)));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore);
        // The layout's click binding routes to onClick, which only reacts to R.id.wj.
        binding.setOnClickListener(RestoreActivity.this);

        Intent intent = getIntent();
        fileType = intent.getStringExtra("file_type");
        boolean shouldShowRatingDialog = intent.getBooleanExtra("is_show_rating_dialog", false);
        if (shouldShowRatingDialog) {
            AdHelper.getInstance().showRatingDialogOnLaunch(this);
        }

        // Order matters: startScan uses scanListener, loadingPopup and adapter, so those are set
        // first, and setupItemClick needs the adapter created by setupRecycler.
        initScanListener();
        setupHeader();
        setupLoadingPopup();
        setupRecycler();
        startScan();
        setupItemClick();

    }

    /**
     * Called when the scan ends; initScanListener points it at showScanResults.
     */
    public ScanListener scanListener;

    public final void setupItemClick() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the adapter's own data, which addScanResult fills.
                String filePath = String.valueOf(RestoreActivity.this.adapter.getData().get(position).getFilePath());
                File file = new File(filePath);
                openFile(file);
            }
        });
    }

    public final void setupRecycler() {
        // GridLayoutManager extends LinearLayoutManager; here it lays out 5 columns scrolling
        // vertically.
        LinearLayoutManager manager = new GridLayoutManager(this, 5);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.itemList.setLayoutManager(manager);
        scanBeans = new ArrayList<>();
        // scanBeans is the adapter's starting list; later matches are added through
        // adapter.addData.
        adapter = new ScanAdapter(R.layout.e7, scanBeans, this);
        binding.itemList.setAdapter(adapter);
    }

    public final void setupHeader() {
        // An empty or missing type leaves the header at its layout defaults. Any type other than
        // "photo" or "video" gets the third title with the photo icon.
        if (TextUtils.isEmpty(fileType)) return;
        switch (fileType) {
            case "photo":
                binding.titleText.setText(getString(np.NPFog.d(2128034005)));
                binding.emptyIcon.setImageResource(R.drawable.ln);
                binding.emptyText.setText(getString(R.string.pe));
                break;
            case "video":
                binding.titleText.setText(getString(np.NPFog.d(2128034000)));
                binding.emptyIcon.setImageResource(R.drawable.lo);
                binding.emptyText.setText(getString(np.NPFog.d(2128034008)));
                break;
            default:
                binding.titleText.setText(getString(np.NPFog.d(2128034011)));
                binding.emptyIcon.setImageResource(R.drawable.ln);
                binding.emptyText.setText(getString(R.string.pe));
        }
    }

    public final void openFile(File file) {
        Intent intent = new Intent();
        String type;
        if (MediaFileUtils.isVideoFile(file)) {
            type = "video/*";
        } else {
            type = "image/*";
        }
        // The authority must match a FileProvider declared in the manifest, and getUriForFile
        // throws for files outside its configured paths.
        intent.setDataAndType(FileProvider.getUriForFile(this, "com.game.recycle.bin.restore.data.fileProvider", file), type);
        // NEW_TASK lets the viewer start in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        // Grants the viewer access to the content URI, which it could not open otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // When no app can handle the type, the exception is caught and printed and nothing opens.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private class ScanFinishedRunnable implements Runnable {

        @Override
        public void run() {
            // Full refresh once scanning ends, after the items were already added one by one.
            adapter.notifyDataSetChanged();
        }

    }

    public void showScanResults() {
        runOnUiThread(new ScanFinishedRunnable());
    }

    /**
     * Posted to the UI thread because it is called from the background task and its callbacks.
     */
    public final void setLoadingState(final boolean isLoading) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isLoading) {
                    loadingPopup.show();
                } else {
                    loadingPopup.dismiss();
                }
            }
        });
    }

    /**
     * Each match is posted separately, so the grid fills while the scan is still running.
     */
    public final void addScanResult(final ScanBean bean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.addData(bean);
            }
        });
    }

    public interface ScanListener {

        void onFinish();

    }

    public final void initScanListener() {
        // Finishing the scan means refreshing the list on the UI thread.
        scanListener = this::showScanResults;
    }

    public final void startScan() {
        BackgroundTasks.getInstance().submit(new BackgroundTask<File>() {
            @Override
            public void run() {
                try {
                    // Called from inside the background task and posted to the UI thread.
                    setLoadingState(true);
                    MediaFileUtils.scanFiles(ControllerModel.recoverPath, new FileFilter() {
                        @Override
                        public boolean accept(File file) {
                            // Matches are recorded as a side effect through addScanResult; nulls
                            // and directories are rejected first.
                            if (file == null || file.isDirectory()) return false;
                            switch (fileType) {
                                // Photos are tested with isImageFile, while videos below use
                                // isVideoFormat.
                                case "photo": {
                                    if (MediaFileUtils.isImageFile(file)) {
                                        ScanBean bean = new ScanBean("photo", FileUtils.getDirName(file), file.getPath(), FileUtils.getLength(file), file.lastModified());
                                        addScanResult(bean);
                                        return true;
                                    }
                                    break;
                                }
                                case "video": {
                                    if (MediaFileUtils.isVideoFormat(file)) {
                                        ScanBean bean = new ScanBean("video", FileUtils.getDirName(file), file.getPath(), FileUtils.getLength(file), file.lastModified());
                                        addScanResult(bean);
                                        return true;
                                    }
                                }
                            }
                            // Any other fileType matches no file.
                            return false;
                        }
                    }, false);
                } catch (Exception e) {
                    LogUtils.e("RestoreActivity", e);
                }
            }
        }).onError(throwable -> {
            setLoadingState(false);
            scanListener.onFinish();
            LogUtils.e(throwable.getMessage());
        }).onSuccess(unused -> {
            setLoadingState(false);
            scanListener.onFinish();
        });
    }

    public final void setupLoadingPopup() {
        PopupFactory.Builder builder = new PopupFactory.Builder(this);
        // Tapping outside does not dismiss the popup; setLoadingState(false) closes it.
        builder.options.dismissOnTouchOutside = Boolean.FALSE;
        loadingPopup = builder.buildWithTitle(getString(np.NPFog.d(2128033960)));
    }


}
