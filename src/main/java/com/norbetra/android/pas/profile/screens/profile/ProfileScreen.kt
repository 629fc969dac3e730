/*
 * Builds the profile screen: ProfileScreen collects the view model's state and its one-off
 * commands, puts ProfileContent inside a toolbar and a progress container, and owns the flag that
 * shows the profile image sheet. ProfileContent lays the data out in four sections (personal info,
 * favorite places, preferences and sign out) with the private Section and Item helpers. Each tap
 * becomes a ProfileEvent sent back through onEvent, except the avatar tap, which only opens the
 * sheet, and sign out, which first passes through a local confirmation dialog. Consent statuses
 * are turned into display text by toStringRes at the end.
 */
package com.norbetra.android.pas.profile.screens.profile

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.R
import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.components.AvatarView
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.ProgressContainer
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.components.surfaceRoundedBottomCorners
import com.norbetra.android.core.components.surfaceRoundedCorners
import com.norbetra.android.core.components.surfaceRoundedTopCorners
import com.norbetra.android.core.consent.ConsentDisplayStatus
import com.norbetra.android.core.consent.UsercentricsManager
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.icons.ChevronRight
import com.norbetra.android.core.icons.EditOutlibed
import com.norbetra.android.core.icons.Globe
import com.norbetra.android.core.icons.Logout
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.Mail
import com.norbetra.android.core.icons.ModeSwitch
import com.norbetra.android.core.icons.Phone
import com.norbetra.android.core.icons.Privacy
import com.norbetra.android.core.icons.Profile
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.onEvent
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.suggestions.toSuggestionItem
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.AppearanceMode
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.assistedViewModel
import com.norbetra.android.core.utils.noRippleClickable
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.utils.Space
import com.norbetra.android.pas.profile.screens.appearance.resId
import com.norbetra.android.pas.profile.screens.profile.image.ProfileImageSheet
import com.norbetra.android.pas.profile.screens.profile.image.ProfileImageSheetViewModel
import kotlinx.coroutines.launch

/**
 * Sample state used only by Preview, passed positionally in ProfileScreenState's parameter order.
 * It holds exactly one suggestion item, so the favorite places section renders a row in the
 * preview.
 */
private val previewData: ProfileScreenState =
    ProfileScreenState(
        "jane.doe@mail.example".asStringHolder(),
        listOf(
            PreviewData.Suggestions.homeEmpty.toSuggestionItem(
                false,
                true
            )
        ),
        "Jane Doe",
        "(555) 010-0199",
        AppearanceMode.System,
        "System".asStringHolder(),
        "tale",
        ConsentDisplayStatus.ACCEPT_ALL,
    )

/**
 * Stateful entry point that connects the view model, the consent manager and the image sheet
 * factory to the stateless ProfileContent.
 */
@Composable
fun ProfileScreen(
    viewModel: ProfileViewModel,
    usercentricsManager: UsercentricsManager,
    profileImageSheetViewModelFactory: ProfileImageSheetViewModel.Factory,
) {
    // The whole MVI state is handed to ProgressContainer below, which receives it as mviState and
    // passes a ProfileScreenState to its content lambda.
    val uiState by viewModel.collectStateWithLifecycle()
    // Captured once so that the command handler, the toolbar and ProfileContent all send events
    // through the same view model function.
    val onEvent: (ProfileEvent) -> Unit = viewModel.onEvent
    val context = LocalContext.current
    // Scope tied to this composition, so a banner coroutine launched from it is cancelled when
    // ProfileScreen leaves composition.
    val scope = rememberCoroutineScope()
    // stringResource can only be called during composition, so the toast text is read here and
    // captured for the command handler.
    val consentUpdatedMessage = stringResource(R.string.consent_updated_toast)
    // Plain remember, so the sheet flag survives recomposition but resets to false if the
    // composition is recreated; it is set by the avatar tap and cleared by the sheet's
    // onDismissRequest.
    var isProfileImageSheetVisible by remember { mutableStateOf(false) }

    viewModel.collectCommand { command ->
        when (command) {
            is ProfileCommand.ShowUsercentricsBanner -> {
                // The banner is shown inside a coroutine, with the context, the manager and
                // onEvent all handed to showConsentBanner.
                scope.launch {
                    showConsentBanner(context, usercentricsManager, onEvent)
                }
            }
            is ProfileCommand.ShowConsentUpdatedToast -> {
                Toast.makeText(context, consentUpdatedMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }

    SimpleScreenWithToolbar(
        title = stringResource(R.string.profile_title),
        navigationIcon = NavigationIcon.BACK,
        onNavigationClick = { onEvent(ProfileEvent.OnBack) }
    ) {
        ProgressContainer(
            mviState = uiState,
            onTryAgain = {},
            modifier = Modifier.fillMaxSize()
        ) { data: ProfileScreenState ->
            ProfileContent(
                data = data,
                onEvent = onEvent,
                onAvatarClick = { isProfileImageSheetVisible = true }
            )
        }
    }

    // Rendered after and outside SimpleScreenWithToolbar, so the sheet is not part of the
    // scrolling content; its view model is created through assistedViewModel from the injected
    // factory only while the sheet is visible.
    if (isProfileImageSheetVisible) {
        ProfileImageSheet(
            viewModel = assistedViewModel<ProfileImageSheetViewModel> { profileImageSheetViewModelFactory.create() },
            onDismissRequest = { isProfileImageSheetVisible = false },
        )
    }
}

/**
 * Stateless apart from the sign-out dialog flag, which lets Preview render it with no-op
 * callbacks.
 */
@Composable
internal fun ProfileContent(
    data: ProfileScreenState,
    onEvent: (ProfileEvent) -> Unit,
    onAvatarClick: () -> Unit
) {
    var showSignOutDialog by remember { mutableStateOf(false) }

    // The whole page scrolls as one column, so every section and the spacer at the end scroll
    // together.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.bg0dp)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.bg1dp),
            contentAlignment = Alignment.TopCenter
        ) {
            // Read outside the semantics block because that lambda is not composable and cannot
            // call stringResource.
            val changePictureDescription = stringResource(R.string.accessibility_change_profile_picture)
            // clearAndSetSemantics drops the avatar's and the badge's own semantics and exposes
            // the pair as a single button announced with the change-picture text.
            Box(
                modifier = Modifier
                    .testTagId(TestTags.Profile.PROFILE_IMAGE)
                    .padding(8.dp)
                    .noRippleClickable(onClick = onAvatarClick)
                    .clearAndSetSemantics {
                        contentDescription = changePictureDescription
                        role = Role.Button
                    }
            ) {
                AvatarView(
                    data.profileImage,
                    modifier = Modifier.size(72.dp)
                )
                // Edit badge with a null description, since the parent's semantics already
                // describe the action. The modifiers run in order: the shadow and circle
                // background cover the full 24dp, and the 4dp padding applied after them shrinks
                // the glyph to 24 - 2 × 4 = 16dp inside the circle.
                Icon(
                    imageVector = LtgIcons.EditOutlibed,
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .shadow(elevation = 4.dp, shape = CircleShape)
                        .background(
                            AppTheme.colors.fillLight,
                            CircleShape
                        )
                        .padding(4.dp)
                        .align(Alignment.BottomEnd),
                    tint = AppTheme.colors.iconPrimary,
                )
            }
        }

        // Only the bottom corners are rounded, so this section joins the header box above it
        // without a visible gap.
        Section(
            title = stringResource(R.string.personal_info),
            shape = surfaceRoundedBottomCorners
        ) {
            // Read-only row: onClick is null, so Item adds no click handler, no button role and no
            // chevron. A null phone number shows and announces an empty string.
            Item(
                imageVector = LtgIcons.Phone,
                title = data.phoneNumber ?: "",
                accessibilityDescription = stringResource(
                    R.string.accessibility_phone_number,
                    data.phoneNumber ?: ""
                ),
                onClick = null
            )
            Item(
                modifier = Modifier
                    .testTagId(TestTags.Profile.NAME_ITEM),
                imageVector = LtgIcons.Profile,
                title = data.fullName ?: "",
                accessibilityDescription = stringResource(
                    R.string.accessibility_name,
                    data.fullName ?: ""
                ),
                onClick = { onEvent(ProfileEvent.OnEditName) }
            )
            // contactEmail is a string holder, so getString resolves it both for the visible title
            // and for the accessibility text.
            Item(
                modifier = Modifier
                    .testTagId(TestTags.Profile.EMAIL_ITEM),
                imageVector = LtgIcons.Mail,
                title = getString(data.contactEmail),
                accessibilityDescription = stringResource(
                    R.string.accessibility_email,
                    getString(data.contactEmail)
                ),
                onClick = { onEvent(ProfileEvent.OnEditEmail) }
            )
        }

        Space(8.dp)

        Section(
            title = stringResource(R.string.favorite_places),
            shape = surfaceRoundedCorners
        ) {
            Column {
                // One NamedPlaceItem per entry in namedPlaces; with an empty list only the section
                // title is drawn. Whatever the item passes back is wrapped in NamedPlaceClick.
                for (place in data.namedPlaces) {
                    NamedPlaceItem(place) { onEvent(ProfileEvent.NamedPlaceClick(it)) }
                }
            }
        }

        Space(8.dp)

        Section(
            title = stringResource(R.string.profile_section_preferences),
            shape = surfaceRoundedCorners
        ) {
            Item(
                imageVector = LtgIcons.ModeSwitch,
                title = stringResource(R.string.profile_app_appearance_title),
                description = stringResource(data.currentAppAppearanceMode.resId),
                onClick = { onEvent(ProfileEvent.OnAppAppearance) }
            )
            Item(
                imageVector = LtgIcons.Globe,
                title = stringResource(R.string.profile_app_language_title),
                description = getString(data.currentLanguageName),
                onClick = { onEvent(ProfileEvent.OnAppLanguage) }
            )
            // The privacy row appears only when a consent status is present; with null the
            // preferences section ends after the language row.
            data.consentDisplayStatus?.let { status ->
                Item(
                    imageVector = LtgIcons.Privacy,
                    title = stringResource(R.string.profile_app_privacy_settings_title),
                    description = stringResource(status.toStringRes()),
                    onClick = { onEvent(ProfileEvent.OnPrivacySettings) }
                )
            }
        }

        Space(8.dp)

        // A null title makes Section skip the heading and its spacing, leaving only the 16dp top
        // space before the sign-out row.
        Section(
            title = null,
            shape = surfaceRoundedTopCorners
        ) {
            // Tapping sign out only raises the local dialog flag; OnSignOut is sent from the
            // dialog's confirm button.
            Item(
                modifier = Modifier
                    .testTagId(TestTags.Profile.SIGN_OUT_ITEM),
                imageVector = LtgIcons.Logout,
                title = stringResource(R.string.sliding_sign_out),
                showChevron = false,
                onClick = { showSignOutDialog = true }
            )
        }

        Spacer(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(AppTheme.colors.bg1dp)
        )
    }

    // On confirm the dialog flag is cleared before OnSignOut is sent, so the dialog closes however
    // the view model reacts.
    if (showSignOutDialog) {
        SignOutOutConfirmDialog(
            onDismiss = { showSignOutDialog = false },
            onConfirm = {
                showSignOutDialog = false
                onEvent(ProfileEvent.OnSignOut)
            }
        )
    }
}

/**
 * Draws a rounded card with an optional heading above the caller's rows.
 */
@Composable
private fun Section(
    title: String?,
    shape: RoundedCornerShape,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The shaped background paints the card, and clip keeps the rows' click ripples inside the
    // same rounded corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.bg1dp, shape = shape)
            .clip(shape),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The space above the content is 16dp with or without a title; a title adds 8dp of bottom
        // padding plus an 8dp Space, so 16dp separates it from the first row.
        Space(16.dp)
        if (title != null) {
            // Marked as a heading so screen readers can jump between sections.
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, bottom = 8.dp)
                    .semantics { heading() },
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.largeBolder
            )
            Space(8.dp)
        }
        content()
    }
}

/**
 * One icon-and-text row; whether it is clickable, shows a chevron and how it is announced all
 * depend on onClick, showChevron and accessibilityDescription.
 */
@Composable
private fun Item(
    modifier: Modifier = Modifier,
    imageVector: ImageVector,
    title: String,
    description: String? = null,
    accessibilityDescription: String? = null,
    showChevron: Boolean = true,
    onClick: (() -> Unit)?
) {
    // The click handler is attached only when a callback is given, so rows with null onClick do
    // not react to taps.
    val clickModifier = if (onClick != null) Modifier.clickable { onClick() } else Modifier
    // With an accessibilityDescription, the children's semantics are replaced by that text, and
    // the button role is added only when the row is clickable. For example, the phone row has a
    // description but no onClick, so it is read as plain text. Without a description, the children
    // are merged so the title and description are announced together.
    val semanticsModifier = if (accessibilityDescription != null) {
        Modifier.clearAndSetSemantics {
            contentDescription = accessibilityDescription
            if (onClick != null) {
                role = Role.Button
            }
        }
    } else {
        Modifier.semantics(mergeDescendants = true) {}
    }

    // The click and semantics modifiers come before the padding, so the whole padded row is the
    // touch target and the accessibility node. Only start padding is applied here; the end gap
    // comes from the trailing Space calls.
    Row(
        modifier = modifier
            .then(clickModifier)
            .then(semanticsModifier)
            .padding(start = 16.dp)
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = imageVector,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.iconPrimary
        )
        Space(16.dp)
        // weight(1f) lets the text column take the remaining width, which pushes the chevron to
        // the end edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.normal
            )
            if (description != null) {
                Text(
                    text = description,
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.small
                )
            }
        }
        // Always an 8dp gap after the text; a row with a chevron ends with a further 16dp after
        // it, while a row without one ends with just this 8dp.
        Space(8.dp)
        // A chevron needs both flags, so the sign-out row hides it through showChevron and the
        // phone row hides it through its null onClick.
        if (showChevron && onClick != null) {
            Icon(
                imageVector = LtgIcons.ChevronRight,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = AppTheme.colors.iconTertiary
            )
            Space(16.dp)
        }
    }
}

/**
 * Both the cancel button and a dismiss request outside the buttons call onDismiss, so only the
 * error-styled confirm button leads to sign out.
 */
@Composable
private fun SignOutOutConfirmDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    LtgAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = LtgDialogButtonConfig(
            text = stringResource(R.string.sign_out_short),
            style = LtgButtonStyle.Error,
            onClick = onConfirm,
            testTag = TestTags.Profile.SIGN_OUT_CONFIRM
        ),
        title = stringResource(R.string.sign_out_dialog_title),
        dismissButton = LtgDialogButtonConfig(
            text = stringResource(R.string.common_cancel),
            style = LtgButtonStyle.Secondary,
            onClick = onDismiss,
            testTag = TestTags.Profile.SIGN_OUT_CANCEL
        )
    )
}

/**
 * Renders ProfileContent with the sample state and no-op callbacks, in both day and night themes
 * according to the annotation's name.
 */
@DayNightPreview
@Composable
private fun Preview() {
    PreviewAppTheme {
        ProfileContent(
            data = previewData,
            onEvent = {},
            onAvatarClick = {}
        )
    }
}

/**
 * The when expression is exhaustive over the enum, so adding a status fails compilation until it
 * is mapped. NOT_SET shows the same text as ESSENTIAL_ONLY.
 */
private fun ConsentDisplayStatus.toStringRes(): Int = when (this) {
    ConsentDisplayStatus.ACCEPT_ALL -> R.string.consent_status_accept_all
    ConsentDisplayStatus.SELECTED_ONLY -> R.string.consent_status_selected_only
    ConsentDisplayStatus.ESSENTIAL_ONLY -> R.string.consent_status_essential_only
    ConsentDisplayStatus.NOT_SET -> R.string.consent_status_essential_only
}
