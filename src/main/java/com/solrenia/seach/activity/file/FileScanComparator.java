package com.solrenia.seach.activity.file;

import bf.p_2;

import java.util.Comparator;

// Adapts the given compare function to a Comparator
public final class FileScanComparator implements Comparator {
    public final p_2 sorter;

    public FileScanComparator(p_2 instance) {
        this.sorter = instance;
    }

    /**
     * Raw Comparator: a and b arrive untyped and pass unchecked to ScanFileSortedTask.compare.
     */
    @Override
    public final int compare(Object a, Object b) {
        return FileScanActivity.ScanFileSortedTask.compare(sorter, a, b);
    }
}
