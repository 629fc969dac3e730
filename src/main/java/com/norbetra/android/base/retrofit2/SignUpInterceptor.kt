/*
 * Stamps each outgoing request with an X-Authorization header whose value is read from the app
 * token on every call.
 */
package com.norbetra.android.base.retrofit2

import com.norbetra.android.base.di.BaseScope
import com.norbetra.android.base.server.AppToken
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

@BaseScope
class SignUpInterceptor @Inject constructor(
    private val appToken: AppToken,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder()
            .header("X-Authorization", appToken.get())
            .build()
        )
}
