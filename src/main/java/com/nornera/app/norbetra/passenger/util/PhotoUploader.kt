/*
 * Lets the passenger set a profile photo by taking a camera shot or picking a gallery image,
 * cropping it to a square and uploading it. showPictureChooserDialog starts the flow. The host
 * activity must forward permission results to handleRequestPermissionsResult and activity results
 * to processActivityResult. That method passes camera or gallery results to the cropper and the
 * crop result to the upload. A camera shot is written to a temp file whose path is kept in
 * preferences, not in a field, between launching the camera and reading its result.
 */
package com.nornera.app.norbetra.passenger.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.MediaStore.MediaColumns.DISPLAY_NAME
import android.util.Log
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.nornera.api.taxi.value.ImageRef
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.databinding.DialogPhotoUploadBinding
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.nornera.app.norbetra.passenger.model.Passenger
import com.nornera.app.norbetra.passenger.statemachine.PassengerStateMachine
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.norbetra.android.core.PermissionProvider
import com.norbetra.android.core.activity.BaseStateActivity
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.preferences.PassengerPreferencer
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.utils.asBase64
import com.norbetra.android.core.utils.toBitmap
import com.norbetra.android.open_api.generated.apis.UserProfileControllerApi
import com.norbetra.android.open_api.generated.models.Image
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * One instance per passenger graph scope, so the stored temp path and the lazily built crop
 * contract are shared by every caller in that scope.
 */
@SingleIn(PassengerGraphScope::class)
class PhotoUploader @Inject constructor(
    private val passengerStateMachine: PassengerStateMachine,
    private val preferencer: PassengerPreferencer,
    private val permissionProvider: PermissionProvider,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val passenger: Passenger,
    private val userProfileControllerApi: UserProfileControllerApi,
    private val apiProcessor: ApiProcessor,
) {

    /**
     * The same instance builds the crop intent and later parses the crop result in
     * processActivityResult.
     */
    private val cropImageContract: CropImageContract by lazy { CropImageContract() }

    /**
     * Creates an empty, uniquely named .jpg and returns a FileProvider content URI for it, so the
     * camera app can write into it. The absolute path is saved so getTempPictureUri can rebuild
     * the URI after the camera returns. If the file can't be created, the saved path is cleared
     * and null is returned.
     */
    private fun getNewTempPictureUri(): Uri? {
        // Locale.US keeps the timestamp digits ASCII on any device locale; createTempFile then
        // appends random digits after the JPEG_<timestamp>_ prefix.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        // getExternalFilesDir may return null, and createTempFile then falls back to the default
        // temp directory.
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val imageFile: File? = try {
            File.createTempFile(
                imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir      /* directory */
            )
        } catch (e: IOException) {
            Log.e(TAG, "getNewTempPictureUri:${e.message}")
            null
        }
        // Clearing the saved path stops a later getTempPictureUri from returning a file left by an
        // earlier capture.
        if (imageFile == null) {
            preferencer.deleteTemporaryImagePath()
            return null
        }
        // The authority is the package name plus ".provider"; getTempPictureUri must build it the
        // same way to get a matching URI.
        val imageUri = FileProvider.getUriForFile(
            context,
            "${context.applicationContext.packageName}.provider",
            imageFile
        )
        preferencer.saveTemporaryImagePath(imageFile.absolutePath)
        return imageUri
    }

    /**
     * Starts the camera only for the photo-permission request code when the first result is a
     * grant; a denial or an empty result array, as from a cancelled request, does nothing.
     */
    fun handleRequestPermissionsResult(
        activity: AppCompatActivity,
        requestCode: Int,
        grantResults: IntArray
    ) {
        if (requestCode == BaseStateActivity.REQUEST_PHOTO_PERMISSION && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            launchTakePictureEvent(activity)
        }
    }

    /**
     * EXTRA_OUTPUT makes the camera write the full image into the temp file, and
     * processActivityResult reads it back through the saved path rather than from the returned
     * intent.
     */
    private fun launchTakePictureEvent(activity: Activity) {
        val outputFileUri = getNewTempPictureUri()
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
        takePictureIntent.putExtra("return-data", true)
        passengerStateMachine.context.waitForActivityResult()
        activity.startActivityForResultStateFully(takePictureIntent, REQUEST_TAKE_PICTURE)
    }

    /**
     * Opens a system chooser for any image type; its result comes back under REQUEST_SELECT_PHOTO.
     */
    private fun launchChoosePictureEvent(activity: Activity) {
        try {
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            val i = Intent.createChooser(intent, context.getString(R.string.select_picture))
            activity.startActivityForResultStateFully(i, REQUEST_SELECT_PHOTO)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Marks the state machine as waiting before the other activity takes over;
     * processActivityResult ends the wait for the camera and gallery codes.
     */
    private fun Activity.startActivityForResultStateFully(i: Intent, requestCode: Int) {
        passengerStateMachine.context.waitForActivityResult()
        startActivityForResult(i, requestCode)
    }

    /**
     * Shows a dark dialog with two buttons, take photo and choose photo. Each button dismisses the
     * dialog after it starts its action.
     */
    fun showPictureChooserDialog(activity: Activity) {
        val builder = AlertDialog.Builder(activity, R.style.DarkDialogStyle)
            .setTitle(R.string.photo_upload)
        // The dialog is created before its view is set so the click listeners below can capture
        // and dismiss it.
        val dialog: AlertDialog = builder.create()

        // Inflating through the themed wrapper makes the layout pick up the dark dialog style.
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.DarkDialogStyle)
        val binding = DialogPhotoUploadBinding.inflate(LayoutInflater.from(contextThemeWrapper))

        binding.btnTakePhoto.setOnClickListener {
            val isPermissionGranted = permissionProvider.isGranted(Manifest.permission.CAMERA)
            if (isPermissionGranted) {
                val uri = getNewTempPictureUri()
                if (uri == null) {
                    Log.e(TAG, "showPictureChooserDialog:uri is null")
                } else {
                    launchTakePictureEvent(activity)
                }
            } else {
                // The request code must match the check in handleRequestPermissionsResult, which
                // then starts the camera.
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.CAMERA),
                    BaseStateActivity.REQUEST_PHOTO_PERMISSION
                )
            }
            dialog.dismiss()
        }

        binding.btnChoosePhoto.setOnClickListener {
            launchChoosePictureEvent(activity)
            dialog.dismiss()
        }

        dialog.setView(binding.root)
        dialog.show()
    }

    /**
     * Lint's Range warning is silenced; the code checks getColumnIndex for -1 itself.
     */
    @SuppressLint("Range")
    private fun getPhotoFromGallery(fileUri: Intent?): Uri? {
        fileUri ?: return null

        // A result intent without data throws here; processActivityResult catches it and shows the
        // upload-failed toast.
        var photo = fileUri.data!!

        val filePathColumn = arrayOf(DISPLAY_NAME)

        // The query uses the URI as returned, before the authority rewrite below.
        val cursor = context.contentResolver
            .query(photo, filePathColumn, null, null, null)

        if (photo.toString()
                .startsWith("content://com.android.gallery3d.provider")
        ) {
            photo = Uri.parse(
                photo.toString().replace(
                    "com.android.gallery3d",
                    "com.google.android.gallery3d"
                )
            )
        }

        if (cursor != null) {
            // use closes the cursor on every exit, including the early return below.
            cursor.use {
                cursor.moveToFirst()
                if (photo.toString()
                        .startsWith("content://com.google.android.gallery3d")
                ) {
                    // Check whether the picked file can be accessed
                    val columnIndex = cursor.getColumnIndex(DISPLAY_NAME)

                    if (columnIndex == -1) {
                        return null
                    }
                }
            }
        } else {
            // With no cursor, the URI is still returned unless its string is empty.
            return if (photo.toString().isNotEmpty()) photo else null
        }

        return photo
    }

    /**
     * Opens the cropper on the given image with a fixed 1:1 ratio and RESIZE_EXACT at 400x400, so
     * every upload is a 400x400 square. Camera and gallery sources are turned off inside the
     * cropper so it works only on this image. The result returns under REQUEST_CROP_IMAGE.
     */
    private fun startImageCropperActivity(activity: Activity, imageUri: Uri) {
        val res = activity.resources

        /**
         * Colors
         */
        val white = ContextCompat.getColor(activity, android.R.color.white)
        val saveTitle = activity.getString(R.string.common_save)

        val borderWidth = 1.0f
        val density = res.displayMetrics
        // Converts 1dp to pixels and truncates to whole pixels; at density 2.75 this gives 2.75,
        // then 2, then 2.0f.
        val minDim = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, borderWidth, density
        ).toInt().toFloat()
        val guidlines = CropImageView.Guidelines.OFF
        val backgroundColor = ContextCompat.getColor(activity, android.R.color.black)
        val toolbarTintColor = ContextCompat.getColor(activity, android.R.color.black)
        val borderLineColor = ContextCompat.getColor(activity, android.R.color.white)
        val borderCornerColor = ContextCompat.getColor(activity, android.R.color.white)
        val resOpt = CropImageView.RequestSizeOptions.RESIZE_EXACT
        val option = CropImageOptions(
            imageSourceIncludeCamera = false,
            imageSourceIncludeGallery = false,
            guidelines = guidlines,
            fixAspectRatio = true,
            aspectRatioX = 1,
            aspectRatioY = 1,
            borderLineThickness = minDim,
            borderLineColor = borderLineColor,
            borderCornerColor = borderCornerColor,
            outputRequestWidth = 400,
            outputRequestHeight = 400,
            outputRequestSizeOptions = resOpt,
            allowFlipping = false,
            cropMenuCropButtonTitle = saveTitle,
            cropperLabelTextColor = white,
            activityBackgroundColor = backgroundColor,
            toolbarTintColor = toolbarTintColor,
        )
        activity.startActivityForResult(
            cropImageContract.createIntent(
                activity,
                CropImageContractOptions(
                    uri = imageUri,
                    cropImageOptions = option
                )
            ), REQUEST_CROP_IMAGE
        )
    }

    /**
     * Routes the three request codes. Camera and gallery end the state machine's wait before
     * checking the result code, so a cancelled pick also ends it. The crop branch starts the
     * upload on success. Any other request code is ignored.
     */
    fun processActivityResult(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        imageReturnedIntent: Intent?
    ) {
        when (requestCode) {
            REQUEST_TAKE_PICTURE -> {
                passengerStateMachine.context.finishWaitingForActivityResult()
                if (resultCode == RESULT_OK) {

                    // The camera's result intent is not used here; the image comes from the path
                    // saved when the temp file was made.
                    val imageUri = getTempPictureUri()
                    if (imageUri == null) {
                        Logger.datadog(this::class, "getTempPictureUri failed", Log.WARN)
                        return
                    }

                    startImageCropperActivity(activity, imageUri)
                }
            }

            REQUEST_SELECT_PHOTO -> {
                passengerStateMachine.context.finishWaitingForActivityResult()
                if (resultCode == RESULT_OK) {
                    try {
                        val imageUri = getPhotoFromGallery(imageReturnedIntent)
                        if (imageUri == null) {
                            Logger.datadog(this::class, "getPhotoFromGallery failed", Log.WARN)
                            return
                        }
                        startImageCropperActivity(activity, imageUri)
                    } catch (e: Exception) {
                        Toast.makeText(
                            context,
                            context.getString(R.string.photo_upload_failed),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            REQUEST_CROP_IMAGE -> {

                // A cancelled or failed crop yields an unsuccessful result, which is dropped
                // without feedback.
                val result: CropImageView.CropResult =
                    cropImageContract.parseResult(resultCode, imageReturnedIntent)
                if (result.isSuccessful) {
                    val resultUri = result.uriContent
                    if (resultUri == null) {
                        Logger.datadog(this::class, "CropImage getUriContent failed", Log.WARN)
                        return
                    } else {
                        uploadProfilePhoto(resultUri)
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the content URI from the saved path, with the same authority as
     * getNewTempPictureUri. Returns null only when no path is saved; the file itself is not
     * checked.
     */
    private fun getTempPictureUri(): Uri? {
        val path: String? = preferencer.getTemporaryImagePath()
        path ?: return null
        val file = File(path)
        return FileProvider.getUriForFile(
            context,
            "${context.applicationContext.packageName}.provider",
            file
        )
    }

    /**
     * Runs through apiProcessor on the injected scope. It decodes the cropped image, sends it
     * base64-encoded, then copies href and uuid from the server reply into an ImageRef for the
     * passenger model. The passenger is updated and the analytics event is sent only after
     * updateProfileImage returns.
     */
    private fun uploadProfilePhoto(bitmapUri: Uri) {
        apiProcessor.launch(coroutineScope, true) {
            val bitmapFromFile = bitmapUri.toBitmap(context)

            val profileImage = bitmapFromFile.asBase64()
            val imageRef: Image =
                userProfileControllerApi.updateProfileImage(profileImage)
            val newUrl = ImageRef()
            newUrl.href = imageRef.href
            newUrl.uuid = imageRef.uuid

            passenger.updateProfileImage(newUrl)

            CoreAnalytics.event("onPhotoUploaded")
        }
    }

    /**
     * The three request codes (22, 23 and 24) must stay distinct so processActivityResult can tell
     * the results apart.
     */
    companion object {
        private const val TAG = "UploadPhotoUtil"
        private const val REQUEST_TAKE_PICTURE = 0x16
        private const val REQUEST_SELECT_PHOTO = 0x17
        private const val REQUEST_CROP_IMAGE = 0x18
    }
}
