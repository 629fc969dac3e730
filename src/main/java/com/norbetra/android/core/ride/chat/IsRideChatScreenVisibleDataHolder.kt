/*
 * Keeps one nullable State per CoreGraphScope, starting at null; a non-null State carries a ride
 * id.
 */
package com.norbetra.android.core.ride.chat

import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.wire.DataHolder
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(CoreGraphScope::class)
@Inject
class IsRideChatScreenVisibleDataHolder() :
    DataHolder<IsRideChatScreenVisibleDataHolder.State?>(null) {

    data class State(val rideId: String)
}
