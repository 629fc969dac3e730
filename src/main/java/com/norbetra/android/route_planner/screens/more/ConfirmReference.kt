/*
 * Holds the contract as its receiver and, when invoked with no arguments, casts that receiver back
 * to the contract type and calls confirm() on it.
 */
package com.norbetra.android.route_planner.screens.more

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ConfirmReference(
    contract: MoreStopsScreenContract
) : FunctionReferenceImpl(0, contract, MoreStopsScreenContract::class.java, "confirm", "confirm()V", 0),
    Function0<Unit> {

    override fun invoke() {
        (this.receiver as MoreStopsScreenContract).confirm()
    }
}
