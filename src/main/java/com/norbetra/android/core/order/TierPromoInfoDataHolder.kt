/*
 * Fetches promo info dialogs by service box action or by tier and caches each successful result in
 * memory under its derived key.
 */
package com.norbetra.android.core.order

import com.norbetra.android.open_api.generated.apis.PromoControllerApi
import com.norbetra.android.open_api.generated.models.ServiceBox
import com.norbetra.android.open_api.generated.models.ServiceInfoDialog

class TierPromoInfoDataHolder(
    private val promoControllerApi: PromoControllerApi,
) {
    private val cache = mutableMapOf<String, ServiceInfoDialog>()

    suspend fun getOrFetch(tierId: String?, serviceBox: ServiceBox?): ServiceInfoDialog? {
        // With neither a tier id nor a service box action there is no key, so nothing is fetched.
        val key = getTierOrServiceActionPromoKey(tierId, serviceBox) ?: return null
        cache[key]?.let { return it }

        return runCatching {
            // The fetch prefers the service box while the key prefers the tier: tier "42" plus a
            // box is cached as "tierId:42" but fetched by action.
            val promoDialog = if (serviceBox != null) {
                promoControllerApi.dialogByServiceBoxParams(serviceBox.action, tierId)
            } else {
                if (tierId == null) return null
                promoControllerApi.dialogByTier(tierId)
            }
            cache[key] = promoDialog
            promoDialog
        }.getOrElse { null }
    }
}
