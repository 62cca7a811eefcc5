/*
 * Stand-in for the XPopup library's builder (its XPopup.Builder; not served by a registry). The app
 * names it several ways (ua.b_2.b_3, popup.Popup, popup.PopupConfig, ua.DialogFactory): all point
 * here.
 */
package popups;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

import popupconfig.PopupOptions;

public class PopupFactory {

    /**
     * Holds the options a caller fills in and hands to a popup as its popupInfo.
     */
    public static class Builder {
        public final Context context;
        public final PopupOptions options = new PopupOptions();

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * A loading popup: a spinner above the title, with this builder's options. It is shown
         * and hidden by the caller.
         */
        public BasePopupView buildWithTitle(CharSequence title) {
            LoadingPopupView popup = new LoadingPopupView(context, title);
            popup.popupInfo = options;
            return popup;
        }
    }

    /** Centre popup built in code: a progress spinner and a text line. */
    static class LoadingPopupView extends CenterPopupView {
        final CharSequence title;

        LoadingPopupView(Context context, CharSequence title) {
            super(context);
            this.title = title;
        }

        @Override
        public int getImplLayoutId() {
            // XPopup's LoadingPopupView inflates its content from a layout resource, whereas this
            // one returns 0 and builds its views in onCreate.
            return 0;
        }

        @Override
        public void onCreate() {
            int padding = (int) (24 * getResources().getDisplayMetrics().density);
            LinearLayout layout = new LinearLayout(getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.setPadding(padding, padding, padding, padding);
            layout.setBackgroundColor(Color.WHITE);
            layout.addView(new ProgressBar(getContext()));
            // An empty title still gets an empty text line here, whereas XPopup's LoadingPopupView
            // hides the title view.
            TextView titleView = new TextView(getContext());
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            layout.addView(titleView);
            addView(layout);
        }
    }
}
