/*
 * Renders a full-screen form for adding a contact, with a name field, a phone field with country
 * selection, a "select from contacts" shortcut, a disclaimer and a submit button. The public
 * composable reads state and an event callback from the view model and passes them, with the view
 * model's contacts helper and country provider, to a private stateless composable. User input only
 * leaves that composable as NewContactEvent values, so the view model owns every field value and
 * error. The view model reports a successful submit back through a ContactAdded command, which is
 * handed to the caller's onContactAdded callback.
 */
package com.norbetra.android.pas.feature.order.overview.otherperson.newcontact

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.R
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.components.HorizontalFlowLayout
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.LtgSmallerButton
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.getOnEvent
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.clearSemanticsForTalkBack
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.getString
import com.norbetra.android.countryinfo.CountryInfoProvider
import com.norbetra.android.open_api.generated.models.PassengerContactsResponse
import com.norbetra.android.pas.feature.order.overview.form.ContactsHelper
import com.norbetra.android.pas.feature.order.overview.form.PhoneEditableComponent
import com.norbetra.android.feature.order.R as OrderR
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

private val OutlinedTextFieldColors: TextFieldColors
    @Composable
    get() = OutlinedTextFieldDefaults.colors(
        focusedTextColor = AppTheme.colors.textPrimary,
        unfocusedTextColor = AppTheme.colors.textPrimary,
        errorTextColor = AppTheme.colors.textPrimary,
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        errorContainerColor = Color.Transparent,
        cursorColor = AppTheme.colors.fillBrand,
        errorCursorColor = AppTheme.colors.fillError,
        focusedBorderColor = AppTheme.colors.fillBrand,
        unfocusedBorderColor = AppTheme.colors.fillNeutral,
        disabledBorderColor = AppTheme.colors.fillNeutral,
        errorBorderColor = AppTheme.colors.fillError,
    )

private val EditableTextStyle: TextStyle
    @Composable
    get() = AppTheme.typography.normal.copy(color = AppTheme.colors.textPrimary)

/**
 * Stateful entry point that connects the view model to the stateless form. onDismiss runs from the
 * toolbar close icon, and onContactAdded receives the server response once the view model confirms
 * the new contact.
 */
@Composable
fun TaxiFormScreen(
    viewModel: NewContactViewModel,
    onDismiss: () -> Unit,
    onContactAdded: (PassengerContactsResponse) -> Unit,
) {
    // The enabled flag is false, so this handler never intercepts the system back press.
    BackHandler(false, onDismiss)

    // Lifecycle-aware state, so the form recomposes with each new NewContactState the view model
    // emits.
    val state by viewModel.collectStateWithLifecycle()
    val onEvent = viewModel.getOnEvent()

    TaxiFormScreen(
        state = state,
        helper = viewModel.contactsHelper,
        provider = viewModel.countryInfoProvider,
        onDismiss = onDismiss,
        onEvent = onEvent,
    )

    // One-off commands are collected separately from state, so a ContactAdded result triggers the
    // callback once rather than on every recomposition.
    viewModel.collectCommand { command ->
        when (command) {
            is NewContactCommand.ContactAdded -> {
                onContactAdded(command.response)
            }
        }
    }
}

/**
 * Stateless form body. It reads only the given state and reports every user action through
 * onEvent, which keeps the view model the single owner of field values and validation errors.
 */
@Composable
private fun TaxiFormScreen(
    state: NewContactState,
    helper: ContactsHelper,
    provider: CountryInfoProvider,
    onDismiss: () -> Unit,
    onEvent: (NewContactEvent) -> Unit,
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Opens the system contact picker. When the picker is cancelled, result.data?.data is null;
    // parseResult may also return null, and in either case no event is sent and the form stays
    // unchanged.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val contact = helper.parseResult(context, result.data?.data)
        contact?.let { onEvent(NewContactEvent.SetContact(it)) }
    }
    // Two focus handles: one for the name field and one for the phone component, which the name
    // field's "next" property points to.
    val (textFieldFocus, phoneFocus) = remember { FocusRequester.createRefs() }

    // The insets combine system bars with the IME, so the content is padded above the software
    // keyboard and the submit button stays reachable while typing.
    SimpleScreenWithToolbar(
        title = stringResource(OrderR.string.contacts_sheet_add_contact),
        navigationIcon = NavigationIcon.CLOSE,
        onNavigationClick = onDismiss,
        contentWindowInsets = WindowInsets.systemBars.union(WindowInsets.ime),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.bg1dp)
                .padding(16.dp),
        ) {
            // Takes all remaining height in the outer column, so the submit button below stays at
            // the bottom and only the fields scroll.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = 16.dp)
                    .weight(1f),
            ) {
                // Logs an analytics event before launching the picker intent, so every open of the
                // contact list is counted even if the user cancels.
                LtgSmallerButton(
                    text = context.getString(OrderR.string.select_from_contacts),
                    style = LtgButtonStyle.PrimaryInverted,
                    icon = painterResource(OrderR.drawable.ic_contacts),
                    onClick = {
                        CoreAnalytics.event("onSelectContactOpen")
                        launcher.launch(helper.getContactIntent())
                    },
                )

                Space(16.dp)

                // region Person
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The label is removed from TalkBack semantics because the field below carries
                    // its own content description.
                    Title(
                        modifier = Modifier.clearSemanticsForTalkBack {},
                        text = state.person.title.getString(),
                    )

                    val nameDescription = stringResource(R.string.accessibility_enter_name_or_nickname)

                    // The name field is fully controlled: it shows only state.person.value, so
                    // text appears only after the view model accepts a PersonUpdated event.
                    OutlinedTextField(
                        modifier = Modifier
                            .focusRequester(textFieldFocus)
                            .focusProperties { next = phoneFocus }
                            .semantics {
                                contentDescription = nameDescription
                            }
                            .fillMaxWidth(),
                        value = state.person.value,
                        onValueChange = {
                            // limit max number of chars
                            if (it.length <= 50) {
                                onEvent(NewContactEvent.PersonUpdated(it))
                            }
                        },
                        textStyle = EditableTextStyle,
                        isError = state.person.error != null,
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Words,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next,
                        ),
                        keyboardActions = KeyboardActions(
                            onNext = { focusManager.moveFocus(FocusDirection.Next) },
                        ),
                        singleLine = true,
                        maxLines = 1,
                        shape = RoundedCornerShape(8.dp),
                        colors = OutlinedTextFieldColors,
                    )

                    // Shows the person validation message under the field, or nothing when the
                    // error is null.
                    Error(text = state.person.error?.getString())
                }
                // endregion Person

                Space(12.dp)

                // region Phone
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Title(
                        modifier = Modifier.clearSemanticsForTalkBack {},
                        text = state.phone.title.getString(),
                    )

                    // Country list and country detection are delegated to the provider, so the
                    // phone component can infer the country from a typed number.
                    PhoneEditableComponent(
                        modifier = Modifier.focusRequester(phoneFocus),
                        numberValue = state.phone.value,
                        isError = state.phone.error != null,
                        errorMessage = state.phone.error?.getString(),
                        contentDescription = stringResource(R.string.accessibility_enter_phone_number),
                        countryInfoValue = state.countryInfo,
                        countryListProvider = provider::getAll,
                        countryFromNumberProvider = provider::fromPhoneNumber,
                        onChange = { phoneChangedData ->
                            if (phoneChangedData.numberChanged) {
                                onEvent(NewContactEvent.PhoneUpdated(phoneChangedData.number))
                            }

                            if (phoneChangedData.countryChanged) {
                                onEvent(NewContactEvent.CountryInfoUpdated(phoneChangedData.countryInfo))
                            }
                        },
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.None,
                            keyboardType = KeyboardType.Phone,
                            imeAction = ImeAction.Done,
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = {
                                focusManager.clearFocus()
                                keyboardController?.hide()
                            },
                        ),
                    )

                    // Phone validation message, shown the same way as the person error.
                    Error(text = state.phone.error?.getString())
                }
                // endregion Phone

                Space(16.dp)

                // region Disclaimer
                Column(
                    modifier = Modifier
                        .semantics(mergeDescendants = true) {},
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(OrderR.string.order_form_taxi_disclaimer_title),
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.smallBolder,
                    )

                    Space(12.dp)

                    Text(
                        text = stringResource(OrderR.string.order_form_taxi_disclaimer_description),
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.small,
                    )
                }
                // endregion Disclaimer

                Spacer(modifier = Modifier.weight(1f))
            }

            // Submit only sends OnSubmit. Validation and the request happen in the view model, and
            // success comes back as a ContactAdded command.
            LtgButton(
                text = stringResource(OrderR.string.contacts_sheet_add_contact),
                style = LtgButtonStyle.Primary,
                onClick = { onEvent(NewContactEvent.OnSubmit) },
            )
        }

        // hide keyboard on init
        LaunchedEffect(null) {
            CoreAnalytics.event("AddContactModal")
            // force = true clears focus even if the focused field would otherwise keep it, so no
            // field starts focused and the keyboard stays closed.
            focusManager.clearFocus(force = true)
        }
    }
}

/**
 * Field label laid out in a horizontal flow with 4dp spacing, so long titles wrap onto further
 * lines instead of being clipped.
 */
@Composable
private fun Title(
    modifier: Modifier = Modifier,
    text: String,
) {
    HorizontalFlowLayout(
        modifier = modifier,
        horizontalSpacing = 4.dp,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = modifier,
            text = text,
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.normalBolder,
        )
    }
}

/**
 * Animated error line under a field. It appears when text is non-null and animates away when it
 * becomes null.
 */
@Composable
private fun Error(modifier: Modifier = Modifier, text: String?) {
    AnimatedVisibility(visible = text != null) {
        Text(
            modifier = modifier,
            text = text ?: "",
            color = AppTheme.colors.fillError,
            style = AppTheme.typography.xSmall,
        )
    }
}

/**
 * Day and night preview. It obtains the real view model from Koin with a null parameter, so the
 * preview depends on the Koin graph being available.
 */
@DayNightPreview
@Composable
private fun OrderFromScreenPreview() {
    AppTheme {
        TaxiFormScreen(
            viewModel = koinViewModel<NewContactViewModel>(
                parameters = { parametersOf(null) },
            ),
            onDismiss = {},
            onContactAdded = {},
        )
    }
}
