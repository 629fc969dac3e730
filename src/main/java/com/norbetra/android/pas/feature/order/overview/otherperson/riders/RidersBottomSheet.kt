/*
 * Shows a modal bottom sheet where the user picks who a ride is for from a list of passenger
 * contacts, adds a new contact, or deletes one. The public RidersBottomSheet reads state and an
 * event sink from RidersViewModel and passes them to a stateless overload that renders the sheet,
 * so previews can supply state directly. User actions go back as RidersEvent values, and the view
 * model answers with RidersCommand values that dismiss the sheet, scroll the shared LazyListState
 * or show a toast. Deleting is a local two-step flow: an edit sheet opens first, then a
 * confirmation dialog, and only confirming sends OnDelete.
 */
package com.norbetra.android.pas.feature.order.overview.otherperson.riders

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.LtgRadioButtonDefaults
import com.norbetra.android.core.components.ProgressContainer
import com.norbetra.android.core.components.bottomsheet.LtgBottomSheetDefaults
import com.norbetra.android.core.components.bottomsheet.LtgModalBottomSheet
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.formatter.rememberPhoneNumberFormatter
import com.norbetra.android.core.icons.Delete
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.Plus
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.getOnEvent
import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.feature.order.R
import com.norbetra.android.open_api.generated.models.ContactKind
import com.norbetra.android.open_api.generated.models.ContactsTexts
import com.norbetra.android.open_api.generated.models.PassengerContact
import com.norbetra.android.open_api.generated.models.PassengerContactsResponse
import com.norbetra.android.pas.feature.order.overview.otherperson.newcontact.NewContactViewModel
import com.norbetra.android.pas.feature.order.overview.otherperson.newcontact.TaxiFormScreen

/**
 * The sheets here are created with zero horizontal padding, so each text, row and button adds this
 * inset itself while clickable rows can still span the full width.
 */
internal val horizontalPadding = 16.dp

/**
 * Stateful entry point that must be given a RidersViewModel; onDismiss runs both when the user
 * dismisses the sheet and when the view model sends a Dismiss command.
 */
@Composable
fun RidersBottomSheet(
    viewModel: RidersViewModel,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val state by viewModel.collectStateWithLifecycle()
    val onEvent = viewModel.getOnEvent()

    // The list state is created here rather than in the inner overload because the ScrollToItem
    // commands collected below must drive the same LazyListState that the LazyColumn uses.
    val listState = rememberLazyListState()

    RidersBottomSheet(
        state = state,
        listState = listState,
        onEvent = onEvent,
        onDismiss = onDismiss,
    )

    // Nested dialog for add new contact
    (state as? MVIState.Content<RidersState>)?.let {
        // The new-contact dialog is composed only while the state is Content and
        // newContactDialogShown is non-null, so in loading or error states it is not shown.
        it.content.newContactDialogShown?.let { key ->
            Dialog(
                onDismissRequest = { onEvent(RidersEvent.OnNewContactDismiss(null)) },
                properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
            ) {
                // The key string scopes the view model: a new key value gets a fresh
                // NewContactViewModel from the factory, while the same key reuses the existing
                // instance across recompositions.
                val newContactModel =
                    viewModel<NewContactViewModel>(key = key.toString()) {
                        viewModel.newContactViewModelFactory()
                    }
                // The first callback cancels and reports null, while the second passes the form's
                // result into OnNewContactDismiss so the view model can act on the new contact.
                TaxiFormScreen(
                    newContactModel,
                    { onEvent(RidersEvent.OnNewContactDismiss(null)) },
                    { onEvent(RidersEvent.OnNewContactDismiss(it)) },
                )
            }
        }
    }

    // Commands are one-shot effects kept out of state; the suspending animateScrollToItem runs
    // inside this collector, so the scroll is animated rather than instant.
    viewModel.collectCommand { command ->
        when (command) {
            is RidersCommand.Dismiss -> onDismiss()
            is RidersCommand.ScrollToItem -> listState.animateScrollToItem(index = command.index)
            is RidersCommand.ContactDeleted -> {
                // Uses the context captured from LocalContext at the start of composition to
                // resolve the message and show the toast.
                Toast
                    .makeText(
                        context,
                        context.getString(R.string.contacts_sheet_contact_was_deleted),
                        Toast.LENGTH_SHORT,
                    ).show()
            }
        }
    }
}

/**
 * Stateless overload that renders the sheet from the given state and sends every user action
 * through onEvent; the edit and delete steps are held as local state here.
 */
@Composable
private fun RidersBottomSheet(
    state: MVIState<RidersState>,
    listState: LazyListState,
    onEvent: (RidersEvent) -> Unit,
    onDismiss: () -> Unit,
) {
    val phoneNumberFormatter = rememberPhoneNumberFormatter()
    // Local UI state for the two-step delete flow: the contact whose edit sheet is open and the
    // contact awaiting confirmation. Both live only in composition and start as null.
    val (contactToEdit, setContactToEdit) = remember { mutableStateOf<PassengerContact?>(null) }
    val (contactToDelete, setContactToDelete) = remember { mutableStateOf<PassengerContact?>(null) }

    LtgModalBottomSheet(
        onDismissRequest = onDismiss,
        handleVisibility = LtgBottomSheetDefaults.HandleVisibility.VISIBLE,
        horizontalPadding = 0.dp,
    ) {
        // Shows loading or error UI for non-content states, with a retry that sends OnRetry; for
        // Content it destructures the state into the response, the selected contact and the
        // warning flag.
        ProgressContainer(
            mviState = state,
            onTryAgain = { onEvent(RidersEvent.OnRetry) },
            modifier = Modifier.fillMaxWidth(),
        ) { (contactsResponse, selected, showWarning) ->
            Column(
                modifier = Modifier.padding(top = 16.dp),
            ) {
                Text(
                    text = stringResource(id = R.string.contacts_sheet_title),
                    style = AppTheme.typography.largeBolder,
                    color = AppTheme.colors.textPrimary,
                    modifier = Modifier
                        .padding(horizontal = horizontalPadding)
                        .semantics(mergeDescendants = false) { heading() },
                )

                // The warning needs both the flag and non-empty text from the response, whereas
                // the description below needs only non-null text, so an empty description still
                // adds its 4 dp gap.
                if (showWarning && !contactsResponse.texts.warning.isNullOrEmpty()) {
                    Space(4.dp)
                    Text(
                        text = contactsResponse.texts.warning ?: "",
                        style = AppTheme.typography.smallBolder,
                        color = AppTheme.colors.textAccentOrange,
                        modifier = Modifier.padding(horizontal = horizontalPadding),
                    )
                }
                if (contactsResponse.texts.description != null) {
                    Space(4.dp)
                    Text(
                        text = contactsResponse.texts.description ?: "",
                        style = AppTheme.typography.small,
                        color = AppTheme.colors.textSecondary,
                        modifier = Modifier.padding(horizontal = horizontalPadding),
                    )
                }

                // weight(1f, false) lets the list use only the height its items need but shrink
                // and scroll when they exceed the remaining space, keeping the add row and confirm
                // button on screen; the 23 preview contacts scroll, for example.
                LazyColumn(
                    state = listState,
                    modifier =
                        Modifier
                            .weight(1f, false)
                            .padding(top = 16.dp),
                ) {
                    // Items carry no keys, so rows are tracked by position. Selection is decided
                    // with ==, so it relies on PassengerContact equality rather than on the same
                    // instance.
                    itemsIndexed(
                        items = contactsResponse.contacts,
                    ) { _, riderContact ->
                        ContactItem(
                            contact = riderContact,
                            isSelected = riderContact == selected,
                            onEvent = onEvent,
                            onEdit = { setContactToEdit(riderContact) },
                            formatPhoneNumber = phoneNumberFormatter::formatPhoneNumber,
                            profileImageUrl = contactsResponse.profileImageUrl,
                        )
                    }
                }

                // Merged semantics make the icon and label a single focusable element, and the
                // icon's null description leaves the label as the spoken text.
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .semantics(mergeDescendants = true) {}
                            .clickable { onEvent(RidersEvent.OnOpenNewContact) }
                            .padding(horizontal = horizontalPadding, vertical = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = LtgIcons.Plus,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = AppTheme.colors.iconBrand,
                    )
                    Space(12.dp)
                    Text(
                        text = stringResource(id = R.string.contacts_sheet_add_contact),
                        style = AppTheme.typography.normalBolder,
                        color = AppTheme.colors.textBrand,
                    )
                }

                // Confirm only sends OnConfirm; closing the sheet is left to a Dismiss command
                // from the view model.
                LtgButton(
                    modifier =
                        Modifier
                            .testTagId(TestTags.OrderOverview.CONFIRM_BUTTON)
                            .padding(top = 16.dp)
                            .padding(horizontal = horizontalPadding),
                    text = stringResource(id = R.string.common_confirm),
                    style = LtgButtonStyle.Primary,
                    onClick = { onEvent(RidersEvent.OnConfirm) },
                )
            }
        }
    }

    // Confirming clears both local states, so the edit sheet closes together with the dialog
    // before OnDelete is sent; dismissing clears only the delete state and returns the user to the
    // still-open edit sheet.
    contactToDelete?.let {
        ConfirmDeleteDialog(
            it,
            onConfirm = {
                setContactToDelete(null)
                setContactToEdit(null)
                onEvent(RidersEvent.OnDelete(it))
            },
            onDismiss = { setContactToDelete(null) },
        )
    }

    // The edit sheet stays open beneath the delete dialog until confirmation clears contactToEdit;
    // its delete option only sets contactToDelete.
    contactToEdit?.let {
        EditOptionsSheet(
            contact = it,
            onDelete = { setContactToDelete(it) },
            onDismiss = { setContactToEdit(null) },
        )
    }
}

/**
 * One selectable row: tapping the row or its radio button sends OnSelect, while the edit icon and
 * a screen-reader custom action call onEdit. Only OTHER_PERSON rows get a phone number, an edit
 * button and that action.
 */
@Composable
internal fun ContactItem(
    contact: PassengerContact,
    isSelected: Boolean,
    onEvent: (RidersEvent) -> Unit,
    onEdit: () -> Unit,
    formatPhoneNumber: (String) -> String,
    profileImageUrl: String?,
) {
    // Rebuilt only when the contact or the profile URL changes; ME shows the profile image, while
    // OTHER_PERSON builds its icon from the contact name.
    val iconState =
        remember(contact, profileImageUrl) {
            when (contact.kind) {
                ContactKind.ME -> mutableStateOf<ContactIconData>(ContactIconData.Me(profileImageUrl))
                ContactKind.OTHER_PERSON -> mutableStateOf<ContactIconData>(ContactIconData.OtherPerson(contact.name))
            }
        }
    val deleteLabel = stringResource(R.string.contacts_sheet_delete_contact)

    Row(
        modifier =
            Modifier
                .testTagId(TestTags.OrderOverview.contact(if (contact.kind == ContactKind.ME) "me" else "other"))
                .semantics(mergeDescendants = true) {
                    // The merged row is exposed as a single radio button with its selected state,
                    // since the inner radio, icon and edit button clear their own semantics.
                    selected = isSelected
                    role = Role.RadioButton
                    if (contact.kind == ContactKind.OTHER_PERSON) {
                        customActions =
                            listOf(
                                CustomAccessibilityAction(label = deleteLabel) {
                                    // The delete action opens the edit sheet instead of deleting,
                                    // so removal still passes through the confirmation dialog;
                                    // returning true reports the action as handled.
                                    onEdit()
                                    true
                                },
                            )
                    }
                }
                .clickable(enabled = !isSelected) { onEvent(RidersEvent.OnSelect(contact)) }
                .padding(horizontal = 4.dp)
                .heightIn(min = 64.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Its onClick is not gated like the row's clickable, so tapping the radio of the already
        // selected row still sends OnSelect. Its semantics are cleared to avoid a second node
        // beside the row.
        RadioButton(
            selected = isSelected,
            onClick = { onEvent(RidersEvent.OnSelect(contact)) },
            modifier = Modifier.clearAndSetSemantics {},
            colors = LtgRadioButtonDefaults.colors,
        )

        Box(modifier = Modifier.clearAndSetSemantics {}) {
            ContactIcon(data = iconState.value)
        }

        Space(16.dp)

        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // For ME the name gets the localized "me" label appended in parentheses; both lines
            // stay on one line and ellipsize when too long.
            Text(
                text =
                    if (contact.kind == ContactKind.ME) {
                        "${contact.name} (${stringResource(R.string.common_me)})"
                    } else {
                        contact.name
                    },
                maxLines = 1,
                style = AppTheme.typography.normal,
                color = AppTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
            )

            if (contact.kind == ContactKind.OTHER_PERSON) {
                Text(
                    text = formatPhoneNumber(contact.phoneNumber),
                    maxLines = 1,
                    style = AppTheme.typography.small,
                    color = AppTheme.colors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }

        if (contact.kind == ContactKind.OTHER_PERSON) {
            // Cleared semantics keep this button out of the accessibility focus order, and the
            // row's custom action offers the same path to the edit sheet.
            IconButton(onClick = onEdit, modifier = Modifier.clearAndSetSemantics {}) {
                EditIcon()
            }
        }
    }
}

/**
 * Offers a single delete option; tapping it only moves to confirmation through onDelete, and
 * dismissing clears contactToEdit in the caller.
 */
@Composable
private fun EditOptionsSheet(
    contact: PassengerContact,
    onDelete: () -> Unit,
    onDismiss: () -> Unit,
) {
    LtgModalBottomSheet(
        onDismissRequest = onDismiss,
        handleVisibility = LtgBottomSheetDefaults.HandleVisibility.VISIBLE,
        horizontalPadding = 0.dp,
    ) {
        Text(
            text = contact.name,
            style = AppTheme.typography.largeBolder,
            color = AppTheme.colors.textPrimary,
            modifier = Modifier.padding(horizontal = 16.dp),
        )

        Space(8.dp)

        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onDelete)
                    .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = LtgIcons.Delete,
                contentDescription = null,
                tint = AppTheme.colors.iconError,
            )
            Text(
                text = stringResource(id = R.string.contacts_sheet_delete_contact),
                color = AppTheme.colors.textError,
                style = AppTheme.typography.normal,
            )
        }
    }
}

/**
 * The title inserts the contact name into a format string; both buttons call back to the caller,
 * which decides which local state to clear.
 */
@Composable
private fun ConfirmDeleteDialog(
    contact: PassengerContact,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    LtgAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton =
            LtgDialogButtonConfig(
                text = stringResource(R.string.contacts_sheet_confirm_delete),
                style = LtgButtonStyle.Error,
                onClick = onConfirm,
            ),
        dismissButton =
            LtgDialogButtonConfig(
                text = stringResource(R.string.common_back),
                style = LtgButtonStyle.Secondary,
                onClick = onDismiss,
            ),
        title = stringResource(R.string.contacts_sheet_confirm_delete_title_argS, contact.name),
        text = stringResource(R.string.contacts_sheet_confirm_delete_description),
    )
}

/**
 * Feeds the stateless overload with fixed content and a fresh list state, so it renders without a
 * view model.
 */
@DayNightPreview
@Composable
private fun RidersBottomSheetPreview() {
    PreviewAppTheme {
        RidersBottomSheet(
            state = MVIState.Content(content = previewData),
            onEvent = {},
            onDismiss = {},
            listState = rememberLazyListState(),
        )
    }
}

/**
 * Returns a new instance on each call; the preview calls it twice, so the preselected contact
 * matches the first row only through equals.
 */
private fun getMe() =
    PassengerContact(
        kind = ContactKind.ME,
        name = "Petr Dvořák",
        phoneNumber = "+93600000000",
        localId = "1",
    )

/**
 * Three fixed contacts plus 20 generated ones, with the warning enabled and no new-contact dialog,
 * so the preview shows the warning text and a list long enough to scroll.
 */
private val previewData =
    // Default
    RidersState(
        data =
            PassengerContactsResponse(
                contacts =
                    listOf(
                        getMe(),
                        PassengerContact(
                            kind = ContactKind.OTHER_PERSON,
                            name = "Kristýna Procházková Vlčková",
                            phoneNumber = "+420 700 000 000",
                            localId = "2",
                        ),
                        PassengerContact(
                            kind = ContactKind.OTHER_PERSON,
                            name = "李华",
                            phoneNumber = "+86300000000",
                            localId = "3",
                        ),
                    ) +
                        // Scrollable content
                        buildList {
                            // The loop index makes each generated name and localId distinct,
                            // running from 0 to 19.
                            repeat(20) {
                                add(
                                    PassengerContact(
                                        kind = ContactKind.OTHER_PERSON,
                                        name = "Tomáš Horák $it",
                                        phoneNumber = "+420700000000",
                                        localId = "other$it",
                                    ),
                                )
                            }
                        },
                texts =
                    ContactsTexts(
                        description = "Chcete-li objednat jízdu pro druhou osobu, zadejte její kontakt – na ten osobě pošleme zprávu s detaily jízdy.",
                        warning = "Aktuálně již máte probíhající jízdu. Ujistěte se, zda pro další jízdu chcete znovu použít své kontaktní údaje.",
                    ),
            ),
        selectedContact = getMe(),
        warningEnabled = true,
        newContactDialogShown = null,
    )
