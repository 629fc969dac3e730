package com.norbetra.android.core.google_pay

import android.util.Base64
import com.google.android.gms.wallet.PaymentData
import com.norbetra.android.open_api.generated.models.GooglePaySdkParams
import java.math.BigDecimal
import java.math.RoundingMode
import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds the request common to all Google Pay calls, with exactly one allowed payment method;
 * toPaymentDataRequest adds transaction and merchant data on top of it.
 */
fun GooglePaySdkParams.toBaseRequest(): JSONObject {
	val baseRequest = JSONObject()
		.put("apiVersion", apiVersion)
		.put("apiVersionMinor", apiVersionMinor)

	val tokenizationSpecification = JSONObject()
		.put("type", tokenizationSpecificationType)
		.put(
			"parameters",
			JSONObject(
				mapOf(
					"gateway" to gateway,
					"gatewayMerchantId" to gatewayMerchantId,
				)
			)
		)

	val allowedAuthMethods = allowedCardAuthMethods
	val allowedCardNetworks = allowedCardNetworks
	val billingAddressParametersFormat = billingAddressParametersFormat

	val paymentMethod = JSONObject()
		.put("type", paymentMethodType)
		.put(
			"parameters",
			JSONObject()
				.put("allowedAuthMethods", JSONArray(allowedAuthMethods))
				.put("allowedCardNetworks", JSONArray(allowedCardNetworks))
				.put("billingAddressRequired", billingAddressRequired)
				.put(
					"billingAddressParameters",
					JSONObject().put("format", billingAddressParametersFormat)
				)
		)
		.put("tokenizationSpecification", tokenizationSpecification)

	// allowedPaymentMethods is an array even though only one method is ever put into it.
	return baseRequest.put("allowedPaymentMethods", JSONArray().put(paymentMethod))
}

fun GooglePaySdkParams.toPaymentDataRequest(
	price: BigDecimal,
	currencyCode: String,
): JSONObject {
	// Always two decimals with half-up rounding, e.g. 12.345 becomes "12.35" and 7 becomes "7.00".
	val totalPrice = price.setScale(2, RoundingMode.HALF_UP).toString()

	val transactionInfo = JSONObject()
		.put("totalPrice", totalPrice)
		.put("totalPriceStatus", totalPriceStatus)
		.put("countryCode", countryCode)
		.put("currencyCode", currencyCode)

	// Each call builds a new base request, so the objects returned by toBaseRequest are never
	// changed.
	return toBaseRequest()
		.put("transactionInfo", transactionInfo)
		.put("merchantInfo", JSONObject().put("merchantName", merchantName))
		.put("shippingAddressRequired", false)
}

/**
 * Throws JSONException if paymentMethodData, tokenizationData or token is missing. The token is
 * Base64-encoded from its UTF-8 bytes, and NO_WRAP keeps line breaks out of the result.
 */
fun PaymentData.getToken(): String =
	JSONObject(toJson()).getJSONObject("paymentMethodData")
		.getJSONObject("tokenizationData")
		.getString("token")
		.toByteArray(Charsets.UTF_8)
		.let { bytes ->
			Base64.encodeToString(bytes, Base64.NO_WRAP)
		}
