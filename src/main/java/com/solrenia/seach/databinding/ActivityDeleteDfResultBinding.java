/*
 * Holds the views of R.layout.activity_delete_df_result and a click listener, and offers static
 * ways to inflate that layout or bind an existing view of it. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one. Those
 * overloads hand the layout id to ViewDataBinding and cast the result to this type. The views are
 * fixed at construction, while the listener is set later through setOnClickListener.
 */
package com.solrenia.seach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.recycle.bin.restore.data.R;
import com.whale.ad.view.AppNativeAdView;

/**
 * Base for layout R.layout.activity_delete_df_result: an ad view, a toolbar and one bindable click listener. The subclass
 * supplies the views in constructor order.
 */
public abstract class ActivityDeleteDfResultBinding extends ViewDataBinding {
  @NonNull
  public final AppNativeAdView adView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * getOnClickListener returns this field, and the subclass's setOnClickListener writes it.
   */
  @Bindable
  public View.OnClickListener onClickListener;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and both views are stored as given with no
   * null check.
   */
  public ActivityDeleteDfResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppNativeAdView adView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.toolbar = toolbar;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return onClickListener;
  }

  @NonNull
  public static ActivityDeleteDfResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the layout is inflated with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeleteDfResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot together with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteDfResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding builds the binding for this layout id, and the cast narrows it to this base
    // type.
    return (ActivityDeleteDfResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_delete_df_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteDfResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDeleteDfResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_delete_df_result, null, false, component);
  }

  /**
   * Binds a view already inflated from R.layout.activity_delete_df_result, using the default component.
   */
  public static ActivityDeleteDfResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeleteDfResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds with the given component, so the view must come from this layout.
    return (ActivityDeleteDfResultBinding) ViewDataBinding.bind(component, view, R.layout.activity_delete_df_result);
  }
}
