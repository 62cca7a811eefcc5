/*
 * Abstract binding for the album fragment layout, exposing its recycler view and a bindable click
 * listener field. setOnClickListener is left to the subclass, and getOnClickListener returns the
 * field as it stands. The static factories inflate or wrap the layout and cast the library's
 * result, and the short forms pass DataBindingUtil's default component.
 */
package com.solrenia.seach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.recycle.bin.restore.data.R;

/**
 * Binding for R.layout.fragment_album: a recycler view and a bindable click listener.
 */
public abstract class FragmentAlbumBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public View.OnClickListener mOnClickListener;

  public FragmentAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the generated subclass, which writes the value into mOnClickListener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentAlbumBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against a
    // container.
    return inflateViewNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlbumBinding inflateViewWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root as a child, so root must be
    // non-null.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlbumBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while R.layout.fragment_album belongs to this binding class.
    return (FragmentAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_album, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAlbumBinding inflateViewNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same library call as the four-argument form, with a null parent and no attaching.
    return (FragmentAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_album, null, false, component);
  }

  /**
   * Wraps an existing root of R.layout.fragment_album instead of inflating one.
   */
  public static FragmentAlbumBinding bindView(@NonNull View view) {
    // Wraps an already inflated root with the default component, matching the inflate factories.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlbumBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAlbumBinding)bind(component, view, R.layout.fragment_album);
  }
}
