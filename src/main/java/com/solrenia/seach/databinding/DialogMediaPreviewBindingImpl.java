/*
 * Concrete binding for the media preview dialog. It maps nine child views by id into array slots 1
 * to 9, casts each slot to its view type and hands them to the parent constructor. There are no
 * variables, so the single dirty bit is set only by invalidateAll and cleared only by
 * executeBindings.
 */
package com.solrenia.seach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.game.recycle.bin.restore.data.R;

public class DialogMediaPreviewBindingImpl extends DialogMediaPreviewBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id goes into the slot number beside it, and the constructor reads slots by those
        // numbers; for example R.id.file_size in slot 5 becomes thirdTextView, and slot 1 becomes
        // cardView.
        sViewsWithIds.put(R.id.rl, 1);
        sViewsWithIds.put(R.id.rn, 2);
        sViewsWithIds.put(R.id.rj, 3);
        sViewsWithIds.put(R.id.ls, 4);
        sViewsWithIds.put(R.id.file_size, 5);
        sViewsWithIds.put(R.id.lp, 6);
        sViewsWithIds.put(R.id.oa, 7);
        sViewsWithIds.put(R.id.o6, 8);
        sViewsWithIds.put(R.id.on, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1;
    public DialogMediaPreviewBindingImpl(@Nullable DataBindingComponent miView, @NonNull View view) {
        // Ten slots: the root at 0 plus the nine mapped views, so slot 9 still fits.
        this(miView, view, mapBindings(miView, view, 10, sIncludes, sViewsWithIds));
    }
    public DialogMediaPreviewBindingImpl(DataBindingComponent miView, View view, Object[] objects) {
        // Each cast throws ClassCastException if the layout has a different view type at that id,
        // for example anything other than a VideoView in slot 2.
        super(miView, view, 0
            , (android.widget.TextView) objects[6]
            , (android.widget.TextView) objects[4]
            , (android.widget.TextView) objects[5]
            , (com.solrenia.seach.view.AppItemView) objects[8]
            , (com.solrenia.seach.view.AppItemView) objects[7]
            , (com.solrenia.seach.view.AppItemView) objects[9]
            , (com.hd.whale.common.widget.photoview.PhotoView) objects[3]
            , (androidx.cardview.widget.CardView) objects[1]
            , (android.widget.VideoView) objects[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Leaves one dirty bit set, so the first executeBindings runs even though it has nothing
        // to apply.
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
        // Accepts every id and keeps nothing, because this layout has no variables to hold.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the work; none of the nine views is changed here.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
