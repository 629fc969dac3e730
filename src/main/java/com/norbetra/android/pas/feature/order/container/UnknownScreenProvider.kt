/*
 * Fallback for unmatched navigation keys: always throws IllegalStateException naming the key.
 */
package com.norbetra.android.pas.feature.order.container

private object UnknownScreenProvider : Function1<Any?, Nothing> {
    override fun invoke(key: Any?): Nothing {
        error("Unknown screen $key")
    }
}
