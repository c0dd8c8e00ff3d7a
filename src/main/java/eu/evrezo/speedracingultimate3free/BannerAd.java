package eu.evrezo.speedracingultimate3free;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.hahaha.encrypt.A;

class BannerAd {
	// the class which is returned when a new Banner Ad has been received
		public class DGBannerAdListener extends AdListener {
			DGBannerAdListener() {	}

			@Override
			public void onAdLeftApplication() {}
	
			@Override
			public void onAdOpened() {
			}

			@Override
			public void onAdClosed() {
			}

			@Override
			public void onAdFailedToLoad(int err) {
				ActivityPlay.BackFromJava(-200000);
			}

			@Override
			public void onAdLoaded() {
				try {			
				if(m_Layout!=null)
					ActivityPlay.layout.updateViewLayout(m_BannerAd, m_Layout);
		
				ActivityPlay.BackFromJava(-100000);
				} catch(Throwable t){				
				} finally {
				}

			}
		}

		// the listener
		final DGBannerAdListener m_Listener;
		static AdView m_BannerAd=null;

		static int m_Bottom=0;
		static RelativeLayout.LayoutParams m_Layout;
	
	public void Init(ActivityPlay main_activity) {
				
		if(m_BannerAd==null){
			m_BannerAd = new AdView(main_activity);
			// set the Ad provider id
			m_BannerAd.setAdUnitId(A.LL(""));	 
			m_BannerAd.setAdSize(AdSize.SMART_BANNER);
		    // Create an ad request.
		    AdRequest adRequest = new AdRequest.Builder()
		        .build();

		    // Start loading the ad in the background.
		    m_BannerAd.loadAd(adRequest);
			m_BannerAd.setVisibility(View.INVISIBLE);

			
			
		    // add the listener to get updated on Ad events
		    m_BannerAd.setAdListener(m_Listener);
		}		
	}
	public void SetPos(final int bBottom) {
		try {
			
		    if(m_BannerAd!=null) {
		    	m_BannerAd.setVisibility(View.VISIBLE);
					if(m_Layout==null || m_Bottom!=bBottom){
						if(m_Layout!=null){
							ActivityPlay.layout.removeView(m_BannerAd);
						}
						m_Layout = new RelativeLayout.LayoutParams(
				    		RelativeLayout.LayoutParams.WRAP_CONTENT,
				    		RelativeLayout.LayoutParams.WRAP_CONTENT);
				    
						if(bBottom!=0)
							m_Layout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
						else
					    	m_Layout.addRule(RelativeLayout.ALIGN_PARENT_TOP);
					    ActivityPlay.layout.addView(m_BannerAd,m_Layout);
					}
					m_Bottom=bBottom;
		    }
		} catch(Throwable t){				
		} finally {
		}

	}
	
	public void Pause() {
		try {	
			if(m_BannerAd!=null) {
				m_BannerAd.pause();
			}
		} catch(Throwable t){				
		} finally {
		}
	}
	
	public void Resume() {
		try {	
			if(m_BannerAd!=null) {
				m_BannerAd.resume();
			}
		} catch(Throwable t){				
		} finally {
		}
	}
	
	public BannerAd (){
		m_Listener = new DGBannerAdListener();
	}
	
	public void Hide() {
		try {
			// we try to call hide on the ad
			if(m_BannerAd!=null)
				m_BannerAd.setVisibility(View.INVISIBLE);
		} catch(Throwable t){				
		} finally {
		}
	}
	
	public void Destroy() {
		try {
			// we try to call destroy on the ad
			if(m_BannerAd!=null)
				m_BannerAd.destroy();
			// the next Init makes a new banner, and SetPos adds it to the new layout
			m_BannerAd=null;
			m_Layout=null;
		} catch(Throwable t){				
		} finally {
		}
	}
}
