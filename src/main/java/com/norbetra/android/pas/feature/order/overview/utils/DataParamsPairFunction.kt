package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.open_api.generated.models.SharedOverviewData
import com.norbetra.android.pas.feature.order.params.OrderingParams

/**
 * A function that returns a pair of data and parameters.
 */
internal object DataParamsPairFunction {
    /**
     * Pairs data with params unchanged; marked suspend to fit suspending transform lambdas.
     */
    suspend operator fun invoke(data: SharedOverviewData, params: OrderingParams) = data to params
}
