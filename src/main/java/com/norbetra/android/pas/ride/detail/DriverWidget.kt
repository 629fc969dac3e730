/*
 * Shows a ride's driver as a tappable avatar with rating and a name on up to two lines, and opens
 * a carrier-details dialog when tapped. DriverWidget keeps a local flag in remembered state. A
 * tap, by touch or by accessibility action, logs an analytics event and sets that flag, so
 * CarrierInfoDialog is composed on the next recomposition. The dialog's buttons either open the
 * chat through the callback in the data and then close, or only close by clearing the flag. The
 * previews render both pieces with sample data from getPreviewDriverInfo.
 */
package com.norbetra.android.pas.ride.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.R
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.components.DriverAvatar
import com.norbetra.android.core.components.DriverAvatarRating
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgAlertDialogType
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.open_api.generated.models.DriverInfo

import java.math.BigDecimal

@Composable
internal fun DriverWidget(
    modifier: Modifier = Modifier,
    data: DriverWidgetData,
) {
    // Remembered so clickable gets the same instance on every recomposition; with indication null
    // below, taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Plain remember keeps the flag across recompositions but not across configuration changes.
    var showCarrierInfoDialog by remember { mutableStateOf(false) }
    val driver = data.driver

    // The dialog exists only while the flag is true; its onDismiss clears the flag, which removes
    // it again.
    if (showCarrierInfoDialog) {
        CarrierInfoDialog(
            driver.carrierDetails,
            onOpenChat = data.onOpenChat,
            onDismiss = { showCarrierInfoDialog = false },
        )
    }

    // toPlainString keeps the rating out of exponent notation in the spoken description.
    val driverDescription = stringResource(R.string.accessibility_driver_name_rating, driver.name, driver.calculatedRating.toPlainString())

    // Shared by the touch handler and the accessibility action so both paths log the same event;
    // byHyperlink is sent as the string "true" or "false".
    val onDriverClick = {
        CoreAnalytics.event(
            "onDriverDetail",
            mapOf("byHyperlink" to "${data.showDriveHyperlink}")
        )
        showCarrierInfoDialog = true
    }

    // The whole column is the tap target, so the avatar and the name open the dialog alike.
    Column(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onDriverClick() })
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the avatar's and text's own semantics, so screen
                // readers announce only this one description as a button.
                contentDescription = driverDescription
                role = Role.Button
                onClick {
                    onDriverClick()
                    // Returning true reports the accessibility click as handled.
                    true
                }
            },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DriverAvatar(
            url = driver.iconUrl,
            rating = DriverAvatarRating(rating = driver.calculatedRating, showFavorite = driver.favorite),
            modifier = Modifier.size(56.dp)
        )
        Space(14.dp)
        // Break the name after the first word so it wraps onto two lines
        val driverName = driver.name.replaceFirst(" ", "\n")
        val driverTextStyle = AppTheme.typography.small
        // Only the colour and underline depend on showDriveHyperlink; the column stays clickable
        // either way.
        val driverText = buildAnnotatedString {
            if (data.showDriveHyperlink) {
                withStyle(SpanStyle(color = AppTheme.colors.textBrand, textDecoration = TextDecoration.Underline)) {
                    append(driverName)
                }
            } else {
                withStyle(SpanStyle(color = AppTheme.colors.textSecondary)) {
                    append(driverName)
                }
            }
        }

        // With softWrap false the text breaks only at the inserted newline, e.g. "Alex Example
        // dettt ..." shows "Alex" then "Example dettt ...", and the second line is ellipsized when
        // too wide.
        Text(
            text = driverText,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            softWrap = false,
            style = driverTextStyle
        )
    }
}

/**
 * The dismiss slot holds the primary contact-driver button, which logs an event, opens the chat,
 * then closes the dialog; the confirm button only closes it. carrierDetails is passed as the
 * dialog text unchanged.
 */
@Composable
private fun CarrierInfoDialog(carrierDetails: String, onOpenChat: () -> Unit, onDismiss: () -> Unit) {
    LtgAlertDialog(
        onDismissRequest = onDismiss,
        title = stringResource(com.norbetra.android.pas.ride.R.string.carrier_info_title),
        text = carrierDetails,
        type = LtgAlertDialogType.VERTICAL,
        dismissButton = LtgDialogButtonConfig(stringResource(com.norbetra.android.pas.ride.R.string.contact_the_driver), LtgButtonStyle.Primary, onClick = {
            CoreAnalytics.event("onContactDriverInDetail")
            onOpenChat()
            onDismiss()
        }),
        confirmButton = LtgDialogButtonConfig(stringResource(com.norbetra.android.pas.ride.R.string.common_ok), LtgButtonStyle.Secondary, onDismiss),
    )
}

@DayNightPreview
@Composable
private fun Preview() {
    AppTheme {
        Surface(content = {
            DriverWidget(
                data = DriverWidgetData(
                    driver = getPreviewDriverInfo(),
                    showDriveHyperlink = true,
                    unreadMessagesCount = 0,
                    onOpenChat = {},
                )
            )
        })
    }
}

/**
 * trimMargin strips everything up to and including each leading "|", giving multi-line markup-like
 * sample details.
 */
@DayNightPreview
@Composable
private fun CarrierInfoDialogPreview() {
    AppTheme {
        Surface(content = {
            CarrierInfoDialog(
                carrierDetails = """<p>Carrier blablabla, blablablablabla, presidente Alex.</p>
                    | <p> </p>
                    | <p>Basic Carrier information and contact:</p>
                    | <p>null</p>
                    | <p> </p>""".trimMargin(),
                onOpenChat = {},
                onDismiss = {},
            )
        })
    }
}

fun getPreviewDriverInfo(): DriverInfo {
    return DriverInfo(
        iconUrl = "https://images.example/driver-avatar.png",
        calculatedRating = BigDecimal(4.123456.toString()),
        carrierDetails = "Carrier Details",
        favorite = false,
        name = "Alex Example dettt dettt dettttttttttttttt",
        phoneNumber = "+420123456789",
    )
}
