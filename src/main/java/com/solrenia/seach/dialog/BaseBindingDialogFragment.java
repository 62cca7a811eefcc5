/*
 * Subclasses supply a layout and override the empty hooks. The base class calls each hook at a
 * fixed lifecycle point, so each sees the state it needs: the context from onAttach, the arguments
 * before any view exists, and binding once it is inflated.
 */
package com.solrenia.seach.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

/**
 * Dialog fragment whose view is the data-binding layout getLayoutRes(). The arguments go to
 * readArguments in onCreate; once the view exists, bindListeners and then bindData run.
 */
public abstract class BaseBindingDialogFragment<B extends ViewDataBinding> extends AppCompatDialogFragment {
    /**
     * Null until onCreateView; readArguments runs earlier, so only bindListeners and bindData may
     * use it.
     */
    public B binding;
    public Context context;

    @LayoutRes
    public abstract int getLayoutRes();

    public void readArguments(@NonNull Bundle bundle) {
    }

    public void bindListeners(View view) {
    }

    public void bindData() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept after detach as well; nothing here clears it.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Skipped when the dialog was shown without arguments, so subclasses must give their
            // fields defaults.
            readArguments(arguments);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot false: the fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindListeners(view);
        bindData();
    }

    /**
     * Shows the dialog under its class name as the tag.
     */
    public void show(@NonNull FragmentManager manager) {
        // Two dialogs of the same class get the same tag, so findFragmentByTag returns only one of
        // them.
        show(manager, getClass().getSimpleName());
    }
}
