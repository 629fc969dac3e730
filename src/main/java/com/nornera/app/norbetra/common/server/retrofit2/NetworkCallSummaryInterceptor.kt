/*
 * OkHttp interceptor that tags each request with a freshly generated trace id and logs a per-call
 * summary. The same id is sent in both the X-B3-TraceId and X-B3-SpanId headers and is written
 * into every log line, so client logs can be matched with server traces. If the call throws, the
 * summary holds only method and URL and is logged at WARN before the exception is rethrown. On
 * success, elapsed time and status code are added and logged at DEBUG, and calls taking five
 * seconds or more also raise a Profiler analytics event.
 */
package com.nornera.app.norbetra.common.server.retrofit2

import android.util.Log
import com.norbetra.android.core.analytics.AbstractAnalytics
import com.nornera.app.norbetra.common.injection.CommonScope
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.logger.TraceIdGenerator
import com.norbetra.android.core.utils.buildString
import javax.inject.Inject
import dev.zacsweers.metro.Provider
import okhttp3.Interceptor
import okhttp3.Response

@CommonScope
class NetworkCallSummaryInterceptor @Inject constructor(
    private val analytics: Provider<AbstractAnalytics>,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Shared by the failure log and the success log, so both carry the same method and path
        // entries.
        val summaryData: MutableMap<String, Any> = HashMap()
        summaryData["method"] = chain.request().method
        summaryData["path"] = chain.request().url

        val traceId = TraceIdGenerator.generateTraceId()

        fun logSummary() {
            Logger.datadog(this::class, "traceId: $traceId, ${summaryData.buildString()}", Log.DEBUG)
        }

        val response = try {
            chain.proceed(
                chain.request()
                    .newBuilder()
                    .addHeader("X-B3-TraceId", traceId)
                    .addHeader("X-B3-SpanId", traceId)
                    .build()
            )
        } catch (e: Exception) {
            Logger.datadog(this::class, "traceId: $traceId, ${summaryData.buildString()}", Log.WARN, e)
            throw e
        }

        // Taken from OkHttp's send and receive timestamps, so for example sent at 1000 and
        // received at 7200 gives 6200 ms.
        val elapsedTimeMillis = response.receivedResponseAtMillis - response.sentRequestAtMillis
        summaryData["elapsedTimeMillis"] = elapsedTimeMillis
        summaryData["statusCode"] = response.code

        logSummary()

        val thresholdMillis = 5 * 1000 // 5 Seconds
        if (elapsedTimeMillis >= thresholdMillis) {
            // Reached only at 5000 ms or more because of the guard above: 6200 ms maps to "5s -
            // 10s" and 12000 ms to ">10s".
            val elapsedTimeSegment = when {
                elapsedTimeMillis < 200 -> "<200ms"
                elapsedTimeMillis < 500 -> "200ms - 500ms"
                elapsedTimeMillis < 1000 -> "500ms - 1000ms"
                elapsedTimeMillis < 5 * 1000 -> "1s - 5s"
                elapsedTimeMillis < 10 * 1000 -> "5s - 10s"
                else -> ">10s"
            }
            val attributes = HashMap<String, String>()
            attributes["elapsedTimeSegment"] = elapsedTimeSegment
            attributes["statusCode"] = response.code.toString()
            // encodedPath leaves out the host and query string, so events for one endpoint share a
            // value.
            attributes["request"] = "${response.request.method} ${response.request.url.encodedPath}"

            // The analytics instance is fetched from its provider only when an event is actually
            // sent.
            analytics().event("Profiler", attributes)
        }
        return response
    }
}
