/*
 * Video page of the scan screen, built the same way as the photo page: it binds the album layout,
 * registers with ScanManager, sets up the list and header, and starts a video scan. Found files
 * are appended with addScanItem; counts reach callback with type 0 only when a callback is set,
 * and onDestroy unregisters before calling super.
 */
package com.solrenia.seach.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.game.recycle.bin.restore.data.R;
import com.solrenia.seach.databinding.FragmentAlbumBinding;
import com.solrenia.seach.model.ControllerModel;
import com.solrenia.seach.model.ScanBean;
import com.solrenia.seach.util.PathUtils;
import com.solrenia.seach.util.ScanManager;

public class ScanVideoFragment extends ScanBaseFragment implements ScanManager.ScanListener {
    public FragmentAlbumBinding binding;
    /**
     * Static and separate from the photo page's flag; each newInstance call overwrites it for all
     * video instances.
     */
    public static boolean fromSearch;

    public static ScanVideoFragment newInstance(boolean openedFromSearch) {
        fromSearch = openedFromSearch;
        return new ScanVideoFragment();
    }

    @Override
    public void onFileFound(ScanBean bean) {
        super.addScanItem(bean);
    }

    @Override
    public void onFoundCountChanged(int found) {
        // With no callback set, the count is simply dropped.
        if (callback != null) {
            callback.onFoundCountChanged(found, 0);
        }
    }

    @Override
    public void onScanFinished(int found) {
        if (callback != null) {
            callback.onScanFinished(found, 0);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ScanManager.getInstance().addListener(this);

        setupList(binding.recyclerView,"video");
        addHeader();

        String scanPath = ControllerModel.startScanFile;
        // Search launches start at the root path; all others start at
        // ControllerModel.startScanFile.
        if (fromSearch){
            scanPath = PathUtils.getRootPath(context);
        }
        ScanManager.getInstance().startScan(scanPath,"video");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_album, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the addListener call in onActivityCreated.
        ScanManager.getInstance().removeListener(this);
        super.onDestroy();
    }
}
