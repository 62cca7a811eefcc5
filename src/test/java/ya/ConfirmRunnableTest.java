package ya;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.lxj.xpopup.impl.InputConfirmPopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfirmRunnableTest {

    @Test
    public void runFocusesThePopupInputAndShowsTheKeyboard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InputConfirmPopupView popup = new InputConfirmPopupView(activity);
        popup.show();
        popup.post(new ConfirmRunnable(popup));
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(popup.editText.hasFocus());
        InputMethodManager manager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(manager).isSoftInputVisible());
    }
}
