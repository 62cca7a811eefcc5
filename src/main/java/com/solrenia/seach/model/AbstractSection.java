/*
 * Entries come in through add, possibly from the search thread, and go out through size or
 * getCopy, all locked on the section. The adapter renders each section as a single row from
 * getTitle and getSubtitle.
 */
package com.solrenia.seach.model;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of entries found by a contacts, call log or SMS search: a contact, a number or a
 * conversation. In the search list it is one row with its title and subtitle; tapping it opens
 * the detail screen, which finds the section again through the "sectionId" extra.
 */
public abstract class AbstractSection<T extends Bean> extends Section {
    public final long id;
    /**
     * Guarded by this section's lock; read it only through the synchronized methods.
     */
    public final List<T> list = new ArrayList<>();

    public AbstractSection(long id) {
        // One framework two-line row, no header.
        super(android.R.layout.simple_list_item_2, 0);
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public synchronized void add(T bean) {
        list.add(bean);
    }

    public synchronized int size() {
        return list.size();
    }

    /**
     * A snapshot of the entries, safe to use while the search still adds to the section.
     */
    public synchronized List<T> getCopy() {
        return new ArrayList<>(list);
    }

    public abstract String getTitle();

    public abstract String getSubtitle();

    /** The detail screen that shows this section's entries. */
    public abstract Class<? extends Activity> getDetailActivity();

    @Override
    public int getContentItemsTotal() {
        // One row per section however many entries it holds; the entries appear on the detail
        // screen.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        // Anonymous subclass since RecyclerView.ViewHolder is abstract; the row needs no fields of
        // its own.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        ((TextView) view.findViewById(android.R.id.text1)).setText(getTitle());
        ((TextView) view.findViewById(android.R.id.text2)).setText(getSubtitle());
        // Set on each bind, so a recycled row opens the section it now shows.
        view.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), getDetailActivity());
            // Only the id is passed, not the entries.
            intent.putExtra("sectionId", id);
            v.getContext().startActivity(intent);
        });
    }
}
