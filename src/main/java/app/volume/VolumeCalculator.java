/*
 * One method; implementations choose how volume and maxVolume combine into the reported float.
 */
package app.volume;

/**
 * Turns a stream volume and its maximum into the value that VolumeObserver reports.
 */
public interface VolumeCalculator {
    float calculate(int volume, int maxVolume);
}
