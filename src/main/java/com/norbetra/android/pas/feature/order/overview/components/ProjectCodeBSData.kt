/*
 * Bundles a project code configuration with an optional code to prefill, which defaults to null.
 */
package com.norbetra.android.pas.feature.order.overview.components

import com.norbetra.android.open_api.generated.models.ProjectCodesConfiguration

data class ProjectCodeBSData(
    val prefilledCode: String? = null,
    val configuration: ProjectCodesConfiguration
)
