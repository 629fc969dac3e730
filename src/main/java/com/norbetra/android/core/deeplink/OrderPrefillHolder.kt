/*
 * Holds a single scoped PrefillOrder, taxi or delivery, that is null until a prefill is set.
 */
package com.norbetra.android.core.deeplink

import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.wire.DataHolder
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(CoreGraphScope::class)
class OrderPrefillHolder @Inject constructor() : DataHolder<PrefillOrder?>(null)
