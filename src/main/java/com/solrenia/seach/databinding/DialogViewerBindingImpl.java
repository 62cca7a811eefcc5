/*
 * Concrete binding for the viewer dialog. It finds the root and the button by id and takes a click
 * listener through setVariable or setOnClickListener. The listener is only stored in the inherited
 * field. No dirty bit is raised, and executeBindings clears the flags without touching the button,
 * so the button keeps whatever listener the caller gives it.
 */
package com.solrenia.seach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.game.recycle.bin.restore.data.R;

public class DialogViewerBindingImpl extends DialogViewerBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The button is the only id-mapped view, in slot 1; the root fills slot 0.
        sViewsWithIds.put(R.id.a3r, 1);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public long dirtyFlags = -1;
    public DialogViewerBindingImpl(@Nullable DataBindingComponent miView, @NonNull View view) {
        // Two slots: the root plus the button.
        this(miView, view, mapBindings(miView, view, 2, sIncludes, sViewsWithIds));
    }
    public DialogViewerBindingImpl(DataBindingComponent miView, View view, Object[] objects) {
        super(miView, view, 0
            , (android.widget.Button) objects[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit, so hasPendingBindings stays true until
                // executeBindings clears it.
                dirtyFlags = 0x2L;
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
        // Only id 1 is accepted; other ids return false and leave the listener unchanged. A value
        // that is not a listener throws ClassCastException.
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // Stores the value only and neither requests a rebind nor notifies observers, so
        // getOnClickListener returns the new value at once.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; the button's properties are not set here.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
