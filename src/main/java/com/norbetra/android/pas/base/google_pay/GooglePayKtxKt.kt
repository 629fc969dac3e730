/*
 * Builds Google Pay API request JSON from GooglePaySdkParams and extracts the payment token from a
 * returned PaymentData. toPaymentDataRequest starts from a fresh toBaseRequest object and adds
 * transaction and merchant info, so each call yields an independent request. getToken walks the
 * response JSON and Base64-encodes the token.
 */
package com.norbetra.android.pas.base.google_pay

import android.util.Base64
import com.google.android.gms.wallet.PaymentData
import com.norbetra.android.pas_open_api.models.GooglePaySdkParams
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.text.Charsets
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Only one allowedPaymentMethods entry is built; the card auth methods and networks are copied
 * into JSON arrays.
 */
@Throws(JSONException::class)
fun GooglePaySdkParams.toBaseRequest(): JSONObject = JSONObject()
    .put("apiVersion", apiVersion)
    .put("apiVersionMinor", apiVersionMinor)
    .put(
        "allowedPaymentMethods", JSONArray().put(
            JSONObject()
                .put("type", paymentMethodType)
                .put(
                    "parameters", JSONObject()
                        .put("allowedAuthMethods", JSONArray(allowedCardAuthMethods))
                        .put("allowedCardNetworks", JSONArray(allowedCardNetworks))
                        .put("billingAddressRequired", billingAddressRequired)
                        .put(
                            "billingAddressParameters",
                            JSONObject().put("format", billingAddressParametersFormat)
                        )
                )
                .put(
                    "tokenizationSpecification", JSONObject()
                        .put("type", tokenizationSpecificationType)
                        .put(
                            "parameters", JSONObject(
                                mapOf(
                                    "gateway" to gateway,
                                    "gatewayMerchantId" to gatewayMerchantId
                                )
                            )
                        )
                )
        )
    )

/**
 * Price goes out as a two-decimal string rounded half-up, e.g. 12.345 becomes "12.35" and 5
 * becomes "5.00"; a shipping address is never requested.
 */
fun GooglePaySdkParams.toPaymentDataRequest(price: BigDecimal, currencyCode: String): JSONObject =
    toBaseRequest()
        .put(
            "transactionInfo", JSONObject()
                .put("totalPrice", price.setScale(2, RoundingMode.HALF_UP).toString())
                .put("totalPriceStatus", totalPriceStatus)
                .put("countryCode", countryCode)
                .put("currencyCode", currencyCode)
        )
        .put(
            "merchantInfo", JSONObject()
                .put("merchantName", merchantName)
        )
        .put("shippingAddressRequired", false)


/**
 * Throws JSONException if any key on the path is missing; NO_WRAP keeps the Base64 text of the
 * UTF-8 bytes on one line.
 */
fun PaymentData.getToken(): String = JSONObject(toJson())
    .getJSONObject("paymentMethodData")
    .getJSONObject("tokenizationData")
    .getString("token")
    .let { Base64.encodeToString(it.toByteArray(Charsets.UTF_8), Base64.NO_WRAP) }
