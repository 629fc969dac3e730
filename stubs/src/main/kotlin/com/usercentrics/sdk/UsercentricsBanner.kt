// A stand-in for the Usercentrics consent SDK (com.usercentrics.sdk), which no registry serves.
package com.usercentrics.sdk

import android.app.Dialog
import android.content.Context
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

/** The banner's answer: the consents the user chose and the id of this consent record. */
class UsercentricsConsentUserResponse(val controllerId: String, val consents: List<UsercentricsServiceConsent>)

/**
 * The consent banner, a dialog in the given look: the first layer offers the buttons of its
 * layout (accept all, deny all, more), "more" opens the second layer with a switch per service
 * and its own buttons (accept all, save). A choice is kept and answered; leaving the banner
 * without one answers null.
 */
class UsercentricsBanner(private val context: Context, private val bannerSettings: BannerSettings? = null) {
    fun showFirstLayer(callback: (UsercentricsConsentUserResponse?) -> Unit) {
        var answered = false
        val dialog = Dialog(context)
        fun answer(response: UsercentricsConsentUserResponse?) {
            if (answered) return
            answered = true
            dialog.dismiss()
            callback(response)
        }
        val services = Usercentrics.services()
        val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(48, 48, 48, 48) }
        fun show(secondLayer: Boolean) {
            layout.removeAllViews()
            val general = bannerSettings?.generalStyleSettings
            general?.windowBackgroundColor?.let { layout.setBackgroundColor(it) }
            val first = bannerSettings?.firstLayerStyleSettings
            layout.addView(TextView(context).apply {
                // The title and message are fixed texts in this stub, while the Usercentrics
                // banner shows the texts of the settings it loads for the settings id.
                text = "Privacy settings"
                first?.titleStyleSettings?.fontSize?.let { textSize = it }
                (first?.titleStyleSettings?.fontColor ?: general?.primaryTextColor)?.let { setTextColor(it) }
            })
            layout.addView(TextView(context).apply {
                text = "We use services to run, measure and improve the app. Choose the ones you allow."
                first?.messageStyleSettings?.fontSize?.let { textSize = it }
                first?.messageStyleSettings?.fontColor?.let { setTextColor(it) }
            })
            val current = Usercentrics.consents().associate { it.templateId to it.status }
            val boxes = if (secondLayer) services.map { id -> CheckBox(context).apply { text = id; isChecked = current[id] == true } } else emptyList()
            boxes.forEach { layout.addView(it) }
            val buttonLayout = if (secondLayer) {
                bannerSettings?.secondLayerStyleSettings?.buttonLayout ?: ButtonLayout.Column(listOf(ButtonSettings(ButtonType.ACCEPT_ALL), ButtonSettings(ButtonType.SAVE)))
            } else {
                first?.buttonLayout ?: ButtonLayout.Column(ButtonType.entries.filter { it != ButtonType.SAVE }.map { ButtonSettings(it) })
            }
            val rows = when (buttonLayout) {
                is ButtonLayout.Column -> buttonLayout.buttons.map { listOf(it) }
                is ButtonLayout.Grid -> buttonLayout.buttons
            }
            for (row in rows) {
                val line = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
                for (settings in row) {
                    line.addView(Button(context).apply {
                        text = LABELS.getValue(settings.buttonType)
                        // Only each button's font and background colours take effect here;
                        // borderRadius and the toggle, link and overlay colours are ignored,
                        // unlike the Usercentrics SDK, which styles the banner with them.
                        settings.fontColor?.let { setTextColor(it) }
                        settings.backgroundColor?.let { setBackgroundColor(it) }
                        setOnClickListener {
                            when (settings.buttonType) {
                                ButtonType.ACCEPT_ALL -> answer(Usercentrics.choose(services.associateWith { true }))
                                ButtonType.DENY_ALL -> answer(Usercentrics.choose(services.associateWith { false }))
                                ButtonType.MORE -> show(secondLayer = true)
                                ButtonType.SAVE -> answer(Usercentrics.choose(services.zip(boxes) { id, box -> id to box.isChecked }.toMap()))
                            }
                        }
                    }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                }
                layout.addView(line)
            }
        }
        show(secondLayer = false)
        dialog.setContentView(layout)
        dialog.setOnCancelListener { answer(null) }
        dialog.show()
    }

    private companion object {
        val LABELS = mapOf(ButtonType.ACCEPT_ALL to "Accept all", ButtonType.DENY_ALL to "Deny all", ButtonType.MORE to "More", ButtonType.SAVE to "Save")
    }
}
