package com.nornera.app.norbetra.passenger.order.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.nornera.api.taxi.v3.ApplyCodeRequest
import com.nornera.api2.taxi.NorbetraV3Api
import com.norbetra.android.core.server.v3.ServerCallback
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.nornera.app.norbetra.common.util.getValue
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.nornera.app.norbetra.passenger.Analytics
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.pas.base.payer.PayersRepository

import javax.inject.Inject

import retrofit2.Response

class TopUpCreditViewModel @Inject constructor(
    private val payersRepository: PayersRepository,
    private val api: NorbetraV3Api,
    private val serverCallbackService: ServerCallbackService,
    private val analytics: Analytics
) : ViewModel() {

    private val _result = MutableLiveData<Result>()
    val result: LiveData<Result> by _result

    sealed class Result {
        data class NotValid(val message: StringHolder) : Result()
        object Success : Result()
    }

    /**
     * Empty input is rejected locally with the same message as a server-side failure, so no
     * request is sent. A code of only spaces is not empty and still goes to the server.
     */
    fun applyCreditsCode(code: String) {
        if (code.isEmpty()) {
            _result.value = Result.NotValid(StringResource(R.string.credits_code_not_valid))
            return
        }

        val request = ApplyCodeRequest().apply {
            this.code = code
            // If no payer is selected, the request carries a null payer.
            this.payer = payersRepository.selectedPayer.value?.id
        }

        api.creditsApplyCode(request).enqueue(
            serverCallbackService.getCallback(
                object : ServerCallback<Unit> {
                    override fun onSuccess(response: Unit) {
                        analytics.event("creditTopupSuccessful")
                        // This uses value rather than postValue, so the callback must run on the
                        // main thread, or LiveData throws.
                        _result.value = Result.Success
                    }

                    // A 400 response means the code was rejected; it is handled as a failure here.
                    override fun onInterceptErrorResponse(response: Response<Unit>): Boolean {
                        return response.code() == 400
                    }

                    override fun onFailure(t: Throwable) {
                        // Every failure, whether a rejected code or a network error, shows the
                        // same not-valid message.
                        _result.value = Result.NotValid(StringResource(R.string.credits_code_not_valid))
                    }
                },
                true
            )
        )

    }
}
