/*
 * Keeps one back stack per payment scope, seeded with the profiles screen; monthly reports go
 * through addUnique, while promo and web-view screens rebuild the stack as the profiles screen
 * plus that screen.
 */
package com.norbetra.android.pas.payment.payer_profiles

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.norbetra.android.core.navigation3.BaseNavigator3
import com.norbetra.android.pas.payment.di.PaymentFinishedListener
import com.norbetra.android.pas.payment.di.PaymentScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(PaymentScope::class)
@Inject
class PayerProfilesNavigator(
    private val finishListener: PaymentFinishedListener,
) : BaseNavigator3<Screen>() {

    override val backstack: SnapshotStateList<Screen> = mutableStateListOf<Screen>(Screen.PayerProfiles)

    /**
     * Ending the flow reports Unit to the listener.
     */
    override fun onFinished() = finishListener.finish(Unit)

    fun navigateToMonthlyReports(profileId: String) = addUnique(Screen.MonthlyReports(profileId))
    /**
     * Any screens opened earlier are dropped; PayerProfiles stays directly beneath the promo.
     */
    fun navigateToBusinessPromo(promoType: BusinessPayerProfilePromoType) =
        replaceAll(listOf(Screen.PayerProfiles, Screen.BusinessPromo(promoType)))

    fun popToProfiles() = replaceAll(Screen.PayerProfiles)
    fun openWebView(url: String) = replaceAll(listOf(Screen.PayerProfiles, Screen.WebView(url)))
}
