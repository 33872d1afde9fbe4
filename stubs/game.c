/*
 * Stand-in for the game's native library (the C++ game and its engine, not rebuilt here).
 * It implements only NTJniHelper.onResult, the one native method the Java side calls, and hands
 * each result back through the bridge's own myLog as "onResult 1" or "onResult 0".
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_nt_common_NTJniHelper_onResult(JNIEnv *env, jclass cls, jint nRet)
{
	char text[32];
	jmethodID myLog = (*env)->GetStaticMethodID(env, cls, "myLog", "(Ljava/lang/String;)V");
	snprintf(text, sizeof text, "onResult %d", (int) nRet);
	(*env)->CallStaticVoidMethod(env, cls, myLog, (*env)->NewStringUTF(env, text));
}
