/*
 * Builds Compose launchers for three jobs: taking a camera photo into a new temp file, picking an
 * image with the system picker, and cropping an image to a square. The take and choose launchers
 * return an ImagePickerManager whose action starts the activity and sends the resulting Uri to
 * onResult. createCropImageOptions builds the input that the crop launcher takes. The camera
 * launcher keeps the pending temp file Uri in remembered state between launch and result.
 */
package com.norbetra.android.core.utils

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.util.TypedValue
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.norbetra.android.core.R
import com.norbetra.android.core.logger.Logger
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun rememberCropImageLauncher(
    onResult: (imageUri: Uri) -> Unit,
): ManagedActivityResultLauncher<CropImageContractOptions, CropImageView.CropResult> =
    rememberLauncherForActivityResult(
        CropImageContract(),
    ) { result ->
        if (result.isSuccessful) {
            // A successful result can still carry a null uriContent, so that case is logged as a
            // warning and onResult is not called.
            val uriContent = result.uriContent

            if (uriContent != null) {
                onResult(uriContent)
                return@rememberLauncherForActivityResult
            } else {
                Logger.datadog("CropImage", "CropImage failed: no uri", Log.WARN)
            }
        } else {
            // Any unsuccessful result is logged together with its error, and onResult is not
            // called.
            Logger.datadog("CropImage", "CropImage failed: ${result.error}", Log.WARN)
        }
    }

/**
 * Fixes the aspect ratio at 1:1 and resizes the output exactly to 400x400 px. Gallery and camera
 * sources are turned off because the image Uri is already given. The 1dp border is converted to
 * pixels with the display density, so a density of 3.0 gives 3px.
 */
fun createCropImageOptions(uri: Uri, context: Context) =
    CropImageContractOptions(
        uri = uri,
        cropImageOptions = CropImageOptions(
            imageSourceIncludeGallery = false,
            imageSourceIncludeCamera = false,
            guidelines = CropImageView.Guidelines.OFF,
            activityBackgroundColor = ContextCompat.getColor(context, android.R.color.black),
            toolbarTintColor = ContextCompat.getColor(context, android.R.color.black),
            borderLineThickness = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1F,
                context.resources.displayMetrics,
            ),
            borderLineColor = ContextCompat.getColor(context, android.R.color.white),
            fixAspectRatio = true,
            aspectRatioX = 1,
            aspectRatioY = 1,
            borderCornerColor = ContextCompat.getColor(context, android.R.color.white),
            outputRequestWidth = 400,
            outputRequestHeight = 400,
            outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_EXACT,
            allowFlipping = false,
            cropMenuCropButtonTitle = context.getString(R.string.common_save),
            cropperLabelTextColor = ContextCompat.getColor(context, android.R.color.white),
        ),
    )

/**
 * Returns [ImagePickerManager] that starts camera when [ImagePickerManager.launch] is called
 * and calls [onResult] with uri of picture image taken
 */
@Composable
fun rememberTakePhotoLauncher(onResult: (Uri) -> Unit): ImagePickerManager {
    val context = LocalContext.current
    // Uri.EMPTY means no temp file is pending. Keeping the Uri in remembered state lets the result
    // callback read the Uri that was set just before launch, even across recompositions.
    var uri: Uri by remember { mutableStateOf(Uri.EMPTY) }
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicture(),
    ) { isSuccess ->
        if (isSuccess) {
            // The camera wrote into the temp file, so the file is kept and handed to the caller.
            onResult(uri)
        } else if (uri != Uri.EMPTY) {
            // delete the unused temp file
            context.contentResolver.delete(uri, null, null)
            // Resetting to EMPTY stops a later failed result from deleting the same Uri again.
            uri = Uri.EMPTY
        }
    }
    // The manager is created once per composition. Each call makes a new temp file, so repeated
    // launches never reuse an old Uri.
    return remember {
        ImagePickerManager {
            // The Uri has to be assigned before launch, because the camera writes to it and the
            // callback later reads it.
            uri = createTempUri(context)
            launcher.launch(uri)
        }
    }
}

@Composable
fun rememberChoosePhotoLauncher(onResult: (Uri) -> Unit): ImagePickerManager {
    // The picker gives null when nothing is selected, and that case is silently ignored.
    var photoPicker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        uri?.let { onResult(it) }
    }
    return remember {
        ImagePickerManager {
            // ImageOnly limits the picker to images, so videos are not offered.
            photoPicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }
}

/**
 * createTempFile adds random digits between the prefix and the suffix, giving a name such as
 * JPEG_<timestamp>_<digits>.jpg. The authority is the package name plus ".provider". FileProvider
 * throws IllegalArgumentException for a file outside its configured paths.
 */
private fun createTempUri(context: Context): Uri {
    // Locale.US keeps the timestamp in ASCII digits whatever the device locale is.
    val time = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
    val imageFileName = "JPEG_${time}_"
    val file = File.createTempFile(
        imageFileName, /* prefix */
        ".jpg", /* suffix */
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), /* directory */
    )
    return FileProvider.getUriForFile(
        context,
        "${context.packageName}.provider",
        file,
    )
}
