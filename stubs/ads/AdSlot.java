package ads;

/**
 * Stand-in for the ad SDK's slot: the loaded ad of one placement. No ad loads here, so
 * AdManager never hands one out.
 */
public class AdSlot {
}
