/*
 * Adds a bearer Authorization header to each request using the provider's current token, and sends
 * the request unchanged when no token is available.
 */
package com.norbetra.android.core.server.interceptor

import com.norbetra.android.core.analytics.TokenProvider
import com.norbetra.android.core.di.CoreGraphScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import okhttp3.Interceptor
import okhttp3.Response

@Inject
@SingleIn(CoreGraphScope::class)
internal class AuthInterceptor(private val tokenProvider: TokenProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // A null token returns early, so unauthenticated calls still go through without a header.
        val token = this.tokenProvider.authToken ?: return chain.proceed(chain.request())

        val request = chain.request().newBuilder()
            .addHeader("Authorization", "Bearer $token")
            .build()

        return chain.proceed(request)
    }
}
