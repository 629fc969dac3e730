/*
 * Runs the ride ordering screen's background work, all started in init on viewModelScope. It sends
 * one inbox overview and starts a promocode check. It also reacts to queued push items by
 * reloading payer profiles or emitting a pre-authorization failure dialog. It picks unseen company
 * invites to show in a bottom sheet and routes held deeplinks to the home navigator. Shown invite
 * ids are kept in the datastore so an invite is not offered twice. Each deeplink holder is reset
 * to null once its value has been acted on.
 */
package com.nornera.app.norbetra.passenger.orderRide

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.passenger.home.InboxMessageUseCase
import com.nornera.app.norbetra.passenger.promocode.PromoCodeDeeplinkHandler
import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.PasNotificator
import com.norbetra.android.core.SingleAction
import com.norbetra.android.core.activity.AppVisibilityUseCase
import com.norbetra.android.core.deeplink.DeeplinkHolder
import com.norbetra.android.core.notification.NotificationDeeplinkHolder
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.payer.PayerProfilesRepository
import com.norbetra.android.core.push.MessageQueue
import com.norbetra.android.core.rides.RidesMode
import com.norbetra.android.core.utils.PassengerDatastore
import com.norbetra.android.open_api.generated.models.CompanyInvite
import com.norbetra.android.open_api.generated.models.EmployeeInvitedMsg
import com.norbetra.android.open_api.generated.models.InboxMessageOverview
import com.norbetra.android.open_api.generated.models.PaymentAuthorizationFailureMsgContent
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class OrderRideFragmentViewModel @Inject constructor(
    private val notificationDeeplinkHolder: NotificationDeeplinkHolder,
    private val promocodeDeeplinkHandler: PromoCodeDeeplinkHandler,
    private val deeplinkHolder: DeeplinkHolder,
    private val inboxMessageUseCase: InboxMessageUseCase,
    private val navigator: HomeNavigator,
    private val pasConfigClient: PasConfigClient,
    private val payerProfilesRepository: PayerProfilesRepository,
    private val pasNotificator: PasNotificator,
    private val datastore: PassengerDatastore,
    val appVisibilityUseCase: AppVisibilityUseCase,
    messageQueue: MessageQueue,
) : ViewModel() {

    /**
     * The secondary constructor maps the push's main, description and button texts onto title,
     * description and button, in that order.
     */
    data class PreAuthFailedDialog(val title: String, val description: String, val button: String) {
        constructor(push: PaymentAuthorizationFailureMsgContent) :
                this(push.mainText, push.descriptionText, push.buttonText)
    }

    /**
     * Fed by PaymentAuthorizationFailureMsgContent items from the message queue, one dialog per
     * item.
     */
    val preAuthFailedActions = SingleAction<PreAuthFailedDialog>()

    val messages = SingleAction<InboxMessageOverview>()

    /**
     * The handler's own action is exposed unchanged, so the outcome of checkPromocode in init
     * reaches observers through it.
     */
    val showPromocodeDialog: SingleAction<PromoCodeDeeplinkHandler.PromocodeClaimResultDialog> =
        promocodeDeeplinkHandler.showPromocodeClaimResultDialog

    /**
     * Holds the invite with the passenger privacy policy URL; null means the sheet is hidden. The
     * invite pipeline in init sets it and hideCompanyInviteBottomSheet clears it.
     */
    private val _showCompanyInviteBottomSheet = MutableStateFlow<Pair<CompanyInvite, String>?>(null)
    val showCompanyInviteBottomSheet: StateFlow<Pair<CompanyInvite, String>?> = _showCompanyInviteBottomSheet.asStateFlow()

    init {
        viewModelScope.launch {
            // Only overviews with at least one message are sent.
            inboxMessageUseCase()?.takeIf { it.messages.isNotEmpty() }?.let { messages.send(it) }
        }

        viewModelScope.launch {
            promocodeDeeplinkHandler.checkPromocode()
        }

        messageQueue.items
            .filterIsInstance<EmployeeInvitedMsg>()
            .onEach {
                // A failed load is swallowed here, so the exception cannot cancel this collection
                // and later invite messages are still handled. A successful load updates
                // payerProfiles, which feeds the invite pipeline below.
                runCatching {
                    payerProfilesRepository.load()
                }
            }
            .launchIn(viewModelScope)

        messageQueue.items.filterIsInstance<PaymentAuthorizationFailureMsgContent>()
            .onEach { push ->
                preAuthFailedActions.send(PreAuthFailedDialog(push), viewModelScope)
            }
            .launchIn(viewModelScope)

        // This recomputes whenever the profiles, the shown ids or app visibility change. It picks
        // the last pending invite not yet shown. For example, pending [A, B, C] with C shown
        // yields B. While the app is hidden or profiles are null it yields null, and filterNotNull
        // drops that.
        combine(
            payerProfilesRepository.payerProfiles.map { it?.pendingInvites },
            datastore.getShownCompanyInvites,
            appVisibilityUseCase.isVisibleFlow(),
        ) { invites, shownInviteIds, isVisible ->
            if (!isVisible || invites == null) return@combine null

            invites.lastOrNull { it.inviteId !in shownInviteIds }
        }.filterNotNull()
            .onEach { invite ->
                pasNotificator.cancelByPredicate { it.extras.getString("PAYER_PROFILE_ID") == invite.inviteId }

                val privacyPolicyUrl = pasConfigClient.privacyPolicyUrlPassenger
                // Without a privacy policy URL no sheet is emitted. The invite is still marked
                // shown below, so it is skipped from then on.
                if (privacyPolicyUrl != null) {
                    _showCompanyInviteBottomSheet.emit(invite to privacyPolicyUrl)
                }

                // The current set is read fresh before adding this id. Writing it re-triggers the
                // combine, which then moves to the next unshown invite or yields null, so the same
                // invite is not picked again.
                datastore.setShownCompanyInvites(datastore.getShownCompanyInvites.first() + invite.inviteId)
            }
            .launchIn(viewModelScope)

        viewModelScope.launch {
            // filterNotNull skips the cleared state. handleDeeplink resets the holder after
            // navigating, so each held value is acted on once.
            deeplinkHolder.state.filterNotNull()
                .collectLatest { handleDeeplink(it) }
        }

        viewModelScope.launch {
            notificationDeeplinkHolder.state.filterNotNull()
                .collectLatest { handleNotificationDeeplink(it) }
        }
    }

    /**
     * The invite was already recorded as shown when it was emitted, so closing the sheet either
     * way does not bring it back. Accepting opens the global payer profiles screen with this
     * invite.
     */
    fun hideCompanyInviteBottomSheet(companyInvite: CompanyInvite, accepted: Boolean) {
        _showCompanyInviteBottomSheet.value = null

        if (accepted) {
            navigator.addUnique(
                HomeNavigator.Screen.PayerProfiles(
                    HomeNavigator.PayerProfilesParams.Global(
                        companyInvite,
                    ),
                ),
            )
        }
    }

    /**
     * Each branch except WaitingTipPrompt falls through to clearing the holder at the end. A
     * WaitingTipPrompt stays held and emits nothing new.
     */
    fun handleNotificationDeeplink(deeplink: NotificationDeeplinkHolder.NotificationDeeplink) {
        when (deeplink) {
            is NotificationDeeplinkHolder.NotificationDeeplink.RideDetail -> {
                // With rideDetailId 7 this opens the detail of ride 7 over the rides list.
                deeplink.rideDetailId?.let { id ->
                    navigator.addUnique(
                        HomeNavigator.Screen.Rides(RidesMode.Detail(id, true, deeplink.openWebViewOverNativeDetail))
                    )
                } ?: run {
                    // Without a ride id, fall back to the rides list when tracking failed
                    if (deeplink.trackingFailed) {
                        // When there is no ride id and tracking did not fail, nothing is opened,
                        // but the holder is still cleared.
                        navigator.addUnique(HomeNavigator.Screen.Rides(RidesMode.List))
                    }
                }
            }
            is NotificationDeeplinkHolder.NotificationDeeplink.ChatWithSupport -> {
                navigator.addUnique(HomeNavigator.Screen.Chat)
            }
            is NotificationDeeplinkHolder.NotificationDeeplink.ChatWithDriver -> {
                navigator.addUnique(
                    HomeNavigator.Screen.RideChat(deeplink.rideId),
                )
            }
            is NotificationDeeplinkHolder.NotificationDeeplink.CompanyInvite -> {
                // Reloading the payer profiles brings the pending invite into the bottom sheet flow
                viewModelScope.launch {
                    // Failures are ignored. On success the refreshed profiles reach the invite
                    // pipeline in init, which decides whether to show the sheet.
                    runCatching { payerProfilesRepository.load() }
                }
            }
            is NotificationDeeplinkHolder.NotificationDeeplink.PayerProfiles -> {
                navigator.addUnique(
                    HomeNavigator.Screen.PayerProfiles(
                        HomeNavigator.PayerProfilesParams.Global()
                    )
                )
            }
            is NotificationDeeplinkHolder.NotificationDeeplink.WaitingTipPrompt -> {
                // Nothing to navigate to; the held deeplink is left untouched
                return
            }
        }
        // Resetting to null stops the collector in init from receiving this deeplink again.
        notificationDeeplinkHolder.update(null)
    }

    /**
     * Both types open a screen and then clear the holder, so a repeated emission of the same state
     * does not stack screens.
     */
    fun handleDeeplink(type: DeeplinkHolder.Type) {
        when (type) {
            DeeplinkHolder.Type.Referral -> {
                navigator.addUnique(HomeNavigator.Screen.Referral)
                deeplinkHolder.update(null)
            }
            DeeplinkHolder.Type.Chat -> {
                navigator.addUnique(HomeNavigator.Screen.Chat)
                deeplinkHolder.update(null)
            }
        }
    }
}
