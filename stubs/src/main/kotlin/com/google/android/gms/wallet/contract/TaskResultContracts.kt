// A stand-in for Google Pay's client (com.google.android.gms.wallet, play-services-wallet), which
// no registry serves.
package com.google.android.gms.wallet.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData

/** A task's outcome: its result, or null, with the status it ended with. */
class ApiTaskResult<T>(val result: T?, val status: Status)

object TaskResultContracts {

    /**
     * Turns a payment-data task into a result. No Google Pay sheet exists here to launch, so a
     * finished task gives its result at once and an unfinished one counts as an internal error.
     */
    class GetPaymentDataResult : ActivityResultContract<Task<PaymentData>, ApiTaskResult<PaymentData>>() {

        override fun getSynchronousResult(context: Context, input: Task<PaymentData>): SynchronousResult<ApiTaskResult<PaymentData>> =
            SynchronousResult(
                when {
                    !input.isComplete -> ApiTaskResult(null, Status(CommonStatusCodes.INTERNAL_ERROR))
                    input.isSuccessful -> ApiTaskResult(input.result, Status(CommonStatusCodes.SUCCESS))
                    else -> ApiTaskResult(
                        null,
                        (input.exception as? ApiException)?.status ?: Status(CommonStatusCodes.INTERNAL_ERROR),
                    )
                },
            )

        override fun createIntent(context: Context, input: Task<PaymentData>): Intent =
            throw IllegalStateException("Google Pay is not available")

        override fun parseResult(resultCode: Int, intent: Intent?): ApiTaskResult<PaymentData> =
            ApiTaskResult(
                null,
                Status(if (resultCode == Activity.RESULT_CANCELED) CommonStatusCodes.CANCELED else CommonStatusCodes.INTERNAL_ERROR),
            )
    }
}
