package com.norbetra.android.pas.feature.order.overview.preorder

import com.norbetra.android.core.components.preorder.PromoCodeValidityWarningData

/**
 * Updates the [OrderTimePickerState.promoCodeValidityWarningData] with precomputed promo-code
 * validity warning data.
 *
 * This lambda simply replaces the existing warning data in the current state with the provided
 * [promoCodeValidityWarningData].
 *
 * It is primarily used when the promo code validity changes and the corresponding warning
 * information needs to be updated in the ViewModel state.
 *
 * @property promoCodeValidityWarningData The new warning data to apply to the state.
 */
internal class PromoCodeWarningUpdate(
	private val promoCodeValidityWarningData: PromoCodeValidityWarningData?
) : (OrderTimePickerState) -> OrderTimePickerState {
	/**
	 * Only the warning field changes, and copy keeps every other field. Applying the same instance
	 * twice gives equal states, so repeated emissions of one value are harmless.
	 */
	override fun invoke(currentState: OrderTimePickerState): OrderTimePickerState = currentState.copy(
		promoCodeValidityWarningData = promoCodeValidityWarningData
	)
}
