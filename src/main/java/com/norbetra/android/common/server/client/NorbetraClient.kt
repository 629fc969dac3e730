/*
 * Builds Retrofit clients for a given base URL and creates API interfaces from them.
 * Factory.create derives a new OkHttpClient from the shared one with AddHeadersInterceptor added,
 * and registers an empty-body converter ahead of Gson. It wraps the Retrofit instance in
 * NorbetraClient, whose createApi turns a service interface into a working implementation.
 */
package com.norbetra.android.common.server.client

import com.google.gson.Gson
import com.norbetra.android.core.server.AddHeadersInterceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create
import java.lang.reflect.Type

public class NorbetraClient(
    @PublishedApi internal val retrofit: Retrofit
) {

    /**
     * The reified type lets callers write createApi<SomeApi>() without passing a class object.
     */
    public inline fun <reified T> createApi(): T {
        return retrofit.create<T>()
    }

    public class Factory(
        private val okHttpClient: OkHttpClient,
        private val gson: Gson,
    ) {

        public fun create(
            baseUrl: String
        ): NorbetraClient {
            // newBuilder copies the shared client's settings; the header interceptor is added only
            // to this copy.
            val client: OkHttpClient = okHttpClient
                .newBuilder()
                .addInterceptor(AddHeadersInterceptor())
                .build()
            // Retrofit asks converter factories in registration order, so the null-on-empty
            // factory must come before Gson to wrap it.
            val retrofit = Retrofit.Builder()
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
                retrofit: Retrofit
            ): Converter<ResponseBody, *>? {
                // Takes the next factory able to handle the type, which is Gson here, skipping
                // this one.
                val delegate = retrofit.nextResponseBodyConverter<Any>(
                    this,
                    type,
                    annotations
                )
                // A length of exactly 0 gives null without calling Gson; an unknown length (-1) or
                // any positive length goes to the delegate.
                return Converter { body ->
                    if (body.contentLength() != 0L) delegate.convert(body) else null
                }
            }
        }
    }
}
