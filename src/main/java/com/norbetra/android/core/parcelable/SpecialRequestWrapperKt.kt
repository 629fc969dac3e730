/*
 * Converts a SpecialRequest model into its parcelable wrapper, passing the icon through its own
 * toWrapper, which is the reverse of toSource.
 */
package com.norbetra.android.core.parcelable

import com.norbetra.android.open_api.generated.models.SpecialRequest

fun SpecialRequest.toWrapper() = SpecialRequestWrapper(
    description = description,
    iconUrl = iconUrl,
    id = id,
    name = name,
    outlinedIcon = outlinedIcon.toWrapper(),
    type = type,
)
