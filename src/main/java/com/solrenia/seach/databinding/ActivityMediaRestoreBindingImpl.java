/*
 * Builds the binding for R.layout.activity_media_restore. mapBindings gathers the root and nine
 * id'd views into a 10-slot array, and the constructor casts the slots into the base class fields.
 * invalidateAll, hasPendingBindings and executeBindings drive one dirty bit under the binding's
 * lock. With no variables or observed fields, a rebind only clears that bit.
 */
package com.solrenia.seach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.game.recycle.bin.restore.data.R;

public class ActivityMediaRestoreBindingImpl extends ActivityMediaRestoreBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each id to a bindings slot. Slot 0 is the root, so nine ids need an array of 10.
        sViewsWithIds.put(R.id.a1k, 1);
        sViewsWithIds.put(R.id.n8, 2);
        sViewsWithIds.put(R.id.media_restore_list, 3);
        sViewsWithIds.put(R.id.media_restore_empty, 4);
        sViewsWithIds.put(R.id.media_restore_bottom_bar, 5);
        sViewsWithIds.put(R.id.oh, 6);
        sViewsWithIds.put(R.id.o6, 7);
        sViewsWithIds.put(R.id.oa, 8);
        sViewsWithIds.put(R.id.on, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMediaRestoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is static and runs before delegating to the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityMediaRestoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the base's parameter order. For example, b gets slot 4
        // (R.id.media_restore_empty), i gets slot 3 (R.id.media_restore_list), and j gets slot 1
        // (R.id.a1k). A view of another type at a mapped id makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.solrenia.seach.view.AppItemView) bindings[7]
            , (com.solrenia.seach.view.AppItemView) bindings[8]
            , (com.solrenia.seach.view.AppItemView) bindings[6]
            , (com.solrenia.seach.view.AppItemView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Slot 0 is the root, a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags becomes 1 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough since the layout binds no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use when
            // writing it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // No views need updating, so hasPendingBindings returns false afterward until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Set before the constructor body runs, then replaced by invalidateAll during construction.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
