/*
 * Typed entry points for R.layout.activity_purchase2: every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind, each casting the result to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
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
 * Base for layout R.layout.activity_purchase2: a paywall page without views that the code reaches.
 */
public abstract class ActivityPurchase2Binding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the subclass watches; the subclass passes 0.
   */
  public ActivityPurchase2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPurchase2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPurchase2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends its layout params to the inflated view; with attachToRoot true the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchase2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPurchase2Binding>inflateInternal(inflater, R.layout.activity_purchase2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPurchase2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root view gets no layout params from a container and stays detached until the
    // caller adds it.
    return ViewDataBinding.<ActivityPurchase2Binding>inflateInternal(inflater, R.layout.activity_purchase2, null, false, component);
  }

  public static ActivityPurchase2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchase2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an inflated activity_purchase2.
    return (ActivityPurchase2Binding) ViewDataBinding.bind(component, view, R.layout.activity_purchase2);
  }
}
