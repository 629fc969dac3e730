/*
 * Fails a request before it is sent when the application reports it is offline, by throwing
 * NoConnectivityException. Otherwise it passes the request on unchanged.
 */
package com.norbetra.android.base.retrofit2

import com.nornera.app.norbetra.common.server.retrofit2.NoConnectivityException
import com.norbetra.android.base.di.BaseApplication
import com.norbetra.android.base.di.BaseScope

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

@BaseScope
class ConnectivityInterceptor @Inject constructor(
    private val baseApplication: BaseApplication
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!baseApplication.isOnline()) {
            throw NoConnectivityException()
        }

        return chain.proceed(chain.request())
    }
}
