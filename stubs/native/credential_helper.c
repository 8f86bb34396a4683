/* Stand-in for the absent native library behind com.belmevik.skool.CredentialHelper: built here for this machine, each key function the app calls returns an empty string (the keys stay hidden). */
#include <jni.h>

static jstring empty(JNIEnv *env) { return (*env)->NewStringUTF(env, ""); }

/* Kotlin's @JvmStatic external funs in the companion are native static methods of CredentialHelper itself. */
JNIEXPORT jstring JNICALL Java_com_belmevik_skool_CredentialHelper_singularAppKey(JNIEnv *env, jclass cls) { return empty(env); }
JNIEXPORT jstring JNICALL Java_com_belmevik_skool_CredentialHelper_singularSecretKey(JNIEnv *env, jclass cls) { return empty(env); }
