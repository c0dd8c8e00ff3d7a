// Stand-in for the app store's billing service (none can be had here). It always answers
// unpaid: the product is not owned and the payment is not made, on the main thread after the
// call returns.
package eu.evrezo.speedracingultimate3free;

import android.os.Handler;
import android.os.Looper;

public class AppStore {
	public interface Listener {
		void onProductData(String inApp_ID, boolean owned);
		void onPayment(String inApp_ID, boolean paid);
	}

	final Listener mListener;
	private final Handler mMain = new Handler(Looper.getMainLooper());

	public AppStore(Listener listener) { mListener = listener; }

	public void RequestProductData(final String inApp_ID, int bInAppInfo) {
		mMain.post(() -> mListener.onProductData(inApp_ID, false));
	}

	public void RequestPayment(final String inApp_ID) {
		mMain.post(() -> mListener.onPayment(inApp_ID, false));
	}
}
