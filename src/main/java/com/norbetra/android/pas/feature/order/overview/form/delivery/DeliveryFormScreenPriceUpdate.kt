/*
 * Runs the suspending price update as a fire-and-forget coroutine in the receiver scope.
 */
package com.norbetra.android.pas.feature.order.overview.form.delivery

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun CoroutineScope.launchPriceUpdate(contract: DeliveryFormContract) {
  launch { contract.startPriceUpdate() }
}
