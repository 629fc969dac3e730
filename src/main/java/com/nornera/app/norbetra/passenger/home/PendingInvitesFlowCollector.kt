/*
 * Maps each profile to its pending invites and keeps null as null.
 */
package com.nornera.app.norbetra.passenger.home

import com.norbetra.android.open_api.generated.models.CompanyInvite
import com.norbetra.android.open_api.generated.models.PayerProfiles
import kotlinx.coroutines.flow.FlowCollector

internal class PendingInvitesFlowCollector(private val downstream: FlowCollector<List<CompanyInvite>?>) :
    FlowCollector<PayerProfiles?> {
    override suspend fun emit(value: PayerProfiles?) {
        // A null profile emits null rather than an empty list, so downstream must treat null as no
        // data.
        downstream.emit(value?.pendingInvites)
    }
}
