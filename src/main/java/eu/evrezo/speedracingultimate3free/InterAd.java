package eu.evrezo.speedracingultimate3free;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.hahaha.encrypt.A;

public class InterAd {

	public InterAd() {
		m_Listener = new DGInterAdListener();
		m_InterAD = null;
	}

	/*
	 * only called once, when your application launches. This will request
	 * ad(s) from the  servers, check for ad(s) that might have been
	 * downloaded on a previous session and should only be called by an
	 * Activity.
	 */
	public void Init(ActivityPlay main_activity) {
		m_ChartboostAd = ActivityPlay.m_ChartboostAd;
		// set the listener
		if (m_InterAD == null) {
			// Create the interstitial.
			m_InterAD = new InterstitialAd(main_activity);
			m_InterAD.setAdUnitId(A.LL(""));
		    m_InterAD.setAdListener(m_Listener);
		}
		RequestNewInterstitial();
	}

	public void RequestNewInterstitial() {
		if (m_InterAD != null) {
			if (!m_InterAD.isLoaded() || m_failed) {
				// Start loading the ad in the background.
				AdRequest adRequest = new AdRequest.Builder().build();
			    m_InterAD.loadAd(adRequest);
			}
		}
		if( m_ChartboostAd!=null)
			m_ChartboostAd.RequestNewInterstitial();
	}

	public void Show() {
		if (m_InterAD != null) {
			// show the AdMob ad if one is ready, otherwise fall back to Chartboost
			if (m_InterAD.isLoaded() && !m_failed) {
				m_InterAD.show();
				return;
			} else {
				if( m_failed )
					RequestNewInterstitial();
			}
		}
		if( m_ChartboostAd!=null)
			m_ChartboostAd.ShowInterstitial();
	}

	public void Hide() {
	}

	// the listener
	final DGInterAdListener m_Listener;
	static ChartboostAd m_ChartboostAd = null;
	private boolean m_failed=false;


	private InterstitialAd m_InterAD = null;


	// the class which is returned when a new Interstitial Ad has been received
	public class DGInterAdListener extends AdListener {
		DGInterAdListener() { }

		@Override
		public void onAdLeftApplication() {
			MyRenderer.ResumeRender();
		}

		@Override
		public void onAdOpened() {
			MyRenderer.PauseRender();
		}

		@Override
		public void onAdClosed() {
			MyRenderer.ResumeRender();
			RequestNewInterstitial();
		}

		@Override
		public void onAdFailedToLoad(int errorCode) {
			m_failed=true;
		}

		@Override
		public void onAdLoaded() {
			m_failed=false;
		}
	}

}
