/*
 * Holds typed handles to the views of the activity_restore layout, plus one bindable click
 * listener. The static inflate methods build a new view tree from that layout, and bind wraps a
 * tree that already exists. Each overload without a component argument passes DataBindingUtil's
 * default component to the overload that takes one. The seven view fields are final and set only
 * by the constructor, so they keep pointing at the views captured then. The listener is the one
 * value that changes, and it is changed through the abstract setter that the concrete subclass
 * implements.
 */
package com.solrenia.seach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.recycle.bin.restore.data.R;

public abstract class ActivityRestoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout bottomBar;

  /**
   * Writing this public field directly sets no dirty bit, so the back icon keeps its old listener
   * until a rebind runs for some other reason; setOnClickListener records the change.
   */
  @Bindable
  public View.OnClickListener onClickListener;

  /**
   * Each view is passed in already found, and the subclass decides which slot of its bindings
   * array fills which parameter.
   */
  public ActivityRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, RelativeLayout topBar, ImageView emptyIcon, TextView titleText,
      RecyclerView itemList, TextView emptyText, RelativeLayout bottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.topBar = topBar;
    this.emptyIcon = emptyIcon;
    this.titleText = titleText;
    this.itemList = itemList;
    this.emptyText = emptyText;
    this.bottomBar = bottomBar;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return onClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent and attachToRoot false, the new tree stays detached and the caller
    // attaches the returned root view itself.
    return ViewDataBinding.<ActivityRestoreBinding>inflateInternal(inflater, R.layout.activity_restore, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With a parent and attachToRoot true, the inflated tree is added to that parent at once.
    return ViewDataBinding.<ActivityRestoreBinding>inflateInternal(inflater, R.layout.activity_restore, root, attachToRoot, _bindingComponent);
  }

  public static ActivityRestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestoreBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Wraps a view that is already inflated instead of building a new one; the result is cast to
    // this layout's binding type.
    return (ActivityRestoreBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_restore);
  }
}
