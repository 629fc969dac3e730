/*
 * Keeps one nullable warning id in a state flow, starting as null and shared as a single instance
 * within OrderScope.
 */
package com.norbetra.android.pas.feature.order.ban

import com.norbetra.android.pas.feature.order.di.OrderScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.MutableStateFlow

@Inject
@SingleIn(OrderScope::class)
class LastConfirmedBanWarningHolder {
    val lastWarningId = MutableStateFlow<String?>(null)
}
