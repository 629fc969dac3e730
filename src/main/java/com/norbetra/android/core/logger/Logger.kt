/*
 * Routes log messages to Timber and, once configured, to a Datadog logger, tagging every Datadog
 * entry with an androidEvent attribute that holds the event name. Setup runs through init, which
 * can plant a Timber debug tree and builds the Datadog logger, or through the test init and
 * initCustomLoggers, which only register custom loggers. Logging calls either go to logcat alone
 * through Timber, or pass through datadog(...) or the private log(...), which send to Datadog when
 * that logger exists and then to logcat. The info, warn and error helpers first flatten optional
 * attributes and a throwable into text with buildString.
 */
package com.norbetra.android.core.logger

import android.content.Context
import android.util.Log
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.BatchSize
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.UploadFrequency
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.trace.AndroidTracer
import com.datadog.android.trace.Trace
import com.datadog.android.trace.TraceConfiguration
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler
import com.norbetra.android.core.utils.buildString
import io.opentracing.util.GlobalTracer
import java.util.UUID
import kotlin.ReplaceWith
import kotlin.reflect.KClass
import timber.log.Timber

/**
 * Analytics:
 * - event - used as DataDog info + Timber.i
 * - info - used as DataDog event + Timber.i
 * - warn - used as DataDog warn + Timber.w
 * - error - used as DataDog error + Timber.e
 *
 * Others:
 * - network - used as DataDog warn + Timber.w
 * - appState - used as DataDog + Timber with the given priority
 */
object Logger {

    /**
     * Stays null until initDataDog runs with non-null settings; every Datadog write uses a safe
     * call, so until then messages reach only logcat.
     */
    private var datadog: com.datadog.android.log.Logger? = null
    /**
     * getCustomLogger looks loggers up by qualified class name, so a logger is found only if its
     * key() returns that name; when two loggers share a key, associateBy keeps the last one.
     */
    private var customLoggers: Map<String?, CustomLogger>? = null
    /**
     * Read by logLifecycle on every call; when false, lifecycle messages are dropped.
     */
    var lifecycleEnabled = true
    private var setting = Settings()
    /**
     * Merged into entries sent through the public datadog(event, content, ...) only; the private
     * log path used by info, warn and error leaves them out.
     */
    private val attributes: MutableMap<String, String> = mutableMapOf()

    /**
     * A null settings object leaves Datadog off, so logging goes to Timber only.
     */
    fun init(context: Context, dataDogSettings: DataDogSettings?, initTimber: Boolean) {
        if (initTimber) {
            Timber.plant(Timber.DebugTree())
        }
        initDataDog(context, dataDogSettings)
    }

    /**
     * Plants the given tree and replaces the custom logger map without touching Datadog.
     */
    fun init(testTree: Timber.Tree, customLoggers: Set<CustomLogger>? = null) {
        Timber.plant(testTree)
        initCustomLoggersInternally(customLoggers)
    }

    /**
     * Replaces any earlier map; null clears it, and getCustomLogger then returns null.
     */
    fun initCustomLoggers(customLoggers: Set<CustomLogger>? = null) {
        initCustomLoggersInternally(customLoggers)
    }

    fun addAttribute(key: String, value: String) {
        attributes[key] = value
    }

    fun removeAttribute(key: String) {
        attributes.remove(key)
    }

    private fun initCustomLoggersInternally(customLoggers: Set<CustomLogger>?) {
        this.customLoggers = customLoggers?.associateBy {
            it.key()
        }
    }

    /**
     * Returns null when no map is set or no logger's key equals the class's qualified name.
     */
    fun <T : CustomLogger> getCustomLogger(clazz: KClass<T>): T? {
        @Suppress("UnsafeCast")
        return with (clazz) {
            customLoggers?.get(qualifiedName)
        } as T?
    }

    private fun initDataDog(context: Context, dataDogSettings: DataDogSettings?) {
        dataDogSettings ?: return
        // Entries go to the EU1 site under the service name PAS.
        val config = Configuration.Builder(
            dataDogSettings.token,
            dataDogSettings.environment,
            service = "PAS"
        ).useSite(DatadogSite.EU1)

        // Frequent mode makes uploads more frequent and batches small.
        if (dataDogSettings.frequent) {
            config.setUploadFrequency(UploadFrequency.FREQUENT)
            config.setBatchSize(BatchSize.SMALL)
        }

        // Consent is granted at start, and Logs is enabled after initialize and before the logger
        // below is built.
        Datadog.initialize(context, config.build(), TrackingConsent.GRANTED)
        Logs.enable(LogsConfiguration.Builder().build())

        // Datadog's own logcat echo is off because logcat() already writes each entry through
        // Timber.
        datadog = com.datadog.android.log.Logger.Builder()
            .setBundleWithRumEnabled(false)
            .setBundleWithTraceEnabled(true)
            .setNetworkInfoEnabled(true)
            .setLogcatLogsEnabled(false)
            .build()
            .also {
                it.addTag("build_number", "${dataDogSettings.versionCode}")

                // A new random id is made on each init, so entries from one setup share one
                // session_id tag.
                val sessionId = UUID.randomUUID().toString()
                it.addTag("session_id", sessionId)
            }

        // set User id
        dataDogSettings.userId?.let { setUserId(it) }

        // Tracing and the global tracer are set up only for the qa environment; registerIfAbsent
        // keeps any tracer already registered.
        if (dataDogSettings.environment == "qa") {
            Trace.enable(TraceConfiguration.Builder().build())
            GlobalTracer.registerIfAbsent(AndroidTracer.Builder().build())
        }
    }

    /**
     * The hash code prefix tells apart instances of the same class, which share the tag.
     */
    fun logLifecycle(source: LogLifecycle, method: String, priority: Int = Log.VERBOSE) {
        if (lifecycleEnabled) {
            logcat(
                message = "${source.hashCode()}: $method",
                tag = "Life: ${source::class.simpleName}",
                priority = priority
            )
        }
    }

    fun logThread(additionalInfo: String? = null) {
        val thread = Thread.currentThread()
        // The current thread's text becomes the tag after "-- ", and additionalInfo is the
        // message; null prints as "null".
        logcat(additionalInfo, "-- $thread")
    }

    /**
     * Logged at WARN with the throwable, so it reaches both Datadog and logcat.
     */
    fun networkError(errorType: GlobalServerExceptionHandler.ERROR, error: Throwable) = datadog(
        event = "NetworkError",
        content = "type: $errorType, message: ${error.message}",
        priority = Log.WARN,
        throwable = error,
    )

    /**
     * Do not use datadog, only Timber.
     *
     * If you use it, better to use Logger.info instead.
     *
     * @param message any type of message that can be printed out
     * @param tag class whose simple name will be used as the tag for the message
     * @param priority priority of the message
     * @param throwable optional throwable logged after the message
     */
    fun logcat(
        message: Any?,
        tag: KClass<*>,
        priority: Int = Log.DEBUG,
        throwable: Throwable? = null
    ) = logcat(message, tag.simpleName, priority, throwable)

    /**
     * Do not use datadog, only Timber.
     *
     * If you use it, better to use Logger.info instead.
     *
     * @param message any type of message that can be printed out
     * @param tag tag that will be used for the message - if not specified, will be set to stack element
     * @param priority priority of the message
     * @param throwable optional throwable logged after the message
     */
    fun logcat(
        message: Any?,
        tag: String? = null,
        priority: Int = Log.DEBUG,
        throwable: Throwable? = null
    ) {
        // Without a tag, the caller's class name is taken from the stack. The message goes first,
        // then the throwable as a second entry at the same priority.
        val tag = tag ?: createStackElementTag()
        Timber.tag(tag).log(priority, "$message")
        throwable?.let { Timber.tag(tag).log(priority, it) }
    }

    fun logcat(
        tag: String?,
        message: Map<String, Any>,
        priority: Int = Log.DEBUG,
        throwable: Throwable? = null
    ) {
        // A VERBOSE start marker comes first, then each entry is logged with its key as tag; an
        // empty map logs only the marker.
        logcat(message = "start", tag = tag, priority = Log.VERBOSE)
        message.forEach { (subTag, subMessage) ->
            logcat(subMessage, subTag, priority, throwable)
        }
    }

    fun datadog(
        clazz: KClass<*>,
        content: String,
        priority: Int = Log.INFO,
        throwable: Throwable? = null,
    ) = datadog(clazz.simpleName!!, content, priority, throwable)

    fun datadog(
        event: String,
        content: String,
        priority: Int = Log.INFO,
        throwable: Throwable? = null,
        customAttributes: Map<String, String>? = null,
        logcat: Boolean = true,
    ) {
        // The map is built per call in this order: androidEvent, then customAttributes, then
        // global attributes, and each later put overwrites an earlier key. For example, custom
        // screen=A with global screen=B sends screen=B.
        datadog?.log(priority, content, throwable, buildMap {
            put(ANDROID_EVENT, event)
            customAttributes?.let { putAll(it) }
            putAll(attributes)
        })

        // Passing logcat=false sends to Datadog only.
        if (logcat) {
            logcat(content, event, priority, throwable)
        }
    }

    fun unlikelyError(message: String, error: Throwable?) =
        datadog("UnlikelyError", message, Log.WARN, error)

    /**
     * The class's simple name prefixes the message, e.g. "Foo - bad state", logged as
     * UnlikelyError at WARN.
     */
    fun unlikelyError(kClass: KClass<*>, message: String, error: Throwable? = null) =
        datadog("UnlikelyError", "${kClass.simpleName} - $message", Log.WARN, error)

    fun appState(content: String, priority: Int) =
        datadog("AppState", content, priority)

    /**
     * The map is flattened into one string by buildString before it is sent.
     */
    fun datadog(
        event: String,
        content: Map<String, Any>,
        priority: Int = Log.INFO,
        throwable: Throwable? = null,
    ) = datadog(event, content.buildString(), priority, throwable)

    /**
     * The id goes both into a tag and into an attribute, and null removes both. Without a Datadog
     * logger this does nothing, and the id is not kept for a later init.
     */
    fun setUserId(id: String?) {
        if (id != null) {
            datadog?.let {
                it.addAttribute("authUser", id)
                it.addTag("uid", id)
            }
        } else {
            datadog?.let {
                it.removeTag("uid")
                it.removeAttribute("authUser")
            }
        }
    }

    data class DataDogSettings(
        val environment: String,
        val token: String,
        val versionCode: Int,
        val frequent: Boolean,
        val userId: String?,
    )

    data class Settings(
        val frequent: Boolean = false,
    )

    fun event(event: String) {
        info(event, null, null)
    }

    @Deprecated(
        message = "use datadog or logcat instead",
        replaceWith = ReplaceWith("Logger.datadog(event, message())"),
    )
    fun info(event: String, message: () -> String) {
        info(event, message, null)
    }

    fun info(event: String, attributes: Map<String, String>) {
        info(event, null, attributes)
    }

    /**
     * The message lambda runs only here; listOfNotNull drops a missing message, and the attribute
     * text, always present, is joined after it with "; ".
     */
    private fun info(event: String, message: (() -> String)?, attributes: Map<String, String>?) {
        val map = buildMap {
            attributes?.let {
                putAll(it)
            }
        }

        val attr = map.buildString()
        log(Log.INFO, event, (listOfNotNull(message?.invoke(), attr)).joinToString("; "), null)
    }

    fun warn(event: String, message: () -> String) {
        warn(event, message, null, null)
    }

    fun warn(event: String, attributes: Map<String, String>, message: () -> String) {
        warn(event, message, attributes, null)
    }

    fun warn(event: String, attributes: Map<String, String>) {
        warn(event, null, attributes, null)
    }

    fun warn(event: String, t: Throwable, message: () -> String) {
        warn(event, message, null, t)
    }

    fun warn(event: String, t: Throwable) {
        warn(event, null, null, t)
    }

    private fun warn(
        event: String,
        message: (() -> String)?,
        attributes: Map<String, String>?,
        t: Throwable?
    ) {
        val map = buildMap {
            attributes?.let {
                putAll(it)
            }
            // The throwable's text is added to the attributes as exception and is also passed on
            // to log, so it shows up both in the message and as the throwable.
            t?.let {
                put("exception", t.toString())
            }
        }

        val attr = map.buildString()
        log(Log.WARN, event, (listOfNotNull(message?.invoke(), attr)).joinToString("; "), t)
    }

    fun error(event: String, message: () -> String) {
        error(event, message, null, null)
    }

    fun error(event: String, t: Throwable) {
        error(event, null, null, t)
    }

    fun error(event: String, t: Throwable, message: () -> String) {
        error(event, message, null, t)
    }

    fun error(event: String, t: Throwable, attributes: Map<String, String>) {
        error(event, null, attributes, t)
    }

    private fun error(
        event: String,
        message: (() -> String)?,
        attributes: Map<String, String>?,
        t: Throwable?,
    ) {
        val map = buildMap {
            attributes?.let {
                putAll(it)
            }
            t?.let {
                put("exception", t.toString())
            }
        }

        val attr = map.buildString()
        log(Log.ERROR, event, (listOfNotNull(message?.invoke(), attr)).joinToString("; "), t)
    }

    /**
     * The lambda runs only when setting.frequent is true, and its return value is discarded.
     */
    fun frequent(log: () -> Any?) {
        if (setting.frequent) {
            log.invoke()
        }
    }

    /**
     * Unlike datadog(...), this sends only androidEvent without the global attributes and always
     * writes to logcat.
     */
    private fun log(priority: Int, event: String, message: String, throwable: Throwable?) {
        val custom = mapOf(ANDROID_EVENT to event)
        datadog?.log(priority, message, throwable, custom)
        logcat(message, event, priority, throwable)
    }
}
