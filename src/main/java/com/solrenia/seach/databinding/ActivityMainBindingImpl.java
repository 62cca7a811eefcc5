/*
 * Builds the binding for R.layout.activity_main. mapBindings gathers the root and sixteen id'd
 * views into a 17-slot array, and the constructor casts those slots into the base class fields in
 * parameter order. invalidateAll, hasPendingBindings and executeBindings share the mDirtyFlags bit
 * under the binding's lock. There are no variables or observed fields, so a rebind only clears
 * that bit.
 */
package com.solrenia.seach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.game.recycle.bin.restore.data.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each id to a slot in the bindings array. Slot 0 is the root, so sixteen ids need an
        // array of 17.
        sViewsWithIds.put(R.id.main_top_bar, 1);
        sViewsWithIds.put(R.id.p6, 2);
        sViewsWithIds.put(R.id.pa, 3);
        sViewsWithIds.put(R.id.qi, 4);
        sViewsWithIds.put(R.id.qk, 5);
        sViewsWithIds.put(R.id.qj, 6);
        sViewsWithIds.put(R.id.t3, 7);
        sViewsWithIds.put(R.id.main_whatsapp, 8);
        sViewsWithIds.put(R.id.main_sd_card, 9);
        sViewsWithIds.put(R.id.main_refund, 10);
        sViewsWithIds.put(R.id.main_similar, 11);
        sViewsWithIds.put(R.id.main_rating, 12);
        sViewsWithIds.put(R.id.main_game, 13);
        sViewsWithIds.put(R.id.ob, 14);
        sViewsWithIds.put(R.id.o_, 15);
        sViewsWithIds.put(R.id.oc, 16);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is static and runs before delegating to the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base's parameters. For example, x gets slot 1
        // (R.id.main_top_bar), w gets slot 7 (R.id.t3), and f gets slot 15 (R.id.o_). A view of
        // another type at any mapped id makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.solrenia.seach.view.AppItemView) bindings[13]
            , (com.solrenia.seach.view.AppItemView) bindings[12]
            , (com.solrenia.seach.view.AppItemView) bindings[9]
            , (com.solrenia.seach.view.AppItemView) bindings[10]
            , (com.solrenia.seach.view.AppItemView) bindings[11]
            , (com.solrenia.seach.view.AppItemView) bindings[8]
            , (com.whale.ad.view.AppNativeAdView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Slot 0 is the root, a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can later be found from that view.
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags goes from all ones to 1 and a rebind is
        // requested.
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
            // Reads the flag under the same lock used by invalidateAll and executeBindings, so it
            // sees their latest write.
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
            // With no views to update, the only effect is that hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Set before the constructor body runs, then replaced by invalidateAll during construction.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
