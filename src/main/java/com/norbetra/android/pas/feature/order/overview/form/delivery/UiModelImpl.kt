/*
 * Immutable snapshot of the delivery form screen, implemented as a data class so changes are made
 * by copying. Only sendingData has a default, false; the nullable project code data and failure
 * reason must still be passed.
 */
package com.norbetra.android.pas.feature.order.overview.form.delivery

import com.norbetra.android.pas.feature.order.overview.components.ProjectCodeBSData

internal data class UiModelImpl(
    override val pickup: String,
    override val destination: String,
    override val sender: PersonEditableImpl,
    override val receiver: PersonEditableImpl,
    override val disclaimer: String,
    override val button: DeliveryFormContract.ConfirmButton,
    override val sendingData: Boolean = false,
    override val projectCodeBSData: ProjectCodeBSData?,
    override val showDialogForFailureReason: FailureReason?,
) : DeliveryFormContract.UiModel
