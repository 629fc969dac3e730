/*
 * Adds a bearer token to each outgoing OkHttp request when the application holds one, and
 * otherwise sends the request unchanged.
 */
package com.norbetra.android.base.retrofit2

import com.norbetra.android.base.di.BaseApplication
import com.norbetra.android.base.di.BaseScope
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

@BaseScope
class AuthInterceptor @Inject constructor(
    private val baseApplication: BaseApplication,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = baseApplication.getAuthToken()
        // A null token adds no Authorization header at all, rather than an empty bearer value.
        return if (token == null) {
            chain.proceed(chain.request())
        } else {
            chain.proceed(chain.request().newBuilder()
                .addHeader("Authorization", "Bearer $token")
                .build())
        }
    }
}
