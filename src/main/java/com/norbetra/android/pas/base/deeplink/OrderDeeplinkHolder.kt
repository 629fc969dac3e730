/*
 * Holds a Deeplink in a DataHolder that starts as null, one instance per BasePasScope. It checks
 * whether a link's path matches either of two order paths read from string resources.
 */
package com.norbetra.android.pas.base.deeplink

import android.content.Context
import com.norbetra.android.basepas.R
import com.norbetra.android.basepas.di.BasePasScope
import com.norbetra.android.core.utils.oneOf
import com.norbetra.android.core.wire.DataHolder
import javax.inject.Inject

@BasePasScope
class OrderDeeplinkHolder @Inject constructor(
    val context: Context,
) : DataHolder<Deeplink>(null) {

    fun isOrderDeeplink(deeplink: Deeplink): Boolean {
        return deeplink.path.oneOf(
            context.getString(R.string.intent_filter_order_path_default),
            context.getString(R.string.intent_filter_order_path_cz)
        )
    }
}
