/*
 * Concrete binding for R.layout.activity_doc_scan. mapBindings fills a four-slot array, with the
 * root in slot 0 and three views found through sViewsWithIds. The three-argument constructor casts
 * those slots into the base fields. A rebind is tracked in mDirtyFlags under the instance lock:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it. The only
 * variable accepted is the click listener under id 1.
 */
package com.solrenia.seach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.game.recycle.bin.restore.data.R;

public class ActivityDocScanBindingImpl extends ActivityDocScanBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.a1k, 1);
        // R.id.a1k fills slot 1 (the toolbar), R.id.wd fills slot 2 (the RecyclerView) and R.id.t3
        // fills slot 3 (the ad view).
        sViewsWithIds.put(R.id.wd, 2);
        sViewsWithIds.put(R.id.t3, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityDocScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityDocScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.whale.ad.view.AppNativeAdView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2L, so a rebind is pending right after
        // construction.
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
        // Only id 1 sets the listener. A non-listener value throws ClassCastException, and any
        // other id returns false.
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
        // Stores the listener without marking anything dirty or requesting a rebind.
        this.onClickListener = OnClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, matching the zero local field count passed to the base.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags only, so hasPendingBindings turns false and no view changes.
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
