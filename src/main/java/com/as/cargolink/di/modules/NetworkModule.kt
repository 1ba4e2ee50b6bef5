package com.`as`.cargolink.di.modules

import com.`as`.cargolink.constants.Constants
import com.`as`.cargolink.data.prefs.SharedPreferencesProvider
import com.`as`.cargolink.newdesign.data.api.RetrofitHttpOAuthConsumer
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import oauth.signpost.http.HttpRequest
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    /**
     * Unscoped: every call builds a new client and Retrofit. Requests go to the mobile API with
     * its version header and are OAuth-signed with the stored user token, read on each request.
     */
    @Provides
    fun provideRetrofit(sharedPreferencesProvider: SharedPreferencesProvider): Retrofit =
        Retrofit.Builder()
            // Retrofit rejects a base URL that does not end with "/".
            .baseUrl(Constants.urlApi + "/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(buildHttpClient(sharedPreferencesProvider))
            .build()

    private fun buildHttpClient(sharedPreferencesProvider: SharedPreferencesProvider): OkHttpClient {
        val consumer = RetrofitHttpOAuthConsumer(Constants.getOauthKey(), Constants.getOauthSecret())
        return OkHttpClient.Builder()
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request().newBuilder()
                        .addHeader("Accept", "application/vnd.cargolink.ru.api+json; version=2.0")
                        .build()
                    // Before login there is no token, so the request is signed with the consumer
                    // key and secret only.
                    val token = sharedPreferencesProvider.getString("token")
                    val tokenSecret = sharedPreferencesProvider.getString("tokenSecret")
                    if (token != null && tokenSecret != null) {
                        consumer.setTokenWithSecret(token, tokenSecret)
                    }
                    val signedRequest: HttpRequest = consumer.sign(request)
                    return chain.proceed(
                        request.newBuilder()
                            .headers(signedRequest.allHeaders.toHeaders())
                            .method(signedRequest.method, chain.request().body)
                            .build()
                    )
                }
            })
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .protocols(arrayListOf(Protocol.HTTP_1_1))
            .build()
    }
}
