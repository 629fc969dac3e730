package com.norbetra.android.core.utils

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.norbetra.android.core.R

/**
 * Returns true if TalkBack (or any touch exploration service) is enabled.
 */
fun Context.isTalkBackEnabled(): Boolean {
    val a11yManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
    // A missing accessibility service counts as disabled.
    return a11yManager?.isTouchExplorationEnabled == true
}

@Composable
fun isTalkBackEnabled(): Boolean {
    return LocalContext.current.isTalkBackEnabled()
}

/**
 * Applies [clearAndSetSemantics] only when TalkBack is enabled.
 *
 * Otherwise the original semantics are preserved.
 */
@Composable
fun Modifier.clearSemanticsForTalkBack(properties: SemanticsPropertyReceiver.() -> Unit): Modifier {
    return if (isTalkBackEnabled()) {
        clearAndSetSemantics(properties)
    } else {
        this
    }
}

private const val ZERO_WIDTH_SPACE = '\u200B'

private val ADDRESS_NUMBER_PATTERN = Regex("""(\d+)/(\d+)""")
private val DIGIT_SEQUENCE_PATTERN = Regex("""\d{2,}""")
/**
 * The groups are the name, the word after the first hyphen or en dash, and the trailing digits.
 * "Jan – Visa 1234" gives "Jan", "Visa" and "1234".
 */
private val PAYMENT_CARD_PATTERN = Regex("""(.+?)\s*[–-]\s*(\S+)\s+(\d+)""")

/**
 * Formats an address for TalkBack by expanding the "/" house-number notation
 * with the localized separator word.
 * Example: "Street 12/345" → "Street 12 <separator> 345"
 */
@Composable
fun formatAddressForAccessibility(address: String?): String? {
    if (address == null) return null
    val separator = stringResource(R.string.accessibility_address_separator)
    // Only the two numbers around each "/" are kept. Their digits are not spaced.
    return ADDRESS_NUMBER_PATTERN.replace(address) { matchResult ->
        "${matchResult.groupValues[1]} $separator ${matchResult.groupValues[2]}"
    }
}

/**
 * Formats a phone number for TalkBack users by inserting spaces between digits
 * so TalkBack reads individual digits instead of the full number.
 * Example: "123" → "1 2 3", "+420123" → "+4 2 0 1 2 3"
 */
fun formatPhoneForAccessibility(phone: String?): String? {
    if (phone == null) return null
    val result = StringBuilder()
    for (char in phone) {
        if (char.isDigit()) {
            // No space goes after '+' or an existing space, so "+420" becomes "+4 2 0". Other
            // separators do get one: "12-34" becomes "1 2- 3 4".
            if (result.isNotEmpty() && result.last() != ' ' && result.last() != '+') {
                result.append(' ')
            }
            result.append(char)
        } else {
            result.append(char)
        }
    }
    return result.toString()
}

/**
 * Splits digit sequences (2+ digits) so TalkBack reads them as individual digits
 * rather than large numbers. Single digits are left untouched.
 * Example: "52,3 km" → "5 2,3 km", "Last updated 04:32" → "Last updated 0 4:3 2"
 */
fun String.formatDigitsForAccessibility(): String =
    DIGIT_SEQUENCE_PATTERN.replace(this) { it.value.toList().joinToString(" ") }

/**
 * Formats a payment entry for TalkBack users: the digits after the card type are
 * spaced out individually and combined with the card type via [cardDetailsTemplate],
 * while the leading name is kept intact. Entries not matching the pattern fall back
 * to [formatDigitsForAccessibility].
 */
fun String.formatPaymentForAccessibility(cardDetailsTemplate: String): String {
    val name = this
    // matchEntire needs the whole string to match. Partial matches fall back to digit spacing.
    val match = PAYMENT_CARD_PATTERN.matchEntire(name)
        ?: return name.formatDigitsForAccessibility()
    val cardholderName = match.groupValues[1]
    val cardType = match.groupValues[2]
    val digits = match.groupValues[3]
    val spacedDigits = digits.toList().joinToString(" ")
    // The template must take two %s arguments, card type first and then the spaced digits. The
    // joiner is always an ASCII hyphen, even when the input had an en dash.
    return "$cardholderName - ${String.format(cardDetailsTemplate, cardType, spacedDigits)}"
}
