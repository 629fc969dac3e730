package com.nornera.app.norbetra.passenger.order

import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.norbetra.android.core.PassengerStateClient
import com.norbetra.android.core.payer.PayersRepository
import com.norbetra.android.core.persistence.preferences.BasePasPreferencer
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.open_api.generated.apis.PayerControllerApi
import com.norbetra.android.open_api.generated.models.PayerType
import javax.inject.Inject

@SingleIn(PassengerGraphScope::class)
class JoinBusinessUseCase @Inject constructor(
    private val apiProcessor: ApiProcessor,
    private val payerControllerApi: PayerControllerApi,
    private val preferencer: BasePasPreferencer,
    private val payersRepository: PayersRepository,
    private val passengerStateClient: PassengerStateClient,
) {
    suspend fun joinCorporate() {
        // Steps run in order inside one block: if accepting the invite throws, the dialog marker,
        // state reload and payer switch are all skipped.
        apiProcessor.launch(true) {
            payerControllerApi.acceptBusinessInvite()
            preferencer.setLastShownJoinCorporateDialog(null)
            passengerStateClient.loadPassengerState()
            // Switches to the corporate payer only after passenger state is reloaded.
            payersRepository.selectPayer(PayerType.CORPORATE)
        }
    }
}
