// Stand-in for the Google Mobile Ads SDK (not served here): a load answers "loaded"; showing a
// loaded ad answers opened, then closed a second later, all on the main thread. No network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private final Handler main = new Handler(Looper.getMainLooper());
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {}

	public void setAdUnitId(String adUnitId) {}
	public void setAdListener(AdListener adListener) { listener = adListener; }
	public boolean isLoaded() { return loaded; }

	public void loadAd(AdRequest request) {
		main.post(() -> {
			loaded = true;
			listener.onAdLoaded();
		});
	}

	public void show() {
		if (!loaded)
			return;
		loaded = false;
		main.post(listener::onAdOpened);
		main.postDelayed(listener::onAdClosed, 1000);
	}
}
