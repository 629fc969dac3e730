/*
 * Shows the promo-code info box only for an Enabled view state, and fills its title from that
 * state's discount text and optional expiration text.
 */
package com.nornera.app.norbetra.passenger.order.pickup

import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.PromoCodeInfoBoxBinding
import com.norbetra.android.pas.feature.order.promocode.PromoCodeBarViewModel.PromoCodeViewState
import com.norbetra.android.utils.visible

class PromoCodeWidget(val binding: PromoCodeInfoBoxBinding) {

    private val context = binding.root.context

    fun update(promoCodeViewState: PromoCodeViewState) {
        binding.root.visible(promoCodeViewState is PromoCodeViewState.Enabled)
        if (promoCodeViewState is PromoCodeViewState.Enabled) {
            val title = promoCodeViewState.title.discount.getString(context)
            val expiration = promoCodeViewState.title.expiration?.getString(context)

            val titleText = buildString {
                append(title)
                if (expiration != null) {
                    // With an expiration, the title reads discount, a space, the point_divider
                    // string, a space, then the expiration; without one it is the discount alone.
                    append(String.format(" %s ", context.getString(R.string.point_divider)))
                    append(expiration)
                }

            }
            binding.promoCodeInfoBoxTitle.text = titleText
        }
    }

}
