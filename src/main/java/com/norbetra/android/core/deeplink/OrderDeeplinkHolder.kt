/*
 * Holds one optional Deeplink for the order flow, null at first, and tests whether a link opens an
 * order; the test reads only string resources and stores nothing.
 */
package com.norbetra.android.core.deeplink

import android.content.Context
import com.norbetra.android.core.R
import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.utils.oneOf
import com.norbetra.android.core.wire.DataHolder
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(CoreGraphScope::class)
class OrderDeeplinkHolder @Inject constructor(
    val context: Context,
) : DataHolder<Deeplink?>(initialValue = null) {

    fun isOrderDeeplink(deeplink: Deeplink): Boolean =
        with(deeplink) {
            with(context) {
                val pathDefault = getString(R.string.intent_filter_order_path_default)
                val pathCz = getString(R.string.intent_filter_order_path_cz)
                // A matching order path is enough whatever the scheme or host; a null path falls
                // through to the app scheme and order host check.
                path?.oneOf(pathDefault, pathCz) == true || (
                    scheme == getString(R.string.deeplink_scheme) && host.oneOf(
                        getString(R.string.intent_filter_order_host_default),
                        getString(R.string.intent_filter_order_host_cz),
                    )
                    )
            }
        }
}
