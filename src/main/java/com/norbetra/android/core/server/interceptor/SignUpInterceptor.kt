/*
 * Sets an X-Authorization header from AppToken on every request; one instance is shared within
 * CoreGraphScope.
 */
package com.norbetra.android.core.server.interceptor

import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.server.AppToken
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import okhttp3.Interceptor
import okhttp3.Response

@SingleIn(CoreGraphScope::class)
class SignUpInterceptor @Inject constructor(
    private val appToken: AppToken,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The token is read per request, so a new token applies to the next call. A null token
        // sends an empty value, and header() replaces any existing one.
        val token = appToken.get()

        val request = chain.request().newBuilder()
            .header("X-Authorization", token ?: "")
            .build()

        return chain.proceed(request)
    }
}
