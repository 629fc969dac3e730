/*
 * Converts a StopDefinition into its wrapper, keeping a null position or type null.
 */
package com.norbetra.android.core.parcelable

import com.norbetra.android.open_api.generated.models.StopDefinition

fun StopDefinition.toWrapper() = StopDefinitionWrapper(
    position = position?.toWrapper(),
    type = type
)
