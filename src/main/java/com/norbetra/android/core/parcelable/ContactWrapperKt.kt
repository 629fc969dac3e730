/*
 * Wraps a Contact field by field, the inverse of ContactWrapper.toSource.
 */
@file:JvmName("ContactWrapperKt")

package com.norbetra.android.core.parcelable

import com.norbetra.android.open_api.generated.models.Contact

fun Contact.toWrapper() = ContactWrapper(
    name = name,
    phoneNumber = phoneNumber
)
