/*
 * Stand-in for the game's native engine (not part of this project). Built into lib.so, the
 * library that System.loadLibrary("") looks for. Each entry prints one line with its name and
 * arguments through Java's System.out; AndroidLoop counts its frames; AndroidInit ends by calling
 * the renderer's EndInit(), as the engine does when its init is over.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>

static int frames = 0;

static void say(JNIEnv *env, const char *format, ...)
{
	char line[512];
	va_list args;
	va_start(args, format);
	vsnprintf(line, sizeof line, format, args);
	va_end(args);
	jclass system = (*env)->FindClass(env, "java/lang/System");
	jobject out = (*env)->GetStaticObjectField(env, system,
		(*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;"));
	jmethodID println = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, out), "println", "(Ljava/lang/String;)V");
	(*env)->CallVoidMethod(env, out, println, (*env)->NewStringUTF(env, line));
}

JNIEXPORT jint JNICALL Java_eu_evrezo_speedracingultimate3free_MyRenderer_AndroidLoop(JNIEnv *env, jobject renderer)
{
	say(env, "engine: AndroidLoop() frame %d", ++frames);
	return frames;
}

JNIEXPORT void JNICALL Java_eu_evrezo_speedracingultimate3free_MyRenderer_AndroidInit(JNIEnv *env, jobject renderer,
	jint width, jint height, jchar languageCode1, jchar languageCode2, jstring userName)
{
	const char *name = (*env)->GetStringUTFChars(env, userName, NULL);
	say(env, "engine: AndroidInit(%d, %d, %c, %c, %s)", width, height, languageCode1, languageCode2, name);
	(*env)->ReleaseStringUTFChars(env, userName, name);
	(*env)->CallVoidMethod(env, renderer, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, renderer), "EndInit", "()V"));
}

JNIEXPORT void JNICALL Java_eu_evrezo_speedracingultimate3free_MyRenderer_AndroidReLoadAllTextures(JNIEnv *env, jobject renderer)
{
	say(env, "engine: AndroidReLoadAllTextures()");
}

JNIEXPORT void JNICALL Java_eu_evrezo_speedracingultimate3free_MyRenderer_AndroidOnSurfaceChanged(JNIEnv *env, jobject renderer,
	jint width, jint height)
{
	say(env, "engine: AndroidOnSurfaceChanged(%d, %d)", width, height);
}

JNIEXPORT void JNICALL Java_eu_evrezo_speedracingultimate3free_ActivityPlay_BackFromJava(JNIEnv *env, jclass activity, jint code)
{
	say(env, "engine: BackFromJava(%d)", code);
}
