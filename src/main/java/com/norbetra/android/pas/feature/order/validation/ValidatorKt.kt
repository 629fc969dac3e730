@file:JvmName("ValidatorKt")

package com.norbetra.android.pas.feature.order.validation

/**
 * Evaluate all and terminate on first found invalid.
 *
 * @return Nullable - InvalidReason if any of the combined Validators fails, otherwise null
 */
fun List<Validator>.validate(): InvalidReason? {
    // List order decides which reason wins; an empty list yields null.
    for (f: Validator in this) {
        f.validate()?.let { return it }
    }
    return null
}
