/*
 * Hosts the game: onCreate puts a GL view drawn by MyRenderer into the layout, then builds a
 * main-thread Handler, the store and four ad controllers. Requests arrive as Messages. The what
 * code picks a branch in HandleMessage and the Bundle carries the arguments, so music, video,
 * dialogs, URLs, ads and purchases are all handled on the main thread. Store answers come back
 * through the AppStore.Listener methods and reach the native side as negative codes through
 * BackFromJava. The lifecycle overrides pass pause, resume, start, stop and destroy on to the GL
 * view and the ad controllers.
 */
package eu.evrezo.speedracingultimate3free;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import java.io.IOException;

/**
 * 
 * The launcher activity: it shows the GL view that MyRenderer draws in, holds
 * the ad controllers and serves the requests the renderer sends to mHandler.
 * 
 */
public class ActivityPlay extends Activity implements AppStore.Listener {

	// the engine's entry for answers from the java side
	public static native void BackFromJava(int code);

	/**
	 * Static: each onCreate overwrites these, so they hold the newest activity's view, handler,
	 * layout and Chartboost controller.
	 */
	static GLSurfaceView mGLView;
	static Handler mHandler;
	/**
	 * True from onCreate until the EndInit request (22) clears it.
	 */
	static boolean bWaitOnCreate = true;
	static RelativeLayout layout;
	static ChartboostAd m_ChartboostAd;

	MyRenderer m_Renderer;
	BannerAd m_BannerAd;
	InterAd m_InterAd;
	RewardAd m_RewardAd;
	AppStore m_Store;
	MediaPlayer m_Music;
	VideoView m_Video;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bWaitOnCreate = true;
		setContentView(R.layout.play);
		layout = findViewById(R.id.mainLayout);

		mGLView = new GLSurfaceView(this);
		m_Renderer = new MyRenderer(this);
		mGLView.setRenderer(m_Renderer);
		layout.addView(mGLView);

		// Bound to the main looper, so every request is handled on the UI thread, whatever thread
		// sends it, and may touch views and dialogs.
		mHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				HandleMessage(msg);
			}
		};
		m_Store = new AppStore(this);

		m_ChartboostAd = new ChartboostAd();
		m_ChartboostAd.Init(this);
		m_BannerAd = new BannerAd();
		m_BannerAd.Init(this);
		m_InterAd = new InterAd();
		m_InterAd.Init(this);
		m_RewardAd = new RewardAd();
		m_RewardAd.Init(this);
	}

	// serve a request of MyRenderer
	void HandleMessage(Message msg) {
		Bundle b = msg.getData();
		// Codes with no case, such as 3, 10 or 11, fall through the switch and are ignored.
		switch (msg.what) {
		case 1: // PlayMusic
			// Any current player is released first, so at most one track plays. If the data source
			// fails, the half-built player is released too and m_Music stays null.
			StopMusic();
			m_Music = new MediaPlayer();
			try {
				m_Music.setDataSource(b.getString("music"));
				m_Music.setLooping(true);
				m_Music.prepare();
				m_Music.start();
			} catch (IOException e) {
				StopMusic();
			}
			break;
		case 2: // ShowDialog
			new AlertDialog.Builder(this).setTitle(b.getString("title")).setMessage(b.getString("message"))
					.setPositiveButton(android.R.string.ok, null).show();
			break;
		case 4: // OpenURL
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(b.getString(""))));
			break;
		case 5: // StartURL: open it after timeout seconds
			// Message.obtain(msg) copies the request with its data, so the delayed copy reaches
			// case 4 with the same Bundle. A timeout of 2f becomes 2000 ms, and the long cast
			// drops any fraction of a millisecond.
			Message open = Message.obtain(msg);
			open.what = 4;
			mHandler.sendMessageDelayed(open, (long) (b.getFloat("timeout") * 1000));
			break;
		case 6: m_BannerAd.SetPos(b.getInt("bBottom")); break;
		case 7: m_BannerAd.Hide(); break;
		case 8: m_InterAd.Show(); break;
		case 9: m_InterAd.Hide(); break;
		case 12: m_RewardAd.Show(); break;
		case 13: m_RewardAd.Hide(); break;
		case 14: m_RewardAd.IsReady(); break;
		case 15: // PlayVideo over the layout, removed when done
			// Any running video is removed first. The new view is added after the GL view, so it
			// fills the layout on top of it, and its completion listener takes it away again.
			StopVideo();
			m_Video = new VideoView(this);
			layout.addView(m_Video, new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
			m_Video.setOnCompletionListener(mp -> StopVideo());
			m_Video.setVideoPath(b.getString("video"));
			m_Video.start();
			break;
		case 16: StopVideo(); break;
		case 17: // SetMusicVolume
			// With no player (none started, stopped, or failed to load) the volume request is
			// dropped.
			if (m_Music != null)
				m_Music.setVolume(b.getFloat(""), b.getFloat(""));
			break;
		case 18: StopMusic(); break;
		case 19: finish(); break;
		case 20: m_Store.RequestProductData(b.getString("inApp_ID"), b.getInt("bInAppInfo")); break;
		case 21: m_Store.RequestPayment(b.getString("inApp_ID")); break;
		case 22: // EndInit: the loop can start
			bWaitOnCreate = false;
			// The flag is already clear, so the frame asked for here can run the loop.
			mGLView.requestRender();
			break;
		}
	}

	/**
	 * Does nothing when no player is held. Clearing the reference after release makes later stops
	 * and volume changes skip it.
	 */
	void StopMusic() {
		if (m_Music != null) {
			m_Music.release();
			m_Music = null;
		}
	}

	/**
	 * Does nothing when there is no video. The completion listener also calls it, so a finished
	 * video leaves the layout the same way as a stopped one.
	 */
	void StopVideo() {
		if (m_Video != null) {
			m_Video.stopPlayback();
			layout.removeView(m_Video);
			m_Video = null;
		}
	}

	// in app purchase answers to the engine, beside the ad codes:
	// -100003 product owned, -100004 product not owned, -100005 payment made, -100006 payment not made
	@Override
	public void onProductData(String inApp_ID, boolean owned) {
		BackFromJava(owned ? -100003 : -100004);
	}

	@Override
	public void onPayment(String inApp_ID, boolean paid) {
		BackFromJava(paid ? -100005 : -100006);
	}

	@Override
	protected void onStart() {
		super.onStart();
		m_ChartboostAd.Start();
		m_RewardAd.Start();
	}

	@Override
	protected void onStop() {
		m_ChartboostAd.Stop();
		m_RewardAd.Stop();
		super.onStop();
	}

	@Override
	protected void onPause() {
		// The GL view is paused first and resumed after super, because GLSurfaceView needs the
		// activity to forward these calls.
		mGLView.onPause();
		m_BannerAd.Pause();
		m_RewardAd.Pause();
		m_ChartboostAd.Pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mGLView.onResume();
		m_BannerAd.Resume();
		m_RewardAd.Resume();
		m_ChartboostAd.Resume();
	}

	@Override
	protected void onDestroy() {
		m_BannerAd.Destroy();
		m_RewardAd.Destroy();
		m_ChartboostAd.Destroy();
		super.onDestroy();
	}
}
