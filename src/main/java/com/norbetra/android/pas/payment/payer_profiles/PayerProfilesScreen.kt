/*
 * Renders the payer profiles screen from a view model: the state collected with the lifecycle
 * drives the layout, and each user action goes back to the view model as a PayerProfilesEvent
 * through onEvent. One-off commands arrive on a separate command stream and are shown as toasts.
 * The claim-promo-code and company-invite bottom sheets are driven only by state fields, so the
 * view model opens and closes them by changing state. Each time the screen resumes it sends
 * OnResume to the view model.
 */
package com.norbetra.android.pas.payment.payer_profiles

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import com.norbetra.android.core.R
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.components.payer.BusinessProfileSwitcherRow
import com.norbetra.android.core.components.payer.PersonalOrBusinessProfileSwitch
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.onEvent
import com.norbetra.android.core.payer.isBusinessSelected
import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.utils.ComposableLifecycle
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.open_api.generated.models.CompanyInvite
import com.norbetra.android.pas.payment.payer_profiles.invites.CompanyInviteBottomSheet
import com.norbetra.android.pas.payment.payer_profiles.invites.CompanyInviteCard
import com.norbetra.android.pas.payment.payer_profiles.views.ProfileContent
import com.norbetra.android.pas.payment.promocode.ClaimPromoCodeBottomSheet
import com.norbetra.android.pas.payment.promocode.ClaimPromoCodeViewModel

/**
 * Hosts the content and both bottom sheets inside a toolbar scaffold; backArrow only chooses
 * between the back and close icon, and both icons call onDismiss.
 */
@Composable
fun PayerProfilesScreen(
    viewModel: PayerProfilesViewModel,
    claimPromoCodeVmFactory: ClaimPromoCodeViewModel.Factory,
    backArrow: Boolean,
    onDismiss: () -> Unit,
) {
    // The state is read again on every recomposition, so each new state from the view model
    // redraws the screen.
    val state = viewModel.collectStateWithLifecycle().value
    val onEvent = viewModel.onEvent

    // ON_RESUME fires when the screen is first shown and again each time it returns to the
    // foreground, so OnResume may be sent many times.
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            onEvent(PayerProfilesEvent.OnResume)
        }
    }

    // Composed once per screen, so commands are collected for as long as the screen is in the
    // composition.
    CommandCollector(viewModel = viewModel)

    SimpleScreenWithToolbar(
        title = stringResource(R.string.payment_profiles),
        contentWindowInsets = WindowInsets.statusBars,
        navigationIcon = if (backArrow) NavigationIcon.BACK else NavigationIcon.CLOSE,
        onNavigationClick = { onDismiss() },
    ) {
        PayerProfilesContent(
            state = state,
            onEvent = onEvent
        )

        // The sheet is always composed and its visibility comes from
        // showClaimPromoCodeBottomSheet; closing it sends a toggle with show set to false so that
        // state matches what is on screen.
        ClaimPromoCodeBottomSheet(
            claimPromoCodeVmFactory = claimPromoCodeVmFactory,
            shown = state.showClaimPromoCodeBottomSheet,
            showToastOnSuccess = false,
            tierId = state.tierIdForPromoCodes,
            onNavigateToReferral = { onEvent(PayerProfilesEvent.NavigateToReferral) },
            onDismiss = {
                onEvent(PayerProfilesEvent.ToggleClaimPromoCodeBottomSheet(show = false))
            }
        )

        // Copying the field into a local value lets the null check smart-cast it, and both
        // callbacks refer to this same invite. The sheet needs both the invite and
        // privacyPolicyUrl; if the URL is null, no sheet appears even when an invite is set.
        val invite = state.acceptBottomSheetVisibleForInvite
        if (invite != null && state.privacyPolicyUrl != null) {
            CompanyInviteBottomSheet(
                companyInvite = invite,
                privacyPolicyUrl = state.privacyPolicyUrl,
                onDismiss = {
                    onEvent(PayerProfilesEvent.HideInviteBottomSheet(
                        companyInvite = invite,
                        accepted = false,
                    ))
                },
                onAccept = {
                    onEvent(PayerProfilesEvent.HideInviteBottomSheet(
                        companyInvite = invite,
                        accepted = true,
                    ))

                }
            )
        }
    }
}

/**
 * Collects view model commands and shows them in the UI as a Toast
 */
@Composable
private fun CommandCollector(viewModel: PayerProfilesViewModel) {
    // The context is taken here because the toast is built inside the command callback.
    val context = LocalContext.current

    // PayerProfilesCommand.ShowToast is the only command handled; its text is resolved through the
    // context when it arrives.
    viewModel.collectCommand { command ->
        when (command) {
            is PayerProfilesCommand.ShowToast -> {
                Toast.makeText(
                    context,
                    command.stringHolder.getString(context),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}

/**
 * Lays out, from top to bottom, pending invites, the personal/business switch, the business
 * profile row, and then a scrolling area for the rest of the profile content.
 */
@Composable
private fun PayerProfilesContent(
    state: PayerProfilesState,
    onEvent: (PayerProfilesEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Passes this column's scope so the invite cards are laid out as children of this column.
        CompanyInvites(this, state.payerProfiles.pendingInvites, onEvent)

        // The switch is hidden when the payer has no business profiles.
        if (state.payerProfiles.businessProfiles.isNotEmpty()) {
            PersonalOrBusinessProfileSwitch(
                isBusinessSelected = state.payerProfiles.isBusinessSelected,
                toggleBusinessSelected = { onEvent(PayerProfilesEvent.SwitchPersonalOrBusiness(it)) },
            )
        }

        // The row appears only while a business profile is selected; its callbacks only send
        // events to the view model.
        if (state.selectedBusinessProfile != null) {
            BusinessProfileSwitcherRow(
                payerProfiles = state.payerProfiles,
                selectedProfileInBottomSheet = state.selectedProfileInBottomSheet,
                readOnly = false,
                onToggleBottomSheetVisible = { show ->
                    onEvent(PayerProfilesEvent.ToggleBusinessesProfilesBottomSheet(show))
                },
                onSubmitProfileSwitch = {
                    onEvent(PayerProfilesEvent.SubmitBusinessProfileChange)
                },
                onSelectBusinessProfile = { payerProfile ->
                    onEvent(PayerProfilesEvent.BusinessProfileInBottomSheetClicked(payerProfile))
                },
                onCreateWorkingProfileClicked = { onEvent(PayerProfilesEvent.CreateWorkingProfile) },
                onCreateCompanyProfileClicked = { onEvent(PayerProfilesEvent.CreateCompanyAccount) },
                onNavigateToMonthlyReports = { onEvent(PayerProfilesEvent.NavigateToMonthlyReports) },
                onDeleteWorkingProfile = { onEvent(PayerProfilesEvent.DeleteWorkingProfile) }
            )
        }
        // weight(1f) gives this column the height left after the rows above, so only the profile
        // content scrolls while the invites, switch and row stay fixed.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ProfileContent(
                data = state,
                onEvent = onEvent,
            )
        }
    }
}

/**
 * Draws one card per pending invite; an empty list draws nothing.
 */
@Composable
private fun CompanyInvites(
    scope: ColumnScope,
    invites: List<CompanyInvite>,
    onEvent: (PayerProfilesEvent) -> Unit,
) {
    with(scope) {
        // Every card gets 8dp of top padding and only the last one gets 8dp at the bottom. With
        // three invites lastIndex is 2, so only the card at index 2 has bottom padding.
        invites.forEachIndexed { index, invite ->
            CompanyInviteCard(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(
                        top = 8.dp,
                        bottom = if (index == invites.lastIndex) 8.dp else 0.dp,
                    ),
                invite = invite,
                onClick = { onEvent(PayerProfilesEvent.ShowInviteBottomSheet(invite)) }
            )
        }
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    val payerProfiles = PreviewData.payerProfiles
    // Preview claims are all mapped as enabled.
    val profileClaims = PreviewData.promoCodeClaims.map { it.toUiItem(enabled = true) }
    // No tier and no invite are set, and the preview draws only the content, so no bottom sheet
    // appears in it.
    val state = PayerProfilesState(
        payerProfiles = payerProfiles,
        privacyPolicyUrl = "https://www.rides-app.example/privacy-policy",
        promoCodeClaims = profileClaims,
        tierIdForPromoCodes = null,
        acceptBottomSheetVisibleForInvite = null,
    )
    PreviewAppTheme {
        PreviewData.THEMED_ICON
        PayerProfilesContent(
            state = state,
            onEvent = {},
        )
    }
}
