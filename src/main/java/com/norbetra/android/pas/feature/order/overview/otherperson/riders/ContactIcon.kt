/*
 * Draws a round marker for a contact, choosing the look from the kind of contact. The user's own
 * entry shows an avatar loaded from its image URL. For another person, the first character of the
 * name is shown on a brand-colored circle, or a generic profile icon is shown instead. A private
 * check chooses between these two by asking whether the name starts with a Latin letter once
 * accents are removed. A day/night preview shows all three cases.
 */
package com.norbetra.android.pas.feature.order.overview.otherperson.riders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.components.AvatarView
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.ProfileLarge
import com.norbetra.android.core.previewdata.PreviewsLayout
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.theme.medium
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.firstChars
import com.norbetra.android.core.utils.stripAccents
import com.norbetra.android.core.utils.toSp

@Composable
fun ContactIcon(data: ContactIconData, iconSize: Dp = 32.dp) {
    // The when covers every subtype of the sealed ContactIconData, so adding a subtype forces a
    // new branch here.
    when (data) {
        is ContactIconData.Me ->
            AvatarView(
                url = data.profileImageUrl,
                modifier = Modifier.size(iconSize)
            )

        is ContactIconData.OtherPerson -> {
            // For example, "Émile" becomes "Emile" and starts with 'E', so the letter circle is
            // drawn. "Джон Доу" starts with a Cyrillic letter, so it gets the profile icon, and so
            // does an empty name.
            val isNameInLatin = isFirstLetterLatin(data.name)
            if (isNameInLatin) {
                Box(
                    modifier = Modifier
                        .size(iconSize)
                        .background(
                            color = AppTheme.colors.surfaceBrand,
                            shape = CircleShape
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = data.name.firstChars(1),
                        fontSize = 14.dp.toSp(),
                        style = AppTheme.typography.sizeUnspecified.medium(),
                        color = AppTheme.colors.textLight
                    )
                }
            } else {
                Icon(
                    imageVector = LtgIcons.ProfileLarge,
                    contentDescription = null,
                    modifier = Modifier.size(iconSize),
                    tint = AppTheme.colors.iconBrand
                )
            }
        }
    }
}

// True when the first letter, with accents removed, is an ASCII Latin letter.
private fun isFirstLetterLatin(text: String): Boolean {
    // This guard keeps first() from throwing on an empty string.
    if (text.isEmpty()) return false
    val first = text.stripAccents().first()
    // The two ranges accept only the 52 unaccented ASCII letters, so any other character, such as
    // a digit, gives false.
    return (first in 'A'..'Z') || (first in 'a'..'z')
}

@Composable
@DayNightPreview
private fun ContactIconPreview() {
    PreviewsLayout {
        ContactIcon(
            data = ContactIconData.Me(profileImageUrl = "https://example.com/image.jpg")
        )
        ContactIcon(
            data = ContactIconData.OtherPerson(name = "John Doe")
        )
        ContactIcon(
            data = ContactIconData.OtherPerson(name = "Джон Доу")
        )
    }
}
