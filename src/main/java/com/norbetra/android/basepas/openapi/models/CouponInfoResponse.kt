/*
 * Wraps the list of coupons found under the JSON key coupons.
 */
package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty

data class CouponInfoResponse(

    @JsonProperty("coupons")
    val coupons: List<CouponInfo>

)
