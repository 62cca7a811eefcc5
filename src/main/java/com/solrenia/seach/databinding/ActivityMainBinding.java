/*
 * Holds the sixteen views of R.layout.activity_main: LinearLayouts, ImageViews, six AppItemViews
 * and one AppNativeAdView, which a data-binding subclass passes to the constructor. The static
 * inflate overloads all end in ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads end in ViewDataBinding.bind. The shorter forms supply
 * DataBindingUtil.getDefaultComponent() as the component. The class declares no variables, so
 * callers only read views from the fields.
 */
package com.solrenia.seach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.recycle.bin.restore.data.R;
import com.solrenia.seach.view.AppItemView;
import com.whale.ad.view.AppNativeAdView;

/**
 * Base for layout R.layout.activity_main: the home screen: the top bar, the restore entries, the
 * tool items and a native ad.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout f;

  @NonNull
  public final LinearLayout g;

  @NonNull
  public final LinearLayout h;

  @NonNull
  public final ImageView i;

  @NonNull
  public final ImageView k;

  @NonNull
  public final LinearLayout l;

  @NonNull
  public final LinearLayout o;

  @NonNull
  public final LinearLayout p;

  @NonNull
  public final AppItemView q;

  @NonNull
  public final AppItemView r;

  @NonNull
  public final AppItemView s;

  @NonNull
  public final AppItemView t;

  @NonNull
  public final AppItemView u;

  @NonNull
  public final AppItemView v;

  @NonNull
  public final AppNativeAdView w;

  @NonNull
  public final LinearLayout x;

  /**
   * Arguments are stored in order into the same-named fields. Several share a type, such as the
   * six AppItemViews, so a swapped argument would compile and bind the wrong view.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout f, LinearLayout g, LinearLayout h, ImageView i, ImageView k, LinearLayout l,
      LinearLayout o, LinearLayout p, AppItemView q, AppItemView r, AppItemView s, AppItemView t,
      AppItemView u, AppItemView v, AppNativeAdView w, LinearLayout x) {
    // Passes the subclass's observed-field count to ViewDataBinding as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.k = k;
    this.l = l;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root to build layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_main and returns the binding created for it, typed as this class.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated rather than creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Selects the binding class by this layout's id, so the view should be the root of an inflated
    // R.layout.activity_main.
    return (ActivityMainBinding) ViewDataBinding.bind(component, view, R.layout.activity_main);
  }
}
