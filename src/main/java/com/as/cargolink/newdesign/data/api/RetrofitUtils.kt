/*
 * Builds one shared Retrofit client, created on first use of retrofitDefault through the lazy
 * singleton instance, with Gson conversion and an OkHttp client that signs each request with
 * OAuth. ParseApplication must already be initialised before instance is first touched, because
 * construction reads its context to get the default shared preferences.
 */
package com.`as`.cargolink.newdesign.data.api

import android.content.SharedPreferences
import android.preference.PreferenceManager

import com.`as`.cargolink.constants.Constants
import com.`as`.cargolink.data.entities.UpdateInfoItem
import com.`as`.cargolink.data.typeadapter.UpdateInfoItemAdapter
import com.`as`.cargolink.parseapp.ParseApplication
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import oauth.signpost.http.HttpRequest

import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitUtils private constructor() {
    private val prefs: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(ParseApplication.getInstance().applicationContext)
    private var consumer = RetrofitHttpOAuthConsumer(
        Constants.getOauthKey(),
        Constants.getOauthSecret()
    )

    val retrofitDefault: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(Constants.urlApi + "/")
            .addConverterFactory(GsonConverterFactory.create(buildGson()))
            .client(buildHttpClient(prefs))
            .build()
    }

    private fun buildHttpClient(spProvider: SharedPreferences): OkHttpClient =
        OkHttpClient.Builder().apply {
            val consumer = RetrofitHttpOAuthConsumer(
                Constants.getOauthKey(),
                Constants.getOauthSecret()
            )
            // Adds the API version header and signs every request with OAuth
            addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request =
                        chain.request().newBuilder()
                            .addHeader("Accept", "application/vnd.cargolink.ru.api+json; version=2.0").build()
                    // Token and secret are read from preferences on every request, so a login
                    // stored after the client was built is still used. The consumer is given the
                    // token only when both values are present.
                    val token: String? = spProvider.getString("token", null)
                    val tokenSecret: String? =
                        spProvider.getString("tokenSecret", null)
                    if (token != null && tokenSecret != null) {
                        consumer.setTokenWithSecret(token, tokenSecret)
                    }
                    val signedRequest: HttpRequest = consumer.sign(request)
                    // The signed request supplies the headers, including the OAuth signature, and
                    // the method, while the body is taken from the original request.
                    return chain.proceed(
                        request.newBuilder()
                            .headers(signedRequest.allHeaders.toHeaders())
                            .method(
                                signedRequest.method,
                                chain.request().body
                            ).build()
                    )
                }
            })
            connectTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            // Only HTTP/1.1 is offered, so HTTP/2 is never negotiated.
            protocols(arrayListOf(Protocol.HTTP_1_1))
        }.build()

    /**
     * The pattern's Z matches a numeric offset with no colon, such as +0300. UpdateInfoItem values
     * are handled by UpdateInfoItemAdapter instead of Gson's default mapping.
     */
    private fun buildGson(): Gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        .registerTypeAdapter(UpdateInfoItem::class.java, UpdateInfoItemAdapter())
        .create()

    companion object {
        val instance by lazy { RetrofitUtils() }
    }
}
