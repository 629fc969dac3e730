/*
 * Rewrites successful 204 and 205 responses as 200, so Retrofit runs its body converter instead of
 * yielding a null body for those codes.
 */
package com.norbetra.android.core.server

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

internal class EmptyBodyInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        if (response.isSuccessful) {
            when (response.code) {
                204, 205 -> {
                    // An unknown length reads as -1 and is treated as empty. So a 204 with length
                    // 0 becomes a 200 with an empty text/plain body, while a 205 with length 12
                    // keeps its body.
                    if ((response.body?.contentLength() ?: -1) > 0) {
                        // skip non-empty body
                        response = response.newBuilder()
                                .code(200)
                                .build()
                    } else {
                        val empty = "".toResponseBody("text/plain".toMediaType())
                        response = response.newBuilder()
                                .code(200)
                                .body(empty)
                                .build()
                    }
                }
            }
        }

        return response
    }
}
