// Stand-in for the Google Mobile Ads SDK (not served here): the game reads nothing of a reward.
package com.google.android.gms.ads.reward;

public class RewardItem {}
