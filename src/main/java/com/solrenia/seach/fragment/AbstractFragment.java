/*
 * Base for list fragments that host a scan: it holds sections, adapter, handler and file filter,
 * gives no-op defaults for the host callbacks, and runs subclass hooks in a fixed order.
 * onCreateView stamps the start time, gets the shared presenter, builds the UI handler, inflates
 * getLayoutId and calls initViews. loadData then runs at most once per created view, on whichever
 * of view creation or the visible hint comes last. Messages go out through MessageDispatcher, and
 * every start after the first sends message 5.
 */
package com.solrenia.seach.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import core.FileListHost;
import core.MessageDispatcher;
import core.ScanPresenter;
import core.UiHandler;

import com.solrenia.seach.model.AbstractSection;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AbstractFragment<T extends RecyclerView.Adapter>
        extends Fragment implements FileListHost {

    /**
     * Filled only through addSection; getSections returns this same list, so changes a caller
     * makes to it show here.
     */
    public List<AbstractSection> sections = new ArrayList<>();
    /**
     * A ConcurrentHashMap keyed by Long, so several threads can put and read sections without
     * outside locking.
     */
    public Map<Long, AbstractSection> sectionMap = new ConcurrentHashMap<>();

    public View rootView;
    public T adapter;
    public Handler handler;
    public FileFilter fileFilter;
    public long startTime;
    public boolean dataLoaded;
    /**
     * True until the first onStart, which only clears it; each later start sends a message
     * instead.
     */
    public boolean firstStart = true;

    public ScanPresenter presenter;

    /**
     * visibleLoaded means loadData has run for the current view, and viewCreated means that view
     * exists; onDestroyView clears both so the next view loads again.
     */
    public boolean visibleLoaded;
    public boolean viewCreated;

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public void refresh(boolean clear) {
    }

    @Override
    public boolean isSelectMode() {
        return false;
    }

    @Override
    public void selectAll() {

    }

    @Override
    public int getSelectedCount() {
        return 0;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public void clearSelection() {

    }

    @Override
    public void onScanStarted() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onScanCancelled() {

    }

    @Override
    public void onItemRangeChanged(int position, int count) {

    }

    @Override
    public void onDataChanged() {

    }

    @Override
    public void onItemChanged(int position) {

    }

    @Override
    public FileFilter getFileFilter() {
        return fileFilter;
    }

    @Override
    public void onScanFinished() {

    }

    @Override
    public boolean isItemSelected(int position) {
        return false;
    }

    @Override
    public boolean isFileSelected(File file) {
        return false;
    }

    public abstract int getLayoutId();

    public abstract void initViews(View rootView);

    public abstract void loadData();

    public abstract int getSpanCount();

    public void addSection(AbstractSection section) {
        sections.add(section);
    }

    public List<AbstractSection> getSections() {
        return sections;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public boolean isDataLoaded() {
        return dataLoaded;
    }

    @Override
    public T getAdapter() {
        return adapter;
    }

    /**
     * Looks the RecyclerView up in rootView, so it can only be called once onCreateView has
     * inflated it. spanCount sets both the grid width and the item view cache size.
     */
    public RecyclerView setupRecyclerView(
            final SectionedRecyclerViewAdapter sectionedRecyclerViewAdapter,
            int recyclerViewId,
            final int spanCount,
            boolean useGridLayout) {
        RecyclerView recyclerView = rootView.findViewById(recyclerViewId);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(spanCount);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setNestedScrollingEnabled(false);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        recyclerView.setLayoutManager(layoutManager);
        // Without useGridLayout the default lookup gives every position one cell, headers
        // included; with it, a spanCount of 3 gives a header all 3 cells, a full row, and items 1
        // cell each, three to a row.
        if (useGridLayout) {
            layoutManager.setSpanSizeLookup(
                    new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            // View type 0 is a section header and spans the whole row
                            if (sectionedRecyclerViewAdapter.getSectionItemViewType(position) != 0) {
                                return 1;
                            }
                            return spanCount;
                        }
                    });
        }
        recyclerView.setAdapter(sectionedRecyclerViewAdapter);
        return recyclerView;
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Stamped before anything loads, so getStartTime reflects when this view was created.
        startTime = System.currentTimeMillis();
        presenter = ScanPresenter.getInstance();
        // The handler takes adapter's value as it is now, before initViews runs.
        handler = new UiHandler(adapter, this);
        rootView = inflater.inflate(getLayoutId(), container, false);
        initViews(rootView);
        viewCreated = true;
        // Covers a fragment that is already visible when its view is made; setUserVisibleHint
        // covers one that becomes visible later.
        if (getUserVisibleHint() && !visibleLoaded) {
            loadData();
            visibleLoaded = true;
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        visibleLoaded = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Requires the view to exist, since loadData may touch views: a hint of true that arrives
        // before onCreateView does nothing here, and onCreateView then does the loading.
        if (isVisibleToUser && viewCreated && !visibleLoaded) {
            loadData();
            visibleLoaded = true;
        }
    }

    @Override
    public void handleMessage(Message message) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // The first start only clears the flag; every later start sends message 5 through
        // sendMessage.
        if (firstStart) {
            firstStart = false;
        } else {
            sendMessage(5, null);
        }
    }

    @Override
    public void sendMessage(int what, Object obj) {
        // Every outgoing message routes through MessageDispatcher with this fragment as its
        // target.
        MessageDispatcher.dispatch(this, what, obj);
    }
}
