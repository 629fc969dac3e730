package com.norbetra.android.core.compose

import com.norbetra.android.core.analytics.CoreAnalytics

/**
 * Receives the analytics events of a screen: an event name and optional parameters.
 */
interface EventConsumer {

    fun event(name: String, vararg params: Pair<String, Any?>)

    companion object {
        /** Sends every event to [CoreAnalytics]; parameter values are sent as strings. */
        val analytics: EventConsumer = object : EventConsumer {
            override fun event(name: String, vararg params: Pair<String, Any?>) {
                if (params.isEmpty()) {
                    CoreAnalytics.event(name)
                } else {
                    CoreAnalytics.event(name, params.associate { (key, value) -> key to value.toString() })
                }
            }
        }

        /** Drops every event (previews). */
        val empty: EventConsumer = object : EventConsumer {
            override fun event(name: String, vararg params: Pair<String, Any?>) = Unit
        }
    }
}
