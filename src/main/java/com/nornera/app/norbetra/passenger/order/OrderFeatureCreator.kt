/*
 * Receives, through injection, every dependency the order feature needs and passes them to
 * OrderFeature.create in one call. The class keeps no state of its own: its constructor parameters
 * are held only to be forwarded.
 */
package com.nornera.app.norbetra.passenger.order

import com.nornera.api2.taxi.CommentApi
import com.nornera.app.norbetra.passenger.order.overview.dialogs.OrderOverviewDialogsHelperImpl
import com.nornera.app.norbetra.passenger.preorder.model.PreorderClientImpl
import com.norbetra.android.basepas.di.BasePasComponent
import com.norbetra.android.pas.base.notes.NotesRepository
import com.norbetra.android.core.payer.PayersRepository
import com.norbetra.android.pas.base.payment.CreditBalanceClient
import com.norbetra.android.pas.base.promocode.PromoCodeFormatter
import com.norbetra.android.pas.base.promocode.PromoCodeStateUseCase
import com.norbetra.android.pas.feature.order.di.OrderTempComponent
import com.norbetra.android.pas.feature.order.feature.OrderComponentConfig
import com.norbetra.android.pas.feature.order.feature.OrderFeature
import javax.inject.Inject

/**
 * The concrete OrderOverviewDialogsHelperImpl and PreorderClientImpl are injected directly and
 * passed on as they are.
 */
class OrderFeatureCreator @Inject constructor(
    private val basePasComponent: BasePasComponent,
    private val orderTempComponent: OrderTempComponent,
    private val orderOverviewDialogsHelperImpl: OrderOverviewDialogsHelperImpl,
    private val preorderClientImpl: PreorderClientImpl,
    private val creditBalanceClient: CreditBalanceClient,
    private val orderComponentConfig: OrderComponentConfig,
    private val payersRepository: PayersRepository,
    private val notesRepository: NotesRepository,
    private val commentApi: CommentApi,
    private val promoCodeStateUseCase: PromoCodeStateUseCase,
    private val promoCodeFormatter: PromoCodeFormatter
) {
    /**
     * Each call runs OrderFeature.create again with the same injected instances. The arguments go
     * in a fixed order that differs from the constructor's: orderComponentConfig is third, ahead
     * of the dialogs helper and preorder client.
     */
    fun create() {
        OrderFeature.create(
            basePasComponent,
            orderTempComponent,
            orderComponentConfig,
            orderOverviewDialogsHelperImpl,
            preorderClientImpl,
            creditBalanceClient,
            payersRepository,
            notesRepository,
            commentApi,
            promoCodeStateUseCase,
            promoCodeFormatter
        )
    }
}
