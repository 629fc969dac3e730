/*
 * OkHttp interceptor that aborts a call with NoConnectivityException when Util.isOnline reports
 * the device offline, so no request reaches the rest of the chain in that case.
 */
package com.nornera.app.norbetra.common.server.retrofit2

import android.content.Context
import com.nornera.app.norbetra.common.injection.CommonScope
import com.nornera.app.norbetra.common.util.Util
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

@CommonScope
class ConnectivityInterceptor
@Inject constructor(
    private val context: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!Util.isOnline(context)) {
            throw NoConnectivityException()
        }

        return chain.proceed(chain.request())
    }
}
