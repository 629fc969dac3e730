/*
 * Wraps defaultContentKey as a one-argument function object; the suppression allows reaching that
 * non-public navigation3 function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.norbetra.android.pas.feature.order.container

import androidx.navigation3.runtime.defaultContentKey

private object EntryKeyFunction2 : Function1<Any?, Any?> {
    override fun invoke(key: Any?): Any? {
        return defaultContentKey(key)
    }
}
