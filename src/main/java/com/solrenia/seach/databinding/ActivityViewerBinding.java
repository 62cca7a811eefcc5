package com.solrenia.seach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.recycle.bin.restore.data.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Binding for layout R.layout.activity_viewer. It holds the image, player and text views, plus the click
 * listener that the layout applies to its views.
 */
public abstract class ActivityViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final StyledPlayerView playerView;

  /**
   * Assign this through setOnClickListener so the subclass marks it dirty and schedules a rebind.
   * Writing the field directly does neither.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  @NonNull
  public final TextView textView;

  public ActivityViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, StyledPlayerView playerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.playerView = playerView;
    this.textView = textView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityViewerBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViewerBinding inflateViewWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewerBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while R.layout.activity_viewer belongs to this binding class. If this points at
    // another layout, it throws ClassCastException.
    return (ActivityViewerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_viewer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityViewerBinding inflateViewNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityViewerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_viewer, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating one. The view must be the root of
   * R.layout.activity_viewer.
   */
  public static ActivityViewerBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewerBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityViewerBinding)bind(component, view, R.layout.activity_viewer);
  }
}
