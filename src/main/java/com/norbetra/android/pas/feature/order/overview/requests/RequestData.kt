/*
 * Pairs a special-request option with an optional typed special-request value, which may be null.
 */
package com.norbetra.android.pas.feature.order.overview.requests

import com.norbetra.android.open_api.generated.models.SpecialRequestOption
import com.norbetra.android.open_api.generated.models.TypedSpecialRequest

data class RequestData(val option: SpecialRequestOption, val requestValue: TypedSpecialRequest?)
