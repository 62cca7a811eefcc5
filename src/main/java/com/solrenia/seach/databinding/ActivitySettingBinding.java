/*
 * Holds typed handles to the eight views of the activity_setting layout; no variables are bound.
 * The static inflate methods build a fresh tree from that layout, and bind wraps one that is
 * already inflated. Each overload without a component argument supplies DataBindingUtil's default
 * component to the overload that takes one. The constructor stores each view into a final field,
 * so the handles stay fixed once the binding exists. The subclass decides which found view becomes
 * which argument.
 */
package com.solrenia.seach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.recycle.bin.restore.data.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * A ShapeTextView from the com.hjq.shape library, so callers get that library's type rather than
   * a plain TextView.
   */
  @NonNull
  public final ShapeTextView actionButton;

  /**
   * The four ShapeLinearLayout items share one type, so only the field name separates them;
   * swapping constructor arguments would not be caught by the compiler.
   */
  @NonNull
  public final ShapeLinearLayout cleanItem;

  @NonNull
  public final ShapeLinearLayout privacyItem;

  @NonNull
  public final ShapeLinearLayout aboutItem;

  @NonNull
  public final ShapeLinearLayout feedbackItem;

  @NonNull
  public final CheckBox toggleCheck;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order is not the slot order; the subclass maps each bindings slot to its
   * parameter.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView actionButton, ShapeLinearLayout cleanItem, ShapeLinearLayout privacyItem,
      ShapeLinearLayout aboutItem, ShapeLinearLayout feedbackItem, CheckBox toggleCheck,
      Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cleanItem = cleanItem;
    this.privacyItem = privacyItem;
    this.aboutItem = aboutItem;
    this.feedbackItem = feedbackItem;
    this.toggleCheck = toggleCheck;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passing a null parent leaves the new tree detached, and the caller adds the returned root
    // where it needs it.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // A given parent with attachToRoot true adds the tree to it at once.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, _bindingComponent);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Wraps an existing view instead of inflating, casting the result to this layout's binding
    // type.
    return (ActivitySettingBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_setting);
  }
}
