/*
 * Holds the price modal's state. It is either Loading, with no data, or Content, which carries the
 * texts to show, the price token, optional promo and tip values, and a loading flag.
 */
package com.norbetra.android.change_route.dialogs

import com.norbetra.android.core.StringHolder
import com.norbetra.android.open_api.generated.models.PromisedTip

internal sealed interface PriceModalData {

	data object Loading : PriceModalData

	data class Content(
		val title: StringHolder,
		val formattedPriceBeforeDiscount: String?,
		val description: StringHolder,
		val priceToken: String,
		val confirmButtonText: StringHolder,
		val promoCodeText: String?,
		val promisedTip: PromisedTip?,
		val loading: Boolean,
	): PriceModalData
}
