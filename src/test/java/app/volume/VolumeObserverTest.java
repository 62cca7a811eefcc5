/*
 * Robolectric test for VolumeObserver, which watches the music-volume setting through a
 * ContentObserver on the given Handler. It turns the music stream's volume and maximum into a
 * float with the calculator passed in, and reports that value only when it differs from the last
 * one. register reports the starting value at once, and unregister stops reports.
 */
package app.volume;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VolumeObserverTest {

    @Test
    public void reportsMusicVolumeChangesThroughItsCalculator() {
        Context context = RuntimeEnvironment.getApplication();
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Maximum 10 and volume 4, so the first report is 4/10 = 0.4.
        shadowOf(audio).setStreamMaxVolume(10);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
        final List<Float> reported = new ArrayList<>();
        VolumeObserver observer = new VolumeObserver(new Handler(Looper.getMainLooper()), context,
                (volume, max) -> (float) volume / max, reported::add);

        observer.register();
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        notifyVolumeSetting(context);
        // A setting change that leaves the volume alone is not reported.
        notifyVolumeSetting(context);
        observer.unregister();
        // After unregister this change to 2 produces no report, so the list ends at 0.7.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
        notifyVolumeSetting(context);

        assertEquals(Arrays.asList(0.4f, 0.7f), reported);
    }

    private static void notifyVolumeSetting(Context context) {
        // notifyChange only queues the observer's onChange on the main-looper handler; idling the
        // looper runs it.
        context.getContentResolver().notifyChange(Settings.System.getUriFor("volume_music"), null);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
