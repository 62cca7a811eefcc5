/*
 * Holds the five views of R.layout.activity_delete_finish and offers static ways to inflate that
 * layout or bind an existing view of it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take one. Those overloads give the
 * layout id to ViewDataBinding and cast the result to this type. The class declares no variables
 * and no getter or setter, so its only state is the views fixed at construction.
 */
package com.solrenia.seach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.recycle.bin.restore.data.R;
import com.whale.ad.view.AppNativeAdView;

/**
 * Base for layout R.layout.activity_delete_finish: two images, an ad view, a toolbar and a title. All are final and
 * non-null, and there are no bindable variables.
 */
public abstract class ActivityDeleteFinishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final AppNativeAdView adView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Stores each view as given. Callers must keep this parameter order, because leftImage and
   * rightImage share a type, and a swap would still compile but put each image in the other's
   * field.
   */
  public ActivityDeleteFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView rightImage, AppNativeAdView adView, Toolbar toolbar,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.adView = adView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityDeleteFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with the default component, so the result has no parent
    // and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeleteFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDeleteFinishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_delete_finish, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return (ActivityDeleteFinishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_delete_finish, null, false, component);
  }

  public static ActivityDeleteFinishBinding bind(@NonNull View view) {
    // The view must have been inflated from R.layout.activity_delete_finish, and it is bound with
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeleteFinishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeleteFinishBinding) ViewDataBinding.bind(component, view, R.layout.activity_delete_finish);
  }
}
