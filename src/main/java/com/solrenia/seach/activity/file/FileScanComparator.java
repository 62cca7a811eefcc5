package com.solrenia.seach.activity.file;

import kotlin.jvm.functions.Function2;

import java.util.Comparator;

// Adapts the given compare function to a Comparator
public final class FileScanComparator implements Comparator {
    public final Function2 sorter;

    public FileScanComparator(Function2 sorter) {
        this.sorter = sorter;
    }

    /**
     * Raw Comparator: a and b arrive untyped and pass unchecked to the compare function.
     */
    @Override
    public final int compare(Object a, Object b) {
        return (Integer) sorter.invoke(a, b);
    }
}
