package com.norbetra.android.core.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.compose.runtime.Composable
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState

/**
 * After a denial: true when the permission is still not granted and the system no longer shows a
 * rationale, so it will not ask again. Without an activity nothing can be asked, so false.
 */
fun Activity?.isPermissionPermanentlyDenied(permission: String): Boolean =
    this != null &&
        ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED &&
        !ActivityCompat.shouldShowRequestPermissionRationale(this, permission)

/**
 * The permissions state of [permissions]; [onPermissionsResult] receives the result of each request.
 */
@Composable
fun rememberMultiplePermissionsStateSafe(
    permissions: List<String>,
    onPermissionsResult: (Map<String, Boolean>) -> Unit = {},
): MultiplePermissionsState = rememberMultiplePermissionsState(permissions, onPermissionsResult)
