/*
 * Watches system settings and turns their changes into normalized music-stream volume updates.
 * register reads the current level, notifies the listener once, then subscribes to Settings.System
 * including descendants. Each onChange re-reads the level and notifies only when it differs from
 * lastVolume. unregister stops the callbacks.
 */
package app.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

public final class VolumeObserver extends ContentObserver {
    public final Context context;

    public final AudioManager audioManager;

    public final VolumeCalculator volumeCalculator;

    public final VolumeListener listener;

    public float lastVolume;

    public VolumeObserver(Handler handler, Context context, VolumeCalculator volumeCalculator, VolumeListener listener) {
        // The Handler decides which thread onChange runs on.
        super(handler);

        this.context = context;
        this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        this.volumeCalculator = volumeCalculator;
        this.listener = listener;
    }

    public final float readVolume() {
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The raw index and maximum, for example 7 of 15, go to the calculator, so the listener
        // receives only the calculator's output.
        return volumeCalculator.calculate(volume, maxVolume);
    }

    public final void notifyListener() {
        listener.onVolumeChanged(lastVolume);
    }

    public void register() {
        // Reading before registering gives the listener a starting value even if no setting ever
        // changes.
        lastVolume = readVolume();
        notifyListener();
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    public void unregister() {
        context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);

        float currentVolume = readVolume();
        // Any settings change triggers this, so the exact comparison filters out changes that
        // leave the volume level the same.
        if (hasChanged(currentVolume)) {
            lastVolume = currentVolume;
            notifyListener();
        }
    }

    public final boolean hasChanged(float currentVolume) {
        return currentVolume != lastVolume;
    }
}
