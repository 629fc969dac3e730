/*
 * Turns a StopDefinition into a Parcelable value and back; the position goes through its own
 * wrapper, while the action type is copied as is.
 */
package com.norbetra.android.basepas.parcelable

import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.ActionType
import com.norbetra.android.open_api.generated.models.StopDefinition
import kotlinx.parcelize.Parcelize

@Parcelize
data class StopDefinitionWrapper(
    private val position: PositionWrapper,
    private val type: ActionType?,
) : Parcelable {

    /**
     * A null type stays null in the rebuilt StopDefinition.
     */
    fun toSource() = StopDefinition(
        position.toSource(),
        type,
    )
}

fun StopDefinition.toWrapper(): StopDefinitionWrapper =
    StopDefinitionWrapper(position.toWrapper(), type)
