/*
 * OkHttp interceptor that sets the X-Authorization header on every request to the value returned
 * by AppToken.get(), which is read afresh for each call.
 */
package com.nornera.app.norbetra.common.server.retrofit2

import com.nornera.app.norbetra.common.injection.CommonScope
import com.nornera.app.norbetra.common.server.AppToken
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

@CommonScope
class SignUpInterceptor
@Inject constructor(private val appToken: AppToken) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any existing value instead of adding a second one.
        val newRequest = chain.request().newBuilder()
            .header("X-Authorization", appToken.get())
            .build()

        return chain.proceed(newRequest)
    }
}
