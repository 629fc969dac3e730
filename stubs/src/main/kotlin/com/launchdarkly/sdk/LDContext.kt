// A stand-in for the LaunchDarkly Android SDK (com.launchdarkly), which no registry serves.
package com.launchdarkly.sdk

/**
 * The user that flags are evaluated for: a key plus named attributes.
 */
class LDContext private constructor(val key: String, val attributes: Map<String, Any>) {

    class Builder internal constructor(private val key: String) {
        private val attributes = linkedMapOf<String, Any>()

        fun set(name: String, value: String): Builder = apply { attributes[name] = value }

        fun set(name: String, value: Int): Builder = apply { attributes[name] = value }

        fun build(): LDContext = LDContext(key, attributes.toMap())
    }

    companion object {
        fun builder(key: String): Builder = Builder(key)
    }
}
