/*
 * Holds an ad view, a RecyclerView and a toolbar from R.layout.activity_doc_scan, plus a click
 * listener, and offers static ways to inflate the layout or bind an existing view of it. Overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent() to the ones that take
 * one. Those pass the layout id to ViewDataBinding and cast the result to this type. The views are
 * set once in the constructor, and the listener is set later through the abstract
 * setOnClickListener.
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
import androidx.recyclerview.widget.RecyclerView;

import com.game.recycle.bin.restore.data.R;
import com.whale.ad.view.AppNativeAdView;

/**
 * Base for layout R.layout.activity_doc_scan: an ad view, a RecyclerView, a toolbar and one bindable click
 * listener.
 */
public abstract class ActivityDocScanBinding extends ViewDataBinding {
  @NonNull
  public final AppNativeAdView adView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * getOnClickListener reads this field, and the subclass's setOnClickListener writes it.
   */
  @Bindable
  public View.OnClickListener onClickListener;

  public ActivityDocScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppNativeAdView adView, RecyclerView recyclerView, Toolbar toolbar) {
    // _localFieldCount goes to ViewDataBinding unchanged, and the three views are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return onClickListener;
  }

  @NonNull
  public static ActivityDocScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDocScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDocScanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_doc_scan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDocScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false to ViewDataBinding.
    return (ActivityDocScanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_doc_scan, null, false, component);
  }

  public static ActivityDocScanBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from R.layout.activity_doc_scan.
    return (ActivityDocScanBinding) ViewDataBinding.bind(component, view, R.layout.activity_doc_scan);
  }
}
