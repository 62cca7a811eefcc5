/*
 * Holds the views of R.layout.activity_doc_detail, which a data-binding subclass hands to the
 * constructor, plus one bindable click listener. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind. The shorter forms fill in DataBindingUtil.getDefaultComponent() as the
 * component. The listener is read through getOnClickListener and written through the abstract
 * setOnClickListener.
 */
package com.solrenia.seach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.recycle.bin.restore.data.R;

/**
 * Base for layout R.layout.activity_doc_detail: the document detail screen: file facts, the unlock,
 * open and reward actions and a toolbar.
 */
public abstract class ActivityDocDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView b;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final Barrier e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView k;

  @NonNull
  public final ImageView l;

  @NonNull
  public final LinearLayout m;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView o;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView q;

  @NonNull
  public final FrameLayout r;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView t;

  @NonNull
  public final Toolbar u;

  /**
   * Set through setOnClickListener, which the subclass implements.
   */
  @Bindable
  public View.OnClickListener onClickListener;

  /**
   * Each argument is stored in the final field of the same name. The subclass decides which view
   * fills each slot, and most slots are TextView, so swapped arguments would compile and silently
   * mix up the fields.
   */
  public ActivityDocDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView b, TextView c, TextView d, Barrier e, TextView f, TextView g, TextView h, TextView i,
      TextView j, TextView k, ImageView l, LinearLayout m, TextView n, TextView o, TextView p, TextView
      q, FrameLayout r, TextView s, TextView t, Toolbar u) {
    // _localFieldCount is the number of observable fields the subclass tracks. It goes to
    // ViewDataBinding unchanged.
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
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns null until setOnClickListener has stored a listener.
    return onClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityDocDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDocDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Standard LayoutInflater rules apply. attachToRoot true adds the inflated view to root; false
    // only uses root to build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_doc_detail and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<ActivityDocDetailBinding>inflateInternal(inflater, R.layout.activity_doc_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDocDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDocDetailBinding>inflateInternal(inflater, R.layout.activity_doc_detail, null, false, component);
  }

  public static ActivityDocDetailBinding bind(@NonNull View view) {
    // Used for a view that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Selects the binding class by this layout's id, so the view passed in should be the root of
    // an inflated R.layout.activity_doc_detail.
    return (ActivityDocDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_doc_detail);
  }
}
