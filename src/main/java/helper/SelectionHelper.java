/*
 * The private constructor does all the wiring from a Builder: it picks the layout manager and sets
 * the adapter. When load more is on, it also registers a listener that asks for the current page.
 * page counts the pages already shown. onDataLoaded advances it and tells the load-more module
 * whether more may follow, and reset makes the next result replace the list again.
 */
package helper;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

/**
 * Wires a RecyclerView to a BRVAH adapter and feeds it data page by page: the first page
 * replaces the list, later pages are appended. With load more enabled (the adapter implements
 * LoadMoreModule), reaching the end asks the listener for the next page.
 */
public class SelectionHelper<T> {

    public static final int DEFAULT_PAGE_SIZE = 20;

    private final BaseQuickAdapter<T, ?> adapter;
    private final Listener listener;
    private final boolean loadMoreEnabled;
    /**
     * Fixed at DEFAULT_PAGE_SIZE, because the builder cannot change it.
     */
    private final int pageSize = DEFAULT_PAGE_SIZE;
    /** The next page to load, from 0. */
    private int page;

    private SelectionHelper(Builder<T> builder) {
        adapter = builder.adapter;
        listener = builder.listener;
        // Load more needs both the builder flag and an adapter that implements LoadMoreModule;
        // otherwise getLoadMoreModule is never called.
        loadMoreEnabled = builder.loadMoreEnabled && adapter instanceof LoadMoreModule;
        RecyclerView recyclerView = builder.recyclerView;
        // An explicit manager wins; otherwise an existing one is kept, and a vertical
        // LinearLayoutManager is added only when none is set.
        if (builder.layoutManager != null) {
            recyclerView.setLayoutManager(builder.layoutManager);
        } else if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(builder.context));
        }
        recyclerView.setAdapter(adapter);
        if (loadMoreEnabled) {
            BaseLoadMoreModule module = adapter.getLoadMoreModule();
            module.setEnableLoadMore(true);
            module.setOnLoadMoreListener(() -> {
                if (listener != null) {
                    // page already points past the pages shown, so after two loads this asks for
                    // page 2.
                    listener.onSelectionChanged(page, pageSize);
                }
            });
        }
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * True until the first page has been loaded.
     */
    public boolean isFirstPage() {
        return page == 0;
    }

    /**
     * Starts again from the first page.
     */
    public void reset() {
        // The adapter keeps its items until the next onDataLoaded replaces them.
        page = 0;
    }

    /**
     * Shows a loaded page: the first replaces the list, later ones are appended. A page shorter
     * than the page size ends loading more.
     */
    public void onDataLoaded(List<T> data) {
        if (isFirstPage()) {
            adapter.setList(data);
        } else {
            adapter.addData(data);
        }
        // Advanced before the load-more check, so the listener's next request is for the following
        // page.
        page++;
        if (loadMoreEnabled) {
            // With page size 20, a page of 20 leaves loading on, while a page of 7 ends it and an
            // empty page ends it too.
            if (data.size() < pageSize) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    /**
     * Asked for a page: (page, page size).
     */
    public interface Listener {
        void onSelectionChanged(int page, int pageSize);
    }

    public static class Builder<T> {
        private final Context context;
        private final RecyclerView recyclerView;
        private final BaseQuickAdapter<T, ?> adapter;
        private final RecyclerView.LayoutManager layoutManager;
        public Listener listener;
        public boolean loadMoreEnabled;
        /** There is no pull-to-refresh view in this build; callers reload through reset. */
        public boolean refreshEnabled;

        /**
         * @param layoutManager null keeps the RecyclerView's own, or a vertical list when it has none
         */
        public Builder(Context context, RecyclerView recyclerView, BaseQuickAdapter<T, ?> adapter,
                       RecyclerView.LayoutManager layoutManager) {
            this.context = context;
            this.recyclerView = recyclerView;
            this.adapter = adapter;
            this.layoutManager = layoutManager;
        }

        public SelectionHelper<T> build() {
            return new SelectionHelper<>(this);
        }
    }
}
