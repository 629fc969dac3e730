/*
 * Adapts a flow of nullable SharedOverviewResult values into a flow of nullable Banner values,
 * leaving the per-value mapping to BannerMappingCollector.
 */
package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.open_api.generated.models.Banner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow decorator that maps banners for overview.
 */
internal class BannerMappingFlow(
    private val upstream: Flow<SharedOverviewResult?>,
) : Flow<Banner?> {

    override suspend fun collect(collector: FlowCollector<Banner?>) {
        // Each collect call subscribes to upstream anew, wrapping the caller's collector.
        upstream.collect(BannerMappingCollector(collector))
    }
}
