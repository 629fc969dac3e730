/*
 * Builds one data-consent update from the user's banner choice and per-template consent items,
 * then sends it to the back-end through the passenger operations API. The invoke method maps the
 * display status to a consent type and each item to a DataConsent. It then hands the call to
 * ApiProcessor with default retry settings and returns that Result. The instance is single within
 * CoreGraphScope.
 */
package com.norbetra.android.core.consent

import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.RetryConfig
import com.norbetra.android.open_api.generated.apis.PassengerOperationsControllerApi
import com.norbetra.android.open_api.generated.models.DataConsent
import com.norbetra.android.open_api.generated.models.DataConsentType
import com.norbetra.android.open_api.generated.models.DataConsents
import com.norbetra.android.open_api.generated.models.DataConsentsUpdatedRequest
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

/**
 * Posts user's data consent selection to the back-end.
 */
@SingleIn(CoreGraphScope::class)
@Inject
class PostConsentToB4FUseCase(
    private val passengerOperationsControllerApi: PassengerOperationsControllerApi,
    private val apiProcessor: ApiProcessor,
) {
    suspend operator fun invoke(
        displayStatus: ConsentDisplayStatus,
        controllerId: String,
        consents: List<ConsentItem>
    ): Result<Unit> {
        // The request is built once, outside the retried block, so every retry resends the same
        // request object.
        val request = DataConsentsUpdatedRequest(
            consents = DataConsents(
                consentType = displayStatus.toDataConsentType(),
                consents = consents.map { it.toDataConsent() },
            ),
            controllerId = controllerId,
        )

        // Success or failure of the call is whatever ApiProcessor.getResult wraps into the Result,
        // including any retries under RetryConfig.DEFAULT.
        return apiProcessor.getResult(
            retryConfig = RetryConfig.DEFAULT,
        ) {
            passengerOperationsControllerApi.dataConsentsUpdated(request)
        }
    }

    private fun ConsentDisplayStatus.toDataConsentType(): DataConsentType {
        return when (this) {
            ConsentDisplayStatus.ACCEPT_ALL -> DataConsentType.PERMIT_ALL
            ConsentDisplayStatus.ESSENTIAL_ONLY -> DataConsentType.ESSENTIALS_ONLY
            ConsentDisplayStatus.SELECTED_ONLY -> DataConsentType.GRANULAR
            // NOT_SET maps the same way as ESSENTIAL_ONLY, so an undecided status is reported as
            // essentials only.
            ConsentDisplayStatus.NOT_SET -> DataConsentType.ESSENTIALS_ONLY
        }
    }

    /**
     * Only enabled and templateId are carried over, and they are passed positionally, so their
     * order must match DataConsent's constructor.
     */
    private fun ConsentItem.toDataConsent(): DataConsent = DataConsent(enabled, templateId)
}
