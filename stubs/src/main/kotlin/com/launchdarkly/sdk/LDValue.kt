// A stand-in for the LaunchDarkly Android SDK (com.launchdarkly), which no registry serves.
package com.launchdarkly.sdk

/**
 * A flag value held as JSON text; [toJsonString] gives "null" for no value.
 */
class LDValue private constructor(private val json: String) {

    fun toJsonString(): String = json

    override fun toString(): String = json

    companion object {
        fun ofNull(): LDValue = LDValue("null")

        /** A value given as its JSON text (or a plain text). */
        internal fun of(json: String): LDValue = LDValue(json)
    }
}
