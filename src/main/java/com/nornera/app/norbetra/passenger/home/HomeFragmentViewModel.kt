/*
 * Drives the passenger home screen by turning app-wide streams into HomeContent state, navigator
 * pushes or one-shot commands. The init block subscribes to the message queue, payer-profile
 * invites, the two deeplink holders, promo-code results, server errors and connectivity, all for
 * the lifetime of the view model. onEvent receives the UI's replies, and most of them null the
 * dialog field that one of those streams set earlier. A dialog stays in state until its dismiss
 * event arrives. The deeplink holders are reset after most handled values so the same link is not
 * acted on twice.
 */
package com.nornera.app.norbetra.passenger.home

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.passenger.inbox.HtmlInboxViewModel
import com.nornera.app.norbetra.passenger.injection.MainOrderScope
import com.nornera.app.norbetra.passenger.order.OrderFeatureHolder
import com.nornera.app.norbetra.passenger.promocode.PromoCodeDeeplinkHandler
import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.PasNotificator
import com.norbetra.android.core.activity.AppVisibilityUseCase
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.connectivity.ConnectivityStateRepository
import com.norbetra.android.core.deeplink.DeeplinkHolder
import com.norbetra.android.core.model.AppSettings
import com.norbetra.android.core.mvi.BaseViewModel
import com.norbetra.android.core.notification.NotificationDeeplinkHolder
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.payer.PayerProfilesRepository
import com.norbetra.android.core.push.MessageQueue
import com.norbetra.android.core.rides.RidesMode
import com.norbetra.android.core.server.v3.ServerErrorHandler
import com.norbetra.android.core.user.UserRepository
import com.norbetra.android.core.utils.PassengerDatastore
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.open_api.generated.models.EmployeeInvitedMsg
import com.norbetra.android.open_api.generated.models.PaymentAuthorizationFailureMsgContent
import com.norbetra.android.pas.menu.drawer.MenuDrawerViewModel
import dev.jordond.connectivity.Connectivity
import dev.zacsweers.metro.Inject
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Server error code that the error stream skips; it is compared directly with event.code, so an
 * event carrying 499 never opens an error dialog.
 */
private const val ERROR_MAX_TIME = 499

/**
 * Besides its private dependencies, the class exposes its child view-model factories, appSettings
 * and userRepository as public properties for its screen to use.
 */
@Inject
internal class HomeFragmentViewModel(
    private val notificationDeeplinkHolder: NotificationDeeplinkHolder,
    private val promocodeDeeplinkHandler: PromoCodeDeeplinkHandler,
    private val deeplinkHolder: DeeplinkHolder,
    private val inboxMessageUseCase: InboxMessageUseCase,
    private val navigator: HomeNavigator,
    private val pasConfigClient: PasConfigClient,
    private val payerProfilesRepository: PayerProfilesRepository,
    private val pasNotificator: PasNotificator,
    private val datastore: PassengerDatastore,
    private val featureFlagHelper: FeatureFlagHelper,
    private val context: Context,
    appVisibilityUseCase: AppVisibilityUseCase,
    val htmlInboxViewModelFactory: HtmlInboxViewModel.Factory,
    val homeNavContainerVMFactory: ViewModelFactory<HomeContainerViewModel>,
    val menuDrawerViewModelFactory: ViewModelFactory<MenuDrawerViewModel>,
    @MainOrderScope private val orderFeatureHolder: OrderFeatureHolder,
    logAppStartedUseCase: LogAppStartedUseCase,
    serverErrorHandler: ServerErrorHandler,
    connectivityStateRepository: ConnectivityStateRepository,
    val appSettings: AppSettings,
    val userRepository: UserRepository,
    messageQueue: MessageQueue,
) : BaseViewModel<HomeContent, HomeEvent, HomeCommand>(HomeContent()) {
    init {
        logAppStartedUseCase()

        // Runs in its own coroutine, so the subscriptions below are set up without waiting for the
        // inbox check to finish.
        launch { checkInboxMessages() }

        messageQueue.items.filterIsInstance<EmployeeInvitedMsg>()
            .onEach {
                // A failed load is swallowed, so the collector stays alive and later invitation
                // messages still trigger a reload.
                runCatching {
                    payerProfilesRepository.load()
                }
            }
            .launchIn(viewModelScopeExHandled)

        // Each payment-authorization failure message replaces any pre-auth dialog already in
        // state.
        messageQueue.items.filterIsInstance<PaymentAuthorizationFailureMsgContent>()
            .onEach { content ->
                updateState { it.copy(preAuthFailedDialog = PreAuthFailedDialog(content)) }
            }
            .launchIn(viewModelScopeExHandled)

        val payerProfilesFlow = payerProfilesRepository.payerProfiles
        // Re-evaluates whenever the invites, the shown-invite set or visibility changes; e.g.
        // invites [A, B] with shown {A} while visible yields B, and once B is stored as shown the
        // result is null and filtered out.
        combine(
            payerProfilesFlow.map { profiles -> profiles?.pendingInvites.orEmpty() },
            datastore.getShownCompanyInvites,
            appVisibilityUseCase.isVisibleFlow(),
        ) { invites, shownInvites, isVisible ->
            // Offer only an invite that was not shown yet, and only while the app is visible
            if (isVisible) invites.firstOrNull { it.inviteId !in shownInvites } else null
        }
            .filterNotNull()
            .onEach { invite ->
                pasNotificator.cancelByPredicate { wrapper ->
                    val id = wrapper.extras.getString(PasNotificator.PAYER_PROFILE_ID)
                    // Removes any posted notification whose PAYER_PROFILE_ID extra matches this
                    // invite, so it is not offered twice.
                    id == invite.inviteId
                }
                // With no privacy-policy URL the bottom sheet is skipped, but the invite is still
                // recorded as shown below.
                pasConfigClient.privacyPolicyUrlPassenger?.let { privacyPolicyUrl ->
                    updateState { it.copy(companyInviteBottomSheet = CompanyInviteData(invite, privacyPolicyUrl)) }
                }
                // Reads the current set and writes it back with this id added; the write feeds the
                // combine above, which then moves past this invite.
                datastore.setShownCompanyInvites(datastore.getShownCompanyInvites.first() + invite.inviteId)
            }
            .launchIn(viewModelScopeExHandled)

        viewModelScopeExHandled.launch {
            // collectLatest cancels an unfinished handling when a newer value arrives;
            // handleDeeplink does not suspend, so each value is normally processed completely.
            deeplinkHolder.state.filterNotNull()
                .collectLatest { handleDeeplink(it) }
        }

        viewModelScopeExHandled.launch {
            notificationDeeplinkHolder.state.filterNotNull()
                .collectLatest { handleNotificationDeeplink(it) }
        }

        // Every non-null promo-code state asks the handler to check the code again.
        promocodeDeeplinkHandler.promoCodeState.filterNotNull().onEach { checkPromocode() }.launchIn(viewModelScopeExHandled)

        promocodeDeeplinkHandler.showPromocodeClaimResultDialog.actions.onEach {
            // Maps the handler's result to the dialog type kept in state, copying the failure
            // message.
            val promoCodeDialog = when (it) {
                is PromoCodeDeeplinkHandler.PromocodeClaimResultDialog.Success -> PromoCodeDialog.Success
                is PromoCodeDeeplinkHandler.PromocodeClaimResultDialog.Failure -> PromoCodeDialog.Failure(it.errorMessage)
            }
            updateState { it.copy(promoCodeDialog = promoCodeDialog) }
        }.launchIn(viewModelScopeExHandled)

        serverErrorHandler.eventFlow
            .onEach { event ->
                val code = event.code
                // Don't show the error for 499 and if there is a showing dialog
                if (code != ERROR_MAX_TIME && stateFlow.value.errorDialog == null) {
                    // E.g. with outage info enabled, code 503 exceeds 501 and shows the outage
                    // text, while code 500 shows ServerError(500); with outage info disabled every
                    // code gives ServerError.
                    val outageInfo = featureFlagHelper.outageInfo
                    val errorDialog = when {
                        (outageInfo.enabled && code > HttpURLConnection.HTTP_NOT_IMPLEMENTED) ->
                            ErrorDialog.Outage(outageInfo.description!!.getString(context))
                        else -> ErrorDialog.ServerError(code)
                    }
                    updateState { it.copy(errorDialog = errorDialog) }
                }
            }.launchIn(viewModelScopeExHandled)

        // Because of distinctUntilChanged, the states Connected, Connected, Disconnected send the
        // command once, and it is sent again only after a reconnect and a new loss.
        viewModelScopeExHandled.launch {
            connectivityStateRepository.connectivityState
                .map { it is Connectivity.Status.Connected }
                .distinctUntilChanged()
                .collectLatest { isConnected ->
                    if (!isConnected) {
                        sendCommand(ShowConnectivityBottomSheetCommand)
                    }
                }
        }
    }

    override fun onEvent(event: HomeEvent) {
        when (event) {
            is HomeEvent.HideCompanyInviteBottomSheet -> {
                updateState { it.copy(companyInviteBottomSheet = null) }
                // Accepting opens the payer-profiles dialog for this invite; declining only hides
                // the sheet.
                if (event.accepted) {
                    navigator.addUnique(
                        HomeNavigator.Screen.PayerProfilesDialog(
                            HomeNavigator.PayerProfilesParams.Global(event.companyInvite)
                        )
                    )
                }
            }
            HomeEvent.DismissPreAuthFailedDialog -> {
                updateState { it.copy(preAuthFailedDialog = null) }
            }
            HomeEvent.DismissPromoCodeDialog -> {
                updateState { it.copy(promoCodeDialog = null) }
            }
            HomeEvent.DismissInboxMessages -> {
                updateState { it.copy(inboxMessages = null) }
            }
            HomeEvent.DismissErrorDialog -> updateState { it.copy(errorDialog = null) }
            HomeEvent.OpenSettings -> {
                // The error dialog is cleared before leaving, so it is not still showing when the
                // user returns from the system settings.
                updateState { it.copy(errorDialog = null) }
                val intent = Intent(Settings.ACTION_SETTINGS).apply {
                    // The injected context need not be an Activity, and Android requires this flag
                    // to start an activity from a non-Activity context.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
            // Closing the app stops the order feature held for the main order scope.
            HomeEvent.OnCloseApp -> orderFeatureHolder.stop()
        }
    }

    /**
     * A null result or an empty message list leaves inboxMessages untouched, so no empty inbox
     * dialog is shown.
     */
    private suspend fun checkInboxMessages() {
        inboxMessageUseCase()?.let { inboxMessages ->
            if (inboxMessages.messages.isNotEmpty()) {
                updateState { state -> state.copy(inboxMessages = inboxMessages.messages) }
            }
        }
    }

    private suspend fun checkPromocode() {
        promocodeDeeplinkHandler.checkPromocode()
    }

    private fun handleNotificationDeeplink(deeplink: NotificationDeeplinkHolder.NotificationDeeplink) {
        when (deeplink) {
            is NotificationDeeplinkHolder.NotificationDeeplink.ChatWithDriver -> {
                navigator.addUnique(HomeNavigator.Screen.RideChat(deeplink.rideId))
            }
            is NotificationDeeplinkHolder.NotificationDeeplink.ChatWithSupport -> {
                navigator.addUnique(HomeNavigator.Screen.Chat)
            }
            is NotificationDeeplinkHolder.NotificationDeeplink.RideDetail -> {
                val rideDetailId = deeplink.rideDetailId
                // With a ride id the detail screen opens; without one the ride list opens only if
                // tracking failed, and otherwise nothing is pushed although the holder is still
                // cleared.
                if (rideDetailId != null) {
                    navigator.addUnique(
                        HomeNavigator.Screen.Rides(
                            RidesMode.Detail(
                            rideDetailId,
                            true,
                            deeplink.openWebViewOverNativeDetail,
                        ))
                    )
                } else if (deeplink.trackingFailed) {
                    navigator.addUnique(HomeNavigator.Screen.Rides(RidesMode.List))
                }
            }
            is NotificationDeeplinkHolder.NotificationDeeplink.WaitingTipPrompt -> return
            is NotificationDeeplinkHolder.NotificationDeeplink.CompanyInvite -> {
                // Refreshing payer profiles feeds payerProfilesRepository.payerProfiles, which can
                // then surface the invite sheet through the combine in init; load errors are
                // caught here.
                viewModelScope.launch {
                    runCatching {
                        payerProfilesRepository.load()
                    }
                }
            }
            is NotificationDeeplinkHolder.NotificationDeeplink.PayerProfiles -> {
                navigator.addUnique(HomeNavigator.Screen.PayerProfilesDialog(HomeNavigator.PayerProfilesParams.Global()))
            }
        }
        // Resetting emits null, which the filterNotNull in init ignores, so the handled deeplink
        // is not processed again.
        notificationDeeplinkHolder.update(null)
    }

    private fun handleDeeplink(value: DeeplinkHolder.Type) {
        when (value) {
            DeeplinkHolder.Type.Referral -> {
                navigator.addUnique(HomeNavigator.Screen.Referral)
                // Each branch clears the holder right after pushing its screen, for the same
                // reason as the notification handler.
                deeplinkHolder.update(null)
            }
            DeeplinkHolder.Type.Chat -> {
                navigator.addUnique(HomeNavigator.Screen.Chat)
                deeplinkHolder.update(null)
            }
        }
    }
}
