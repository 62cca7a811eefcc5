/*
 * Concrete binding for the delete-progress dialog layout, which has no variables and no bound
 * expressions. It finds the root, the text view and the progress bar through their ids and keeps
 * one dirty bit. invalidateAll sets that bit and executeBindings clears it without changing any
 * view.
 */
package com.solrenia.seach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.game.recycle.bin.restore.data.R;

public class DialogDeleteDupFilesProgressBindingImpl extends DialogDeleteDupFilesProgressBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The text view goes into slot 1 and the progress bar into slot 2; the constructor casts
        // in that order, so these slot numbers and the casts must change together.
        sViewsWithIds.put(R.id.a2p, 1);
        sViewsWithIds.put(R.id.i_, 2);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public long dirtyFlags = -1;
    public DialogDeleteDupFilesProgressBindingImpl(@Nullable DataBindingComponent miView, @NonNull View view) {
        // Three slots: the root at 0 and the two id-mapped views.
        this(miView, view, mapBindings(miView, view, 3, sIncludes, sViewsWithIds));
    }
    public DialogDeleteDupFilesProgressBindingImpl(DataBindingComponent miView, View view, Object[] objects) {
        super(miView, view, 0
            , (android.widget.ProgressBar) objects[2]
            , (android.widget.TextView) objects[1]
            );
        this.rootLayout = (android.widget.LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Leaves one pending bit, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id and stores nothing, since this layout declares no variables.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no view properties tied to variables, zeroing the flags is the entire rebind,
            // and afterwards hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
