package com.solrenia.seach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.recycle.bin.restore.data.R;

/**
 * Binding for a layout with no child views. Every inflate and bind overload ends up on
 * R.layout.item_last_duplicate, so all of them return the same kind of binding.
 */
public abstract class ItemLastDuplicateBinding extends ViewDataBinding {
  public ItemLastDuplicateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLastDuplicateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLastDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLastDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLastDuplicateBinding>inflateInternal(inflater, R.layout.item_last_duplicate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLastDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached and without parent layout
    // params. The caller has to add it to a container.
    return ViewDataBinding.<ItemLastDuplicateBinding>inflateInternal(inflater, R.layout.item_last_duplicate, null, false, component);
  }

  public static ItemLastDuplicateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLastDuplicateBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must have been inflated from R.layout.item_last_duplicate for the cast to
    // hold.
    return (ItemLastDuplicateBinding)bind(component, view, R.layout.item_last_duplicate);
  }
}
