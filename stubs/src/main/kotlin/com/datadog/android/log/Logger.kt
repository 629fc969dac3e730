// A stand-in for Datadog's Logs feature (com.datadog.android.log, dd-sdk-android-logs), which no
// registry serves in the version of the Datadog SDK used here.
// Datadog's intake can't be reached, so each entry, with its tags and attributes, is written to
// android.util.Log under the tag "Datadog" instead of being uploaded.
package com.datadog.android.log

import android.util.Log
import java.util.Collections

class Logger private constructor() {

    private val tags: MutableMap<String, String> = Collections.synchronizedMap(linkedMapOf())
    private val attributes: MutableMap<String, Any?> = Collections.synchronizedMap(linkedMapOf())

    fun addTag(key: String, value: String) {
        tags[key] = value
    }

    fun removeTag(key: String) {
        tags.remove(key)
    }

    fun addAttribute(key: String, value: Any?) {
        attributes[key] = value
    }

    fun removeAttribute(key: String) {
        attributes.remove(key)
    }

    fun log(priority: Int, message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        if (!Logs.enabled) return
        val all = synchronized(this.attributes) { this.attributes + attributes }
        val tagText = synchronized(tags) { tags.toString() }
        Log.println(priority, TAG, "$message tags=$tagText attributes=$all")
        throwable?.let { Log.println(priority, TAG, Log.getStackTraceString(it)) }
    }

    /** The options only shape what an upload would carry; the entries written here are the same. */
    class Builder {
        fun setBundleWithRumEnabled(enabled: Boolean): Builder = this

        fun setBundleWithTraceEnabled(enabled: Boolean): Builder = this

        fun setNetworkInfoEnabled(enabled: Boolean): Builder = this

        fun setLogcatLogsEnabled(enabled: Boolean): Builder = this

        fun build(): Logger = Logger()
    }

    private companion object {
        const val TAG = "Datadog"
    }
}
