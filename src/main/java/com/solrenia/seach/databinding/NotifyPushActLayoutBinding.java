/*
 * Abstract binding for R.layout.notify_push_act_layout that exposes four child views as typed
 * final fields and offers inflate and bind factories. The shorter overloads fill in the default
 * binding component and forward to the four-argument inflate or the two-argument bind. Those in
 * turn hand the layout id to ViewDataBinding, which creates the concrete subclass that fills the
 * fields. Inflation without a parent passes null and false, so the root comes back detached.
 */
package com.solrenia.seach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.recycle.bin.restore.data.R;

/**
 * Holds the four child views of R.layout.notify_push_act_layout. The fields are final and assigned once, so a binding
 * stays tied to the views it was created with.
 */
public abstract class NotifyPushActLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final TextView descriptionText;

  public NotifyPushActLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hintText, ImageView iconImage, AppCompatImageView arrowImage,
      TextView descriptionText) {
    // The base constructor runs before the view fields are assigned; _localFieldCount is the
    // number of observable fields the binding will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.hintText = hintText;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public static NotifyPushActLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotifyPushActLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil has registered globally, so callers need
    // not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotifyPushActLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent; the binding is
    // returned in both cases.
    return ViewDataBinding.<NotifyPushActLayoutBinding>inflateInternal(inflater, R.layout.notify_push_act_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NotifyPushActLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout parameters from the XML are not turned into
    // container-specific params.
    return ViewDataBinding.<NotifyPushActLayoutBinding>inflateInternal(inflater, R.layout.notify_push_act_layout, null, false, component);
  }

  public static NotifyPushActLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotifyPushActLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated notify_push_act_layout; for any other layout the
    // cast to this type fails.
    return (NotifyPushActLayoutBinding)bind(component, view, R.layout.notify_push_act_layout);
  }
}
