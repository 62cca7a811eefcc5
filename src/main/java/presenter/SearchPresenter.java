/*
 * Runs a search in two phases. On a worker thread, search reads all sections, fills the shared
 * sections map, and posts one event per tag. On the main thread, onProgressMessage looks each tag
 * up and adds that section to the adapter. The sections map is the only state both threads touch
 * under its lock. init must reset the state before a new bindAdapter, because search and
 * onProgressMessage only ever add to it.
 */
package presenter;

import android.content.ContentResolver;

import com.solrenia.seach.activity.AbstractSearchActivity;
import com.solrenia.seach.model.AbstractSection;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter of a search screen. bindAdapter starts a background search of the device's provider,
 * which groups the rows into sections. Each section is then posted to the screen's handler as
 * event 1 with the section's tag, and onProgressMessage adds it to the adapter on the main thread
 * and updates the screen's progress. A last event with DONE ends the search.
 */
public abstract class SearchPresenter<S extends AbstractSection> {
    /** The event that the screen's handler passes to onProgressMessage. */
    public static final int EVENT_PROGRESS = 1;
    /** The tag of the last progress event. */
    public static final String DONE = "done";

    /**
     * The screen that supplies the content resolver and the event dispatch, and that receives
     * progress, empty-state and completion calls.
     */
    public final AbstractSearchActivity activity;
    /** Sections found by the search, by tag, in the order they are shown. */
    public final Map<String, S> sections = new LinkedHashMap<>();
    /**
     * Set by bindAdapter; onProgressMessage adds sections to the adapter passed to it, not to this
     * field.
     */
    public SectionedRecyclerViewAdapter adapter;
    /** Entries in the sections shown so far. */
    public int count;
    public int selectedIndex;
    /** Sections shown so far. */
    public int shown;
    /** Entries in all the sections found. */
    public int total;
    /**
     * Set only when the DONE event is handled, and cleared by init.
     */
    public boolean finished;

    public SearchPresenter(AbstractSearchActivity activity) {
        this.activity = activity;
    }

    /**
     * Reads the provider and returns its sections, sorted in the order the screen lists them.
     */
    public abstract List<S> loadSections(ContentResolver resolver);

    public void init() {
        synchronized (sections) {
            sections.clear();
        }
        count = 0;
        shown = 0;
        total = 0;
        selectedIndex = 0;
        finished = false;
    }

    /**
     * Keeps the adapter, lets the screen prepare (onPrepareData), and starts the search on a
     * background thread.
     */
    public void bindAdapter(SectionedRecyclerViewAdapter adapter) {
        // Clearing the adapter first keeps sections from an earlier search out of the new list.
        this.adapter = adapter;
        adapter.removeAllSections();
        adapter.notifyDataSetChanged();
        activity.onPrepareData();
        // The thread is named after the subclass, e.g. ContactsPresenter. No handle to it is kept,
        // so it cannot be stopped or joined from here.
        new Thread(this::search, getClass().getSimpleName()).start();
    }

    /**
     * Runs the search on the calling thread, and posts one progress event per section and a last
     * one with DONE.
     */
    public void search() {
        List<S> found = loadSections(activity.getContentResolver());
        List<String> tags = new ArrayList<>();
        int entries = 0;
        // The map is filled under its lock, and events are sent only after the lock is released,
        // so the main thread can look sections up as soon as events arrive.
        synchronized (sections) {
            for (S section : found) {
                String tag = tagOf(section.getId());
                sections.put(tag, section);
                tags.add(tag);
                entries += section.size();
            }
        }
        // Set before the first event is sent, so the first progress update already has its
        // denominator.
        total = entries;
        for (String tag : tags) {
            activity.dispatchEvent(EVENT_PROGRESS, tag);
        }
        activity.dispatchEvent(EVENT_PROGRESS, DONE);
    }

    /**
     * A tag is the section id as a decimal string, e.g. 42 becomes "42". getSection uses the same
     * mapping, so ids must be unique within one search.
     */
    public static String tagOf(long sectionId) {
        return String.valueOf(sectionId);
    }

    /**
     * On the main thread: shows the section under tag, or ends the search on DONE.
     */
    public void onProgressMessage(SectionedRecyclerViewAdapter adapter, String tag) {
        // Example: sections of 3 and 2 entries give progress 3/5, then 5/5, and DONE then reports
        // 5/5 with a non-empty state. With no sections, DONE reports 0/0 and the empty state.
        if (DONE.equals(tag)) {
            finished = true;
            activity.updateProgress(count, count);
            activity.updateEmptyState(count == 0, count);
            activity.onScanComplete();
            return;
        }
        S section;
        synchronized (sections) {
            section = sections.get(tag);
        }
        // A tag that is no longer in the map, e.g. after init cleared it, is ignored.
        if (section == null) {
            return;
        }
        adapter.addSection(tag, section);
        adapter.notifyDataSetChanged();
        shown++;
        count += section.size();
        // Progress counts entries: the share of all found entries that the list shows.
        activity.updateProgress(count, total);
    }

    /**
     * The section with the given id, or null when the search found none.
     */
    public S getSection(long id) {
        synchronized (sections) {
            return sections.get(tagOf(id));
        }
    }

    /**
     * All sections found, in the order they are shown.
     */
    public List<S> getSections() {
        synchronized (sections) {
            return new ArrayList<>(sections.values());
        }
    }
}
