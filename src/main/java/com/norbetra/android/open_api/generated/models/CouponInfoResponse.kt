/*
 * Holds the list of coupons under the JSON key "coupons".
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

data class CouponInfoResponse(

    @JsonProperty("coupons")
    val coupons: List<CouponInfo>,

    )
