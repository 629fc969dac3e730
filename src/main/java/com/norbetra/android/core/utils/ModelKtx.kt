/*
 * Extension helpers that turn API models into values for the UI. A bitmap is encoded as JPEG
 * Base64 off the caller's thread. A themed icon URL is picked from the system dark-mode setting,
 * so those members must run inside composition. Ride payments become icon-and-text rows with a
 * merged spoken description, plus small service-type, availability and title mappings.
 */
package com.norbetra.android.core.utils

import android.graphics.Bitmap
import android.util.Base64
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.ride.IconTextRowWidgetData
import com.norbetra.android.core.formatter.newFormat
import com.norbetra.android.open_api.generated.models.ImageBase64
import com.norbetra.android.open_api.generated.models.ImageType
import com.norbetra.android.open_api.generated.models.OrderNowAvailability
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.open_api.generated.models.RideListItem
import com.norbetra.android.open_api.generated.models.RidePayment
import com.norbetra.android.open_api.generated.models.ServiceType
import com.norbetra.android.open_api.stable.ThemedIcon
import java.io.ByteArrayOutputStream
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * compression is the JPEG quality passed straight to Bitmap.compress (0–100); the result is always
 * tagged as JPEG.
 */
suspend fun Bitmap.asBase64(compression: Int = 80): ImageBase64 {
    // Runs on Dispatchers.Default so compression and encoding don't block the caller; NO_WRAP
    // keeps the Base64 string free of line breaks.
    return withContext(Dispatchers.Default) {
        val stream = ByteArrayOutputStream()
        compress(Bitmap.CompressFormat.JPEG, compression, stream)
        val base64 = Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
        ImageBase64(base64, ImageType.JPEG)
    }
}

val ThemedIcon.themedUrl: String
    @Composable get() = if (isSystemInDarkTheme()) darkUrl else lightUrl

/**
 * The property getter and both functions would otherwise all compile to getThemedUrl(ThemedIcon),
 * so distinct JvmNames avoid the JVM signature clash.
 */
@Composable
@JvmName("getThemedUrlFn")
fun ThemedIcon.getThemedUrl(): String = themedUrl

@Composable
@JvmName("getThemedUrlOf")
fun getThemedUrl(icon: ThemedIcon): String = icon.themedUrl

/**
 * @param cardDetailsTemplate In case the payment is card, this is the template for
 * the digit by digit card number accessibility (passed here to inform
 * about content description strings).
 */
fun List<RidePayment>.toUiModel(
    useAbsolut: Boolean,
    cardDetailsTemplate: String? = null,
): ImmutableList<IconTextRowWidgetData> = map {
    // A null price gives a null suffix, and listOfNotNull then drops it from the description.
    val formattedPrice = it.price?.newFormat(useAbsolut = useAbsolut)
    // With a template the name is read through it; without one it is read digit by digit.
    val desc = if (cardDetailsTemplate != null) {
        it.paymentMethod.name.formatPaymentForAccessibility(cardDetailsTemplate)
    } else {
        it.paymentMethod.name.formatDigitsForAccessibility()
    }

    IconTextRowWidgetData(
        icon = IconSource.ThemedUrl(it.paymentMethod.icon),
        text = it.paymentMethod.name,
        suffix = formattedPrice,

        // Combining adjacent description parts to avoid repetitive TalkBack spoken words
        // Example:
        //      Payment: ending 5678, 281,00 Kč
        // Instead of:
        //      Payment: ending 5678... ending 5678, 281,00 Kč... 281,00 Kč
        accessibilityDescription = listOfNotNull(desc, formattedPrice).joinToString(", ")
    )
}.toImmutableList()


/**
 * The exhaustive when forces a decision here for any new service type.
 */
val OverviewServiceType.guidedAreasSupported: Boolean
    get() = when (this) {
        OverviewServiceType.TAXI, OverviewServiceType.ELITE -> true
        OverviewServiceType.DELIVERY -> false
    }

/**
 * OTHER and a null receiver both map to null.
 */
fun ServiceType?.toOverviewServiceType(): OverviewServiceType? = when (this) {
    ServiceType.TAXI -> OverviewServiceType.TAXI
    ServiceType.ELITE -> OverviewServiceType.ELITE
    ServiceType.DELIVERY -> OverviewServiceType.DELIVERY
    ServiceType.OTHER -> null
    null -> null
}

/**
 * A null receiver counts as not available.
 */
fun OrderNowAvailability?.isAvailable(): Boolean = this == OrderNowAvailability.AVAILABLE

/**
 * A null or blank destination falls back to the time title, else null.
 */
val RideListItem.destinationOrTimeTitle: String?
    get() = destination.nullIfBlank() ?: timeInfo?.title
