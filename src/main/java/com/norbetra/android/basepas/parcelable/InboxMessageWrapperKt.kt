package com.norbetra.android.basepas.parcelable

import com.norbetra.android.pas_open_api.models.InboxMessage

/**
 * Copies each field one to one; toSource() reverses it.
 */
fun InboxMessage.toWrapper() = InboxMessageWrapper(
    body,
    id,
    title
)
