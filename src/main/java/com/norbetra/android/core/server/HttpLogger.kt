/*
 * Routes the HTTP logging interceptor's output. Full request details go to logcat only, while
 * summaries go to Logger.datadog, tagged with their traceId and kept out of logcat.
 */
package com.norbetra.android.core.server

import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.server.interceptor.HttpLoggingInterceptor
import com.norbetra.android.core.server.interceptor.NetworkDetail
import com.norbetra.android.core.server.interceptor.NetworkSummary

private const val NETWORK_TAG = "Network"

class HttpLogger : HttpLoggingInterceptor.Logger {

    override fun logDetail(data: NetworkDetail, e: Exception?) {
        Logger.logcat(data.toString(), NETWORK_TAG, throwable = e)
    }

    override fun logSummary(traceId: String, data: NetworkSummary, e: Exception?) {
        Logger.datadog(
                NETWORK_TAG,
                data.toString(),
                throwable = e,
                customAttributes = mapOf("traceId" to traceId),
                logcat = false,
        )
    }

}
