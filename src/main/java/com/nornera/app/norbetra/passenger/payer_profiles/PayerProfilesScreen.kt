/*
 * Renders the payer profiles screen from the state of PayerProfilesViewModel and sends every user
 * action back through one onEvent callback as a PayerProfilesEvent. Nothing here changes state
 * locally: sheets open and close only after the ViewModel updates the state. The screen sends
 * OnResume on each lifecycle resume and collects commands, which currently show toasts, apart from
 * state. Over the content it can show a promo code claim sheet and a company invite sheet. The
 * content stacks pending invite cards, an optional personal/business switch, an optional business
 * profile row and a scrolling profile area.
 */
package com.nornera.app.norbetra.passenger.payer_profiles

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.payer_profiles.invites.CompanyInviteBottomSheet
import com.nornera.app.norbetra.passenger.payer_profiles.invites.CompanyInviteCard
import com.nornera.app.norbetra.passenger.payer_profiles.views.ProfileContent
import com.nornera.app.norbetra.passenger.promocode.ClaimPromoCodeBottomSheet
import com.nornera.app.norbetra.passenger.promocode.ClaimPromoCodeViewModel
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.components.payer.BusinessProfileSwitcherRow
import com.norbetra.android.core.components.payer.PersonalOrBusinessProfileSwitch
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.getOnEvent
import com.norbetra.android.core.payer.isBusinessSelected
import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.utils.ComposableLifecycle
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.open_api.generated.models.CompanyInvite

@Composable
fun PayerProfilesScreen(
    viewModel: PayerProfilesViewModel,
    claimPromoCodeVmFactory: ClaimPromoCodeViewModel.Factory,
    onDismiss: () -> Unit,
) {
    val state by viewModel.collectStateWithLifecycle()
    val onEvent = viewModel.getOnEvent()

    // OnResume is sent on every ON_RESUME, not only on first composition, so coming back from
    // another screen reaches the ViewModel again; all other lifecycle events are ignored.
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            onEvent(PayerProfilesEvent.OnResume)
        }
    }

    viewModel.CommandCollector()

    SimpleScreenWithToolbar(
        title = stringResource(R.string.payment_profiles),
        backIcon = if (state.backArrow) NavigationIcon.BACK else NavigationIcon.CLOSE,
        onBack = { onDismiss() },
        windowInsets = WindowInsets.statusBars
    ) {
        PayerProfilesContent(state, onEvent)

        // Visibility comes from showClaimPromoCodeBottomSheet, so dismissing sends
        // ToggleClaimPromoCodeBottomSheet(false), and the sheet hides only once the ViewModel
        // updates that flag.
        ClaimPromoCodeBottomSheet(
            viewModelFactory = claimPromoCodeVmFactory,
            isVisible = state.showClaimPromoCodeBottomSheet,
            false,
            tierIdForPromoCode = state.tierIdForPromoCodes,
            onNavigateToInvitations = { onEvent(PayerProfilesEvent.NavigateToReferral) },
            dismiss = { onEvent(PayerProfilesEvent.ToggleClaimPromoCodeBottomSheet(false)) }
        )

        // The invite sheet needs both a selected invite and a non-null privacyPolicyUrl; with a
        // null URL nothing is shown even when an invite is set. Reject and submit both send
        // HideInviteBottomSheet for the same invite and differ only in the Boolean.
        state.acceptBottomSheetVisibleForInvite?.let {
            state.privacyPolicyUrl?.let { url ->
                CompanyInviteBottomSheet(
                    invite = it,
                    privacyPolicyUrl = url,
                    onReject = { onEvent(PayerProfilesEvent.HideInviteBottomSheet(it, false)) },
                    onSubmit = { onEvent(PayerProfilesEvent.HideInviteBottomSheet(it, true)) }
                )
            }
        }
    }
}

@Composable
private fun PayerProfilesViewModel.CommandCollector() {
    val context = LocalContext.current
    // remember keyed on context keeps one handler across recompositions and rebuilds it only when
    // the context changes, so toasts use the current context.
    val onCommand: suspend (PayerProfilesCommand) -> Unit =
        remember(context) {
            {
                when (it) {
                    is PayerProfilesCommand.ShowToast -> {
                        // The text is resolved from stringHolder with the context only when the
                        // toast is shown.
                        Toast.makeText(context, it.stringHolder.getString(context), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

    collectCommand(onCommand = onCommand)
}

@Composable
private fun PayerProfilesContent(
    state: PayerProfilesState,
    onEvent: (PayerProfilesEvent) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CompanyInvites(
            list = state.payerProfiles.pendingInvites,
            onEvent = onEvent
        )
        // The switch appears only when at least one business profile exists; with none, the screen
        // shows only invites and the profile content.
        if(state.payerProfiles.businessProfiles.isNotEmpty()) {
            val isBusinessSelected = state.payerProfiles.isBusinessSelected
            PersonalOrBusinessProfileSwitch(isBusinessSelected) {
                onEvent(PayerProfilesEvent.SwitchPersonalOrBusiness(it))
            }
        }
        // This row is gated on selectedBusinessProfile, a check separate from the switch above.
        // Each callback maps to exactly one PayerProfilesEvent, and the profile picked in the
        // bottom sheet stays in state until SubmitBusinessProfileChange is sent.
        if (state.selectedBusinessProfile != null) {

            BusinessProfileSwitcherRow(
                businessProfileInBottomSheet = state.selectedProfileInBottomSheet,
                payerProfiles = state.payerProfiles,
                false,
                onToggleBottomSheet = { onEvent(PayerProfilesEvent.ToggleBusinessesProfilesBottomSheet(it)) },
                onSubmitBottomSheetChanges = { onEvent(PayerProfilesEvent.SubmitBusinessProfileChange) },
                onSelectBottomSheetProfile = { onEvent(PayerProfilesEvent.BusinessProfileInBottomSheetClicked(it)) },
                onShowCreateWorkingProfileDialog = { onEvent(PayerProfilesEvent.CreateWorkingProfile) },
                onShowCreateCompanyAccountDialog = { onEvent(PayerProfilesEvent.CreateCompanyAccount) },
                onManualBookingClicked = {
                    onEvent(PayerProfilesEvent.NavigateToMonthlyReports)
                },
                onRemoveWorkingProfile = {
                    onEvent(PayerProfilesEvent.DeleteWorkingProfile)
                }
            )
        }
        // weight(1f) gives this column all height left under the invites, switch and row, and only
        // this part scrolls, so the items above stay fixed.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ProfileContent(
                state = state,
                onEvent = onEvent
            )
        }
    }
}

@Composable
private fun ColumnScope.CompanyInvites(
    list: List<CompanyInvite>,
    onEvent: (PayerProfilesEvent) -> Unit
) {
    // Each card gets 8dp above it and only the last one 8dp below it, so three invites get 8dp
    // before each card and 8dp after the third. An empty list draws nothing.
    list.forEachIndexed { index, it ->
        val bottomSpace = if (index == list.lastIndex) 8.dp else 0.dp
        CompanyInviteCard(
            modifier =
                Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp, bottom = bottomSpace),
            invite = it,
            onClick = { onEvent(PayerProfilesEvent.ShowInviteBottomSheet(it)) },
        )
    }
}

/**
 * The preview renders the content alone with sample profiles and promo code claims; the fields it
 * omits take their default values, and its events do nothing.
 */
@DayNightPreview
@Composable
private fun Preview() {
    PreviewAppTheme {
        PreviewData.THEMED_ICON
        PayerProfilesContent(
            state = PayerProfilesState(
                backArrow = true,
                payerProfiles = PreviewData.payerProfiles,
                privacyPolicyUrl = "https://app.example/privacy-policy",
                promoCodesClaims = PreviewData.promoCodeClaims
            ),
            onEvent = {}
        )
    }
}
