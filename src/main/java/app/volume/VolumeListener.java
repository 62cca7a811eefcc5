/*
 * One callback method, so an implementation can be given as a lambda.
 */
package app.volume;

/**
 * Gets the calculated volume first on register and then on each change.
 */
public interface VolumeListener {
    void onVolumeChanged(float volume);
}
