/*
 * Builds Retrofit-backed API clients for a given base URL and hands out typed service interfaces.
 * Factory.create copies the shared OkHttpClient, adds AddHeadersInterceptor, and builds a Retrofit
 * whose first converter turns empty response bodies into null before Gson parses the rest.
 * createApi then asks that Retrofit for an implementation of the reified interface type.
 */
package com.nornera.app.norbetra.common.server.client

import com.nornera.app.norbetra.common.server.retrofit2.AddHeadersInterceptor
import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Suppress("EXPERIMENTAL_API_USAGE")
class NorbetraClient(
    val retrofit: Retrofit
) {
    inline fun <reified T> createApi(): T = retrofit.create(T::class.java)

    class Factory(
        private val okHttpClient: OkHttpClient,
        private val gson: Gson
    ) {

        fun create(baseUrl: String) =
            okHttpClient
                .newBuilder()
                .addInterceptor(AddHeadersInterceptor())
                .build()
                .let {
                    // Retrofit asks converter factories in the order added, so
                    // NullOnEmptyConverterFactory must come before Gson to see each body first.
                    Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .addConverterFactory(NullOnEmptyConverterFactory())
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .client(it)
                        .build()
                        .let(::NorbetraClient)
                }

        private class NullOnEmptyConverterFactory : Converter.Factory() {
            override fun responseBodyConverter(
                type: Type,
                annotations: Array<out Annotation>,
                retrofit: Retrofit
            ): Converter<ResponseBody, *>? {
                val nextResponseBodyConverter =
                    retrofit.nextResponseBodyConverter<Any?>(this, type, annotations)

                // A body of length 0 yields null; any other length, including -1 when the length
                // is unknown, goes to the next converter, here Gson.
                return Converter { body ->
                    if (body.contentLength() == 0L) null else nextResponseBodyConverter.convert(body)
                }
            }
        }
    }
}
