/*
 * Wraps a Google Mobile Ads rewarded video and falls back to a Chartboost wrapper when the video
 * is not loaded or its last load failed. Init must run first: it binds the activity, copies the
 * shared Chartboost instance and starts a load. The inner listener sets or clears m_failed, which
 * Show, IsReady and RequestNewReward read to choose a source or retry. Results reach the game as
 * ActivityPlay.BackFromJava codes, -100001 for ready and -100002 for a reward.
 */
package eu.evrezo.speedracingultimate3free;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.hahaha.encrypt.A;

public class RewardAd
{
	/**
	 * Set when a load fails and cleared when one succeeds; while set, a new load is issued.
	 */
	private boolean m_failed = false;

	private ActivityPlay 			m_MainActivity;
	private RewardedVideoAd 		m_RewardAd = null;
	final DGRewardAdListener 		m_Listener = new DGRewardAdListener();
	
	static ChartboostAd 	m_ChartboostAd = null;
	
    public void Init(ActivityPlay main_activity)
    {
    	m_MainActivity	= main_activity;
    	m_ChartboostAd	= ActivityPlay.m_ChartboostAd;
    	// Keeps one ad instance and listener across repeated Init calls.
    	if(m_RewardAd == null)
		{
	    	m_RewardAd = MobileAds.getRewardedVideoAdInstance(main_activity);
	        m_RewardAd.setRewardedVideoAdListener(m_Listener);
		}
        RequestNewReward();
    }
    
    public void RequestNewReward() 
    {
    	if(m_RewardAd != null)
    	{
    		if(!m_RewardAd.isLoaded() || m_failed)
    			m_RewardAd.loadAd(A.LL(""), new AdRequest.Builder().build());
    	}
    	
    	if(null != m_ChartboostAd)
    		m_ChartboostAd.RequestNewReward();
    }
    
    public void Show()
    {
    	if(m_RewardAd != null)
		{
			// Returning here stops Chartboost from also showing.
			if (m_RewardAd.isLoaded() && !m_failed)
			{
				m_RewardAd.show();
				return;
			}
			else if(m_failed)
				RequestNewReward();
		}

    	if(null != m_ChartboostAd)
    		m_ChartboostAd.ShowReward();
    }
    
    public void Hide() { }
    
	public void IsReady()
	{
		if (m_RewardAd != null) 
		{
			if (m_RewardAd.isLoaded() && !m_failed) 
				ActivityPlay.BackFromJava(-100001);  // is ready
			else
			{
				if(null != m_ChartboostAd)
		    		m_ChartboostAd.IsReadyReward();
				
				if(m_failed)
					RequestNewReward();
			}
		}
	}
   
    public void Start() {}
    public void Stop() {}
    /**
     * These three need Init first, as m_RewardAd stays null until then.
     */
    public void Pause() { m_RewardAd.pause(m_MainActivity); }
    public void Resume() { m_RewardAd.resume(m_MainActivity); }
    public void Destroy() { m_RewardAd.destroy(m_MainActivity); }

    public class DGRewardAdListener implements RewardedVideoAdListener 
    {
		@Override
		public void onRewarded(RewardItem reward)
		{
			ActivityPlay.BackFromJava(-100002);
		}

		@Override
		public void onRewardedVideoAdLoaded() {
			m_failed = false;
			ActivityPlay.BackFromJava(-100001);
		}

		@Override
		public void onRewardedVideoStarted() {}
		
		@Override
		public void onRewardedVideoAdFailedToLoad(int errorCode) {
			m_failed = true;
			if(null != m_ChartboostAd)
	    		m_ChartboostAd.IsReadyReward();
		}

		@Override
		public void onRewardedVideoAdOpened() {
			MyRenderer.PauseRender();
		}

		@Override
		public void onRewardedVideoAdClosed() {
			// Reporting readiness after close tells the game whether another reward is available.
			MyRenderer.ResumeRender();
			IsReady();
		}

		@Override
		public void onRewardedVideoAdLeftApplication() { MyRenderer.ResumeRender(); }
	};
	
}
