/*
 * Builds Retrofit-backed API clients that decode JSON with Gson and turn zero-length response
 * bodies into null. Factory.create copies the given OkHttpClient with AddHeadersInterceptor added,
 * registers the null-on-empty converter ahead of Gson, and wraps the result. createApi then
 * generates an implementation of a Retrofit interface.
 */
package com.norbetra.android.core.server.client

import com.google.gson.Gson
import com.norbetra.android.core.server.interceptor.AddHeadersInterceptor
import java.lang.reflect.Type
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NorbetraClient(val retrofit: Retrofit) {

    /**
     * Reified, so callers write createApi<SomeApi>() without passing a class object.
     */
    inline fun <reified T> createApi(): T = retrofit.create(T::class.java)

    class Factory(private val okHttpClient: OkHttpClient, private val gson: Gson) {
        fun create(baseUrl: String): NorbetraClient {
            val client =
                okHttpClient
                    .newBuilder()
                    .apply { addInterceptor(AddHeadersInterceptor()) }
                    .build()
            val retrofit =
                Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(NullOnEmptyConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(client)
                    .build()

            return NorbetraClient(retrofit)
        }

        private class NullOnEmptyConverterFactory : Converter.Factory() {
            override fun responseBodyConverter(
                type: Type,
                annotations: Array<out Annotation>,
                retrofit: Retrofit,
            ): Converter<ResponseBody, *>? {
                val converter = retrofit.nextResponseBodyConverter<Any?>(this, type, annotations)
                return Converter { body: ResponseBody ->
                    when (body.contentLength()) {
                        // A declared length of 0 yields null without reading the body. An unknown
                        // length of -1 still goes to the delegate converter.
                        0L -> null
                        else -> converter.convert(body)
                    }
                }
            }
        }
    }
}
