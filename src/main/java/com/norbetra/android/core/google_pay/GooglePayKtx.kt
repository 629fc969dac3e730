/*
 * Helpers around Google Pay. The object checks whether the Google Wallet app is installed and
 * opens either the app or its Play Store listing. When no activity can handle the intent, it falls
 * back to an alert dialog, or to a toast when no dialog handler is given. The top-level extensions
 * turn GooglePaySdkParams into request JSON, with toPaymentDataRequest building on toBaseRequest,
 * and extract the payment token from the returned PaymentData.
 */
package com.norbetra.android.core.google_pay

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.norbetra.android.core.R
import com.norbetra.android.core.dialog.AlertDialogHandler
import android.util.Base64
import com.google.android.gms.wallet.PaymentData
import com.norbetra.android.open_api.generated.models.GooglePaySdkParams
import java.math.BigDecimal
import java.math.RoundingMode
import org.json.JSONArray
import org.json.JSONObject

object GooglePayKtx {

    /**
     * Package name shared by the install check, the launch intent and both store listing URIs.
     */
    private const val GOOGLE_PAY_PACKAGE = "com.google.android.apps.walletnfcrel"

    /**
     * getPackageInfo throws when the package is absent, and runCatching maps any such throw to
     * false.
     */
    fun isGoogleWalletInstalled(context: Context): Boolean {
        return runCatching {
            context.packageManager.getPackageInfo(GOOGLE_PAY_PACKAGE, 0)
        }.isSuccess
    }

    fun openGoogleWalletPlayStoreListing(context: Context, alertDialogHandler: AlertDialogHandler?) {
        try {
            // The market URI needs the Play Store app; without it, ActivityNotFoundException sends
            // control to the web URL fallback.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$GOOGLE_PAY_PACKAGE")))
        } catch (e: ActivityNotFoundException) {
            runCatching {
                // If Play Store not found open Google Play Store URL
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$GOOGLE_PAY_PACKAGE")))
            }.onFailure {
                // apply returns the handler, so the toast after the elvis shows only when no
                // handler was passed; config is set before show so the dialog displays it.
                alertDialogHandler?.apply {
                    config = (
                        AlertDialogHandler.Config(
                            title = context.getString(R.string.google_pay_wallet_listing_redirect_failed_title),
                            message = context.getString(R.string.google_pay_wallet_listing_redirect_failed_message),
                            positiveButton = AlertDialogHandler.Config.Button(context.getString(R.string.common_ok)),
                        )
                    )
                    show()
                } ?: Toast.makeText(context, R.string.google_pay_wallet_listing_redirect_failed_title, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun openGoogleWalletApplication(context: Context, alertDialogHandler: AlertDialogHandler?) {
        try {
            // A null launch intent is turned into ActivityNotFoundException so that a missing app
            // and a failed start share one error path.
            val intent = context.packageManager.getLaunchIntentForPackage(GOOGLE_PAY_PACKAGE) ?: throw ActivityNotFoundException("Google Pay Wallet not found")
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            alertDialogHandler?.apply {
                config = (
                    AlertDialogHandler.Config(
                        title = context.getString(R.string.google_pay_wallet_open_failed_title),
                        message = context.getString(R.string.google_pay_wallet_open_failed_message),
                        positiveButton = AlertDialogHandler.Config.Button(context.getString(R.string.common_ok)),
                    )
                )
                show()
            } ?: Toast.makeText(context, R.string.google_pay_wallet_open_failed_title, Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * Produces the apiVersion fields plus an allowedPaymentMethods array holding exactly one method,
 * whose tokenization parameters name the gateway and gateway merchant id.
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

	return baseRequest.put("allowedPaymentMethods", JSONArray().put(paymentMethod))
}

fun GooglePaySdkParams.toPaymentDataRequest(
	price: BigDecimal,
	currencyCode: String,
): JSONObject {
	// Rounds to two decimals half up, e.g. 12.345 becomes "12.35" and 7 becomes "7.00".
	val totalPrice = price.setScale(2, RoundingMode.HALF_UP).toString()

	val transactionInfo = JSONObject()
		.put("totalPrice", totalPrice)
		.put("totalPriceStatus", totalPriceStatus)
		.put("countryCode", countryCode)
		.put("currencyCode", currencyCode)

	// Adds transaction and merchant info on top of a newly built base request and always asks for
	// no shipping address.
	return toBaseRequest()
		.put("transactionInfo", transactionInfo)
		.put("merchantInfo", JSONObject().put("merchantName", merchantName))
		.put("shippingAddressRequired", false)
}

/**
 * Reads paymentMethodData.tokenizationData.token, throwing JSONException if any level is missing,
 * and returns its UTF-8 bytes Base64-encoded on one line.
 */
fun PaymentData.getToken(): String =
	JSONObject(toJson()).getJSONObject("paymentMethodData")
		.getJSONObject("tokenizationData")
		.getString("token")
		.toByteArray(Charsets.UTF_8)
		.let { bytes ->
			Base64.encodeToString(bytes, Base64.NO_WRAP)
		}
