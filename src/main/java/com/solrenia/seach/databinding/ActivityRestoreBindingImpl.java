/*
 * Concrete restore-screen binding that captures the layout's views and keeps a dirty bit mask. On
 * each rebind it copies the current click listener onto the back icon. setOnClickListener and
 * invalidateAll set bits under the object lock and then request a rebind. executeBindings later
 * takes and clears the mask under the same lock, and applies the listener only if a relevant bit
 * was set.
 */
package com.solrenia.seach.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.recycle.bin.restore.data.R;

public class ActivityRestoreBindingImpl extends ActivityRestoreBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Maps layout ids to slots of the bindings array; slots 0 and 1 are missing here, so the root
    // and the back icon are filled from their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.restore_bottom_bar, 2);
    sViewsWithIds.put(R.id.restore_empty_text, 3);
    sViewsWithIds.put(R.id.restore_item_list, 4);
    sViewsWithIds.put(R.id.restore_top_bar, 5);
    sViewsWithIds.put(R.id.restore_empty_icon, 6);
    sViewsWithIds.put(R.id.restore_title_text, 7);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  // bit 0: click listener changed, bit 1: full rebind requested
  public long dirtyFlags = -1L;

  public ActivityRestoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: 0 is the root, 1 the back icon, and 2 to 7 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ActivityRestoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (RelativeLayout) bindings[5], (ImageView) bindings[6], (TextView) bindings[7], (RecyclerView) bindings[4], (TextView) bindings[3], (RelativeLayout) bindings[2]);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Once captured, the binding tags on the root and back icon are cleared.
    this.rootLayout.setTag(null);
    this.backIcon.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings installs the listener, even while it is
    // still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing: bit 1 alone already passes the 0x3 test in executeBindings, so
        // earlier bits need not be kept.
        dirtyFlags = 2;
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
    // Id 1 is the listener variable; a null value passes the cast, any other object type throws
    // ClassCastException, and any other id returns false.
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
    this.onClickListener = OnClickListener;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Observers of property 1 are told of the change before the views are updated.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // This binding watches no observable fields, so no field change ever triggers a rebind.
        return false;
    }
  }

  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = this.dirtyFlags;
          // Taking and clearing the mask under the lock means a bit set while the views update
          // waits for the next pass instead of being lost.
          this.dirtyFlags = 0;
      }
      android.view.View.OnClickListener onClickListener = this.onClickListener;
      // Example: after setOnClickListener alone the mask is 1, and 1 & 3 is nonzero, so the
      // listener (null included) goes onto the back icon; with mask 0 nothing is touched.
      if ((dirtyFlags & 0x3L) != 0) {
            this.backIcon.setOnClickListener(onClickListener);
        }
  }
}
