/*
 * Holds typed handles to the ten views of the activity_right_away_pur layout; this layout binds no
 * variables. The static inflate methods create a fresh tree from that layout, and bind wraps one
 * that already exists. Overloads without a component argument forward to their siblings with the
 * default component. The constructor stores each view once into a final field, so these handles
 * never change for the life of the binding. The concrete subclass decides which found view becomes
 * which constructor argument.
 */
package com.solrenia.seach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.recycle.bin.restore.data.R;
import com.rey.material.widget.Button;

public abstract class ActivityRightAwayPurBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  /**
   * Typed as the com.rey.material Button, so calling code sees that library's API rather than the
   * platform Button.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView footerText;

  /**
   * The order of these parameters differs from the slot numbers in the subclass's id table, and
   * the subclass maps each slot to its parameter.
   */
  public ActivityRightAwayPurBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, Button actionButton, ImageView closeIcon, LinearLayout contentLayout,
      TextView titleText, TextView subtitleText, TextView priceText, TextView discountText,
      TextView noteText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.noteText = noteText;
    this.footerText = footerText;
  }

  @NonNull
  public static ActivityRightAwayPurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRightAwayPurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent means the root view gets no layout params from a parent, and the caller must
    // attach the returned tree itself.
    return ViewDataBinding.<ActivityRightAwayPurBinding>inflateInternal(inflater, R.layout.activity_right_away_pur, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityRightAwayPurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRightAwayPurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true and a parent is given, the new tree is added to that parent right
    // away.
    return ViewDataBinding.<ActivityRightAwayPurBinding>inflateInternal(inflater, R.layout.activity_right_away_pur, root, attachToRoot, _bindingComponent);
  }

  public static ActivityRightAwayPurBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRightAwayPurBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Wraps an already inflated view, casting the result to this layout's binding type.
    return (ActivityRightAwayPurBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_right_away_pur);
  }
}
