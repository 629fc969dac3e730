/*
 * Draws one contact row of the riders bottom sheet inside a lazy list, looked up by its index in
 * the shared item list. Each row except the first gets a thin divider above it, followed by a
 * ContactItem. The ContactItem's selection flag, edit callback and phone formatter are built from
 * the constructor's values. Editing writes the row's contact into the shared MutableState passed
 * in.
 */
package com.norbetra.android.pas.feature.order.overview.otherperson.riders

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.formatter.PhoneNumberFormatter
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.open_api.generated.models.PassengerContact
import com.norbetra.android.open_api.generated.models.PassengerContactsResponse

class RidersBottomSheetContactItemContent(
    private val items: List<Any?>,
    private val dataInlined: PassengerContactsResponse,
    private val selectedContactInlined: PassengerContact?,
    private val onEventInlined: (RidersEvent) -> Unit,
    private val phoneNumberFormatterInlined: PhoneNumberFormatter,
    private val showEditOptionsSheetDelegateInlined: MutableState<PassengerContact?>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Every rendered index must hold a PassengerContact, or this cast throws; a null item
        // throws as well.
        val contact = items[index] as PassengerContact

        // Dividers go only between rows. With three contacts, indexes 1 and 2 get one and index 0
        // gets none.
        if (index > 0) {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = horizontalPadding),
                thickness = 1.dp,
                color = AppTheme.colors.strokeNeutralLightest,
            )
        }

        // The isSelected flag compares with ==, so whether a row looks selected depends on
        // PassengerContact's equals.
        ContactItem(
            contact = contact,
            profileImageUrl = dataInlined.profileImageUrl,
            isSelected = contact == selectedContactInlined,
            onEvent = onEventInlined,
            onEdit = remember(contact) {
                // Remembered per contact, so recompositions reuse one action object until the
                // row's contact changes.
                RidersBottomSheetEditContactAction(contact, showEditOptionsSheetDelegateInlined)
            },
            formatPhoneNumber = remember(phoneNumberFormatterInlined) {
                // Built again only when a different formatter instance is supplied.
                ContactPhoneFormatter(
                    phoneNumberFormatterInlined
                )
            }
        )
    }
}
