/*
 * Copies a generated inbox message into its parcelable wrapper, field for field.
 */
package com.norbetra.android.basepas.parcelable

import com.norbetra.android.open_api.generated.models.InboxMessage

fun InboxMessage.toWrapper() = InboxMessageWrapper(
    body,
    id,
    title
)
