/*
 * Parcelable copy of an InboxMessage's body, id and title, which toSource turns back into the
 * generated model.
 */
package com.norbetra.android.core.parcelable

import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.InboxMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class InboxMessageWrapper(
    private val body: String,
    private val id: String,
    private val title: String,
) : Parcelable {

    /**
     * Creates a new InboxMessage from the stored strings on each call.
     */
    fun toSource(): InboxMessage =
        InboxMessage(
            body = body,
            id = id,
            title = title,
        )
}
