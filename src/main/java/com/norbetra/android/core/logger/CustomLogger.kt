package com.norbetra.android.core.logger

import android.util.Log
import kotlin.reflect.KClass

/**
 * Wrapper to unify all logging calls
 * @param tag Preferably the name of the class the logger is used in
 */
open class CustomLogger(private val tag: String) {

    /**
     * Throws if the class has no simple name, as with anonymous objects, so pass those a tag
     * string instead.
     */
    constructor(clazz: KClass<*>) : this(clazz.simpleName!!)

    /**
     * Uses the runtime class, so a subclass returns its own name; throws for local or anonymous
     * subclasses.
     */
    fun key() = this::class.qualifiedName!!

    /**
     * Log to the Logcat
     */
    fun logcat(message: String, priority: Int = Log.DEBUG) = Logger.logcat(message, tag, priority)

    /**
     * Sends the log to DataDog
     */
    fun datadog(message: String, priority: Int = Log.INFO, error: Throwable? = null) =
        Logger.datadog(tag, message, priority, error)
}
