/*
 * Concrete binding for the viewer activity layout: it finds the root, image, text and player views
 * and puts one click listener on the image and text views. Bit flags record what changed.
 * setOnClickListener and invalidateAll set bits and request a rebind, and executeBindings later
 * reads and clears them under the same lock before it touches any view. Bit 0x1 marks a new
 * listener and 0x2 a full refresh, and either bit makes the listener get applied.
 */
package com.solrenia.seach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.game.recycle.bin.restore.data.R;

public class ActivityViewerBindingImpl extends ActivityViewerBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the player view is found by id, and it goes into slot 3 of the array that
        // mapBindings fills; the image and text views in slots 1 and 2 are found by the library
        // through their binding tags.
        sViewsWithIds.put(R.id.a3q, 3);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public long dirtyFlags = -1;
    public ActivityViewerBindingImpl(@Nullable DataBindingComponent miView, @NonNull View view) {
        // Four slots: the root at 0 plus the three child views.
        this(miView, view, mapBindings(miView, view, 4, sIncludes, sViewsWithIds));
    }
    public ActivityViewerBindingImpl(DataBindingComponent miView, View view, Object[] objects) {
        super(miView, view, 0
            , (android.widget.ImageView) objects[1]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) objects[3]
            , (android.widget.TextView) objects[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) objects[0];
        // Clearing these tags removes the binding markers that mapBindings read, so they are not
        // left on the views.
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.textView.setTag(null);
        setRootTag(view);
        // Marks everything dirty, so the first executeBindings applies the current listener, which
        // is null until one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x3 mask in executeBindings already treats
                // 0x2 as covering the listener.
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
        // Id 1 is the same id this class passes to notifyPropertyChanged for the listener; any
        // other id reports false. A value that is not a View.OnClickListener throws
        // ClassCastException.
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
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock means a set that arrives after the read
            // raises a fresh bit and its own rebind instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Example: after only setOnClickListener the flags are 0x1, and 0x1 & 0x3 is 1, so both
        // views receive the listener. A null listener is passed on just the same.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setOnClickListener(onClickListener);
            this.textView.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
