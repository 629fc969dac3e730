/*
 * Keeps one mutable rate-application flag, false until set, shared within the core graph scope.
 */
package com.norbetra.android.core.order

import com.norbetra.android.core.di.CoreGraphScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(CoreGraphScope::class)
@Inject
class RateApplicationState {
    var rateApplication: Boolean = false
}
