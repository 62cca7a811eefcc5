/*
 * Holds five views of R.layout.activity_personal: four LinearLayouts and a Toolbar, which a
 * data-binding subclass passes to the constructor. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind. The one- and three-argument forms supply
 * DataBindingUtil.getDefaultComponent() as the component. There are no bindable variables, so
 * callers only read views from the fields.
 */
package com.solrenia.seach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.recycle.bin.restore.data.R;

/**
 * Base for layout R.layout.activity_personal: the personal page: a toolbar and the subscribe,
 * rating, exit and settings items.
 */
public abstract class ActivityPersonalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout b;

  @NonNull
  public final LinearLayout c;

  @NonNull
  public final LinearLayout d;

  @NonNull
  public final LinearLayout e;

  @NonNull
  public final Toolbar g;

  /**
   * Arguments are stored in order into b, c, d, e and g. The four LinearLayouts share a type, so a
   * swapped order would compile and bind the wrong views.
   */
  public ActivityPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout b, LinearLayout c, LinearLayout d, LinearLayout e, Toolbar g) {
    // Passes the subclass's observed-field count to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.g = g;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root to build layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_personal and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<ActivityPersonalBinding>inflateInternal(inflater, R.layout.activity_personal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalBinding>inflateInternal(inflater, R.layout.activity_personal, null, false, component);
  }

  public static ActivityPersonalBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated rather than creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // Selects the binding class by this layout's id, so the view should be the root of an inflated
    // R.layout.activity_personal.
    return (ActivityPersonalBinding) ViewDataBinding.bind(component, view, R.layout.activity_personal);
  }
}
