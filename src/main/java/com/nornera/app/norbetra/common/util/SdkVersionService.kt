/*
 * Exposes the device's API level through an injectable class and reads it on every access.
 */
package com.nornera.app.norbetra.common.util

import android.os.Build
import com.nornera.app.norbetra.common.injection.CommonScope
import javax.inject.Inject

@CommonScope
class SdkVersionService @Inject constructor() {

    val sdkVersion: Int
        get() = Build.VERSION.SDK_INT

}
