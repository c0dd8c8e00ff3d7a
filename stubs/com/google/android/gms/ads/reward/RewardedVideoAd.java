// Stand-in for the Google Mobile Ads SDK (not served here): a load answers "loaded"; showing a
// loaded video answers opened and started, then rewarded and closed a second later, all on the
// main thread. No network.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
	private final Handler main = new Handler(Looper.getMainLooper());
	private RewardedVideoAdListener listener;
	private boolean loaded;

	public void setRewardedVideoAdListener(RewardedVideoAdListener adListener) { listener = adListener; }
	public boolean isLoaded() { return loaded; }

	public void loadAd(String adUnitId, AdRequest request) {
		main.post(() -> {
			loaded = true;
			listener.onRewardedVideoAdLoaded();
		});
	}

	public void show() {
		if (!loaded)
			return;
		loaded = false;
		main.post(() -> {
			listener.onRewardedVideoAdOpened();
			listener.onRewardedVideoStarted();
		});
		main.postDelayed(() -> {
			listener.onRewarded(new RewardItem());
			listener.onRewardedVideoAdClosed();
		}, 1000);
	}

	public void pause(Context context) {}
	public void resume(Context context) {}
	public void destroy(Context context) {}
}
