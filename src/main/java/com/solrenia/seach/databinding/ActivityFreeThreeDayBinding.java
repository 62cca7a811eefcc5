/*
 * Holds three views of R.layout.activity_free_three_day: an ImageView, a Button and a TextView,
 * filled in by the constructor from a data-binding subclass. The static inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind. The shorter forms supply DataBindingUtil.getDefaultComponent() as the
 * component. There are no variables or listeners, so a binding only gives access to views.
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
 * Base for layout R.layout.activity_free_three_day: the free-trial offer: a close icon, the start
 * button and the price line.
 */
public abstract class ActivityFreeThreeDayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView b;

  @NonNull
  public final Button c;

  @NonNull
  public final TextView k;

  /**
   * The arguments are stored in order into b, c and k. The subclass chooses which inflated view
   * goes into each slot.
   */
  public ActivityFreeThreeDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView b, Button c, TextView k) {
    // Passes the subclass's count of observed fields to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.c = c;
    this.k = k;
  }

  @NonNull
  public static ActivityFreeThreeDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFreeThreeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root to build layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeThreeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_free_three_day and returns the binding created for it, typed as
    // this class.
    return ViewDataBinding.<ActivityFreeThreeDayBinding>inflateInternal(inflater, R.layout.activity_free_three_day, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFreeThreeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFreeThreeDayBinding>inflateInternal(inflater, R.layout.activity_free_three_day, null, false, component);
  }

  public static ActivityFreeThreeDayBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated rather than creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeThreeDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Selects the binding class by this layout's id, so the view should be the root of an inflated
    // R.layout.activity_free_three_day.
    return (ActivityFreeThreeDayBinding) ViewDataBinding.bind(component, view, R.layout.activity_free_three_day);
  }
}
