package eu.evrezo.speedracingultimate3free;

import android.content.Context;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start, under Robolectric as the Android host: `mvn -B test -Dtest=StartPlay`.
 * It launches ActivityPlay through its launcher intent, then does the GL thread's part
 * (that thread never gets a surface here): a surface change and a few frames.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPlay {
	static final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class }, (proxy, method, args) -> null);

	static ActivityController<ActivityPlay> launch() {
		Context app = RuntimeEnvironment.getApplication();
		return Robolectric.buildActivity(ActivityPlay.class,
				app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
	}

	@Test
	public void start() {
		MyRenderer renderer = launch().get().m_Renderer;
		renderer.onSurfaceChanged(gl, 1280, 720);
		ShadowLooper.idleMainLooper();
		for (int frame = 0; frame < 3; frame++)
			renderer.onDrawFrame(gl);
	}
}
