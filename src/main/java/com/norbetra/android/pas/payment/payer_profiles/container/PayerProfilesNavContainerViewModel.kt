/*
 * Holds a payer-profiles navigator from the dependency graph plus per-instance params and a
 * backArrow flag, with no logic of its own.
 */
package com.norbetra.android.pas.payment.payer_profiles.container

import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.pas.payment.payer_profiles.PayerProfilesNavigator

import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject

class PayerProfilesNavContainerViewModel @AssistedInject constructor(
    val navigator: PayerProfilesNavigator,
    @Assisted val params: HomeNavigator.PayerProfilesParams,
    @Assisted val backArrow: Boolean,
) : LogViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(params: HomeNavigator.PayerProfilesParams, backArrow: Boolean): PayerProfilesNavContainerViewModel
    }
}
