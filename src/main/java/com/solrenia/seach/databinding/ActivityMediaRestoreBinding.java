/*
 * Holds nine views of R.layout.activity_media_restore: LinearLayouts, an ImageView, four
 * AppItemViews, a RecyclerView and a Toolbar, which a data-binding subclass passes in. The static
 * inflate overloads end in ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads end in ViewDataBinding.bind. The shorter forms fill in
 * DataBindingUtil.getDefaultComponent() as the component. The class declares no variables, so
 * callers only use the fields.
 */
package com.solrenia.seach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.recycle.bin.restore.data.R;
import com.solrenia.seach.view.AppItemView;

/**
 * Base for layout R.layout.activity_media_restore: the recycle bin: a toolbar with a menu icon, the
 * list, its empty view and the selection bar.
 */
public abstract class ActivityMediaRestoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final AppItemView d;

  @NonNull
  public final AppItemView e;

  @NonNull
  public final AppItemView f;

  @NonNull
  public final AppItemView g;

  @NonNull
  public final LinearLayout h;

  @NonNull
  public final RecyclerView i;

  @NonNull
  public final Toolbar j;

  /**
   * Arguments are stored in order into the same-named fields. The four AppItemViews share a type,
   * so a swapped order would compile and silently mix them up.
   */
  public ActivityMediaRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout b, ImageView c, AppItemView d, AppItemView e, AppItemView f, AppItemView g,
      LinearLayout h, RecyclerView i, Toolbar j) {
    // Passes the subclass's observed-field count to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
  }

  @NonNull
  public static ActivityMediaRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMediaRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root to build layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_media_restore and returns the binding created for it, typed as
    // this class.
    return ViewDataBinding.<ActivityMediaRestoreBinding>inflateInternal(inflater, R.layout.activity_media_restore, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMediaRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMediaRestoreBinding>inflateInternal(inflater, R.layout.activity_media_restore, null, false, component);
  }

  public static ActivityMediaRestoreBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated rather than creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaRestoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Selects the binding class by this layout's id, so the view should be the root of an inflated
    // R.layout.activity_media_restore.
    return (ActivityMediaRestoreBinding) ViewDataBinding.bind(component, view, R.layout.activity_media_restore);
  }
}
