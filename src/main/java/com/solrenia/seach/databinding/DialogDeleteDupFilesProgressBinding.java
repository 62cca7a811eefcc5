/*
 * Abstract binding for the delete-progress dialog layout, holding its progress bar and text view
 * as final fields. Its static factories either inflate the layout or wrap an already inflated
 * root, and each one ends in a cast of a library call. The short forms fetch DataBindingUtil's
 * default component and pass it on, so callers only choose the parent and whether to attach to it.
 */
package com.solrenia.seach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.recycle.bin.restore.data.R;

/**
 * Binding for R.layout.dialog_delete_dup_files_progress: a progress bar and a text view, with no bindable variables.
 */
public abstract class DialogDeleteDupFilesProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  /**
   * The concrete subclass passes in the views it found in the inflated tree, and _localFieldCount
   * is the number of observed fields, which that subclass gives as 0.
   */
  public DialogDeleteDupFilesProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.textView = textView;
  }

  @NonNull
  public static DialogDeleteDupFilesProgressBinding inflateView(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container; use
    // inflateViewWithGroup when they matter.
    return inflateViewNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeleteDupFilesProgressBinding inflateViewWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root as a child, so root must be
    // non-null in that case.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteDupFilesProgressBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while R.layout.dialog_delete_dup_files_progress belongs to this binding class.
    return (DialogDeleteDupFilesProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_dup_files_progress, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDeleteDupFilesProgressBinding inflateViewNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same library call as the four-argument form, with the parent fixed to null and attachToRoot
    // fixed to false.
    return (DialogDeleteDupFilesProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_dup_files_progress, null, false, component);
  }

  /**
   * Wraps an existing root of R.layout.dialog_delete_dup_files_progress instead of inflating one.
   */
  public static DialogDeleteDupFilesProgressBinding bindView(@NonNull View view) {
    // Uses the default component, the same as the inflate factories, so bound and inflated
    // instances are built alike.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteDupFilesProgressBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (DialogDeleteDupFilesProgressBinding)bind(component, view, R.layout.dialog_delete_dup_files_progress);
  }
}
