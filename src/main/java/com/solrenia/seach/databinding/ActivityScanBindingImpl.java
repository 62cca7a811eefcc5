/*
 * Concrete scan-screen binding that collects six views from the tree. On each rebind it installs
 * the current click listener on both the scan icon and the stop icon. The listener setter and
 * invalidateAll set bits in the dirty mask under the object lock, then request a rebind.
 * executeBindings snapshots and clears that mask under the lock before touching the views.
 */
package com.solrenia.seach.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.recycle.bin.restore.data.R;

public class ActivityScanBindingImpl extends ActivityScanBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only slots 3 to 5 are found by id; slots 0 (root), 1 (scan icon) and 2 (stop icon) are
    // filled from their binding tags.
    sViewsWithIds.put(R.id.scan_progress_layout, 3);
    sViewsWithIds.put(R.id.scan_status_text, 4);
    sViewsWithIds.put(R.id.scan_container, 5);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  // bit 0: click listener changed, bit 1: full rebind requested
  public long dirtyFlags = -1L;

  public ActivityScanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root, the two icons, and three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ActivityScanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the parent constructor, not the slot numbers: slot 5, the
    // container, is the second argument, and slot 2, the stop icon, is the third.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (FrameLayout) bindings[5], (ImageView) bindings[2], (TextView) bindings[4], (RelativeLayout) bindings[3]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.scanIcon.setTag(null);
    // The root and both icons have their binding tags cleared once they are captured.
    this.stopIcon.setTag(null);
    setRootTag(root);
    // Setting everything dirty makes the first pass install the listener on both icons, even while
    // it is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 alone satisfies the 0x3 mask, so earlier bits can be overwritten.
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
    if (1 == variableId) {
      // Id 1 is the listener variable; a non-listener object throws ClassCastException, and other
      // ids return false with nothing changed.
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
    // Observers of property 1 hear about the change before the icons are updated.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // No observable fields exist here, so this always returns false.
        return false;
    }
  }

  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = this.dirtyFlags;
          // Bits set while the icons update are kept for the next pass, because the mask is copied
          // and cleared atomically.
          this.dirtyFlags = 0;
      }
      android.view.View.OnClickListener onClickListener = this.onClickListener;
      // Example: after construction the mask is 2, and 2 & 3 is nonzero, so both icons receive the
      // same listener; code handling the click must tell the icons apart by the View it is given.
      if ((dirtyFlags & 0x3L) != 0) {
            this.scanIcon.setOnClickListener(onClickListener);
            this.stopIcon.setOnClickListener(onClickListener);
        }
  }
}
