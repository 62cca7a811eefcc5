/*
 * Concrete binding for the right-away-pur layout. It fills the ten view handles from the tree and
 * keeps a dirty mask, but it has no variables or observable fields to apply. invalidateAll sets
 * the mask and requests a rebind, and executeBindings only clears it. After the first pass,
 * therefore, hasPendingBindings turns false, and the binding itself never changes the views.
 */
package com.solrenia.seach.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.recycle.bin.restore.data.R;
import com.rey.material.widget.Button;

public class ActivityRightAwayPurBindingImpl extends ActivityRightAwayPurBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 10 are all found by id; only slot 0, the root, is absent from this table.
    sViewsWithIds.put(R.id.pur_icon_image, 1);
    sViewsWithIds.put(R.id.pur_content_layout, 2);
    sViewsWithIds.put(R.id.pur_subtitle_text, 3);
    sViewsWithIds.put(R.id.pur_price_text, 4);
    sViewsWithIds.put(R.id.pur_discount_text, 5);
    sViewsWithIds.put(R.id.pur_note_text, 6);
    sViewsWithIds.put(R.id.pur_title_text, 7);
    sViewsWithIds.put(R.id.pur_close_icon, 8);
    sViewsWithIds.put(R.id.pur_action_button, 9);
    sViewsWithIds.put(R.id.pur_footer_text, 10);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public ActivityRightAwayPurBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots: the root plus ten id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public ActivityRightAwayPurBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example of the mapping: slot 9 holds the action button and becomes the second argument, and
    // slot 7 holds the title text and becomes the fifth.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (Button) bindings[9], (ImageView) bindings[8], (LinearLayout) bindings[2], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[10]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's binding tag is cleared once the root has been captured.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough, because hasPendingBindings only reads the mask and executeBindings
        // only clears it.
        dirtyFlags = 1;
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
    // Returns true for any id without storing the value, since no field exists to hold it.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // No observable fields are tracked, so every call returns false.
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          // Clearing under the lock ends the pending state that hasPendingBindings reports.
          this.dirtyFlags = 0;
      }
  }
}
