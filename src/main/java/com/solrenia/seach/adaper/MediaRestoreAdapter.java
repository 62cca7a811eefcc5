/*
 * Draws recycle-bin files as a grid: each cell gets a loaded thumbnail or a fixed icon, plus a
 * tint while the file is selected. Every method shares one insertion-ordered set of selected
 * items. toggleSelected, toggleSelectAll and setSelectMode change the set, ask the list to redraw,
 * then tell the listener whether every current item is selected. convert reads only the set and
 * never selectMode, so the tint follows set membership alone. getSelectedItems and
 * getSelectedPaths read the set filtered against the current data.
 */
package com.solrenia.seach.adaper;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.recycle.bin.restore.data.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import media.MediaFile;

/**
 * Grid of the recycle bin's files with a selection mode: in it, taps toggle items and the
 * selected cells are tinted. Pages are appended through the load-more module.
 */
public class MediaRestoreAdapter extends BaseQuickAdapter<MediaFile, BaseViewHolder> implements LoadMoreModule {

    /**
     * Black at alpha 0x88, which is 136 of 255 or about 53% opaque, laid over the thumbnail as a
     * color filter.
     */
    private static final int SELECTED_TINT = Color.argb(0x88, 0, 0, 0);

    /**
     * A LinkedHashSet keeps the order that getSelectedItems returns, and adding the same item
     * twice has no effect. Items later dropped from the data can stay here until a clear.
     */
    private final Set<MediaFile> selected = new LinkedHashSet<>();
    private boolean selectMode;
    private Listener listener;

    public MediaRestoreAdapter() {
        super(R.layout.e7);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MediaFile item) {
        ImageView imageView = ScanAdapter.findImageView(holder.itemView);
        if (imageView == null) {
            return;
        }
        // Only images and videos are loaded from getProtectPath. Every other file type gets the
        // static R.drawable.li icon.
        if (item.getFileType() == MediaFile.TYPE_IMAGE || item.getFileType() == MediaFile.TYPE_VIDEO) {
            Glide.with(getContext()).load(item.getProtectPath()).into(imageView);
        } else {
            // Cancels any load still pending from an item this recycled view showed before, so
            // that load cannot replace the icon set on the next line.
            Glide.with(getContext()).clear(imageView);
            imageView.setImageResource(R.drawable.li);
        }
        // Both branches are needed because a recycled view keeps the filter of the item it last
        // showed.
        if (selected.contains(item)) {
            imageView.setColorFilter(SELECTED_TINT);
        } else {
            imageView.clearColorFilter();
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * Leaving selection mode clears the selection.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        // Only leaving the mode clears the set; entering it keeps any existing selection.
        // notifySelectAll runs after the clear, so the listener receives false.
        if (!selectMode) {
            selected.clear();
            notifySelectAll();
        }
        // Redraws every cell so tints match the set. Without this, cleared selections would stay
        // tinted on screen.
        notifyDataSetChanged();
    }

    /**
     * Selects or unselects the item at this data position.
     */
    public void toggleSelected(int position) {
        MediaFile item = getItem(position);
        // remove returns false when the item was absent, so one lookup decides: a present item is
        // removed, an absent one is added.
        if (!selected.remove(item)) {
            selected.add(item);
        }
        // Adapter positions count header views before the data. With one header, data position 4
        // is redrawn at adapter position 5.
        notifyItemChanged(position + getHeaderLayoutCount());
        notifySelectAll();
    }

    /**
     * Selects every item, or none when all are already selected.
     */
    public void toggleSelectAll() {
        // Example: 3 items with 1 selected is not all selected, so addAll selects all 3. A second
        // call finds all selected and clears the set.
        if (isAllSelected()) {
            // Empties the whole set, including entries that are no longer in the data.
            selected.clear();
        } else {
            selected.addAll(getData());
        }
        notifyDataSetChanged();
        notifySelectAll();
    }

    /**
     * The selected items, in the order they were selected.
     */
    public List<MediaFile> getSelectedItems() {
        List<MediaFile> items = new ArrayList<>(selected);
        // Drops entries that left the data while keeping selection order. Example: the set holds
        // [A, B] and the data is now [B, C], so [B] is returned.
        items.retainAll(getData());
        return items;
    }

    /**
     * Paths of the selected items' copies in the recycle bin.
     */
    public List<String> getSelectedPaths() {
        List<String> paths = new ArrayList<>();
        for (MediaFile item : getSelectedItems()) {
            paths.add(item.getProtectPath());
        }
        return paths;
    }

    private boolean isAllSelected() {
        // Empty data counts as not all selected. containsAll alone would return true for an empty
        // list, so the listener would wrongly get true.
        return !getData().isEmpty() && selected.containsAll(getData());
    }

    private void notifySelectAll() {
        // With no listener set, selection changes still happen, just without the callback.
        if (listener != null) {
            listener.setSelectAllIcon(isAllSelected());
        }
    }

    public interface Listener {
        /** Whether every item is now selected. */
        void setSelectAllIcon(boolean selectAll);
    }
}
