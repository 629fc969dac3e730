/*
 * Logs each OkHttp call into two texts: a detail text for the logcat level and a summary text for
 * the datadog level. Levels come from per-request headers first and the global HttpLoggerConfig
 * second. When both levels are NONE, the request passes through with no logging and no trace
 * headers. Otherwise the request line, optional credential headers and text bodies are appended,
 * and a generated trace id is added as X-B3 headers. The call is timed, and a failure is logged
 * and then rethrown. Response bodies are fully buffered and read from copies, so the caller can
 * still consume them.
 */
package com.norbetra.android.core.network

import com.norbetra.android.core.logger.TraceIdGenerator
import com.norbetra.android.core.network.HttpLoggerLevel.BODY
import com.norbetra.android.core.network.HttpLoggerLevel.NONE
import com.norbetra.android.core.network.HttpLoggerLevel.PATH
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.promisesBody
import okio.Buffer
import okio.GzipSource
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets.UTF_8
import java.util.concurrent.TimeUnit

/**
 * An OkHttp interceptor that logs HTTP requests and responses.
 */
class HttpLoggingInterceptor(
    private val config: HttpLoggerConfig,
    private val logger: Logger
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val config = request.toLogConfig(config)

        if (config.logcat == HttpLoggerLevel.NONE && config.datadog == HttpLoggerLevel.NONE) {
            return chain.proceed(request)
        }

        val detail = DetailStringBuilder()
        val summary = SummaryStringBuilder()

        // The request detail is sent at the end of logRequest, before proceeding, so it appears
        // even if the call fails. The summary is held until the response or the failure.
        logRequest(config, request, detail, summary)

        // One id fills both B3 headers and is also passed to logSummary, which ties the outgoing
        // request to its summary entry.
        val traceId = TraceIdGenerator.generateTraceId()

        // The clock starts after request logging, so the time spent buffering the request body is
        // not counted in tookMs.
        val startNs = System.nanoTime()
        val response = try {
            chain.proceed(
                request
                    .newBuilder()
                    .addHeader("X-B3-TraceId", traceId)
                    .addHeader("X-B3-SpanId", traceId)
                    .build()
            )
        } catch (e: Exception) {
            // On failure, each sink receives its own line plus the exception. The exception is
            // then rethrown unchanged, so the call fails exactly as it would without this
            // interceptor.
            val tookMs = measureMs(startNs)

            if (config.logcat >= PATH) {
                detail.append("<-- HTTP FAILED (tookMs: $tookMs): $e").append('\n')

                logger.logDetail(detail, e)
            }

            if (config.datadog >= PATH) {
                summary.append("HTTP FAILED (tookMs: $tookMs): $e").append('\n')

                logger.logSummary(traceId, summary, e)
            }

            throw e
        }

        logResponse(config, traceId, measureMs(startNs), response, detail, summary)

        return response
    }

    /**
     * toMillis truncates, so an elapsed 1,999,999 ns reports as 1 ms.
     */
    private fun measureMs(startNs: Long): Long {
        return TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
    }

    private fun logRequest(config: Config, request: Request, detail: DetailStringBuilder, summary: SummaryStringBuilder) {
        if (config.logcat >= PATH) {
            detail.append("--> ${request.method} ${request.url}").append('\n')
        }

        if (config.datadog >= PATH) {
            summary.append("${request.method} ${request.url}").append('\n')
        }

        if (config.logToken) {
            // Only these two header names are copied. The comparison is an exact, case-sensitive
            // match on the name as stored in the request.
            request.headers.filter { it.first == "Authorization" || it.first == "User-Agent" }.forEach {
                val line = "${it.first}: ${it.second}"

                if (config.logcat >= PATH) {
                    detail.append(line).append('\n')
                }

                if (config.datadog >= PATH) {
                    summary.append(line).append('\n')
                }
            }
        }

        val requestBody = request.body
        if (requestBody != null && config.bodyEnabled) {
            // The body is written into a separate Buffer for inspection. The request that is sent
            // still uses the original RequestBody.
            val buffer = Buffer().also(requestBody::writeTo)

            val contentType = requestBody.contentType()
            // The charset comes from the Content-Type parameter, with UTF-8 as the fallback when
            // the type or its charset is absent.
            val charset = contentType?.charset(UTF_8) ?: UTF_8

            // A body that does not look like text is only noted in the detail, by length; the
            // summary gets nothing for it.
            if (buffer.isProbablyUtf8()) {
                val body = buffer.readString(charset)

                if (config.logcat >= BODY) {
                    detail.append(body).append('\n')
                    detail.append("--> END ${request.method} (${requestBody.contentLength()}-byte body)").append('\n')
                }
                if (config.datadog >= BODY) {
                    summary.append('\n')
                    summary.append(body).append('\n')
                }
            } else {
                if (config.logcat >= BODY) {
                    detail.append("--> END ${request.method} (binary ${requestBody.contentLength()}-byte body omitted)")
                        .append('\n')
                }
            }
        }

        if (config.logcat >= PATH) {
            logger.logDetail(detail)
        }
    }

    private fun logResponse(
        config: Config,
        traceId: String,
        tookMs: Long,
        response: Response,
        detail: DetailStringBuilder,
        summary: SummaryStringBuilder
    ) {
        val body = response.body!!
        val contentLength = body.contentLength()

        if (config.logcat >= PATH) {
            detail.append("<-- ${response.code}${if (response.message.isEmpty()) "" else " " + response.message} ${response.request.url} (${tookMs}ms)")
                .append('\n')
        }

        // Bodies are read only when a body level is on, the response promises a body, and its
        // encoding is missing, identity or gzip.
        if (config.bodyEnabled && response.promisesBody() && !bodyHasUnknownEncoding(response.headers)) {
            var segmentSize: String? = null
            val source = body.source()
            // Asking for Long.MAX_VALUE bytes fills the source's buffer with the whole body
            // without consuming it, which leaves the stream intact for the app.
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            var buffer = source.buffer

            // Decompression runs on a clone, so the compressed bytes stay in the source.
            // segmentSize keeps the compressed size for the END line.
            if ("gzip".equals(response.headers["Content-Encoding"], ignoreCase = true)) {
                segmentSize = ", " + buffer.size + "-gzipped-byte )"
                GzipSource(buffer.clone()).use { gzippedResponseBody ->
                    buffer = Buffer()
                    buffer.writeAll(gzippedResponseBody)
                }
            }

            val contentType = body.contentType()
            val charset: Charset = contentType?.charset(UTF_8) ?: UTF_8

            if (!buffer.isProbablyUtf8()) {
                if (config.logcat >= BODY) {
                    detail.append("<-- END HTTP (binary ${buffer.size}-byte body omitted)").append('\n')
                }
                // Datadog logging skipped
            }

            // A declared length of zero skips the text. An unknown length (-1) is still read. The
            // clone stops readString from draining buffer.
            if (contentLength != 0L && buffer.isProbablyUtf8()) {
                val body = buffer.clone().readString(charset)

                if (config.logcat >= BODY) {
                    detail.append(body).append('\n')
                }
                if (config.datadog >= BODY) {
                    summary.append('\n')
                    summary.append(body).append('\n')
                }
            }

            if (config.logcat >= BODY && buffer.isProbablyUtf8()) {
                // For a gzip body this gives, for example, "<-- END HTTP (512-byte body),
                // 120-gzipped-byte )".
                detail.append("<-- END HTTP (${buffer.size}-byte body)${segmentSize ?: ""}").append('\n')
            }
            // Datadog logging skipped
        }

        if (config.logcat >= PATH) {
            logger.logDetail(detail)
        }

        if (config.datadog >= PATH) {
            logSummary(logger, traceId, response, tookMs, summary)
        }
    }

    private fun logSummary(
        logger: Logger,
        traceId: String,
        response: Response,
        tookMs: Long,
        summary: SummaryStringBuilder
    ) {
        // The status and duration, for example "200 (42ms) ", are passed to insertFirst before the
        // summary is sent.
        summary.insertFirst("${response.code} (${tookMs}ms) ")
        logger.logSummary(traceId, summary)
    }

    private fun bodyHasUnknownEncoding(headers: Headers): Boolean {
        val contentEncoding = headers["Content-Encoding"] ?: return false

        // For example, "br" or "deflate" returns true, and that response body is then not logged.
        return !contentEncoding.equals("identity", ignoreCase = true) &&
                !contentEncoding.equals("gzip", ignoreCase = true)
    }

    private fun Request.toLogConfig(global: HttpLoggerConfig): Config {
        // The header value must match an HttpLoggerLevel constant name exactly, because it is
        // passed to valueOf.
        val logcatLevel = header("Logcat-level")?.let { HttpLoggerLevel.valueOf(it) }
        val datadogLevel = header("Datadog-level")?.let { HttpLoggerLevel.valueOf(it) }
        // A global value of false wins over the header. Otherwise only a Log-token header of
        // "true", in any case, turns on credential header logging.
        val logToken = if (global.logToken == false) false else header("Log-token")?.toBoolean() ?: false

        // Precedence for each level is the request header, then the global config, then NONE.
        return Config(
            logcat = logcatLevel ?: global.logcat ?: NONE,
            datadog = datadogLevel ?: global.datadog ?: NONE,
            logToken = logToken
        )
    }

    private data class Config(
        val logcat: HttpLoggerLevel,
        val datadog: HttpLoggerLevel,
        val logToken: Boolean = false
    ) {
        /**
         * Computed once, when the Config is built from the two levels.
         */
        val bodyEnabled: Boolean = logcat >= BODY || datadog >= BODY
    }

    interface Logger {
        fun logDetail(data: NetworkDetail, e: Exception? = null)
        fun logSummary(traceId: String, data: NetworkSummary, e: Exception? = null)
    }
}
