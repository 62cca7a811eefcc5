/*
 * Starts the app's launcher activity under Robolectric and follows each screen it opens until none
 * is left or one fails to build. start turns the MAIN/LAUNCHER query result into an explicit
 * intent. It builds each activity with setup and runs five simulated seconds of the main looper,
 * then asks nextScreen for the first started intent that has a component. texts prints what each
 * screen shows, and the last screen that was not finishing is drawn to a PNG.
 */
package com.solrenia.seach;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README), not a test: surefire runs it only when named with
 * -Dtest=StartApp. It launches the activity that the manifest marks MAIN/LAUNCHER, as a user
 * opening the app would, lets the main looper run and follows each screen that is started. It
 * prints each screen and the texts it shows, and draws the top one to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Only the first matching activity is started; any other launcher entries are ignored.
        List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(intent, 0);
        if (launchers.isEmpty()) {
            throw new IllegalStateException("The manifest names no MAIN/LAUNCHER activity");
        }
        // Setting the class makes the intent explicit, so getComponent below is non-null on the
        // first pass; later intents come from nextScreen, which only returns ones with a
        // component.
        intent.setClassName(context, launchers.get(0).activityInfo.name);
        // top holds the latest activity built; shown holds the latest one that was not finishing,
        // so a screen that finishes itself at once is passed over in favour of what it opened.
        Activity top = null;
        Activity shown = null;
        while (intent != null) {
            System.out.println("start: " + intent.getComponent().getClassName());
            // asSubclass throws ClassCastException for a component that is not an Activity, and
            // this sits outside the try, so such a failure ends the run with an exception rather
            // than a printed line.
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            try {
                // If setup throws, top keeps the previous activity and the walk stops, so shown
                // stays the last screen that built.
                top = Robolectric.buildActivity(type, intent).setup().get();
            } catch (RuntimeException e) {
                System.out.println("  could not start: " + e);
                break;
            }
            // Advancing the looper clock by five seconds runs delayed posts, such as a timed
            // hand-over, so activities they start are queued before nextScreen reads them.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            if (!top.isFinishing()) {
                shown = top;
            }
            System.out.println("  " + type.getSimpleName() + (top.isFinishing() ? " (finished)" : "")
                    + " shows: " + texts(top.getWindow().getDecorView()));
            // A null result ends the loop.
            intent = nextScreen(top);
        }
        // Nothing is drawn when every screen finished or failed.
        if (shown == null) {
            return;
        }
        System.out.println("on top: " + shown.getClass().getName());
        View decor = shown.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, which a decor view that never got a layout
        // would report, so each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        // The class runs in NATIVE graphics mode, so drawing produces real pixels.
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory; FileOutputStream throws if the target
        // folder does not exist there.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/screen.png");
    }

    /** The first app screen that the activity started; other requests (permissions) are printed. */
    private static Intent nextScreen(Activity activity) {
        // Each call removes one intent from the activity's started queue. Component-less intents,
        // such as permission requests, are printed and skipped. Intents queued after the returned
        // one are never read, because the next pass uses a new activity.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) {
                return next;
            }
            System.out.println("  requested: " + next.getAction());
        }
        return null;
    }

    /**
     * Pre-order walk of the view tree. A view that is INVISIBLE or GONE prunes its whole subtree,
     * even if its children are visible. Example: a visible group holding TextView "A" and a GONE
     * TextView "B" gives ["A"]. Buttons are TextViews, so their labels are listed too.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Empty texts are skipped, so blank labels add no entries.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(texts(group.getChildAt(i)));
            }
        }
        return texts;
    }
}
