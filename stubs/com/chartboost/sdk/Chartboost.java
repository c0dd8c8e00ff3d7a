// Stand-in for the Chartboost SDK (not served here). No network: cache* answers didCache* on the
// main thread after the call returns; has* tells whether a location holds a cached ad; show* asks
// shouldDisplay* and, when true, uses the cached ad up and answers didDisplay*, then a second
// later (for a rewarded video didCompleteRewardedVideo and) didDismiss*. Lifecycle calls do nothing.
package com.chartboost.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
	private static final Set<String> interstitials = new HashSet<>();
	private static final Set<String> rewardedVideos = new HashSet<>();
	private static ChartboostDelegate delegate;

	private static Handler main() { return new Handler(Looper.getMainLooper()); }

	public static void startWithAppId(Context context, String appId, String appSignature) {
		interstitials.clear();
		rewardedVideos.clear();
	}

	public static void setDelegate(ChartboostDelegate chartboostDelegate) { delegate = chartboostDelegate; }

	public static boolean hasInterstitial(String location) { return interstitials.contains(location); }

	public static void cacheInterstitial(final String location) {
		main().post(() -> {
			interstitials.add(location);
			delegate.didCacheInterstitial(location);
		});
	}

	public static void showInterstitial(final String location) {
		main().post(() -> {
			if (!delegate.shouldDisplayInterstitial(location))
				return;
			interstitials.remove(location);
			delegate.didDisplayInterstitial(location);
			main().postDelayed(() -> delegate.didDismissInterstitial(location), 1000);
		});
	}

	public static boolean hasRewardedVideo(String location) { return rewardedVideos.contains(location); }

	public static void cacheRewardedVideo(final String location) {
		main().post(() -> {
			rewardedVideos.add(location);
			delegate.didCacheRewardedVideo(location);
		});
	}

	public static void showRewardedVideo(final String location) {
		main().post(() -> {
			if (!delegate.shouldDisplayRewardedVideo(location))
				return;
			rewardedVideos.remove(location);
			delegate.didDisplayRewardedVideo(location);
			main().postDelayed(() -> {
				delegate.didCompleteRewardedVideo(location, 1);
				delegate.didDismissRewardedVideo(location);
			}, 1000);
		});
	}

	public static void onCreate(Activity activity) {}
	public static void onStart(Activity activity) {}
	public static void onStop(Activity activity) {}
	public static void onPause(Activity activity) {}
	public static void onResume(Activity activity) {}
	public static void onDestroy(Activity activity) {}
}
