/*
 * Holds the one view of R.layout.activity_recovering that it exposes, the Toolbar field c, set
 * once by the subclass constructor. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id and both bind overloads end in ViewDataBinding.bind; overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.solrenia.seach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.recycle.bin.restore.data.R;

/**
 * Base for layout R.layout.activity_recovering: the progress screen shown while a file is
 * recovered, with its toolbar.
 */
public abstract class ActivityRecoveringBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar c;

  /**
   * c arrives already found by mapBindings; this constructor only stores it.
   */
  public ActivityRecoveringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar c) {
    super(_bindingComponent, _root, _localFieldCount);
    this.c = c;
  }

  @NonNull
  public static ActivityRecoveringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecoveringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends its layout params; with attachToRoot true the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecoveringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecoveringBinding>inflateInternal(inflater, R.layout.activity_recovering, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRecoveringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root gets no container layout params and stays detached until added.
    return ViewDataBinding.<ActivityRecoveringBinding>inflateInternal(inflater, R.layout.activity_recovering, null, false, component);
  }

  public static ActivityRecoveringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecoveringBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an inflated activity_recovering.
    return (ActivityRecoveringBinding) ViewDataBinding.bind(component, view, R.layout.activity_recovering);
  }
}
