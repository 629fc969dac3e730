/*
 * Shows the committed business payer profile as a tappable summary row and lets the user pick
 * another one in a modal bottom sheet, with optional actions to create a profile or delete a
 * non-company profile. The caller owns the sheet and the pending choice: tapping the row asks it
 * to open the sheet, and it passes the pending profile back in as selectedProfileInBottomSheet.
 * The sheet is composed only while that value is non-null. Picking a radio row reports the choice
 * upward, and Confirm asks the caller to commit it. The delete confirmation flag is local state,
 * and it is reset when the caller clears the pending profile.
 */
package com.norbetra.android.core.components.payer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withLink
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.R
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.LtgRadioButtonDefaults
import com.norbetra.android.core.components.bottomsheet.LtgBottomSheetDefaults
import com.norbetra.android.core.components.bottomsheet.LtgModalBottomSheet
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgAlertDialogType
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.chevronDown
import com.norbetra.android.core.icons.delete
import com.norbetra.android.core.icons.plus
import com.norbetra.android.core.payer.kindShort
import com.norbetra.android.core.payer.selectedBusinessProfile
import com.norbetra.android.core.payer.isCompany
import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.previewdata.PreviewsLayout
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.getString
import com.norbetra.android.open_api.generated.models.BusinessPayerProfile
import com.norbetra.android.open_api.generated.models.PayerProfiles

/**
 * Entry point, called inside a Column because the name Text uses weight. The row always reflects
 * payerProfiles.selectedBusinessProfile, while the radio buttons in the sheet follow
 * selectedProfileInBottomSheet, which can differ until the switch is submitted.
 */
@Composable
public fun ColumnScope.BusinessProfileSwitcherRow(
    selectedProfileInBottomSheet: BusinessPayerProfile?,
    payerProfiles: PayerProfiles,
    readOnly: Boolean,
    onToggleBottomSheetVisible: (Boolean) -> Unit,
    onSubmitProfileSwitch: () -> Unit,
    onSelectBusinessProfile: (BusinessPayerProfile) -> Unit,
    onCreateWorkingProfileClicked: (() -> Unit)?,
    onCreateCompanyProfileClicked: (() -> Unit)?,
    onNavigateToMonthlyReports: (() -> Unit)?,
    onDeleteWorkingProfile: (() -> Unit)?,
) {
    // With no selected business profile the function returns before emitting anything, so the row,
    // the delete dialog and the sheet are all absent.
    val selectedBusinessProfile = payerProfiles.selectedBusinessProfile ?: return

    // Background and clip come before clickable, so the ripple stays inside the rounded 12dp
    // shape. The outer padding lies outside the tappable area and the inner 16dp padding lies
    // inside it.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .background(color = AppTheme.colors.fillBrandInverted, shape = RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .clickable { onToggleBottomSheetVisible(true) }
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Short kind label followed by a middle dot and a space, giving text in the form "<kind> ·
        // " before the profile name.
        Text(text = "${selectedBusinessProfile.kindShort.getString()} \u00B7 ",
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.small)
        // weight(1f) gives the name all remaining width, so the chevron stays at the end. A long
        // name is cut to one line with an ellipsis.
        Text(text = selectedBusinessProfile.name,
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.smallBolder)
        // Decorative only, so contentDescription is null. The row's click is the action.
        Icon(imageVector = LtgIcons.chevronDown,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.iconSecondary)
    }

    // Close the delete confirmation once the bottom sheet profile is cleared
    var confirmDeleteShown by remember { mutableStateOf(false) }
    // Keyed on the pending profile, so the effect runs again each time it changes. It only resets
    // the flag when the value becomes null, and it never sets it.
    LaunchedEffect(selectedProfileInBottomSheet) {
        if (selectedProfileInBottomSheet == null) confirmDeleteShown = false
    }
    if (confirmDeleteShown) {
        // Confirming the deletion does not clear confirmDeleteShown here. The dialog goes away
        // only through onDismiss or when the caller nulls selectedProfileInBottomSheet, which
        // triggers the effect above.
        ConfirmDeleteWorkingProfileDialog(
            onDismiss = { confirmDeleteShown = false },
            onNavigateToMonthlyReports = onNavigateToMonthlyReports,
            onDeleteWorkingProfile = onDeleteWorkingProfile,
        )
    }

    // skipPartiallyExpanded opens the sheet straight to its full height. The state is remembered
    // at this level, so it survives recompositions while the sheet is absent.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // A swipe or scrim tap only calls onToggleBottomSheetVisible(false). The sheet leaves the
    // composition once the caller sets the pending profile to null.
    if (selectedProfileInBottomSheet != null) {
        LtgModalBottomSheet(
            onDismissRequest = { onToggleBottomSheetVisible(false) },
            sheetState = sheetState,
            handleVisibility = LtgBottomSheetDefaults.HandleVisibility.VISIBLE,
            tonalElevation = 0.dp,
        ) {
            // Receives the pending profile, not the committed one, so the radio selection shows
            // the user's unconfirmed choice.
            BusinessProfilesBottomSheet(
                payerProfiles = payerProfiles,
                selectedProfile = selectedProfileInBottomSheet,
                readOnly = readOnly,
                onSubmitProfileSwitch = onSubmitProfileSwitch,
                onSelectBusinessProfile = onSelectBusinessProfile,
                onCreateWorkingProfileClicked = onCreateWorkingProfileClicked,
                onCreateCompanyProfileClicked = onCreateCompanyProfileClicked,
                onShowDeleteWorkingConfirmDialog = { confirmDeleteShown = true }
            )
        }
    }
}

/**
 * Lays out a heading, one radio row per business profile, at most one create row, and the Confirm
 * button, from top to bottom.
 */
@Composable
private fun BusinessProfilesBottomSheet(
    payerProfiles: PayerProfiles,
    selectedProfile: BusinessPayerProfile,
    readOnly: Boolean,
    onSubmitProfileSwitch: () -> Unit,
    onSelectBusinessProfile: (BusinessPayerProfile) -> Unit,
    onCreateWorkingProfileClicked: (() -> Unit)?,
    onCreateCompanyProfileClicked: (() -> Unit)?,
    onShowDeleteWorkingConfirmDialog: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.payment_profiles_select_profile),
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .semantics { heading() },
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.largeBolder
        )
        // Selection is matched by id, so a row shows as selected even when the pending profile is
        // a different object with the same id.
        payerProfiles.businessProfiles.forEach { profile ->
            BusinessProfileRow(
                profile = profile,
                isSelected = profile.id == selectedProfile.id,
                readOnly = readOnly,
                onSelectBusinessProfile = onSelectBusinessProfile,
                onShowDeleteWorkingConfirmDialog = onShowDeleteWorkingConfirmDialog
            )
        }

        // Both create flags come from the committed profile, not from the pending one, so changing
        // the radio choice does not change which create option appears. readOnly hides both.
        val showCreateWorkingProfile = (!readOnly) && payerProfiles.selectedBusinessProfile?.showCreateWorkingProfile == true
        val showCreateCompanyProfile = (!readOnly) && payerProfiles.selectedBusinessProfile?.showCreateCompanyProfile == true
        if (showCreateWorkingProfile || showCreateCompanyProfile) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // When both flags are true, the working option wins. The row shows the
                        // working title and calls only onCreateWorkingProfileClicked. A null
                        // callback makes the tap do nothing.
                        if (showCreateWorkingProfile) onCreateWorkingProfileClicked?.invoke()
                        else onCreateCompanyProfileClicked?.invoke()
                    }
                    .padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = LtgIcons.plus,
                    contentDescription = null,
                    tint = AppTheme.colors.iconBrand,
                    modifier = Modifier.size(24.dp),
                )

                // Uses the same precedence as the click handler, so the label always matches the
                // action that runs.
                Text(
                    text = stringResource(if (showCreateWorkingProfile) R.string.payment_profiles_create_working_title else R.string.payment_profiles_create_company_title),
                    modifier = Modifier.weight(1f),
                    color = AppTheme.colors.textBrand,
                    style = AppTheme.typography.normalBolder,
                )
            }
        }

        // Confirm passes no profile. The caller commits whatever it received through
        // onSelectBusinessProfile.
        LtgButton(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            text = stringResource(R.string.common_confirm),
            style = LtgButtonStyle.Primary,
            onClick = onSubmitProfileSwitch
        )
    }
}

/**
 * One radio row for a profile. Delete is offered only for non-company profiles outside read-only
 * mode, both as a visible icon and as an accessibility action.
 */
@Composable
private fun BusinessProfileRow(
    profile: BusinessPayerProfile,
    isSelected: Boolean,
    readOnly: Boolean,
    onSelectBusinessProfile: (BusinessPayerProfile) -> Unit,
    onShowDeleteWorkingConfirmDialog: () -> Unit,
) {
    val kind = profile.kindShort.getString()
    val showDelete = !readOnly && !profile.isCompany()

    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable semantics block below.
    val deleteActionContentDescription = stringResource(R.string.payment_profiles_delete_working)
    // selectable makes the whole row the touch target and a single radio-button node for
    // accessibility. Tapping it reports this profile even when it is already selected.
    Row(
        modifier = Modifier
            .then(
                Modifier.selectable(
                    selected = isSelected,
                    onClick = { onSelectBusinessProfile(profile) },
                    role = Role.RadioButton,
                )
            )
            .then(
                if (showDelete) {
                    // Returning true from the action reports it as handled to accessibility
                    // services.
                    Modifier.semantics {
                        customActions = listOf(
                            CustomAccessibilityAction(
                                label = deleteActionContentDescription,
                                action = {
                                    onShowDeleteWorkingConfirmDialog()
                                    true
                                }
                            )
                        )
                    }
                } else {
                    // An empty Modifier makes then() a no-op when delete is not offered.
                    Modifier
                }
            )
            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .padding(start = 20.dp, end = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null onClick keeps the radio button from handling touches itself, so the selectable
        // row receives them.
        RadioButton(
            selected = isSelected,
            onClick = null,
            modifier = Modifier
                .size(18.dp)
                .clearAndSetSemantics { }, // the selectable row carries the radio button semantics
            colors = LtgRadioButtonDefaults.colors,
        )

        // Takes the width left between the radio button and the optional delete icon. Only the
        // kind line is limited to one line.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = kind,
                color = AppTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.small,
            )
            Space(2.dp)
            Text(
                text = profile.name,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.normalBolder,
            )
        }

        // The IconButton handles its own taps, so pressing delete opens the confirmation without
        // also selecting the row.
        if (showDelete) {
            IconButton(
                onClick = onShowDeleteWorkingConfirmDialog,
                modifier = Modifier.clearAndSetSemantics { } // the parent row exposes delete as a custom accessibility action
            ) {
                Icon(
                    imageVector = LtgIcons.delete,
                    contentDescription = null,
                    tint = AppTheme.colors.iconError,
                )
            }
        }
    }
}

/**
 * Asks the user to confirm deletion. The message is the confirmation text, a space, a tappable
 * link to monthly reports, and a closing period.
 */
@Composable
private fun ConfirmDeleteWorkingProfileDialog(
    onDismiss: () -> Unit,
    onNavigateToMonthlyReports: (() -> Unit)?,
    onDeleteWorkingProfile: (() -> Unit)?,
) {
    val message = buildAnnotatedString {
        append(stringResource(R.string.payment_profiles_delete_working_confirm_message))
        append(" ")
        // Tapping the link runs the listener. The tag only names the annotation. If
        // onNavigateToMonthlyReports is null, the link is still styled but does nothing.
        withLink(
            LinkAnnotation.Clickable(
                tag = "download",
                styles = TextLinkStyles(
                    style = SpanStyle(
                        color = AppTheme.colors.textBrand,
                        textDecoration = TextDecoration.Underline,
                    ),
                ),
                linkInteractionListener = { onNavigateToMonthlyReports?.invoke() }
            )
        ) {
            append(stringResource(R.string.payment_profiles_delete_working_confirm_message_clickable_download))
        }
        append(".")
    }

    // onDismiss is passed as the first positional argument, and it is also used for the Back
    // button, so both only reset the local flag. The confirm button does not dismiss by itself,
    // and it does nothing when onDeleteWorkingProfile is null.
    LtgAlertDialog(
        onDismiss,
        icon = null,
        type = LtgAlertDialogType.VERTICAL,
        title = stringResource(R.string.payment_profiles_delete_working_confirm_title),
        text = message,
        confirmButton = LtgDialogButtonConfig(
            text = stringResource(R.string.payment_profiles_delete_working),
            style = LtgButtonStyle.ErrorInverted,
            onClick = { onDeleteWorkingProfile?.invoke() },
        ),
        dismissButton = LtgDialogButtonConfig(
            text = stringResource(R.string.common_back),
            style = LtgButtonStyle.Secondary,
            onClick = onDismiss,
        )
    )
}

/**
 * Renders the switcher with the sheet open on the first preview business profile, once per
 * readOnly value from PreviewProvider, in both day and night themes.
 */
@DayNightPreview
@Composable
private fun PaymentDetailScreenPreview(
    @PreviewParameter(PreviewProvider::class) readOnly: Boolean,
) {
    PreviewAppTheme {
        PreviewsLayout {
            BusinessProfileSwitcherRow(
                selectedProfileInBottomSheet = PreviewData.payerProfiles.businessProfiles.first(),
                payerProfiles = PreviewData.payerProfiles,
                readOnly = readOnly,
                onToggleBottomSheetVisible = {},
                onSubmitProfileSwitch = {},
                onSelectBusinessProfile = {},
                onCreateWorkingProfileClicked = {},
                onCreateCompanyProfileClicked = null,
                onNavigateToMonthlyReports = null,
                onDeleteWorkingProfile = null,
            )
        }
    }
}
