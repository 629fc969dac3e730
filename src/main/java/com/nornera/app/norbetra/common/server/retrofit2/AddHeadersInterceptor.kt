/*
 * Adds JSON Accept and Content-Type headers to each outgoing request unless the request already
 * carries them, then passes the rebuilt request on.
 */
package com.nornera.app.norbetra.common.server.retrofit2

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AddHeadersInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        addHeaderIfNull(request, builder, "Accept", "application/json")
        addHeaderIfNull(request, builder, "Content-Type", "application/json")

        return chain.proceed(builder.build())
    }

    private fun addHeaderIfNull(request: Request, builder: Request.Builder, headerName: String, headerValue: String) {
        // A header already set by the caller wins; addHeader is only reached when no header of
        // that name exists, so no duplicates arise.
        if (request.header(headerName) == null)
            builder.addHeader(headerName, headerValue)
    }
}
