// Stand-in for the Google Mobile Ads SDK (not served here): the callbacks the game overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLeftApplication() {}
	public void onAdOpened() {}
	public void onAdClosed() {}
	public void onAdFailedToLoad(int errorCode) {}
	public void onAdLoaded() {}
}
