/*
 * Concrete binding for R.layout.activity_duplicate_file. mapBindings fills a six-slot array, with
 * the root in slot 0 and five views found through sViewsWithIds. The three-argument constructor
 * casts those slots into the base fields. Because the layout has no variables, the only state kept
 * is mDirtyFlags, which invalidateAll sets, hasPendingBindings reads and executeBindings clears
 * under the instance lock.
 */
package com.solrenia.seach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.game.recycle.bin.restore.data.R;

public class ActivityDuplicateFileBindingImpl extends ActivityDuplicateFileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.a1k goes to slot 1 (toolbar), R.id.t3 to slot 2 (ad view), R.id.wd to slot 3
        // (RecyclerView), R.id.fs to slot 4 (LinearLayout) and R.id.a2o to slot 5 (title).
        sViewsWithIds.put(R.id.a1k, 1);
        sViewsWithIds.put(R.id.t3, 2);
        sViewsWithIds.put(R.id.wd, 3);
        sViewsWithIds.put(R.id.fs, 4);
        sViewsWithIds.put(R.id.a2o, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityDuplicateFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityDuplicateFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.whale.ad.view.AppNativeAdView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1L and requests a rebind, so hasPendingBindings is true after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables exist, so any id returns true and nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags only, and no view is written.
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
