/*
 * Holds typed handles to the views of the activity_scan layout, plus one bindable click listener
 * that is shared by the scan and stop icons. inflate builds a new tree from that layout, and bind
 * wraps one that already exists. Each overload lacking a component argument forwards to a sibling
 * with the default component. The five view fields are final and set only in the constructor. The
 * listener is the one value that changes: it is read through the getter and written through the
 * abstract setter that the subclass implements.
 */
package com.solrenia.seach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.recycle.bin.restore.data.R;

public abstract class ActivityScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final FrameLayout scanContainer;

  @NonNull
  public final ImageView stopIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RelativeLayout progressLayout;

  /**
   * Assigning this field directly sets no dirty bit, so neither icon picks up the new listener
   * until some other rebind runs.
   */
  @Bindable
  public View.OnClickListener onClickListener;

  /**
   * Views arrive already located, and the subclass decides which bindings slot feeds each
   * parameter.
   */
  public ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView scanIcon, FrameLayout scanContainer, ImageView stopIcon, TextView statusText,
      RelativeLayout progressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanIcon = scanIcon;
    this.scanContainer = scanContainer;
    this.stopIcon = stopIcon;
    this.statusText = statusText;
    this.progressLayout = progressLayout;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return onClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Null parent and attachToRoot false: the tree is returned detached, and the caller attaches
    // it.
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // If attachToRoot is true and a parent is given, the tree joins that parent immediately.
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, _bindingComponent);
  }

  public static ActivityScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Wraps an existing view rather than inflating; the result is cast to this layout's binding
    // type.
    return (ActivityScanBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_scan);
  }
}
