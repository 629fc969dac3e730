/*
 * Provides one shared holder of cancel data per core graph scope, starting as null.
 */
package com.norbetra.android.core.order

import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.wire.DataHolder
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(CoreGraphScope::class)
@Inject
class CancelOrderDataHolder : DataHolder<CancelOrderData?>(null)
