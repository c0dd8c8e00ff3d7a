// Stand-in for the Google Mobile Ads SDK (not served here).
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
	void onRewarded(RewardItem reward);
	void onRewardedVideoAdLoaded();
	void onRewardedVideoStarted();
	void onRewardedVideoAdFailedToLoad(int errorCode);
	void onRewardedVideoAdOpened();
	void onRewardedVideoAdClosed();
	void onRewardedVideoAdLeftApplication();
}
