/*
 * Input for the project-code bottom sheet: its configuration and an optional code to prefill.
 */
package com.norbetra.android.pas.feature.order.overview.bottomsheet

import com.norbetra.android.open_api.generated.models.ProjectCodesConfiguration

data class ProjectCodeBSData(
    val prefilledCode: String? = null,
    val configuration: ProjectCodesConfiguration,
)
