/*
 * Logs each HTTP exchange twice over: as detailed logcat text and as a Datadog summary, each built
 * in its own builder and passed to the Logger. intercept first resolves the levels from the config
 * and the request headers, then records the request line, selected headers and body. It then sends
 * the request with a generated trace ID and appends the response status, timing and body. The
 * detail text is logged after the request and again after the response. The summary is logged
 * once, on completion or on failure, with the trace ID.
 */
package com.norbetra.android.core.server.interceptor

import com.norbetra.android.core.logger.TraceIdGenerator
import com.norbetra.android.core.server.interceptor.HttpLoggerLevel.BODY
import com.norbetra.android.core.server.interceptor.HttpLoggerLevel.NONE
import com.norbetra.android.core.server.interceptor.HttpLoggerLevel.PATH
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.http.promisesBody
import okio.Buffer
import okio.GzipSource

/**
 * An OkHttp interceptor which logs request and response information to logcat and Datadog.
 * Levels come from [HttpLoggerConfig] and can be overridden per request by the
 * "Logcat-level", "Datadog-level" and "Log-token" headers.
 */
class HttpLoggingInterceptor(
    private val config: HttpLoggerConfig,
    private val logger: Logger,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val config = request.toLogConfig(this.config)
        // When both levels resolve to NONE, the request is forwarded untouched, with no trace
        // headers and no body buffering.
        if (config.logcat == NONE && config.datadog == NONE) return chain.proceed(request)

        val details = DetailStringBuilder()
        val summary = SummaryStringBuilder()
        logRequest(config, request, details, summary)

        // One ID serves as both trace and span header and goes to logSummary. It is added after
        // logRequest, so the logged request never shows it.
        val trackingId = TraceIdGenerator.generateTraceId()
        val startNs = System.nanoTime()
        val result = try {
            val response = chain.proceed(
                request.newBuilder()
                    .addHeader("X-B3-TraceId", trackingId)
                    .addHeader("X-B3-SpanId", trackingId)
                    .build()
            )
            response to measureMs(startNs)
        } catch (e: Exception) {
            // Each destination at PATH or above gets a failure line with the elapsed time and the
            // exception. The exception is rethrown so callers still see it.
            val tookMs = measureMs(startNs)
            if (config.logcat >= PATH) {
                details.append("<-- HTTP FAILED (tookMs: $tookMs): $e").appendLine()
                logger.logDetail(details, e)
            }
            if (config.datadog >= PATH) {
                summary.append("HTTP FAILED (tookMs: $tookMs): $e").appendLine()
                logger.logSummary(trackingId, summary, e)
            }
            throw e
        }
        val (response, tookMs) = result

        logResponse(config, trackingId, tookMs, response, details, summary)

        return response
    }

    private fun measureMs(startNs: Long) = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)

    private fun logRequest(config: Config, request: Request, details: DetailStringBuilder, summary: SummaryStringBuilder) {
        if (config.logcat >= PATH) details.append("--> ${request.method} ${request.url}").appendLine()
        if (config.datadog >= PATH) summary.append("${request.method} ${request.url}").appendLine()

        // Only Authorization and User-Agent are printed, and only when logToken resolved true.
        // Names are compared case-sensitively.
        if (config.logToken) {
            request.headers.filter { it.first == "Authorization" || it.first == "User-Agent" }.forEach { (name, value) ->
                val logLine = "$name: $value"
                if (config.logcat >= PATH) details.append(logLine).appendLine()
                if (config.datadog >= PATH) summary.append(logLine).appendLine()
            }
        }

        val requestBody = request.body
        if (requestBody != null && config.bodyEnabled) {
            // Reads the whole request body into memory. This only happens when some destination is
            // at BODY.
            val buffer = Buffer().also { requestBody.writeTo(it) }
            val charset = requestBody.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
            // Binary request bodies never reach Datadog; only logcat gets an omission line.
            if (buffer.isProbablyUtf8()) {
                val content = buffer.readString(charset)
                if (config.logcat >= BODY) {
                    details.append(content).appendLine()
                    details.append("--> END ${request.method} (${requestBody.contentLength()}-byte body)").appendLine()
                }
                if (config.datadog >= BODY) {
                    summary.appendLine().append(content).appendLine()
                }
            } else if (config.logcat >= BODY) {
                details.append("--> END ${request.method} (binary ${requestBody.contentLength()}-byte body omitted)").appendLine()
            }
        }

        // Request details are logged before the call, so they appear even if it fails. The same
        // builder then collects the response lines.
        if (config.logcat >= PATH) logger.logDetail(details)
    }

    @Suppress("LongParameterList")
    private fun logResponse(
        config: Config,
        traceId: String,
        tookMs: Long,
        response: Response,
        details: DetailStringBuilder,
        summary: SummaryStringBuilder,
    ) {
        val responseBody: ResponseBody = response.body!!
        val contentLength = responseBody.contentLength()

        if (config.logcat >= PATH) {
            val suffix = if (response.message.isEmpty()) "" else " ${response.message}"
            details.append("<-- ${response.code}$suffix ${response.request.url} (${tookMs}ms)").appendLine()
        }

        // The body is read only when a destination wants it, the response promises one, and its
        // encoding is absent, identity or gzip.
        if (config.bodyEnabled && response.promisesBody() && !bodyHasUnknownEncoding(response.headers)) {
            var source = responseBody.source()
            // This pulls the whole body into the source's buffer without consuming it, so the
            // caller still reads the body from the start.
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            var buffer = source.buffer
            var gzippedLength: Long? = null
            // gzippedLength keeps the compressed size. A clone is decompressed, which leaves the
            // source buffer intact for the caller.
            if ("gzip".equals(response.headers["Content-Encoding"], ignoreCase = true)) {
                gzippedLength = buffer.size
                GzipSource(buffer.clone()).use { gzippedResponseBody ->
                    buffer = Buffer().apply { writeAll(gzippedResponseBody) }
                }
            }
            val charset = responseBody.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
            if (!buffer.isProbablyUtf8() && config.logcat >= BODY) {
                details.append("<-- END HTTP (binary ${buffer.size}-byte body omitted)").appendLine()
            }
            // contentLength of -1 (unknown) still logs the content; only an explicit 0 skips it.
            // Reading a clone keeps buffer.size for the END line.
            if (contentLength != 0L && buffer.isProbablyUtf8()) {
                val content = buffer.clone().readString(charset)
                if (config.logcat >= BODY) details.append(content).appendLine()
                if (config.datadog >= BODY) summary.appendLine().append(content).appendLine()
            }
            if (config.logcat >= BODY && buffer.isProbablyUtf8()) {
                val byteCountSuffix = if (gzippedLength == null) "" else ", ${gzippedLength}-gzipped-byte )"
                details.append("<-- END HTTP (${buffer.size}-byte body)$byteCountSuffix").appendLine()
            }
        }

        if (config.logcat >= PATH) logger.logDetail(details)
        if (config.datadog >= PATH) logSummary(logger, traceId, response, tookMs, summary)
    }

    private fun logSummary(logger: Logger, traceId: String, response: Response, tookMs: Long, summary: SummaryStringBuilder) {
        // Prepends status and time, so a summary starting "GET ..." becomes "200 (35ms) GET ...".
        summary.insertFirst("${response.code} (${tookMs}ms) ")
        logger.logSummary(traceId, summary)
    }

    /**
     * A missing header, or identity or gzip in any case, counts as known. Any other value, such as
     * br, makes logResponse skip the body.
     */
    private fun bodyHasUnknownEncoding(headers: Headers): Boolean {
        val contentEncoding = headers["Content-Encoding"] ?: return false
        return !contentEncoding.equals("identity", ignoreCase = true) && !contentEncoding.equals("gzip", ignoreCase = true)
    }

    private fun Request.toLogConfig(global: HttpLoggerConfig): Config {
        // Header values must exactly match a HttpLoggerLevel name, since valueOf throws
        // IllegalArgumentException otherwise. An absent header falls back to the global level,
        // then to NONE.
        val logcat = header("Logcat-level")?.let { HttpLoggerLevel.valueOf(it) }
        val datadog = header("Datadog-level")?.let { HttpLoggerLevel.valueOf(it) }
        // Needs both a global setting that is not false (null allows it) and a header that parses
        // as true in any case. For example, null plus "TRUE" gives true.
        val logToken = global.logToken != false && header("Log-token")?.toBoolean() == true

        return Config(
            logcat = logcat ?: global.logcat ?: NONE,
            datadog = datadog ?: global.datadog ?: NONE,
            logToken = logToken
        )
    }

    private data class Config(
        val logcat: HttpLoggerLevel,
        val datadog: HttpLoggerLevel,
        val logToken: Boolean = false,
    ) {
        /**
         * True when either destination is at BODY or above; this gates all body buffering.
         */
        val bodyEnabled = (logcat >= BODY) or (datadog >= BODY)
    }

    interface Logger {
        fun logDetail(data: NetworkDetail, e: Exception? = null)
        fun logSummary(traceId: String, data: NetworkSummary, e: Exception? = null)
    }
}

/**
 * True when the first 64 code points of the buffer hold no control characters other than
 * whitespace, so the body can be printed as text.
 */
private fun Buffer.isProbablyUtf8(): Boolean {
    try {
        val prefix = Buffer()
        // Copies at most 64 bytes without consuming the buffer and checks up to 16 code points of
        // them. An empty buffer counts as text.
        val byteCount = size.coerceAtMost(64)
        copyTo(prefix, 0, byteCount)
        for (i in 0 until 16) {
            if (prefix.exhausted()) {
                break
            }
            val codePoint = prefix.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        return true
    } catch (_: java.io.EOFException) {
        return false // Truncated UTF-8 sequence.
    }
}
