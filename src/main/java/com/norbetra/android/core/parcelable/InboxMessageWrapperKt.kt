/*
 * Copies an InboxMessage's body, id and title into a parcelable InboxMessageWrapper.
 */
package com.norbetra.android.core.parcelable

import com.norbetra.android.open_api.generated.models.InboxMessage

fun InboxMessage.toWrapper() =
    InboxMessageWrapper(
        body = this.body,
        id = this.id,
        title = this.title,
    )
