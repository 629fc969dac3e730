/*
 * Wraps a caller-supplied OkHttpClient and base URL into a Retrofit instance that converts with
 * the injected Jackson ObjectMapper and whose client gains two extra interceptors. Metro injects
 * the mapper, while callers pass the client and URL through Factory.create; retrofit is built once
 * in init and never reassigned.
 */
package com.norbetra.android.core.server

import com.fasterxml.jackson.databind.ObjectMapper
import com.norbetra.android.core.server.interceptor.AddHeadersInterceptor
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

@AssistedInject
class RetrofitFactory(
    @Assisted okHttpClient: OkHttpClient,
    @Assisted baseUrl: String,
    jackson: ObjectMapper,
) {

    val retrofit: Retrofit

    init {
        // append interceptors
        val client =
            okHttpClient
                .newBuilder()
                .apply {
                    // newBuilder starts from the given client's settings, so the interceptors go
                    // onto a new client and the one passed in is left unchanged.
                    addInterceptor(AddHeadersInterceptor())
                    // Interceptors run in the order added, so AddHeadersInterceptor sees each
                    // request before EmptyBodyInterceptor does.
                    addInterceptor(EmptyBodyInterceptor())
                }
                .build()
        // build retrofit itself
        retrofit =
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(JacksonConverterFactory.create(jackson))
                .client(client)
                .build()
    }

    @AssistedFactory
    fun interface Factory {
        fun create(okHttpClient: OkHttpClient, baseUrl: String): RetrofitFactory
    }
}
