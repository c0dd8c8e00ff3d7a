package eu.evrezo.speedracingultimate3free;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

public class ChartboostAd {
	public ChartboostAd() {

	}

	/*
	 * only called once, when your application launches. This will request
	 * ad(s) from the Chartboost servers, check for ad(s) that might have been
	 * downloaded on a previous session and should only be called by an
	 * Activity.
	 */
	public void Init(ActivityPlay main_activity) {
		m_MainActivity = main_activity;
		Chartboost.startWithAppId(main_activity, "",  "");
		Chartboost.onCreate(main_activity);
		Chartboost.setDelegate(m_Listener);
	}

	public void RequestNewReward() {
		// produce rewarded video impressions for user from your application
		if (!Chartboost.hasRewardedVideo("Default") || m_failedReward )
			Chartboost.cacheRewardedVideo("Default");
	}

	public void ShowReward() {
		// produce rewarded video impressions
		if (Chartboost.hasRewardedVideo("Default") && !m_failedReward) {
			Chartboost.showRewardedVideo("Default");
		} else {
			if( m_failedReward )
				Chartboost.cacheRewardedVideo("Default");
		}
		
	}

	public void IsReadyReward() {
		if (Chartboost.hasRewardedVideo("Default") && !m_failedReward) {
			// We have a rewarded video in memory ready to be shown
			ActivityPlay.BackFromJava(-100001);
		} else {
			// retry caching after a failed load
			if( m_failedReward )
				Chartboost.cacheRewardedVideo("Default");
		}
	}

	
	public void RequestNewInterstitial() {
		// Request an interstitial ad to be loaded from the Chartboost API.
		if (!Chartboost.hasInterstitial("Default") || m_failedInter)
			Chartboost.cacheInterstitial("Default");
	}

	public void ShowInterstitial() {
		// display an interstitial from the local Chartboost cache, or re-cache after a failure.
		if (Chartboost.hasInterstitial("Default") && !m_failedInter) {
			Chartboost.showInterstitial("Default");
		} else {
			if( m_failedInter )
				Chartboost.cacheInterstitial("Default");
		}
	}

	public void Start() {
		// report the session to the Chartboost servers, initiating tracking
		// functionality and allows for more accurate impression tracking.
		Chartboost.onStart(m_MainActivity);
	}

	public void Stop() {
		// Must be called from every Activity's onStop method to ensure proper
		// measurement of sessions.
		Chartboost.onStop(m_MainActivity);
	}

	public void Pause() {
		// Must be called from every Activity's onPause method to ensure proper
		// functionality of the Chartboost SDK.
		Chartboost.onPause(m_MainActivity);
	}

	public void Resume() {
		// Must be called from every Activity's onResume method to ensure proper
		// functionality of the Chartboost SDK.
		Chartboost.onResume(m_MainActivity);
	}

	public void Destroy() {
		// Must be called from every Activity's onDestroy method to ensure proper
		// functionality of the Chartboost SDK.
		Chartboost.onDestroy(m_MainActivity);
	}

	// the CBDelegate class - mainly to track the ad state for is ready to show
	// etc...

	public class DGChartboostAdListener extends ChartboostDelegate {

		@Override
		public void didInitialize() {
		}

		@Override
		public boolean shouldDisplayRewardedVideo(String location) {
			MyRenderer.PauseRender();
			return true;
		}
		
		@Override
		public void didDisplayRewardedVideo(String location) {
		}
		
		// called when a video ad has been loaded and ready to be shown.
		@Override
		public void didCacheRewardedVideo(String location) {
			m_failedReward=false;
			ActivityPlay.BackFromJava(-100001);
		}
		
		// called when a video ad has failed to load once the SDK has fetched it from the server.
		@Override
		public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error) {
			m_failedReward=true;
		}
		
		// tells the delegate that the ad has been dismissed from the screen.
		// to alert the user of the ads that have been cached and available for
		// immediate display whenever the developer chooses.
		@Override
		public void didDismissRewardedVideo(String location) {
			MyRenderer.ResumeRender();
			IsReadyReward();
		}

		// tells the delegate that the ad has been dismissed from the screen.
		// to alert the user of the ads that have been cached and available for
		// immediate display whenever the developer chooses.
		@Override
		public void didCloseRewardedVideo(String location) {
			MyRenderer.ResumeRender();
			IsReadyReward();
		}

		// called when the user clicked on the rewarded video ad.
		@Override
		public void didClickRewardedVideo(String location) {
			MyRenderer.ResumeRender();
		}
		
		@Override
		public void didCompleteRewardedVideo(String location, int reward) {
			ActivityPlay.BackFromJava(-100002);
		}
		
		@Override
		public void willDisplayVideo(String location) {
			MyRenderer.PauseRender();
		}
		
		@Override
		public boolean shouldDisplayInterstitial(String location) {
			MyRenderer.PauseRender();
			return true;
		}

		@Override
		public void didDisplayInterstitial(String location) {}

		@Override
		public void didCacheInterstitial(String location) {
			m_failedInter=false;
		}
		
		@Override
		public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
			m_failedInter=true;
		}
		
		@Override
		public void didDismissInterstitial(String location) {
			MyRenderer.ResumeRender();
			RequestNewInterstitial();
		}

		@Override
		public void didCloseInterstitial(String location) {
			MyRenderer.ResumeRender();
			RequestNewInterstitial();
		}

		@Override
		public void didClickInterstitial(String location) {
			MyRenderer.ResumeRender();
		}
		

	}

	// the listener
	final DGChartboostAdListener m_Listener = new DGChartboostAdListener();

	private ActivityPlay m_MainActivity;
	private boolean m_failedReward=false;
	private boolean m_failedInter=false;

}
