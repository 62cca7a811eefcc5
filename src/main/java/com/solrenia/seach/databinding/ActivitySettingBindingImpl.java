/*
 * Concrete settings-screen binding that fills the eight view handles from the inflated tree. It
 * holds a dirty mask but has nothing to apply, because the layout binds no variables and no
 * observable fields. invalidateAll marks the mask and requests a rebind, and executeBindings only
 * clears it. After the first pass, hasPendingBindings therefore reports false and the binding
 * leaves the views unchanged.
 */
package com.solrenia.seach.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.recycle.bin.restore.data.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 8 are all looked up by id; slot 0, the root, is the only slot not listed.
    sViewsWithIds.put(R.id.setting_toolbar, 1);
    sViewsWithIds.put(R.id.setting_privacy_item, 2);
    sViewsWithIds.put(R.id.setting_toggle_check, 3);
    sViewsWithIds.put(R.id.setting_clean_item, 4);
    sViewsWithIds.put(R.id.setting_title_text, 5);
    sViewsWithIds.put(R.id.setting_about_item, 6);
    sViewsWithIds.put(R.id.setting_feedback_item, 7);
    sViewsWithIds.put(R.id.setting_action_button, 8);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root plus eight id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example of the mapping: slot 8, the action button, is the first argument; slot 1, the
    // toolbar, is the seventh; and slot 5, the title text, is the last.
    super(bindingComponent, root, 0, (ShapeTextView) bindings[8], (ShapeLinearLayout) bindings[4], (ShapeLinearLayout) bindings[2], (ShapeLinearLayout) bindings[6], (ShapeLinearLayout) bindings[7], (CheckBox) bindings[3], (Toolbar) bindings[1], (TextView) bindings[5]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's binding tag is cleared after capture.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit suffices, because hasPendingBindings only tests the mask for zero.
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
    boolean variableSet = true;
    // Returns true for every id but stores nothing, since there is no field to hold a variable.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // No observable fields are tracked, so every call returns false.
        return false;
    }
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          // Clearing the mask under the lock ends the pending state reported by
          // hasPendingBindings.
          this.dirtyFlags = 0;
      }
  }
}
