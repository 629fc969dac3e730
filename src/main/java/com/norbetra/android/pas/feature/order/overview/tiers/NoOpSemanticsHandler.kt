package com.norbetra.android.pas.feature.order.overview.tiers

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Empty semantics block used to clear the semantics of tier items. */
private object NoOpSemanticsHandler : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Sets no properties, so tier items expose no semantics.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}
