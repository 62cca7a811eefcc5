/*
 * Abstract binding for the media preview dialog layout, exposing its card, photo view, video view
 * and three pairs of text view and item view as final fields. The constructor takes them in a
 * different order from the fields: text views first, then item views, then photo, card and video,
 * and the concrete subclass must pass them in that order. The static factories inflate the layout
 * or wrap an existing root and cast the library's result to this type, and the short forms supply
 * DataBindingUtil's default component.
 */
package com.solrenia.seach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.recycle.bin.restore.data.R;
import com.hd.whale.common.widget.photoview.PhotoView;
import com.solrenia.seach.view.AppItemView;

/**
 * Binding for R.layout.dialog_media_preview: a card, a photo view, a video view, and three pairs of text view and
 * item view named first, second and third.
 */
public abstract class DialogMediaPreviewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final AppItemView firstItemView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final AppItemView secondItemView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final AppItemView thirdItemView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final VideoView videoView;

  /**
   * Arguments are assigned by position, so swapping two of the same type, such as two TextViews,
   * still compiles but attaches each field to the wrong view.
   */
  public DialogMediaPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView,
      AppItemView firstItemView, AppItemView secondItemView, AppItemView thirdItemView,
      PhotoView photoView, CardView cardView, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.firstItemView = firstItemView;
    this.secondItemView = secondItemView;
    this.thirdItemView = thirdItemView;
    this.photoView = photoView;
    this.cardView = cardView;
    this.videoView = videoView;
  }

  @NonNull
  public static DialogMediaPreviewBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not resolved against any
    // container.
    return inflateViewNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMediaPreviewBinding inflateViewWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root as a child, so root must not be
    // null then.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMediaPreviewBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while R.layout.dialog_media_preview belongs to this binding class.
    return (DialogMediaPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_media_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogMediaPreviewBinding inflateViewNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same library call as the four-argument form, with a null parent and no attaching.
    return (DialogMediaPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_media_preview, null, false, component);
  }

  /**
   * Wraps an existing root of R.layout.dialog_media_preview instead of inflating one.
   */
  public static DialogMediaPreviewBinding bindView(@NonNull View view) {
    // Wraps the view with the default component, the same as the inflate factories use.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMediaPreviewBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of this layout, or the library has no binding of this
    // type to return.
    return (DialogMediaPreviewBinding)bind(component, view, R.layout.dialog_media_preview);
  }
}
