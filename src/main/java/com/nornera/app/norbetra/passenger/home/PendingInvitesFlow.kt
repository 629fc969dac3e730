/*
 * Projects a stream of nullable payer profiles onto their pending invite lists by collecting
 * upstream through a mapping collector.
 */
package com.nornera.app.norbetra.passenger.home

import com.norbetra.android.open_api.generated.models.CompanyInvite
import com.norbetra.android.open_api.generated.models.PayerProfiles
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PendingInvitesFlow(private val upstream: Flow<PayerProfiles?>) : Flow<List<CompanyInvite>?> {
    override suspend fun collect(collector: FlowCollector<List<CompanyInvite>?>) {
        // Emits one value per upstream profile, so repeated identical lists are not deduplicated.
        upstream.collect(
            PendingInvitesFlowCollector(
                collector
            )
        )
    }
}
