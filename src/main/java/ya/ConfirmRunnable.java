package ya;

import com.lxj.xpopup.impl.InputConfirmPopupView;

/**
 * Lets the static popup call be passed wherever a Runnable is needed.
 */
public final class ConfirmRunnable implements Runnable {
    public final InputConfirmPopupView popupView;

    public ConfirmRunnable(InputConfirmPopupView inputConfirmPopupView) {
        this.popupView = inputConfirmPopupView;
    }

    @Override
    public final void run() {
        InputConfirmPopupView.focusInput(this.popupView);
    }
}
