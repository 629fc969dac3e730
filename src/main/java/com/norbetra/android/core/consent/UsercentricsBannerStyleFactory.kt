/*
 * Turns the app's theme Colors into Usercentrics BannerSettings for the consent banner.
 * createBannerSettings is the only entry point. It assembles the general, first-layer and
 * second-layer settings, each built by a private helper that converts Compose colors to ARGB ints
 * with toArgb. The first layer lays its buttons out in a two-row grid. The second layer lists
 * Accept all and Save in a column and shows a close button. The object holds no state, so each
 * call builds fresh settings from the colors it is given.
 */
package com.norbetra.android.core.consent

import androidx.compose.ui.graphics.toArgb
import com.norbetra.android.core.theme.Colors
import com.usercentrics.sdk.BannerSettings
import com.usercentrics.sdk.ButtonLayout
import com.usercentrics.sdk.ButtonSettings
import com.usercentrics.sdk.ButtonType
import com.usercentrics.sdk.FirstLayerStyleSettings
import com.usercentrics.sdk.GeneralStyleSettings
import com.usercentrics.sdk.MessageSettings
import com.usercentrics.sdk.SecondLayerStyleSettings
import com.usercentrics.sdk.TitleSettings
import com.usercentrics.sdk.ToggleStyleSettings

internal object UsercentricsBannerStyleFactory {

    /**
     * Nothing is cached, so after a theme change this must be called again with the new Colors to
     * get matching banner colors.
     */
    fun createBannerSettings(colors: Colors): BannerSettings = BannerSettings(
        generalStyleSettings = createGeneralStyleSettings(colors),
        firstLayerStyleSettings = createFirstLayerStyleSettings(colors),
        secondLayerStyleSettings = createSecondLayerStyleSettings(colors),
    )

    /**
     * Window and component backgrounds both use bg1dp, so components sit flush on the window
     * rather than standing out.
     */
    private fun createGeneralStyleSettings(colors: Colors): GeneralStyleSettings = GeneralStyleSettings(
        primaryTextColor = colors.textPrimary.toArgb(),
        windowBackgroundColor = colors.bg1dp.toArgb(),
        componentBackgroundColor = colors.bg1dp.toArgb(),
        linkColor = colors.textBrand.toArgb(),
        primaryButtonColor = colors.fillBrand.toArgb(),
        primaryButtonBorderColor = colors.strokeBrand.toArgb(),
        toggleStyleSettings = createToggleStyleSettings(colors),
    )

    /**
     * Icons use iconAlwaysLight in both states, so only the track color, fillBrand versus
     * fillNeutralLighter, tells on from off.
     */
    private fun createToggleStyleSettings(colors: Colors): ToggleStyleSettings = ToggleStyleSettings(
        toggleColorActive = colors.fillBrand.toArgb(),
        toggleColorInactive = colors.fillNeutralLighter.toArgb(),
        toggleIconColorActive = colors.iconAlwaysLight.toArgb(),
        toggleIconColorInactive = colors.iconAlwaysLight.toArgb(),
    )

    /**
     * The title uses 18 sp in textPrimary, while the message uses 14 sp in textSecondary with
     * links in textBrand; bgOverlay fills the overlay behind the window.
     */
    private fun createFirstLayerStyleSettings(colors: Colors): FirstLayerStyleSettings = FirstLayerStyleSettings(
        titleStyleSettings = TitleSettings(
            fontSize = TITLE_TEXT_SIZE_SP,
            fontColor = colors.textPrimary.toArgb(),
        ),
        messageStyleSettings = MessageSettings(
            fontSize = MESSAGE_TEXT_SIZE_SP,
            fontColor = colors.textSecondary.toArgb(),
            linkFontColor = colors.textBrand.toArgb(),
        ),
        buttonLayout = createButtonLayout(colors),
        windowBackgroundColor = colors.bg1dp.toArgb(),
        overlayColor = colors.bgOverlay.toArgb(),
    )

    // DENY_ALL and ACCEPT_ALL share the first row, "Show more settings" takes the second
    private fun createButtonLayout(colors: Colors): ButtonLayout {
        // Deny all gets a neutral background with brand text, giving it less visual weight than
        // the brand-filled Accept all.
        val denyAllStyle = ButtonSettings(
            buttonType = ButtonType.DENY_ALL,
            fontColor = colors.textBrand.toArgb(),
            backgroundColor = colors.fillNeutralLightest.toArgb(),
            borderRadius = BUTTON_CORNER_RADIUS,
        )

        val acceptAllStyle = ButtonSettings(
            buttonType = ButtonType.ACCEPT_ALL,
            fontColor = colors.textInverted.toArgb(),
            backgroundColor = colors.fillBrand.toArgb(),
            borderRadius = BUTTON_CORNER_RADIUS,
        )

        // Its fillLight background sets it apart from Deny all's fillNeutralLightest even though
        // both use brand text.
        val moreButtonStyle = ButtonSettings(
            buttonType = ButtonType.MORE,
            fontColor = colors.textBrand.toArgb(),
            backgroundColor = colors.fillLight.toArgb(),
            borderRadius = BUTTON_CORNER_RADIUS,
        )

        // Create grid with custom button ordering

        return ButtonLayout.Grid(
            buttons = listOf(
                // Row 1: DENY_ALL (left) and ACCEPT_ALL (right)
                listOf(denyAllStyle, acceptAllStyle),
                // Row 2: MORE button (full width)
                listOf(moreButtonStyle),
            ),
        )
    }

    private fun createSecondLayerStyleSettings(colors: Colors): SecondLayerStyleSettings {
        val buttonsStyles = createSecondLayerButtonLayout(colors)
        // This layer has no Deny all button; besides Accept all and Save it offers only the close
        // button.
        return SecondLayerStyleSettings(buttonLayout = buttonsStyles, showCloseButton = true)
    }

    /**
     * The buttons stack in list order, so Accept all sits above Save. The Accept all style repeats
     * the first layer's settings because acceptAllStyle is local to createButtonLayout.
     */
    private fun createSecondLayerButtonLayout(colors: Colors): ButtonLayout = ButtonLayout.Column(
        buttons = listOf(
            ButtonSettings(
                buttonType = ButtonType.ACCEPT_ALL,
                fontColor = colors.textInverted.toArgb(),
                backgroundColor = colors.fillBrand.toArgb(),
                borderRadius = BUTTON_CORNER_RADIUS,
            ),
            ButtonSettings(
                buttonType = ButtonType.SAVE,
                fontColor = colors.textBrand.toArgb(),
                backgroundColor = colors.fillNeutralLightest.toArgb(),
                borderRadius = BUTTON_CORNER_RADIUS,
            ),
        ),
    )

    // UI Constants
    private const val TITLE_TEXT_SIZE_SP = 18f
    private const val MESSAGE_TEXT_SIZE_SP = 14f
    /**
     * This is an Int, unlike the Float text sizes, matching what ButtonSettings.borderRadius
     * takes; every button in both layers uses it.
     */
    private const val BUTTON_CORNER_RADIUS = 8
}
