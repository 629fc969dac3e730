// A stand-in for Google Pay's client (com.google.android.gms.wallet, play-services-wallet), which
// no registry serves. It behaves as on a device without Google Pay: never ready to pay, and a
// payment-data request fails.
package com.google.android.gms.wallet

import android.content.Context

object Wallet {
    class WalletOptions private constructor(val environment: Int) {
        class Builder {
            private var environment: Int = WalletConstants.ENVIRONMENT_TEST

            fun setEnvironment(environment: Int): Builder = apply { this.environment = environment }

            fun build(): WalletOptions = WalletOptions(environment)
        }
    }

    fun getPaymentsClient(context: Context, options: WalletOptions): PaymentsClient = PaymentsClient(options)
}

object WalletConstants {
    const val ENVIRONMENT_PRODUCTION: Int = 1
    const val ENVIRONMENT_TEST: Int = 3
}
