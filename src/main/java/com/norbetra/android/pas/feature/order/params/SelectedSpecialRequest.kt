package com.norbetra.android.pas.feature.order.params

import com.norbetra.android.open_api.generated.models.SpecialRequestOption
import com.norbetra.android.open_api.generated.models.TypedSpecialRequest

/**
 * @property option [SpecialRequestOption] corresponding to the [requestValue]
 * @property requestValue [TypedSpecialRequest] containing the selected request and its selected option
 */
data class SelectedSpecialRequest(
    val option: SpecialRequestOption,
    val requestValue: TypedSpecialRequest,
)
