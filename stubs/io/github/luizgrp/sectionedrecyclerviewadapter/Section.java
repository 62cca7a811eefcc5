/*
 * Stand-in for io.github.luizgrp.sectionedrecyclerviewadapter.Section (SectionedRecyclerViewAdapter,
 * not served by a registry): one section of a SectionedRecyclerViewAdapter, an optional header row
 * followed by its content rows.
 */
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Section {
    /** Layout of one content row. */
    public final int itemResourceId;
    /** Layout of the header row; 0 when the section has no header. */
    public final int headerResourceId;

    public Section(int itemResourceId, int headerResourceId) {
        this.itemResourceId = itemResourceId;
        this.headerResourceId = headerResourceId;
    }

    public boolean hasHeader() {
        return headerResourceId != 0;
    }

    /** Number of content rows. */
    public abstract int getContentItemsTotal();

    /** Rows the section takes in the list: the header and the content. */
    public final int getSectionItemsTotal() {
        return (hasHeader() ? 1 : 0) + getContentItemsTotal();
    }

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    /** Binds content row position (counted within the section's content). */
    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new RecyclerView.ViewHolder(view) {
        };
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }
}
