/*
 * Builds the Retrofit used for server calls. Each call makes a fresh OkHttp client whose
 * interceptor adds the JSON headers and, when a token exists, a bearer Authorization header.
 * Replies are delivered on the main thread.
 */
package com.belmevik.skool.network

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds a Retrofit for the app's server on each call. The base URL is a setting (system property
 * skool.base.url), so runs and tests can point the app at another server.
 */
object ApiClient {
    /**
     * This is a var read on every build, so changing it affects only Retrofit instances built
     * afterwards.
     */
    var baseUrl: String = System.getProperty("skool.base.url") ?: "https://api.quizapp.example/"

    /** For calls made before any token exists; a blank token sends no Authorization header. */
    fun get(token: String): Retrofit = getwithToken(token)

    /**
     * No client is cached: every call builds a new OkHttpClient and Retrofit with the token fixed
     * at that moment.
     */
    fun getwithToken(token: String?): Retrofit {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("Content-type", "application/json")
                .header("User-Agent", "Android-device")
            // A null, empty or blank token leaves out the Authorization header.
            if (!token.isNullOrBlank()) request.header("Authorization", "Bearer $token")
            chain.proceed(request.build())
        }.build()
        // Gson converts request and reply bodies.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            // callbacks on the main thread, as Retrofit does on an Android device
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
