/*
 * Acts as a function reference bound to the given model's updateTierState, so calling it with a
 * TiersData transform forwards that transform to the method on the model.
 */
package com.norbetra.android.pas.feature.order.overview

import com.norbetra.android.pas.feature.order.overview.tiers.TiersData
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TierStateUpdate(
    model: OrderOverviewViewModel,
) : FunctionReferenceImpl(1, model, OrderOverviewViewModel::class.java, "updateTierState", "updateTierState(Lkotlin/jvm/functions/Function1;)V", 0), ((TiersData) -> TiersData) -> Unit {
    override fun invoke(transform: (TiersData) -> TiersData) {
        (receiver as OrderOverviewViewModel).updateTierState(transform)
    }
}
