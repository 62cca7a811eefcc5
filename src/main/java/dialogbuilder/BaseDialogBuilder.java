/*
 * Holds a dialog's settings and content view before the dialog exists, and applies them once in
 * build. Afterwards setCancelable reaches the live dialog directly. autoDismiss is only read by
 * dismissIfAutoDismiss, which button handlers call.
 */
package dialogbuilder;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

/**
 * Base of the app's dialog builders. The constructor inflates getLayoutId() (or the layout that
 * bindViews/initViews sets with setContentLayout) and runs the view hooks, so a subclass can fill
 * its views right after construction. build() makes the dialog through createDialog() and gives it
 * the content view; show() builds it once and shows it.
 */
public abstract class BaseDialogBuilder<T extends Dialog> {
    public final Context context;
    public final int themeResId;
    public View contentView;
    public T dialog;
    public boolean cancelable = true;
    public boolean autoDismiss = true;

    public BaseDialogBuilder(@NonNull Context context) {
        this(context, 0);
    }

    public BaseDialogBuilder(@NonNull Context context, @StyleRes int themeResId) {
        this.context = context;
        this.themeResId = themeResId;
        // getLayoutId and the hooks run from the base constructor, before the subclass's field
        // initializers and constructor body. They must not rely on subclass fields, and values
        // they store in fields declared with an initializer are overwritten afterwards.
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentLayout(layoutId);
        }
        bindViews();
        initViews();
    }

    /**
     * Layout of the content; 0 when the subclass sets it itself (or its dialog does).
     */
    @LayoutRes
    public int getLayoutId() {
        return 0;
    }

    /**
     * Looks up the content views; runs in the constructor.
     */
    public void bindViews() {
    }

    /**
     * The same hook as bindViews, under the name some builders use.
     */
    public void initViews() {
    }

    /**
     * Makes the bare dialog; build() then gives it the content view.
     */
    @NonNull
    public abstract T createDialog();

    public void setContentLayout(@LayoutRes int layoutId) {
        // With no parent given, the layout root's layout_ attributes are dropped on inflation.
        contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
    }

    public BaseDialogBuilder<T> setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        // Before build the flag is only stored, and build applies it.
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
        return this;
    }

    public BaseDialogBuilder<T> setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    /**
     * Makes the dialog once, with the content view and the cancelable flag.
     */
    @NonNull
    public T build() {
        if (dialog == null) {
            // createDialog runs only on the first build; later setContentLayout calls do not reach
            // an existing dialog.
            dialog = createDialog();
            if (contentView != null) {
                dialog.setContentView(contentView);
            }
            dialog.setCancelable(cancelable);
        }
        return dialog;
    }

    public T show() {
        T shown = build();
        // Every show reuses the same dialog, so its state carries over between shows.
        shown.show();
        return shown;
    }

    public void dismiss() {
        // Before build there is no dialog and nothing happens.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Called after a button's action: dismisses the dialog unless auto-dismiss was turned off.
     */
    public void dismissIfAutoDismiss() {
        if (autoDismiss) {
            dismiss();
        }
    }
}
