/*
 * Adapts a collector of profile ids so that it accepts upstream values of any type T and forwards
 * only each value's current profile id.
 */
package com.norbetra.android.pas.feature.order.overview

import com.norbetra.android.open_api.generated.models.PayerProfiles

import kotlinx.coroutines.flow.FlowCollector

internal class PayerProfileIdCollector<T>(
    private val collector: FlowCollector<String?>
) : FlowCollector<T> {
    override suspend fun emit(
        value: T
    ) {
        // A null value is forwarded as null, and any non-null value that is not PayerProfiles
        // throws ClassCastException.
        collector.emit((value as PayerProfiles?)?.currentProfileId)
    }
}
