package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.core.payer.getSelectedBusinessProfile
import com.norbetra.android.open_api.generated.models.PayerProfiles
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector decorator that maps payer id.
 */
internal class PayerProfileIdCollector<T>(private val downstream: FlowCollector<String>) : FlowCollector<T?> {

    override suspend fun emit(value: T?) {
        // Values must be PayerProfiles or null; anything else fails this cast.
        val profiles = value as PayerProfiles?
        // selected business profile id, falling back to the personal profile id
        val payerId = profiles?.let { getSelectedBusinessProfile(it) }?.id
            ?: profiles?.personal?.id
        // Nothing is emitted when no id is found, so downstream never receives null.
        if (payerId != null) {
            downstream.emit(payerId)
        }
    }
}
