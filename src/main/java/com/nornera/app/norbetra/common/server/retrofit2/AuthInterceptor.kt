/*
 * OkHttp interceptor that attaches the current user's auth token as a Bearer Authorization header,
 * resolving the user through a Provider on every request.
 */
package com.nornera.app.norbetra.common.server.retrofit2

import com.nornera.app.norbetra.common.injection.CommonScope
import com.nornera.app.norbetra.common.model.User
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.Response

@CommonScope
class AuthInterceptor @Inject constructor(
    private val user: Provider<User?>
) : Interceptor {

    /**
     * Adds the user's auth token as a Bearer authorization header when a token is available.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // With no user or no token the original request is sent unchanged; the provider is queried
        // per call, so the header reflects whatever user it yields at that moment.
        val authToken = user.get()?.authToken ?: return chain.proceed(chain.request())

        val newRequest = chain.request().newBuilder()
            .addHeader("Authorization", "Bearer $authToken")
            .build()

        return chain.proceed(newRequest)
    }
}
