/*
 * Concrete binding for R.layout.item_last_duplicate that tracks only its root view and binds no
 * data. The two-argument constructor asks mapBindings for a one-slot array, because there are no
 * included layouts and no id-mapped views. It then passes that array to the array constructor,
 * which tags the root and marks the binding dirty. A later rebind only clears the dirty flag under
 * the object's lock.
 */
package com.solrenia.seach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLastDuplicateBindingImpl extends ItemLastDuplicateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.view.View mboundView0;

    public ItemLastDuplicateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemLastDuplicateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 of the array mapBindings returns is always the root view.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag("layout/item_last_duplicate_0");
        setRootTag(root);
        // Runs after the field initializer, so the flags go from all bits set down to 0x1, and a
        // rebind is requested.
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
            // Any nonzero bit counts as pending; only executeBindings brings the value back to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variable id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view reads data, so clearing the flags under the lock is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
