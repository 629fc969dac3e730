/*
 * Keeps the order and broadcast back stack in a Compose snapshot list, so composables that read it
 * recompose on change, and passes the finish signal to a callback that does nothing by default.
 */
package com.nornera.app.norbetra.passenger.order.orderbroadcast

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.norbetra.android.core.navigation3.BaseNavigator3

class OrderBroadcastNavigator(
    initialScreen: OrderBroadcastScreen,
    private val onFinishedCallback: () -> Unit = {},
) : BaseNavigator3<OrderBroadcastScreen>() {

    override val backstack: SnapshotStateList<OrderBroadcastScreen> = mutableStateListOf(initialScreen)

    override fun onFinished() {
        onFinishedCallback()
    }

    fun navigateTo(screen: OrderBroadcastScreen) {
        replaceAll(screen)
    }
}
