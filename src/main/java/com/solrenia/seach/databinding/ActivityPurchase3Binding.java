/*
 * Holds the three views of R.layout.activity_purchase3, set once by the subclass constructor and
 * never reassigned, so callers reach them without findViewById. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id and both bind overloads end in
 * ViewDataBinding.bind; those without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.solrenia.seach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.recycle.bin.restore.data.R;

/**
 * Base for layout R.layout.activity_purchase3: the single-plan paywall: a close icon, the price
 * line and the subscribe button.
 */
public abstract class ActivityPurchase3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final Button subscribeButton;

  /**
   * The views arrive already found by mapBindings in the subclass; this constructor only stores
   * them.
   */
  public ActivityPurchase3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView priceText, Button subscribeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.priceText = priceText;
    this.subscribeButton = subscribeButton;
  }

  @NonNull
  public static ActivityPurchase3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPurchase3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends its layout params to the inflated view; with attachToRoot true the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchase3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPurchase3Binding>inflateInternal(inflater, R.layout.activity_purchase3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPurchase3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return ViewDataBinding.<ActivityPurchase3Binding>inflateInternal(inflater, R.layout.activity_purchase3, null, false, component);
  }

  public static ActivityPurchase3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchase3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an inflated activity_purchase3.
    return (ActivityPurchase3Binding) ViewDataBinding.bind(component, view, R.layout.activity_purchase3);
  }
}
