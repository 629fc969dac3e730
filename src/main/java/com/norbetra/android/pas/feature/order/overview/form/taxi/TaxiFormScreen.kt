/*
 * Builds the Compose screen where the user enters the carried person's name and phone number
 * before confirming a taxi order. Everything shown comes from the UiModel in the contract's
 * StateFlow. Every edit, contact pick or country change goes back through a contract method, and
 * the screen only changes once the contract emits a new UiModel, so the fields hold no text state
 * of their own. TaxiFormScreen wraps OrderForm in a toolbar screen, and both of its back paths
 * save before dismissing. Small private composables draw each EditableField's title, description,
 * placeholder, input and error. A preview contract with fixed data and no-op actions feeds the
 * design-time preview.
 */
package com.norbetra.android.pas.feature.order.overview.form.taxi

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.components.HorizontalFlowLayout
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.LtgSmallerButton
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.theme.PasTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.countryinfo.CountryInfo
import com.norbetra.android.countryinfo.CountryInfoProvider
import com.norbetra.android.feature.order.R
import com.norbetra.android.pas.feature.order.overview.form.ContactsHelper
import com.norbetra.android.pas.feature.order.overview.form.PhoneEditableComponent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * This is a composable getter, so the colours are rebuilt from AppTheme on each read and follow
 * the day or night theme. The transparent background lets the bg1dp colour behind the field show
 * through.
 */
private val OutlinedTextFieldColors: TextFieldColors
    @Composable get() = TextFieldDefaults.outlinedTextFieldColors(
        textColor = AppTheme.colors.textPrimary,
        backgroundColor = Color.Transparent,
        cursorColor = AppTheme.colors.fillBrand,
        errorCursorColor = AppTheme.colors.fillError,
        focusedBorderColor = AppTheme.colors.fillBrand,
        unfocusedBorderColor = AppTheme.colors.fillNeutral,
        disabledBorderColor = AppTheme.colors.fillNeutral,
        errorBorderColor = AppTheme.colors.fillError,
    )

/**
 * Copies the theme's normal typography and sets only the colour, so the input text matches the
 * body style in primary text colour.
 */
private val EditableTextStyle: TextStyle
    @Composable get() = AppTheme.typography.normal.copy(color = AppTheme.colors.textPrimary)

/**
 * The scroll state is created here at screen level and passed down, so OrderForm's scrolling
 * column keeps its position across recompositions of the form.
 */
@Composable
internal fun TaxiFormScreen(title: String, contract: TaxiFormContract, helper: ContactsHelper, onDismiss: () -> Unit) {
    val scrollState = rememberScrollState()

    // System back saves the form and then calls onDismiss, like the toolbar arrow. Registering
    // the handler consumes the back press.
    BackHandler {
        contract.save()
        onDismiss()
    }

    // The toolbar arrow runs the same save-then-dismiss sequence as the BackHandler above, so both
    // ways out store the edits before onDismiss leaves the screen.
    SimpleScreenWithToolbar(
        title = title,
        navigationIcon = NavigationIcon.BACK,
        onNavigationClick = {
            with(contract) {
                save()
                onDismiss()
            }
        },
        backgroundColor = AppTheme.colors.bg1dp,
    ) {
        OrderForm(contract, scrollState, helper)
    }
}

/**
 * Lays out a scrolling block with the contact button, name and phone fields and disclaimers above
 * a submit button that stays outside the scroll area.
 */
@Composable
private fun OrderForm(contract: TaxiFormContract, state: ScrollState, helper: ContactsHelper) {
    val context = LocalContext.current
    // Each new UiModel emitted by contract.data recomposes the form, and that is the only way
    // typed text, errors and labels change on screen.
    val uiModel by contract.data.collectAsState()
    // The picker's result intent or its data URI can be missing, for example on cancel, and then
    // null is passed to parseResult. Only a non-null parsed contact reaches setContact, so a
    // failed pick leaves the form unchanged.
    val contactPickLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        helper.parseResult(context, result.data?.data)
            ?.let { contact ->
                contract.setContact(contact)
            }
    }

    val localFocusManager = LocalFocusManager.current
    val keyboard = LocalSoftwareKeyboardController.current

    // Both focus references are created once per composition lifetime. The name field's next
    // target is set to the phone requester, so the IME Next action jumps straight to the phone
    // input.
    val (nameRequester, phoneRequester) = remember { FocusRequester.createRefs() }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.bg1dp)
            .padding(16.dp),
    ) {

        // weight(1f) gives the scrolling column all height left after the submit button, so the
        // button stays pinned at the bottom while the fields scroll.
        Column(modifier = Modifier.weight(1f).verticalScroll(state).padding(bottom = 16.dp)) {

            // The analytics event is sent before the contact picker intent is launched, so it is
            // recorded even if the picker is then cancelled.
            LtgSmallerButton(
                text = context.getString(R.string.select_from_contacts),
                icon = painterResource(R.drawable.ic_contacts),
                style = LtgButtonStyle.PrimaryInverted,
                onClick = {
                    contract.event("onSelectContactOpen")
                    contactPickLauncher.launch(helper.getContactIntent())
                },
            )

            Space(16.dp)

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start,
            ) {

                Title(field = uiModel.person)
                Description(field = uiModel.person)

                // The name input capitalises each word and shows a Next key. onAny means any IME
                // action moves focus forward, which the focusProperties above route to the phone
                // field.
                Editable(
                    modifier = Modifier
                        .focusRequester(nameRequester)
                        .focusProperties { next = phoneRequester },
                    field = uiModel.person,
                    onValueChanged = { contract.personUpdated(it) },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next,
                    ),
                    keyboardActions = KeyboardActions(
                        onAny = { localFocusManager.moveFocus(FocusDirection.Next) },
                    ),
                )

                Error(field = uiModel.person)
            }

            Space(12.dp)

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start,
            ) {

                Title(field = uiModel.phone)
                Description(field = uiModel.phone)

                // The phone component can report a number change and a country change in one
                // callback. Each part is sent only when its flag is set, number first and then
                // country, so unchanged values are not pushed back to the contract.
                PhoneEditableComponent(
                    modifier = Modifier.focusRequester(phoneRequester),
                    numberValue = uiModel.phone.value,
                    isError = uiModel.phone.error != null,
                    countryInfoValue = uiModel.countryInfo,
                    countryListProvider = contract.countryInfoProvider::getAll,
                    countryFromNumberProvider = contract.countryInfoProvider::fromPhoneNumber,
                    onChange = { phoneChangedData ->
                        if (phoneChangedData.numberChanged) {
                            contract.phoneUpdated(phoneChangedData.number)
                        }
                        if (phoneChangedData.countryChanged) {
                            contract.countryUpdated(phoneChangedData.countryInfo)
                        }
                    },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                        keyboardType = KeyboardType.Phone,
                        imeAction = ImeAction.Done,
                    ),
                    keyboardActions = KeyboardActions(
                        onAny = {
                            localFocusManager.clearFocus()
                            keyboard?.hide()
                        },
                    ),
                )
                Error(field = uiModel.phone)
            }

            Space(16.dp)

            // A disclaimer animates in only when its text has non-whitespace content. The 12.dp
            // Space between the two disclaimers stays in place even when both are hidden.
            AnimatedVisibility(visible = uiModel.disclaimerTitle.isNotBlank()) {
                Text(
                    text = uiModel.disclaimerTitle,
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.xSmallBolder,
                )
            }

            Space(12.dp)

            AnimatedVisibility(visible = uiModel.disclaimerDescription.isNotBlank()) {
                Text(
                    text = uiModel.disclaimerDescription,
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.xSmall,
                )
            }

            Spacer(modifier = Modifier.weight(1f))
        }

        // The button text is resolved without a context and the subtitle with one. A null
        // submitSubtitle passes null as subText.
        LtgButton(
            text = uiModel.submit.getString(),
            style = LtgButtonStyle.Primary,
            subText = uiModel.submitSubtitle?.getString(context),
            onClick = { contract.submit() },
        )
    }

    // LaunchedEffect(Unit) runs once when the form enters composition, not on later
    // recompositions. It logs the screen event and force-clears focus, so no field starts focused
    // with the keyboard up.
    LaunchedEffect(Unit) {
        contract.event("carriedPersonDetails")
        localFocusManager.clearFocus(force = true)
    }
}

/**
 * Shows the field title and, only when required is false, an optional label after it. The same
 * modifier is applied to the flow layout and to each Text inside it.
 */
@Composable
private fun Title(modifier: Modifier = Modifier, field: TaxiFormContract.EditableField) {
    HorizontalFlowLayout(
        modifier = modifier,
        horizontalSpacing = 4.dp,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = field.title,
            modifier = modifier,
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.normalBolder,
        )
        if (!field.required) {
            Text(
                text = stringResource(R.string.value_optional),
                modifier = modifier,
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.xSmall,
            )
        }
    }
}

@Composable
private fun Description(modifier: Modifier = Modifier, field: TaxiFormContract.EditableField) {
    // The Text stays composed while the exit animation runs after description turns null, and the
    // fallback gives it empty text during that time.
    AnimatedVisibility(visible = field.description != null) {
        Text(
            text = field.description ?: "",
            modifier = modifier,
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.xSmall,
        )
    }
}

@Composable
private fun Placeholder(field: TaxiFormContract.EditableField) {
    // A null placeholder makes this composable return before drawing anything. The placeholder
    // slot is still non-null, so the text field calls it and gets empty content.
    val placeholder = field.placeholder ?: return
    Text(
        text = placeholder,
        color = AppTheme.colors.textTertiary,
        style = AppTheme.typography.normal,
    )
}

/**
 * The value always comes from the field and edits only reach onValueChanged, so typed characters
 * appear only after the contract emits an updated field. singleLine follows maxLines: the default
 * 1 gives a single-line input, while 3 would allow wrapping up to three lines.
 */
@Composable
private fun Editable(
    modifier: Modifier = Modifier,
    field: TaxiFormContract.EditableField,
    placeholder: (@Composable () -> Unit)? = { Placeholder(field) },
    onValueChanged: (String) -> Unit,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    maxLines: Int = 1,
) {
    val shape = RoundedCornerShape(8.dp)
    OutlinedTextField(
        value = field.value,
        onValueChange = onValueChanged,
        modifier = modifier.fillMaxWidth(),
        textStyle = EditableTextStyle,
        placeholder = placeholder,
        isError = field.error != null,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = maxLines == 1,
        maxLines = maxLines,
        shape = shape,
        colors = OutlinedTextFieldColors,
    )
}

/**
 * Shows the current length against the limit. A 12-character value with counter 50 renders as
 * 12/50, and the text is not truncated here.
 */
@Composable
private fun Counter(
    modifier: Modifier = Modifier,
    field: TaxiFormContract.EditableField,
    counter: Int,
) {
    Text(
        text = "${field.value.length}/$counter",
        modifier = modifier,
        color = AppTheme.colors.textSecondary,
        style = AppTheme.typography.xSmall,
    )
}

/**
 * Follows the same pattern as Description: a non-null error fades in under the field in the error
 * colour, and the empty fallback covers the fade-out after error becomes null.
 */
@Composable
private fun Error(modifier: Modifier = Modifier, field: TaxiFormContract.EditableField) {
    AnimatedVisibility(visible = field.error != null) {
        Text(
            text = field.error ?: "",
            modifier = modifier,
            color = AppTheme.colors.fillError,
            style = AppTheme.typography.xSmall,
        )
    }
}

/**
 * Supplies a contract for previews. data is a fixed MutableStateFlow that nothing updates and
 * every action does nothing, so input in the preview never changes what is shown.
 */
internal fun previewContract() = object : TaxiFormContract {
    override val data: StateFlow<TaxiFormContract.UiModel> = MutableStateFlow(previewUiModel())

    override val countryInfoProvider = CountryInfoProvider.createEmpty()

    override fun event(name: String, vararg params: Pair<String, Any?>) = Unit
    override fun personUpdated(newValue: String) = Unit
    override fun phoneUpdated(newValue: String) = Unit
    override fun countryUpdated(newValue: CountryInfo) = Unit
    override fun setContact(contact: ContactsHelper.Contact) = Unit
    override fun save() = Unit
    override fun submit() = Unit
}

/**
 * Sample UiModel with both fields required, so no optional label appears. Only the name field has
 * a placeholder, and both values are empty so the placeholder is visible.
 */
private fun previewUiModel() = object : TaxiFormContract.UiModel {
    override val person = object : TaxiFormContract.EditableField {
        override val title: String = "Name"
        override val description: String? = null
        override val placeholder: String? = "Name"
        override val value: String = ""
        override val error: String? = null
        override val required: Boolean = true
    }
    override val phone = object : TaxiFormContract.EditableField {
        override val title: String = "Phone"
        override val description: String? = null
        override val placeholder: String? = null
        override val value: String = ""
        override val error: String? = null
        override val required: Boolean = true
    }
    override val countryInfo = CountryInfo("cz", "420", "Czech Republic", R.drawable.flag_czech_republic)
    override val submit = SimpleString("Potvrdit objednávku • 110 Kč")
    override val submitSubtitle = SimpleString("25.12. 2023 16:35")
    override val disclaimerTitle = "ⓘ Přepravované osobě bude na zadané telefonní číslo zaslána SMS pro sledování stavu jízdy."
    override val disclaimerDescription = "Řidič bude moci kontaktovat osobu napřímo, a to pro účel shledání se a uskutečnění přepravy.\n\nPrůběh jízdy budete moci nadále sledovat ve vašem seznamu probíhajících jízd."
}

/**
 * Renders the full screen inside PasTheme with the preview contract, the empty contacts helper and
 * an onDismiss that does nothing.
 */
@DayNightPreview
@Composable
private fun OrderFromScreenPreview() {
    PasTheme {
        TaxiFormScreen(title = "Potvrdit objednávku", contract = previewContract(), helper = ContactsHelper.Empty) {}
    }
}
