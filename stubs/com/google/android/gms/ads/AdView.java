// Stand-in for the Google Mobile Ads SDK (not served here): a banner is a plain solid box,
// and a load answers "loaded" on the main thread after the call returns. No network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
	private AdSize size = AdSize.SMART_BANNER;
	private AdListener listener;

	public AdView(Context context) {
		super(context);
		setBackgroundColor(0xFF2E7D32);
	}

	public void setAdUnitId(String adUnitId) {}
	public void setAdSize(AdSize adSize) { size = adSize; }
	public void setAdListener(AdListener adListener) { listener = adListener; }

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener != null)
				listener.onAdLoaded();
		});
	}

	public void pause() {}
	public void resume() {}
	public void destroy() {}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		setMeasuredDimension(MeasureSpec.getSize(widthSpec), (int) (size.heightDp * getResources().getDisplayMetrics().density));
	}
}
