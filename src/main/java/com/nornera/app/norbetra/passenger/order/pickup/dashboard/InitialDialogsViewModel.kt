/*
 * Decides which single startup dialog, if any, the pickup dashboard should show, and emits it on
 * showDialog for InitialDialogsHelper to display. checkDialogs reads shared state holders and
 * preferences, walks a fixed priority list and stops at the first match. Several checks consume
 * their state when chosen: the feedback URL is reset, the rate flag is cleared and the
 * notification check is marked done. Each of those dialogs is therefore offered once, until its
 * state is set again.
 */
package com.nornera.app.norbetra.passenger.order.pickup.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nornera.api.taxi.value.LegalAgreementsConstants
import com.norbetra.android.core.persistence.preferences.BasePasPreferencer
import com.nornera.app.norbetra.passenger.agreement.LegalsAgreementClient
import com.nornera.app.norbetra.passenger.model.Passenger
import com.nornera.app.norbetra.passenger.ride.RideCancelledStateHolder
import com.norbetra.android.core.order.RateApplicationState
import com.nornera.app.norbetra.passenger.util.NotificationState
import com.norbetra.android.core.SingleAction
import com.norbetra.android.core.payer.Payer
import com.norbetra.android.core.payer.PayersRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class InitialDialogsViewModel @Inject constructor(
        private val rateApplicationState: RateApplicationState,
        private val passenger: Passenger,
        private val legalsAgreementClient: LegalsAgreementClient,
        private val preferencer: BasePasPreferencer,
        private val notificationState: NotificationState,
        private val internalFeedbackStateHolder: InternalFeedbackStateHolder,
        private val rideCancelledStateHolder: RideCancelledStateHolder,
        private val payersRepository: PayersRepository
) : ViewModel() {

    private val _showDialog = SingleAction<Dialogs>()
    val showDialog: Flow<Dialogs> = _showDialog.actions


    /**
     * Priority is the order of the when branches. For example, if both a cancelled ride and a
     * feedback URL are present, only ShowRideCancelled is emitted and the URL stays for a later
     * call. Because when stops at the first true branch, later checks and their side effects do
     * not run.
     */
    fun checkDialogs() {
        val feedbackUrl = internalFeedbackStateHolder.feedbackUrl
        val rideCancelledData = rideCancelledStateHolder.data
        val pendingCorporatePayer = payersRepository.payers.value?.pendingCorporate
        val dialog = when {
            rideCancelledData != null -> Dialogs.ShowRideCancelled(rideCancelledData)
            feedbackUrl != null -> {
                internalFeedbackStateHolder.reset()
                Dialogs.ShowInternalFeedback(feedbackUrl)
            }
            checkPrivacyPolicyDialog() -> Dialogs.PrivacyPolicy
            checkThirdPartyMarketingDialog() -> Dialogs.ThirdPartyMarketing
            // The !! relies on checkJoinBusinessDialog returning true only for a non-null payer.
            checkJoinBusinessDialog(pendingCorporatePayer) -> Dialogs.JoinBusiness(pendingCorporatePayer!!)
            checkRateApplicationDialog() -> {
                rateApplicationState.rateApplication = false
                Dialogs.RateApplication
            }
            checkNotificationsAllowed() -> Dialogs.AllowNotifications
            else -> null
        }
        // With no match nothing is emitted. send runs in a coroutine in viewModelScope, so it is
        // cancelled when the view model is cleared.
        dialog?.let {
            viewModelScope.launch {
                _showDialog.send(it)
            }
        }
    }

    private fun checkPrivacyPolicyDialog(): Boolean {
        // True only when the missing privacy version equals GDPR_PRIVACY_VERSION; when
        // missingPassengerLegals is null, the constant is compared with null.
        return LegalAgreementsConstants.GDPR_PRIVACY_VERSION == legalsAgreementClient.missingPassengerLegals?.privacy
    }

    private fun checkThirdPartyMarketingDialog(): Boolean {
        // Null consents count as unanswered too, so the dialog is chosen in that case as well.
        return passenger.consents?.thirdPartyMarketing == null
    }

    private fun checkJoinBusinessDialog(pendingPayer: Payer?): Boolean {
        // A pending payer whose id matches the last shown id is skipped, so the dialog does not
        // repeat for the same payer.
        val lastShownJoinCorporateDialog = preferencer.lastShownJoinCorporateDialog
        return pendingPayer != null && pendingPayer.id != lastShownJoinCorporateDialog
    }

    private fun checkRateApplicationDialog(): Boolean {
        return rateApplicationState.rateApplication
    }

    private fun checkNotificationsAllowed(): Boolean {
        // The flag is set before the check, so the prompt is considered at most once while
        // notificationsChecked stays true, even if notifications were enabled. For example, a
        // first call with notifications off returns true, and every later call returns false.
        if (!notificationState.notificationsChecked) {
            notificationState.notificationsChecked = true
            if (!notificationState.isNotificationEnabled()) return true
        }
        return false
    }

    /**
     * Cases without data are objects; cases carrying a payer, URL or ride data are classes holding
     * that value.
     */
    sealed class Dialogs {
        object PrivacyPolicy : Dialogs()
        object ThirdPartyMarketing : Dialogs()
        class JoinBusiness(val payer: Payer) : Dialogs()
        object RateApplication : Dialogs()
        object AllowNotifications : Dialogs()

        data class ShowInternalFeedback(val feedbackUrl: String) : Dialogs()
        data class ShowRideCancelled(val data: RideCancelledStateHolder.Data) : Dialogs()
    }
}
