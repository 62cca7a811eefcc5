/*
 * Stores the context from onAttach for subclasses to use; it stays set after detach, since nothing
 * clears it.
 */
package com.solrenia.seach.fragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Base of the scan fragments: keeps the host context from onAttach in {@link #context}.
 */
public class BaseFragment extends Fragment {
    public Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
