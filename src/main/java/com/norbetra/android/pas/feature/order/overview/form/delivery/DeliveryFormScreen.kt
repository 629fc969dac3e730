/*
 * Renders a delivery form where the user enters sender and receiver details for the pickup and
 * drop-off stops, then confirms the order. All displayed values come from the contract's data
 * StateFlow, and every edit flows back through PersonEditable callbacks. The composables keep only
 * transient UI state: focus requesters and the pending project-code sheet. A confirm tap runs
 * validate() and then either opens ProjectCodeBottomSheet and submits the chosen code, or calls
 * submit(null) directly. Price updates run only while the screen is resumed, and any failure
 * reason in the state is shown as a dialog until dismissFailedDialog is called.
 */
package com.norbetra.android.pas.feature.order.overview.form.delivery

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.noRippleClickable
import com.norbetra.android.countryinfo.CountryInfo
import com.norbetra.android.countryinfo.CountryInfoProvider
import com.norbetra.android.feature.order.R
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenAnalytics
import com.norbetra.android.pas.feature.order.overview.components.ProjectCodeBSData
import com.norbetra.android.pas.feature.order.overview.components.ProjectCodeBottomSheet
import com.norbetra.android.pas.feature.order.overview.components.shouldShowBS
import com.norbetra.android.pas.feature.order.overview.form.ContactsHelper
import com.norbetra.android.pas.feature.order.overview.form.PhoneChangedData
import com.norbetra.android.pas.feature.order.overview.form.PhoneEditableComponent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Composable
fun DeliveryFormScreen(contract: DeliveryFormContract) {
    // Hardware back and the toolbar's navigation click both call saveAndClose, so the two exits
    // share one path.
    BackHandler(onBack = contract::saveAndClose)

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, so this effect starts once when the screen enters composition and is not
    // restarted by recomposition.
    LaunchedEffect(Unit) {
        // repeatOnLifecycle launches startPriceUpdate each time the lifecycle reaches RESUMED and
        // cancels it when the lifecycle drops below that state. For example, pausing then resuming
        // stops the suspend call and starts a fresh one.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            contract.startPriceUpdate()
        }
    }

    // The union of system-bar and IME insets pads the content above an open keyboard, so the
    // bottom confirm button stays reachable while typing.
    SimpleScreenWithToolbar(
        title = stringResource(R.string.delivery_form_title),
        navigationIcon = NavigationIcon.BACK,
        onNavigationClick = contract::saveAndClose,
        contentWindowInsets = WindowInsets.systemBars.union(WindowInsets.ime)
    ) {
        NewOrderForm(contract, contract.contactsHelper)
    }
}

@Composable
private fun NewOrderForm(
    contract: DeliveryFormContract,
    helper: ContactsHelper,
) {
    // Collection pauses while the lifecycle is below STARTED, and each new UiModel emission
    // recomposes the whole form from `state`.
    val state by contract.data.collectAsStateWithLifecycle()

    // SpaceBetween with the weighted scroll column below puts the form at the top and pins the
    // confirm button at the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f) gives the scrollable area only the height left over after the button. Without
        // it, long content would push the button off screen instead of scrolling.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(bottom = 16.dp)
                .weight(1f),
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The pickup stop shows the sender; its phone field keeps the default Next IME
                    // action.
                    AddressTitle(stringResource(R.string.common_delivery_pickup), state.pickup)
                    PersonEditableBox(
                        editable = state.sender,
                        type = StopType.PICKUP,
                        provider = contract.countryInfoProvider,
                        helper = helper
                    )
                }
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The drop-off stop shows the receiver with ImeAction.Done on the phone field,
                    // because it is the last field group on the form.
                    AddressTitle(stringResource(R.string.common_dropoff), state.destination)
                    PersonEditableBox(
                        editable = state.receiver,
                        type = StopType.DROP_OFF,
                        provider = contract.countryInfoProvider,
                        helper = helper,
                        phoneImeAction = ImeAction.Done
                    )
                }
                // Shown only when the disclaimer has non-blank text.
                Disclaimer(disclaimer = state.disclaimer)
            }
        }

        // Holds the sheet's data while the project-code sheet is open. Null means the sheet is
        // hidden.
        val projectCodeData = remember { mutableStateOf<ProjectCodeBSData?>(null) }
        ConfirmButton(state.button, state.sendingData) {
            // A failed validate() ends the click here, so neither the sheet nor submit runs.
            if (!contract.validate()) return@ConfirmButton
            val projectCodeBSData = state.projectCodeBSData
            // shouldShowBS is called on a possibly null value. When it is true the sheet opens
            // with that data; otherwise the order is submitted with no project code.
            if (projectCodeBSData.shouldShowBS()) projectCodeData.value = projectCodeBSData
            else contract.submit(null)
        }

        // Dismissing clears the sheet without submitting. Confirming clears it first and then
        // submits the chosen code, so the sheet closes whatever submit does next.
        projectCodeData.value?.let {
            ProjectCodeBottomSheet(
                data = it,
                onDismiss = { projectCodeData.value = null },
                onConfirm = { code ->
                    projectCodeData.value = null
                    contract.submit(code)
                }
            )
        }
    }

    // Drawn outside the form column and shown whenever the state carries a reason. The dialog's
    // dismiss calls contract.dismissFailedDialog.
    state.showDialogForFailureReason?.let {
        OrderFailedDialog(it, contract::dismissFailedDialog)
    }
}

@Composable
private fun AddressTitle(
    title: String,
    address: String,
    modifier: Modifier = Modifier
) {
    // Merging descendants under one heading node makes screen readers announce the title and
    // address together as a single heading.
    Column(
        modifier = modifier.semantics(mergeDescendants = true) { heading() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.normalBolder
        )
        Text(
            text = address,
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.small
        )
    }
}

@Composable
private fun PersonEditableBox(
    editable: DeliveryFormContract.PersonEditable,
    type: StopType,
    provider: CountryInfoProvider,
    helper: ContactsHelper,
    modifier: Modifier = Modifier,
    phoneImeAction: ImeAction = ImeAction.Next
) {
    val context = LocalContext.current
    // The contact picker's result URI is parsed by the helper. A null intent or an unparsable
    // result yields null, which leaves the person untouched and logs nothing.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        helper.parseResult(context, it.data?.data)?.let { contact ->
            editable.setContact(contact)
            // Each stop type logs its own contact-picked event.
            FirstScreenAnalytics.event(type.contactEvent)
        }
    }
    // The three requesters are remembered so they survive recomposition. They chain keyboard focus
    // from name to phone to note.
    val (nameFocus, phoneFocus, noteFocus) = remember { FocusRequester.createRefs() }

    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        color = AppTheme.colors.fillNeutralLightest
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Fills the person with the user's own details, then logs the stop type's
                // self-pick event.
                IconButton(
                    painter = painterResource(R.drawable.ic_user_24dp),
                    text = stringResource(R.string.delivery_form_action_pick_self),
                    accessibilityLabel = stringResource(R.string.accessibility_delivery_form_pick_self),
                    onClick = {
                        editable.setSelf()
                        FirstScreenAnalytics.event(type.meEvent)
                    }
                )
                // Launches whatever intent the helper builds; the launcher above handles the
                // result.
                IconButton(
                    painter = painterResource(R.drawable.ic_contacts),
                    text = stringResource(R.string.delivery_form_action_pick_contact),
                    accessibilityLabel = stringResource(R.string.accessibility_delivery_form_pick_contact),
                    onClick = { launcher.launch(helper.getContactIntent()) }
                )
            }
            Space(12.dp)
            // One resolved message feeds both the field's error semantics and the visible Error
            // text. Error hides its own text from accessibility, so the message is announced only
            // once, through the field.
            val nameErrorMsg = stringResource(R.string.delivery_form_error_name)
            // The error flag and the message are both derived from nameError, so they show and
            // hide together.
            Editable(
                modifier = Modifier.focusRequester(nameFocus),
                value = editable.name,
                isError = editable.nameError,
                errorMessage = if (editable.nameError) nameErrorMsg else null,
                placeholder = { Placeholder(stringResource(R.string.delivery_form_hint_name_company)) },
                onValueChanged = editable::nameUpdated,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    autoCorrectEnabled = false,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onNext = { phoneFocus.requestFocus() })
            )
            Space(4.dp)
            Error(error = if (editable.nameError) nameErrorMsg else null)
            Space(12.dp)
            val phoneErrorMsg = stringResource(R.string.delivery_form_error_phone)
            val phoneHint = stringResource(R.string.delivery_form_hint_phone)
            // The country list and the number-to-country lookup are passed as function references
            // to the provider, so the component queries them on demand.
            PhoneEditableComponent(
                modifier = Modifier.focusRequester(phoneFocus),
                numberValue = editable.phoneNumber,
                isError = editable.phoneError,
                errorMessage = if (editable.phoneError) phoneErrorMsg else null,
                countryInfoValue = editable.countryInfo,
                countryListProvider = provider::getAll,
                countryFromNumberProvider = provider::fromPhoneNumber,
                placeholder = { Placeholder(phoneHint) },
                onChange = { phoneData: PhoneChangedData ->
                    if (phoneData.numberChanged) {
                        editable.phoneUpdated(phoneData.number)
                    }
                    if (phoneData.countryChanged) {
                        editable.countryUpdated(phoneData.countryInfo)
                    }
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = phoneImeAction
                ),
                keyboardActions = KeyboardActions(
                    onNext = {
                        if (editable.note != null) noteFocus.requestFocus() else phoneFocus.freeFocus()
                    }
                ),
                colors = outlinedTextFieldColors,
                textStyle = editableTextStyle
            )
            Space(4.dp)
            Error(error = if (editable.phoneError) phoneErrorMsg else null)
            Space(12.dp)
            // A null note shows the add-note button and any non-null note, even an empty one,
            // shows the field. Tapping add calls noteUpdated(""), and the content switches once
            // the model's note becomes non-null.
            AnimatedContent(
                targetState = editable.note != null,
            ) { showNoteEditText ->
                if (showNoteEditText) {
                    // The fallback to an empty string covers the exit animation, when this branch
                    // can still recompose after note has become null.
                    Editable(
                        modifier = Modifier.focusRequester(noteFocus),
                        value = editable.note ?: "",
                        placeholder = { Placeholder(stringResource(type.noteHint)) },
                        onValueChanged = editable::noteUpdated,
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Sentences,
                            autoCorrectEnabled = false,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = { noteFocus.freeFocus() }
                        ),
                        maxLines = Int.MAX_VALUE
                    )
                } else {
                    IconButton(
                        painter = rememberVectorPainter(Icons.Default.Add),
                        text = stringResource(R.string.note_for_driver),
                        onClick = {
                            editable.noteUpdated("")
                        }
                    )
                }
            }
        }
    }
}

/**
 * A clickable row of brand-tinted icon and label, without a ripple effect.
 */
@Composable
private fun IconButton(
    painter: Painter,
    text: String,
    onClick: () -> Unit,
    accessibilityLabel: String? = null
) {
    val clickModifier = Modifier.noRippleClickable(onClick = onClick)
    // With a label, the children's semantics are replaced by that label plus the Button role.
    // Without one, the children are merged, so the visible text is read and the icon adds nothing
    // because its description is null.
    val accessibilityModifier = accessibilityLabel?.let {
        Modifier.clearAndSetSemantics {
            contentDescription = accessibilityLabel
            role = Role.Button
        }
    } ?: Modifier.semantics(mergeDescendants = true) {}

    Row(
        modifier = clickModifier.then(accessibilityModifier),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painter,
            contentDescription = null,
            tint = AppTheme.colors.fillBrand,
        )
        Text(
            text = text,
            color = AppTheme.colors.fillBrand,
            style = AppTheme.typography.normalBolder
        )
    }
}

@Composable
private fun Disclaimer(modifier: Modifier = Modifier, disclaimer: String) {
    // isNotBlank hides an empty or whitespace-only disclaimer, animating it out when it turns
    // blank.
    AnimatedVisibility(visible = disclaimer.isNotBlank()) {
        Text(
            modifier = modifier,
            text = disclaimer,
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.xSmall
        )
    }
}

@Composable
internal fun Placeholder(text: String?) {
    text?.let {
        Text(
            text = it,
            color = AppTheme.colors.textTertiary,
            style = AppTheme.typography.normal
        )
    }
}

@Composable
private fun Editable(
    modifier: Modifier = Modifier,
    value: String,
    isError: Boolean = false,
    errorMessage: String? = null,
    placeholder: (@Composable () -> Unit)?,
    onValueChanged: (String) -> Unit,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    maxLines: Int = 1
) {
    // The error semantics are added only when isError is true and a message exists. For example,
    // isError = true with a null message adds nothing, and the note field never passes an error at
    // all.
    val errorModifier = errorMessage?.takeIf { isError }?.let {
        Modifier.semantics(mergeDescendants = false) { error(it) }
    } ?: Modifier
    OutlinedTextField(
        value = value,
        onValueChange = onValueChanged,
        modifier = modifier
            .fillMaxWidth()
            .then(errorModifier),
        textStyle = editableTextStyle,
        placeholder = placeholder,
        isError = isError,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = maxLines == 1,
        maxLines = maxLines,
        shape = RoundedCornerShape(8.dp),
        colors = outlinedTextFieldColors
    )
}

@Composable
private fun Error(
    modifier: Modifier = Modifier,
    error: String?,
) {
    // Hidden from accessibility because the field itself carries the error semantics.
    AnimatedVisibility(
        visible = error != null,
        modifier = modifier.clearAndSetSemantics { }
    ) {
        Text(
            text = error.orEmpty(),
            color = AppTheme.colors.fillError,
            style = AppTheme.typography.xSmall
        )
    }
}

@Composable
private fun ConfirmButton(button: DeliveryFormContract.ConfirmButton, loading: Boolean, onClick: () -> Unit) {
    // While sending, the button shows the loading string, has no subtitle and is disabled, so
    // repeated taps cannot start a second submit.
    val (text, subtitle, enabled) = if (loading) {
        Triple(stringResource(R.string.loading), null, false)
    } else {
        Triple(button.title, button.subtitle, true)
    }
    LtgButton(
        text = text,
        style = LtgButtonStyle.Primary,
        subText = subtitle,
        enabled = enabled,
        onClick = onClick,
    )
}

@Composable
private fun OrderFailedDialog(reason: FailureReason, onDismiss: () -> Unit) {
    // The when has no else branch, so it compiles only while it covers every FailureReason value;
    // a new reason needs its own string pair here.
    val (title, description) = when (reason) {
        FailureReason.INVALID_PRICE ->
            R.string.invalid_price_offer_title to R.string.invalid_price_offer_description
        FailureReason.MISSING_PRICE ->
            R.string.missing_price_offer_title to R.string.missing_price_offer_description
        FailureReason.ORDER_LIMIT_EXCEEDED ->
            R.string.order_limit_exceeded_title to R.string.order_limit_exceeded_message
        FailureReason.GOOGLE_PAY_FAILED ->
            R.string.google_pay_failed_generic_title to R.string.google_pay_failed_generic_message
        FailureReason.GOOGLE_PAY_OUTAGE ->
            R.string.google_pay_not_available_dialog_title to R.string.google_pay_failed_gateway_outage_message
        FailureReason.GENERAL ->
            R.string.order_failed to R.string.please_try_again
    }

    LaunchedEffect(reason) {
        // Reports the payment gateway outage warning once per shown reason
        if (reason == FailureReason.GOOGLE_PAY_OUTAGE) {
            CoreAnalytics.event("DigitalWalletPaymentWarning", mapOf("type" to "outage"))
        }
    }

    // Both an outside dismiss and the single back button call onDismiss; the dialog offers no
    // retry action.
    LtgAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = LtgDialogButtonConfig(
            text = stringResource(id = com.norbetra.android.core.R.string.common_back),
            style = LtgButtonStyle.Secondary,
            onClick = onDismiss
        ),
        title = stringResource(title),
        text = stringResource(description),
    )
}

/**
 * Previews the screen with a static contract. The sender is filled and shows both errors, while
 * the receiver is empty with no note, so both error display and the collapsed note state render.
 */
@DayNightPreview
@Composable
private fun DeliveryFormScreenPreview() {
    AppTheme {
        DeliveryFormScreen(contract = previewContract)
    }
}

/**
 * A fixed country shared by both preview persons.
 */
private val previewCountryInfo = CountryInfo(
    "cz",
    "420",
    "Czech Republic",
    R.drawable.flag_czech_republic
)

/**
 * Both error flags are true so the error styling and messages render. The callbacks do nothing, so
 * edits in the preview have no effect.
 */
private val previewFilledPerson = object : DeliveryFormContract.PersonEditable {
    override val name = "Milos Zeman"
    override val phoneNumber = "666666666"
    override val countryInfo = previewCountryInfo
    override val note = "Pro Petra K."
    override val nameError = true
    override val phoneError = true
    override fun setContact(contact: ContactsHelper.Contact) {}
    override fun setSelf() {}
    override fun countryUpdated(newValue: CountryInfo) {}
    override fun nameUpdated(newValue: String) {}
    override fun phoneUpdated(newValue: String) {}
    override fun noteUpdated(note: String) {}
}

/**
 * Note is null, so this person shows the add-note button instead of the note field.
 */
private val previewEmptyPerson = object : DeliveryFormContract.PersonEditable {
    override val name = ""
    override val phoneNumber = ""
    override val countryInfo = previewCountryInfo
    override val note: String? = null
    override val nameError = false
    override val phoneError = false
    override fun setContact(contact: ContactsHelper.Contact) {}
    override fun setSelf() {}
    override fun countryUpdated(newValue: CountryInfo) {}
    override fun nameUpdated(newValue: String) {}
    override fun phoneUpdated(newValue: String) {}
    override fun noteUpdated(note: String) {}
}

/**
 * sendingData is false and there is no project-code data or failure reason, so the button is
 * enabled and no dialog or sheet appears.
 */
private val previewUiModel = object : DeliveryFormContract.UiModel {
    override val pickup = "Prazsky Hrad"
    override val destination = "Petrovo hnizdecko lasky"
    override val sender = previewFilledPerson
    override val receiver = previewEmptyPerson
    override val disclaimer = "Lorem\n\nipsum\n\nfor\n\npassenger\n\nok?"
    override val button = DeliveryFormContract.ConfirmButton("Potvrdit objednávku • 110–170 Kč", "Dnes 18:00-21:00")
    override val sendingData = false
    override val projectCodeBSData: ProjectCodeBSData? = null
    override val showDialogForFailureReason: FailureReason? = null
}

/**
 * validate() always returns true and submit does nothing, so a confirm tap in the preview goes
 * straight to a no-op submit(null).
 */
private val previewContract = object : DeliveryFormContract {
    override val data: StateFlow<DeliveryFormContract.UiModel> = MutableStateFlow(previewUiModel)
    override val countryInfoProvider = CountryInfoProvider.createEmpty()
    override val contactsHelper = ContactsHelper.Empty
    // Returns immediately, so the resumed-lifecycle effect finishes at once in the preview.
    override suspend fun startPriceUpdate() {}
    override fun saveAndClose() {}
    override fun dismissFailedDialog() {}
    override fun validate() = true
    override fun submit(projectCode: String?) {}
}

/**
 * A composable getter re-reads AppTheme on each access inside composition, so the colors follow
 * the current theme. Error states use the error fill for the border and cursor and textError for
 * the text.
 */
private val outlinedTextFieldColors: TextFieldColors
    @Composable get() = OutlinedTextFieldDefaults.colors(
        focusedTextColor = AppTheme.colors.textPrimary,
        unfocusedTextColor = AppTheme.colors.textPrimary,
        disabledTextColor = AppTheme.colors.textPrimary,
        errorTextColor = AppTheme.colors.textError,
        focusedContainerColor = AppTheme.colors.bg1dp,
        unfocusedContainerColor = AppTheme.colors.bg1dp,
        disabledContainerColor = AppTheme.colors.bg1dp,
        errorContainerColor = AppTheme.colors.bg1dp,
        cursorColor = AppTheme.colors.fillBrand,
        errorCursorColor = AppTheme.colors.fillError,
        selectionColors = null,
        focusedBorderColor = AppTheme.colors.fillBrand,
        unfocusedBorderColor = AppTheme.colors.fillNeutral,
        disabledBorderColor = AppTheme.colors.fillNeutral,
        errorBorderColor = AppTheme.colors.fillError,
    )

/**
 * Shared by Editable and the phone component, so both fields render text in the same style and
 * primary color.
 */
private val editableTextStyle: TextStyle
    @Composable get() = AppTheme.typography.normal.copy(color = AppTheme.colors.textPrimary)
