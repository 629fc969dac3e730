/*
 * Adds JSON Accept and Content-Type headers to each outgoing request that lacks them, then passes
 * the rebuilt request on down the chain.
 */
package com.norbetra.android.core.server.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AddHeadersInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = with(chain.request()) {
        newBuilder().run {
            addHeaderIfNull(this, "Accept", "application/json")
            addHeaderIfNull(this, "Content-Type", "application/json")
            this
        }.build().let {
            chain.proceed(it)
        }
    }

    private fun Request.addHeaderIfNull(builder: Request.Builder, headerName: String, headerValue: String) {
        // Checks the original request, not the builder, so a header the caller already set is kept
        // and never duplicated.
        if (header(headerName) == null) {
            builder.addHeader(headerName, headerValue)
        }
    }
}
