/*
 * Holds one Boolean flag that starts as false, with a single instance for the core graph scope.
 */
package com.norbetra.android.core.forced_update

import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.wire.DataHolder
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(CoreGraphScope::class)
class ForcedUpdateHolder @Inject constructor() : DataHolder<Boolean>(initialValue = false)
