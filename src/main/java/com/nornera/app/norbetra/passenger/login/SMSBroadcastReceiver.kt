package com.nornera.app.norbetra.passenger.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.nornera.app.norbetra.passenger.injection.passengerComponent
import com.norbetra.android.core.login.LoginVerificationCodeHolder
import dev.zacsweers.metro.Inject

/**
 * Receives the SMS that the SMS Retriever started by the login flow catches, and hands the
 * verification code in it to [LoginVerificationCodeHolder], where the verification screen reads it.
 */
class SMSBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var verificationCodeHolder: LoginVerificationCodeHolder

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        context.passengerComponent.inject(this)

        val extras = intent.extras ?: return
        @Suppress("DEPRECATION")
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        if (status.statusCode != CommonStatusCodes.SUCCESS) return

        val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
        CODE_REGEX.find(message)?.let { verificationCodeHolder.update(it.value) }
    }

    private companion object {
        /** The verification code is the first run of 4 digits in the message. */
        val CODE_REGEX = Regex("\\d{4}")
    }
}
