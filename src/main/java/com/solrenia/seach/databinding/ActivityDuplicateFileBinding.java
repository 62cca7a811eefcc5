/*
 * Holds the five views of R.layout.activity_duplicate_file and offers static ways to inflate that
 * layout or bind an existing view of it. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the ones that take one. Those hand the layout id to
 * ViewDataBinding and cast the result to this type. There are no bindable variables, so the
 * binding holds only views fixed at construction.
 */
package com.solrenia.seach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.recycle.bin.restore.data.R;
import com.whale.ad.view.AppNativeAdView;

/**
 * Base for layout R.layout.activity_duplicate_file: a LinearLayout, an ad view, a RecyclerView, a toolbar and a title,
 * with no bindable variables.
 */
public abstract class ActivityDuplicateFileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppNativeAdView adView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and each view is stored as given with no
   * null check.
   */
  public ActivityDuplicateFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, AppNativeAdView adView,
      RecyclerView recyclerView, Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.adView = adView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityDuplicateFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with the default component, so the result has no parent
    // and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDuplicateFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDuplicateFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout and builds its binding, and the cast narrows that
    // binding to this base type.
    return (ActivityDuplicateFileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_duplicate_file, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDuplicateFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return (ActivityDuplicateFileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_duplicate_file, null, false, component);
  }

  /**
   * Binds an existing view inflated from R.layout.activity_duplicate_file, using the default component.
   */
  public static ActivityDuplicateFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDuplicateFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds with the given component, so the view must come from this layout.
    return (ActivityDuplicateFileBinding) ViewDataBinding.bind(component, view, R.layout.activity_duplicate_file);
  }
}
