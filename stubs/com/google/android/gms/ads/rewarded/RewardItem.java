// Stand-in for Google Mobile Ads (see ads.standin.AdStandIn): the reward a full show earns.
package com.google.android.gms.ads.rewarded;

/**
 * Carries no amount or type, unlike the real reward item.
 */
public class RewardItem {
}
