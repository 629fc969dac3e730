/*
 * Fills in JSON Accept and Content-Type headers on each request passing through this OkHttp
 * interceptor when the request lacks them. intercept copies the request into a builder and checks
 * each header against the original request. It adds the default value only when that header is
 * absent, then proceeds down the chain with the rebuilt request.
 */
package com.norbetra.android.core.server

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AddHeadersInterceptor : Interceptor {

    companion object {
        private data object HeaderNames {
            const val Accept = "Accept"
            const val ContentType = "Content-Type"
        }
    }

    private data object HeaderValues {
        const val ApplicationJson = "application/json"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val requestBuilder = request.newBuilder()

        addHeaderIfNull(request, requestBuilder, HeaderNames.Accept, HeaderValues.ApplicationJson)
        addHeaderIfNull(request, requestBuilder, HeaderNames.ContentType, HeaderValues.ApplicationJson)

        request = requestBuilder.build()
        return chain.proceed(request)
    }

    private fun addHeaderIfNull(
        request: Request,
        requestBuilder: Request.Builder,
        headerName: String,
        headerValue: String
    ) {
        // Returning early keeps any value the caller already set; otherwise addHeader would append
        // a second header.
        request.header(headerName)?.let { return }

        requestBuilder.addHeader(
            name = headerName,
            value = headerValue
        )
    }
}
