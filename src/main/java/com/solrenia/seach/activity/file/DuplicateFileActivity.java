/*
 * Runs the duplicate-photo screen from scan to deletion. After the views are ready, a background
 * thread calls findDuplicates on ControllerModel.startScanFile and hands the groups to the adapter
 * on the UI thread, and taps on photos flip their chosen flag through onItemChosen. A tap on the
 * bottom bar goes through onClick to a confirm dialog or a rewarded-ad dialog; the reward path
 * calls deleteChosen directly, and bridgeOnDialogConfirm offers the same entry to a confirm
 * listener. deleteChosen deletes on a worker thread, reports progress to a dialog and ends in
 * onDeleted. The static bridge methods let the listener classes reach these instance methods.
 */
package com.solrenia.seach.activity.file;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.game.recycle.bin.restore.data.R;
import com.lxj.xpopup.core.BasePopupView;
import com.solrenia.seach.activity.base.BaseBindingActivity;
import com.solrenia.seach.adaper.DuplicateFileAdapter;
import com.solrenia.seach.databinding.ActivityDuplicateFileBinding;
import com.solrenia.seach.databinding.DialogDeleteDupFilesProgressBinding;
import com.solrenia.seach.dialog.RemoveDupFileDialog;
import com.solrenia.seach.dialog.action.ConfirmDialogBuilder;
import com.solrenia.seach.model.ControllerModel;
import com.solrenia.seach.model.duplicate.DuplicateBean;
import com.solrenia.seach.util.MediaFileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ads.AdManager;

import popups.PopupFactory;

/**
 * Photo duplicates: finds photos with the same content under the scan folder, lists them in
 * groups, and deletes the chosen ones with a progress dialog before the result screen.
 * Subscribers confirm the deletion; others unlock it with a rewarded ad (RemoveDupFileDialog).
 */
public class DuplicateFileActivity extends BaseBindingActivity<ActivityDuplicateFileBinding> {

    /**
     * Created in initViews; its beans' chosen flags are the only record of what to delete.
     */
    public DuplicateFileAdapter adapter;
    public AppCompatDialog progressDialog;
    public DialogDeleteDupFilesProgressBinding progressBinding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, DuplicateFileActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_duplicate_file;
    }

    @Override
    public void initViews() {
        setupToolbar(binding.toolbar);
        // The listener is the adapter's DuplicateItemCallback, so photo taps reach this activity.
        adapter = new DuplicateFileAdapter(new DuplicateItemListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The bar under the list starts the deletion of the chosen photos.
        binding.linearLayout.setOnClickListener(new DuplicateFileClickListener(this));
    }

    @Override
    public void onViewsReady() {
        AdManager.getInstance(this).showNative("native_other", binding.adView);
        // Listing and hashing files can be slow, so the scan runs off the main thread.
        new Thread(() -> {
            List<List<DuplicateBean>> groups = findDuplicates(ControllerModel.startScanFile);
            // The adapter and RecyclerView must be changed on the UI thread.
            runOnUiThread(() -> adapter.setGroups(groups));
        }).start();
    }

    public static void bridgeOnClick(DuplicateFileActivity activity, View v) {
        activity.onClick(v);
    }

    public static void bridgeOnItemChosen(DuplicateFileActivity activity, int groupPos, DuplicateBean item) {
        activity.onItemChosen(groupPos, item);
    }

    public static void bridgeOnDialogConfirm(DuplicateFileActivity activity) {
        activity.deleteChosen();
    }

    public final void onClick(View v) {
        // Ignores any other view, and does nothing while no photo is chosen, so no dialog opens
        // for an empty selection.
        if (v != binding.linearLayout || adapter.getChosenItems().isEmpty()) {
            return;
        }
        if (ControllerModel.checkSubs()) {
            new ConfirmDialogBuilder(this)
                    .setConfirmListener(new DuplicateDialogListener(this))
                    .show();
        } else {
            BasePopupView removeDialog = new RemoveDupFileDialog(this, new AdManager.RewardListener() {
                // Closing the ad without a reward deletes nothing.
                @Override
                public void onClose() {
                }

                @Override
                public void onRewarded(String rewardType) {
                    deleteChosen();
                }
            });
            removeDialog.popupInfo = new PopupFactory.Builder(this).options;
            removeDialog.show();
        }
    }

    /**
     * A tap on a photo flips whether it is chosen for deletion.
     */
    public final void onItemChosen(int groupPos, DuplicateBean item) {
        // The flag lives on the shared bean, so getChosenItems sees it without copying.
        item.chosen = !item.chosen;
        // Rebinding the group's row redraws all its check boxes from the flags.
        adapter.notifyItemChanged(groupPos);
    }

    /**
     * Deletes the chosen photos off the main thread while the progress dialog counts, then opens
     * the result screen with the number deleted.
     */
    public final void deleteChosen() {
        // getChosenItems builds a new list, so the worker thread iterates a snapshot the adapter
        // will not change.
        final List<DuplicateBean> chosen = adapter.getChosenItems();
        if (chosen.isEmpty()) {
            return;
        }
        progressBinding = DialogDeleteDupFilesProgressBinding.inflateView(getLayoutInflater());
        progressBinding.progressBar.setMax(chosen.size());
        progressBinding.progressBar.setProgress(0);
        progressBinding.textView.setText("0/" + chosen.size());
        progressDialog = new AppCompatDialog(this);
        progressDialog.setContentView(progressBinding.getRoot());
        // Not cancelable, so the dialog stays until onDeleted dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        new Thread(() -> {
            int deleted = 0;
            for (int i = 0; i < chosen.size(); i++) {
                // Only successful deletes are counted, while a failed one still advances the
                // progress. Example: 5 chosen with 1 failure ends at 5/5 and reports 4.
                if (new File(chosen.get(i).path).delete()) {
                    deleted++;
                }
                final int done = i + 1;
                runOnUiThread(() -> {
                    progressBinding.progressBar.setProgress(done);
                    progressBinding.textView.setText(done + "/" + chosen.size());
                });
            }
            final int count = deleted;
            // Posted after every progress update from the same thread, so it runs after the last
            // step is shown.
            runOnUiThread(() -> onDeleted(count));
        }).start();
    }

    public final void onDeleted(int count) {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        DeleteFinishActivity.startWithDeleteCount(this, count);
        // Finishing removes this list, which still shows the deleted photos, from the back stack.
        finish();
    }

    /**
     * Groups the photos under dirPath that share their content. Only photos of equal length are
     * hashed; groups keep the order the files were found in.
     */
    public static List<List<DuplicateBean>> findDuplicates(String dirPath) {
        // LinkedHashMap keeps sizes in the order files were first met, which fixes the group
        // order.
        Map<Long, List<File>> bySize = new LinkedHashMap<>();
        for (File file : MediaFileUtils.scanFiles(dirPath, MediaFileUtils::isImageFile, true)) {
            List<File> sameSize = bySize.get(file.length());
            if (sameSize == null) {
                sameSize = new ArrayList<>();
                bySize.put(file.length(), sameSize);
            }
            sameSize.add(file);
        }
        List<List<DuplicateBean>> groups = new ArrayList<>();
        for (List<File> sameSize : bySize.values()) {
            // A length no other photo shares cannot have a duplicate, so such files are never
            // read.
            if (sameSize.size() < 2) {
                continue;
            }
            Map<String, List<DuplicateBean>> byHash = new LinkedHashMap<>();
            for (File file : sameSize) {
                String md5 = md5(file);
                // Unreadable files are left out of every group.
                if (md5 == null) {
                    continue;
                }
                List<DuplicateBean> group = byHash.get(md5);
                if (group == null) {
                    group = new ArrayList<>();
                    byHash.put(md5, group);
                }
                group.add(new DuplicateBean(file.getPath(), file.length(), file.lastModified(), md5));
            }
            for (List<DuplicateBean> group : byHash.values()) {
                // Files that matched in length but not in content form one-element groups and are
                // dropped. Example: a and b at 100 bytes with equal hashes and c at 200 bytes give
                // the single group [a, b].
                if (group.size() > 1) {
                    groups.add(group);
                }
            }
        }
        return groups;
    }

    /**
     * Hex MD5 of the file's content, or null when it cannot be read.
     */
    public static String md5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            // BigInteger with sign 1 reads the digest as positive, and %032x pads leading zeros so
            // every hash has 32 hex digits and equal digests give equal strings.
            return String.format("%032x", new BigInteger(1, digest.digest()));
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }
}
