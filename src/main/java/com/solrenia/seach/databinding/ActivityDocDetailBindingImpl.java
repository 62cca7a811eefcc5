/*
 * Concrete binding for the doc detail layout. The two-argument constructor has mapBindings fill a
 * 21-slot array, with the root in slot 0 and slots 1 to 20 taken from sViewsWithIds. The
 * three-argument constructor casts those slots to the view types the base constructor expects. The
 * binding accepts one variable, the click listener, under id 1. Pending work is tracked in
 * mDirtyFlags under the instance lock: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.solrenia.seach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.game.recycle.bin.restore.data.R;

public class ActivityDocDetailBindingImpl extends ActivityDocDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its own slot from 1 to 20, and slot 0 is kept for the root. A new id needs
        // the next slot number and a larger count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.a1k, 1);
        sViewsWithIds.put(R.id.p1, 2);
        sViewsWithIds.put(R.id.file_name, 3);
        sViewsWithIds.put(R.id.file_type, 4);
        sViewsWithIds.put(R.id.file_size, 5);
        sViewsWithIds.put(R.id.file_created, 6);
        sViewsWithIds.put(R.id.lq, 7);
        sViewsWithIds.put(R.id.lr, 8);
        sViewsWithIds.put(R.id.lv, 9);
        sViewsWithIds.put(R.id.lu, 10);
        sViewsWithIds.put(R.id.lo, 11);
        sViewsWithIds.put(R.id.wr, 12);
        sViewsWithIds.put(R.id.wk, 13);
        sViewsWithIds.put(R.id.wz, 14);
        sViewsWithIds.put(R.id.ww, 15);
        sViewsWithIds.put(R.id.wy, 16);
        sViewsWithIds.put(R.id.bl, 17);
        sViewsWithIds.put(R.id.ws, 18);
        sViewsWithIds.put(R.id.wq, 19);
        sViewsWithIds.put(R.id.wt, 20);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityDocDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root slot plus the 20 mapped ids. It must be at least the highest slot index
        // plus one, or bindings[20] in the constructor falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivityDocDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 17 (R.id.bl) is passed first, slot 7 (R.id.lq) is cast to Barrier, slot 13
        // (R.id.wk) to LinearLayout and slot 15 (R.id.ww) to FrameLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mDirtyFlags with 0x2L and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. A value that is not a View.OnClickListener fails the cast with
        // ClassCastException, while null is stored as is.
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Assigns the field without touching mDirtyFlags or requesting a rebind.
        this.onClickListener = OnClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, which matches the zero local field count passed to the
        // base.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags and writes nothing to the views, so hasPendingBindings becomes
            // false.
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
