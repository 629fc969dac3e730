/*
 * Holds an app's version name and its integer version code.
 */
package com.norbetra.android.core.utils

data class SimplePackageInfo(
    val versionName: String,
    val versionCode: Int,
)
