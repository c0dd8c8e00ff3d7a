package eu.evrezo.speedracingultimate3free;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Message;

import java.util.Locale;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 
 * This class derives the GLSurfaceView.Renderer. It drives the native game
 * loop and forwards requests from the native code to the activity handler.
 * 
 * 
 */
class MyRenderer implements GLSurfaceView.Renderer {
	
	// load the native library
    static{
        System.loadLibrary("");
    }
	
	MyRenderer(Activity a) {
		mActivity = a;

		bInitialized = false;
		bReadyToRender = false;
	}
	
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int w, int h) {
		// set the viewport to the correct dimensions
		bReadyToRender = false;
		width=w;
		height=h;
		gl.glViewport(0, 0, w, h);

		ActivityPlay.mGLView.setRenderMode (GLSurfaceView.RENDERMODE_WHEN_DIRTY);

		AndroidOnSurfaceChanged(w, h);
		
		CheckInitAndTextures();
		
		bReadyToRender = true;
	}

	static private boolean m_PauseRender = false;
	
	public static void PauseRender( ){
		m_PauseRender=true;
	}
	public static void ResumeRender( ){
		m_PauseRender=false;
	}

	// in app purchase
	public void InAppPurchaseRequestPayment (String inApp_ID)
	{
		Message m = ActivityPlay.mHandler.obtainMessage();
		m.what=21;
		m.getData().putString("inApp_ID",inApp_ID);
		ActivityPlay.mHandler.sendMessage(m);		
	}
    // in app purchase
	public void InAppPurchaseRequestProductData (String inApp_ID, int bInAppInfo)
	{
		Message m = ActivityPlay.mHandler.obtainMessage();
		m.what=20;
		Bundle b=m.getData();
		b.putString("inApp_ID",inApp_ID);
		b.putInt("bInAppInfo",bInAppInfo);
		ActivityPlay.mHandler.sendMessage(m);		
	}
	// Ask the activity to start a url
	public void StartURL(String URLToStart, float timeout) {
		Message m = ActivityPlay.mHandler.obtainMessage();
		m.what=5;
		Bundle b=m.getData();
		b.putString("",URLToStart);
		b.putFloat("timeout", timeout);
		ActivityPlay.mHandler.sendMessage(m);		
	}
	// Ask the activity to open a url
	public void OpenURL(String URLToOpen) {
		Message m = ActivityPlay.mHandler.obtainMessage();
		m.what=4;
		m.getData().putString("",URLToOpen);
		ActivityPlay.mHandler.sendMessage(m);		
	}
	
	// Display a dialog with a string
	public void ShowDialog (String title,String message) {
		Message m = ActivityPlay.mHandler.obtainMessage();
		m.what=2;
		Bundle b=m.getData();
		b.putString("title",title);
		b.putString("message",message);
		ActivityPlay.mHandler.sendMessage(m);		
	}
	// Stop the game
	public void Exit() {
		Message m = ActivityPlay.mHandler.obtainMessage();
		m.what=19;
		ActivityPlay.mHandler.sendMessage(m);		
	}
	// Set the end of the init
	public void EndInit() {
		Message m = ActivityPlay.mHandler.obtainMessage();
		m.what=22;
		ActivityPlay.mHandler.sendMessage(m);		
	}

	// Init the ads controller
	public void InitAD(int bBottom) {
		Message m = ActivityPlay.mHandler.obtainMessage();
		m.what=6;
		m.getData().putInt("bBottom",bBottom);	
		ActivityPlay.mHandler.sendMessage(m);		
	}
	// Free the ads controller
	public void FreeAD() {
		Message m = ActivityPlay.mHandler.obtainMessage();
		m.what=7;
		ActivityPlay.mHandler.sendMessage(m);		
	}
	// Init the Interstitial ads controller
	public void InitInterAD() {
		Message m = ActivityPlay.mHandler.obtainMessage();
		m.what=8;
		ActivityPlay.mHandler.sendMessage(m);		
	}
	// Free the Interstitial ads controller
	public void FreeInterAD() {
		Message m = ActivityPlay.mHandler.obtainMessage();
		m.what=9;
		ActivityPlay.mHandler.sendMessage(m);		
	}
	
	// Init the Rewarded ads controller
	public void InitRewardAD() {
		Message m = ActivityPlay.mHandler.obtainMessage();
		m.what=12;
		ActivityPlay.mHandler.sendMessage(m);		
	}
	// Free the Rewarded ads controller
	public void FreeRewardAD() {
		Message m = ActivityPlay.mHandler.obtainMessage();
		m.what=13;
		ActivityPlay.mHandler.sendMessage(m);		
	}
	// Check if the ad is ready to go !
	public void IsRewardADReady() {
		Message m = ActivityPlay.mHandler.obtainMessage();
		m.what=14;
		ActivityPlay.mHandler.sendMessage(m);		
	}
	// Play a video in the app
	public void PlayVideo(String video) {
		Message m = ActivityPlay.mHandler.obtainMessage();
		m.what=15;
		m.getData().putString("video",video);	
		ActivityPlay.mHandler.sendMessage(m);		
	}
	// Stop a video playback
	public void StopVideo() {
		Message m = ActivityPlay.mHandler.obtainMessage();
		m.what=16;
		ActivityPlay.mHandler.sendMessage(m);		
	}
	// Play music in the background
	public void PlayMusic(String music) {
		Message m = ActivityPlay.mHandler.obtainMessage();
		m.what=1;
		m.getData().putString("music",music);
		ActivityPlay.mHandler.sendMessage(m);		
	}
	// Set the music volume
	public void SetMusicVolume(float vol) {
		Message m = ActivityPlay.mHandler.obtainMessage();
		m.what=17;
		m.getData().putFloat("",vol);
		ActivityPlay.mHandler.sendMessage(m);		
	}
	// Stop music playback
	public void StopMusic() {
		Message m = ActivityPlay.mHandler.obtainMessage();
		m.what=18;
		ActivityPlay.mHandler.sendMessage(m);		
	}

    // user name passed to the native init
	public String getUserName() { 
		return "UserName";
	}
    
	public void CheckInitAndTextures()
	{
		// Init all that is needed
		if (!bInitialized) {
			Locale current = mActivity.getResources().getConfiguration().locale;
			String languageCode2digits = current.getCountry();
			if (languageCode2digits.length() < 2) // the locale names no country
				languageCode2digits = "  ";
			
			// Get the user name
			String userName = getUserName();

			AndroidInit(width,height,languageCode2digits.charAt(0),languageCode2digits.charAt(1),userName);
			bInitialized = true;
		}
		AndroidReLoadAllTextures();
	}


	@Override
	public void onDrawFrame(GL10 gl) {		
	
		if ((!ActivityPlay.bWaitOnCreate) && (gl!=null) && bInitialized && (bReadyToRender)) {
			if(!m_PauseRender)
				AndroidLoop();
			ActivityPlay.mGLView.requestRender();
		}
	}
	
	// One step of the native game loop
	public native int AndroidLoop();

	// Init of all variables
	public native void AndroidInit(int width,int height,char languageCode1,char languageCode2,String UserName);
	
	// ReLoad on resume
	public native void AndroidReLoadAllTextures();

	// Init after Change size
	public native void AndroidOnSurfaceChanged(int width,int height);

	public static int	width=320;
	public static int	height=240;

	public boolean 	bReadyToRender = false;

	private boolean	bInitialized;

	Activity		mActivity;

	
}
