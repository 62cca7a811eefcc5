/*
 * Abstract binding for the viewer dialog layout, exposing one button and a bindable click listener
 * field. The subclass decides what setOnClickListener does, and getOnClickListener returns
 * whatever that field holds. The static factories inflate or wrap the layout and cast the library
 * result, and the short forms pass DataBindingUtil's default component.
 */
package com.solrenia.seach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.recycle.bin.restore.data.R;

/**
 * Binding for R.layout.dialog_viewer: one button and a bindable click listener.
 */
public abstract class DialogViewerBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @Bindable
  public View.OnClickListener mOnClickListener;

  public DialogViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * The subclass implements this and stores the value in mOnClickListener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogViewerBinding inflateView(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against any container.
    return inflateViewNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogViewerBinding inflateViewWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the result is added to root as a child, so root must be non-null in
    // that case.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogViewerBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while R.layout.dialog_viewer belongs to this binding class.
    return (DialogViewerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_viewer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogViewerBinding inflateViewNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same library call as the four-argument form, with the parent null and attaching off.
    return (DialogViewerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_viewer, null, false, component);
  }

  /**
   * Wraps an existing root of R.layout.dialog_viewer instead of inflating one.
   */
  public static DialogViewerBinding bindView(@NonNull View view) {
    // Wraps an existing root using the default component, the same one the inflate factories use.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogViewerBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (DialogViewerBinding)bind(component, view, R.layout.dialog_viewer);
  }
}
