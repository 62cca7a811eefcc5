/*
 * Holds the five views of R.layout.activity_purchase: two text views, two buttons and an image
 * view, each set once by the subclass constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id and both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so callers normally use those.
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
 * Base for layout R.layout.activity_purchase: the paywall with a free-trial and an annual plan.
 */
public abstract class ActivityPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView annualPriceText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button freeButton;

  @NonNull
  public final TextView freePriceText;

  @NonNull
  public final Button payNowButton;

  /**
   * Parameters come in alphabetical name order; the subclass maps its slots onto them, so changing
   * this order needs the same change there.
   */
  public ActivityPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView annualPriceText, ImageView closeButton, Button freeButton, TextView freePriceText, Button
      payNowButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.annualPriceText = annualPriceText;
    this.closeButton = closeButton;
    this.freeButton = freeButton;
    this.freePriceText = freePriceText;
    this.payNowButton = payNowButton;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends its layout params; with attachToRoot true the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPurchaseBinding>inflateInternal(inflater, R.layout.activity_purchase, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root gets no container layout params and stays detached until added.
    return ViewDataBinding.<ActivityPurchaseBinding>inflateInternal(inflater, R.layout.activity_purchase, null, false, component);
  }

  public static ActivityPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an inflated activity_purchase.
    return (ActivityPurchaseBinding) ViewDataBinding.bind(component, view, R.layout.activity_purchase);
  }
}
