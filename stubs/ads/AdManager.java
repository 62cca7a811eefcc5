/*
 * getInstance ignores its context and creates one instance on the first call. Every show method
 * either does nothing or calls the given listener synchronously, before it returns, so the
 * caller's flow goes on within the same call.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Stand-in for the ad SDK's manager (interstitial, rewarded and native ads by placement name).
 * No ad network runs here, so no ad ever loads: lookups find nothing and callers take their
 * no-ad paths. A show call with nothing loaded ends the way a show ends: the caller's
 * finished/closed callback runs, so flows that wait on an ad go on.
 */
public class AdManager {

    private static AdManager instance;

    public static synchronized AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Starts loading the ads of these placements. Nothing loads here.
     */
    public void loadAd(String... placements) {
    }

    /**
     * The ready ad of a placement, or null when none is loaded (always, here).
     */
    @Nullable
    public AdSlot getLoadedAd(String placement) {
        return null;
    }

    /**
     * Shows the interstitial of slot; listener runs once it is over. Nothing is loaded here, so
     * there is nothing to show and the listener runs at once, with no ad.
     */
    public void showInterstitial(Context context, @Nullable AdSlot slot, @Nullable OnAdFinishListener listener) {
        if (listener != null) {
            listener.onAdFinished(null);
        }
    }

    /**
     * Shows the placement's interstitial if one is loaded. None is, so nothing happens.
     */
    public void showInterstitial(String placement) {
    }

    /**
     * Shows the placement's rewarded ad. None is loaded, so nothing is watched and no reward is
     * given: the ad just reports itself closed.
     */
    public void showRewardedAd(Activity activity, String placement, @NonNull RewardListener listener) {
        listener.onClose();
    }

    /**
     * Fills adView with the placement's native ad. None loads, so the view stays as it is.
     */
    public void showNative(String placement, View adView) {
    }

    /**
     * Runs when an interstitial is over; ad is null when none was shown.
     */
    public interface OnAdFinishListener {
        void onAdFinished(@Nullable InterstitialAd ad);
    }

    /**
     * Rewarded ad events: onRewarded when the reward is earned, onClose when the ad is gone.
     */
    public interface RewardListener {
        void onRewarded(String rewardType);

        void onClose();
    }
}
