// A stand-in for the Usercentrics consent SDK (com.usercentrics.sdk), which no registry serves.
// The banner's look: colours are ARGB ints, font sizes in sp.
package com.usercentrics.sdk

class BannerSettings(
    val generalStyleSettings: GeneralStyleSettings? = null,
    val firstLayerStyleSettings: FirstLayerStyleSettings? = null,
    val secondLayerStyleSettings: SecondLayerStyleSettings? = null,
)

class GeneralStyleSettings(
    val primaryTextColor: Int? = null,
    val windowBackgroundColor: Int? = null,
    val componentBackgroundColor: Int? = null,
    val linkColor: Int? = null,
    val primaryButtonColor: Int? = null,
    val primaryButtonBorderColor: Int? = null,
    val toggleStyleSettings: ToggleStyleSettings? = null,
)

class ToggleStyleSettings(
    val toggleColorActive: Int? = null,
    val toggleColorInactive: Int? = null,
    val toggleIconColorActive: Int? = null,
    val toggleIconColorInactive: Int? = null,
)

class FirstLayerStyleSettings(
    val titleStyleSettings: TitleSettings? = null,
    val messageStyleSettings: MessageSettings? = null,
    val buttonLayout: ButtonLayout? = null,
    val windowBackgroundColor: Int? = null,
    val overlayColor: Int? = null,
)

/**
 * The banner in this stub reads only buttonLayout from here, so showCloseButton draws no close
 * button either way, unlike the Usercentrics SDK, where true adds one.
 */
class SecondLayerStyleSettings(
    val buttonLayout: ButtonLayout? = null,
    val showCloseButton: Boolean? = null,
)

class TitleSettings(val fontSize: Float? = null, val fontColor: Int? = null)

class MessageSettings(val fontSize: Float? = null, val fontColor: Int? = null, val linkFontColor: Int? = null)

enum class ButtonType { ACCEPT_ALL, DENY_ALL, MORE, SAVE }

class ButtonSettings(
    val buttonType: ButtonType,
    val fontColor: Int? = null,
    val backgroundColor: Int? = null,
    val borderRadius: Int? = null,
)

/** How the banner's buttons are placed. */
sealed class ButtonLayout {
    class Column(val buttons: List<ButtonSettings>) : ButtonLayout()

    class Grid(val buttons: List<List<ButtonSettings>>) : ButtonLayout()
}
