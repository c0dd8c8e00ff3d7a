/*
 * Runs ActivityPlay under Robolectric and drives it through MyRenderer's request methods, then
 * checks the effect on views, media, intents, ads and the store. Each test launches a fresh
 * activity with StartPlay.launch and captures System.out, where the engine's calls appear as text
 * such as BackFromJava(-100001), and engineSaid counts them. Renderer requests take effect only
 * once the main looper runs them, so checks follow idle(). adCloses() moves the clock one second
 * so delayed ad closes fire. Frames are drawn by hand, and loopRuns tells whether one reached
 * AndroidLoop.
 */
package eu.evrezo.speedracingultimate3free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.chartboost.sdk.Chartboost;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.time.Duration;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ActivityPlayTest {
	/**
	 * Kept so showEngine can restore the real console and replay the captured text on it.
	 */
	private final PrintStream console = System.out;
	private final ByteArrayOutputStream engine = new ByteArrayOutputStream();
	private ActivityController<ActivityPlay> controller;
	private ActivityPlay activity;
	private MyRenderer renderer;

	@Before
	public void launch() {
		// Autoflush is on, so each println is in the buffer before engineSaid reads it.
		System.setOut(new PrintStream(engine, true));
		BannerAd.m_BannerAd = null; // static: the last test's activity was not destroyed
		BannerAd.m_Layout = null;
		controller = StartPlay.launch();
		activity = controller.get();
		renderer = activity.m_Renderer;
	}

	@After
	public void showEngine() {
		System.setOut(console);
		console.print(engine);
	}

	// the engine stand-in's lines that hold text
	private int engineSaid(String text) {
		// Counts occurrences rather than lines. Pattern.quote makes the parentheses literal, and
		// limit -1 keeps trailing empty pieces, so a match at the very end still counts: "x;x"
		// split on "x" gives 3 pieces, so 2 occurrences.
		return engine.toString().split(Pattern.quote(text), -1).length - 1;
	}

	/**
	 * Runs every main-looper message that is already due; delayed ones wait for the clock.
	 */
	private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

	/**
	 * One second is enough for the ad close callbacks, which are posted 1000 ms after a show.
	 */
	private static void adCloses() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); }

	private void surfaceReady() {
		renderer.onSurfaceChanged(StartPlay.gl, 800, 480);
		idle();
	}

	/**
	 * Draws one frame and reports whether it printed a new AndroidLoop() call, so a paused or not
	 * yet started loop gives false.
	 */
	private boolean loopRuns() {
		int frames = engineSaid("AndroidLoop()");
		renderer.onDrawFrame(StartPlay.gl);
		return engineSaid("AndroidLoop()") > frames;
	}

	@Test
	public void startShowsThePlayLayoutWithTheGlViewAndTheAds() {
		Context app = activity.getApplicationContext();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(ActivityPlay.class.getName(), launcher.getComponent().getClassName());
		assertSame(activity.findViewById(R.id.mainLayout), ActivityPlay.layout);
		assertSame(ActivityPlay.layout, ActivityPlay.mGLView.getParent());
		assertSame(ActivityPlay.m_ChartboostAd, InterAd.m_ChartboostAd);
		assertSame(ActivityPlay.m_ChartboostAd, RewardAd.m_ChartboostAd);
	}

	@Test
	public void loopRunsOnceTheEngineEndedItsInitAndStopsWhileAnAdShows() {
		renderer.onSurfaceChanged(StartPlay.gl, 800, 480);
		assertEquals(1, engineSaid("AndroidOnSurfaceChanged(800, 480)"));
		assertEquals(1, engineSaid("AndroidInit(800, 480, U, S, UserName)"));
		assertEquals(1, engineSaid("AndroidReLoadAllTextures()"));
		// The frame drawn before idle() skips the loop; once the queued messages have run, the
		// next frame reaches it.
		assertFalse(loopRuns());
		idle();
		assertTrue(loopRuns());

		// A second surface change, here a rotation to 480x800, reloads textures but does not run
		// AndroidInit again.
		renderer.onSurfaceChanged(StartPlay.gl, 480, 800);
		assertEquals(1, engineSaid("AndroidInit("));
		assertEquals(2, engineSaid("AndroidReLoadAllTextures()"));

		// PauseRender and ResumeRender are static and act on the loop at once, without idle().
		MyRenderer.PauseRender();
		assertFalse(loopRuns());
		MyRenderer.ResumeRender();
		assertTrue(loopRuns());
	}

	@Test
	@Config(qualifiers = "fr")
	public void initRunsWhenTheLocaleHasNoCountry() {
		surfaceReady();
		// With a language-only locale, the two fields printed as U and S in the default run come
		// through blank, and the loop still starts.
		assertEquals(1, engineSaid("AndroidInit(800, 480,  ,  , UserName)"));
		assertTrue(loopRuns());
	}

	@Test
	public void musicPlaysLoopingIsReplacedSetsItsVolumeAndStops() {
		for (String music : new String[] { "a.ogg", "b.ogg" })
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(music), new ShadowMediaPlayer.MediaInfo(1000, 0));
		renderer.PlayMusic("a.ogg");
		idle();
		MediaPlayer first = activity.m_Music;
		assertTrue(first.isPlaying() && first.isLooping());

		renderer.PlayMusic("b.ogg");
		renderer.SetMusicVolume(0.5f);
		idle();
		ShadowMediaPlayer second = shadowOf(activity.m_Music);
		// Starting b.ogg released the first player, leaving it in END, and the volume applies to
		// both channels of the second.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		assertEquals(0.5f, second.getLeftVolume(), 0f);
		assertEquals(0.5f, second.getRightVolume(), 0f);

		renderer.StopMusic();
		idle();
		assertNull(activity.m_Music);
		assertEquals(ShadowMediaPlayer.State.END, second.getState());

		// A failing source leaves no player, and the volume request after it is dropped without
		// throwing.
		ShadowMediaPlayer.addException(DataSource.toDataSource("missing.ogg"), new IOException());
		renderer.PlayMusic("missing.ogg");
		renderer.SetMusicVolume(1f);
		idle();
		assertNull(activity.m_Music);
	}

	@Test
	public void videoPlaysOverTheLayoutUntilDoneOrStopped() {
		renderer.PlayVideo("intro.mp4");
		idle();
		VideoView video = activity.m_Video;
		ShadowVideoView shadow = shadowOf(video);
		assertSame(ActivityPlay.layout, video.getParent());
		assertEquals("intro.mp4", shadow.getVideoPath());
		assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
		// Firing the completion listener by hand ends playback at once, after which the view must
		// have left the layout.
		shadow.getOnCompletionListener().onCompletion(null);
		assertNull(video.getParent());

		renderer.PlayVideo("intro.mp4");
		idle();
		video = activity.m_Video;
		// Stopping, rather than completing, also removes the view and leaves it in the STOP state.
		renderer.StopVideo();
		idle();
		assertNull(video.getParent());
		assertEquals(ShadowVideoView.STOP, shadowOf(video).getCurrentVideoState());
	}

	@Test
	public void dialogShowsTitleMessageAndOk() {
		renderer.ShowDialog("Title", "Message");
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Title", shadowOf(dialog).getTitle().toString());
		assertEquals("Message", shadowOf(dialog).getMessage().toString());
		// The positive button uses the platform's ok string, which reads OK in the default English
		// locale.
		assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
	}

	@Test
	public void urlsOpenAtOnceOrAfterTheirTimeout() {
		renderer.OpenURL("https://example.org/a");
		idle();
		Intent open = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals("https://example.org/a", open.getDataString());

		// A 2 s timeout: nothing has opened at 1900 ms, and the URL opens once the remaining 100
		// ms pass.
		renderer.StartURL("https://example.org/b", 2f);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertNull(shadowOf(activity).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals("https://example.org/b", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void exitFinishesTheActivity() {
		renderer.Exit();
		idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void bannerLoadsShowsAtBottomOrTopAndHides() {
		// One -100000 answer is already printed after launch, before any InitAD request.
		assertEquals(1, engineSaid("BackFromJava(-100000)"));
		renderer.InitAD(1);
		idle();
		View banner = BannerAd.m_BannerAd;
		assertSame(ActivityPlay.layout, banner.getParent());
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals(RelativeLayout.TRUE, BannerAd.m_Layout.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);

		// InitAD(0) moves the same view to the top and clears the bottom rule set by InitAD(1).
		renderer.InitAD(0);
		idle();
		assertSame(ActivityPlay.layout, banner.getParent());
		assertEquals(RelativeLayout.TRUE, BannerAd.m_Layout.getRules()[RelativeLayout.ALIGN_PARENT_TOP]);
		assertEquals(0, BannerAd.m_Layout.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);

		renderer.FreeAD();
		idle();
		assertEquals(View.INVISIBLE, banner.getVisibility());

		// A failed load answers -200000 at once, without idle().
		activity.m_BannerAd.m_Listener.onAdFailedToLoad(0);
		assertEquals(1, engineSaid("BackFromJava(-200000)"));
	}

	@Test
	public void interstitialPausesTheLoopUntilClosedThenAnotherLoads() {
		surfaceReady();
		// Runs twice, so the second show needs an AdMob interstitial loaded after the first one
		// closed. The cached Chartboost interstitial stays unused both times.
		for (int show = 0; show < 2; show++) {
			renderer.InitInterAD();
			idle();
			assertFalse(loopRuns());
			assertTrue(Chartboost.hasInterstitial("Default")); // AdMob's showed
			adCloses();
			assertTrue(loopRuns());
		}
	}

	@Test
	public void interstitialFallsBackToChartboostWhenAdMobFailed() {
		surfaceReady();
		// After AdMob's failure the show falls to Chartboost and uses up its cached interstitial;
		// the loop still pauses until the close.
		activity.m_InterAd.m_Listener.onAdFailedToLoad(0);
		renderer.InitInterAD();
		idle();
		assertFalse(loopRuns());
		assertFalse(Chartboost.hasInterstitial("Default"));
		adCloses();
		assertTrue(loopRuns());
	}

	@Test
	public void rewardedVideoIsReadyShowsAndRewards() {
		surfaceReady();
		renderer.IsRewardADReady();
		idle();
		assertEquals(3, engineSaid("BackFromJava(-100001)")); // AdMob's and Chartboost's loads, then ready
		// The close answers -100002 once, and then the loop resumes.
		renderer.InitRewardAD();
		idle();
		assertFalse(loopRuns());
		assertTrue(Chartboost.hasRewardedVideo("Default")); // AdMob's showed
		adCloses();
		assertEquals(1, engineSaid("BackFromJava(-100002)"));
		assertTrue(loopRuns());
	}

	@Test
	public void rewardedVideoFallsBackToChartboostWhenAdMobFailed() {
		// No surface is set up here, since only the answers to the engine are checked. After
		// AdMob's failure, IsReady still answers -100001 at once, and Show plays Chartboost's
		// video.
		activity.m_RewardAd.m_Listener.onRewardedVideoAdFailedToLoad(0);
		int ready = engineSaid("BackFromJava(-100001)");
		activity.m_RewardAd.IsReady();
		assertEquals(ready + 1, engineSaid("BackFromJava(-100001)"));

		activity.m_RewardAd.Show();
		idle();
		assertFalse(Chartboost.hasRewardedVideo("Default"));
		adCloses();
		assertEquals(1, engineSaid("BackFromJava(-100002)"));
	}

	@Test
	public void purchaseRequestsReachTheStoreAndItsUnpaidAnswerTheEngine() {
		// Both requests go through the activity's store, which answers unpaid: not owned (-100004)
		// and not paid (-100006).
		renderer.InAppPurchaseRequestProductData("gold", 1);
		renderer.InAppPurchaseRequestPayment("gold");
		idle();
		assertEquals(1, engineSaid("BackFromJava(-100004)"));
		assertEquals(1, engineSaid("BackFromJava(-100006)"));
	}

	@Test
	public void paidAnswersReachTheEngineWithTheirOwnCodes() {
		StringBuilder asked = new StringBuilder();
		activity.m_Store = new AppStore(activity) { // a store that answers paid, for this test alone
			@Override
			public void RequestProductData(String inApp_ID, int bInAppInfo) {
				asked.append(inApp_ID).append(bInAppInfo);
				mListener.onProductData(inApp_ID, true);
			}

			@Override
			public void RequestPayment(String inApp_ID) {
				asked.append(inApp_ID);
				mListener.onPayment(inApp_ID, true);
			}
		};
		// HandleMessage reads m_Store when each message is handled, so the replacement set above
		// serves these requests. The text "gold1coins" shows that the id and the flag pass through
		// unchanged.
		renderer.InAppPurchaseRequestProductData("gold", 1);
		renderer.InAppPurchaseRequestPayment("coins");
		idle();
		assertEquals("gold1coins", asked.toString());
		assertEquals(1, engineSaid("BackFromJava(-100003)"));
		assertEquals(1, engineSaid("BackFromJava(-100005)"));
	}

	@Test
	public void lifecycleReachesEveryAdControllerAndANewActivityGetsANewBanner() {
		renderer.InitAD(1);
		idle();
		View banner = BannerAd.m_BannerAd;
		// After a full teardown, a second launch must build a new banner view in the new
		// activity's layout rather than reuse the old one.
		controller.pause().stop().destroy();
		assertTrue(activity.isDestroyed());

		StartPlay.launch().get().m_Renderer.InitAD(1);
		idle();
		assertNotSame(banner, BannerAd.m_BannerAd);
		assertSame(ActivityPlay.layout, BannerAd.m_BannerAd.getParent());
	}
}
