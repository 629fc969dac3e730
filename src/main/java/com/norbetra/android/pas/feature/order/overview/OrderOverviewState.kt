/*
 * Holds one immutable snapshot of the order overview screen as a single value type passed through
 * the MVI contract, with most parts optional.
 */
package com.norbetra.android.pas.feature.order.overview

import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.open_api.generated.models.ServiceInfoDialog
import com.norbetra.android.pas.feature.order.overview.components.ProjectCodeBSData
import com.norbetra.android.pas.feature.order.overview.tiers.TiersData
import com.norbetra.android.pas.feature.order.overview.utils.SpecialRequestInconsistencyData
import com.norbetra.android.pas.feature.order.overview.validation.OrderValidationError
import com.norbetra.android.pas.feature.order.utils.OrderError
import com.norbetra.android.route_planner.models.StopId

/**
 * Only isDialogToolbar has no default, so a state can be built from that alone: every nullable
 * field starts as null and the two nested holders start from their no-argument constructors. Being
 * a data class, equality covers all ten properties, and copy() yields changed states.
 */
data class OrderOverviewState(
    val isDialogToolbar: Boolean,
    val validationErrorForDialog: OrderValidationError.DialogError? = null,
    val tierPromoDialogModel: UiModel<ServiceInfoDialog>? = null,
    val orderError: OrderError? = null,
    val projectCodesBottomSheetData: ProjectCodeBSData? = null,
    val guidedAreaConfirmDialogStopId: StopId? = null,
    val contactsSheetData: ContactsSheetData? = null,
    val buttonsDataState: ButtonsDataState = ButtonsDataState(),
    val tiersData: TiersData = TiersData(),
    val requestsInconsistencyData: SpecialRequestInconsistencyData.Inconsistency? = null,
) : MVIContent
