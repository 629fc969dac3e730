/*
 * Shows a bottom sheet for changing the profile photo: take one with the camera, pick one from the
 * device, or delete the current one. Both capture paths hand their result URI to a crop launcher,
 * and the crop callback sends SelectProfileImage to the view model. The camera path checks the
 * CAMERA permission on each tap and requests it when missing. Deleting goes through a local
 * confirmation dialog before DeleteProfileImage is sent. Commands from the view model either show
 * a toast or close the sheet through onDismissRequest.
 */
package com.norbetra.android.pas.profile.screens.profile.image

import android.Manifest
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.R
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.bottomsheet.LtgBottomSheetDefaults
import com.norbetra.android.core.components.bottomsheet.LtgModalBottomSheet
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.CameraOutlined
import com.norbetra.android.core.icons.Delete
import com.norbetra.android.core.icons.ImageOutlined
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.onEvent
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.createCropImageOptions
import com.norbetra.android.core.utils.isGranted
import com.norbetra.android.core.utils.rememberChoosePhotoLauncher
import com.norbetra.android.core.utils.rememberCropImageLauncher
import com.norbetra.android.core.utils.rememberTakePhotoLauncher
import com.norbetra.android.core.utils.testTagId

@Composable
fun ProfileImageSheet(
    viewModel: ProfileImageSheetViewModel,
    onDismissRequest: () -> Unit,
) {
    val state by viewModel.collectStateWithLifecycle()
    val context = LocalContext.current
    val onEvent = viewModel.onEvent

    // States & Handlers
    var showDeleteConfirmation by remember { mutableStateOf(false) }
    // Keyed on onEvent, so the crop launcher gets the same lambda across recompositions and a new
    // one only when onEvent changes.
    val onCropSuccess = remember(onEvent) { { uri: Uri -> onEvent(ProfileImageSheetEvent.SelectProfileImage(uri)) } }
    val cropLauncher = rememberCropImageLauncher(onCropSuccess)

    // A taken photo is never used as is: its URI is sent into cropping with options built from
    // that URI and the context. The chosen-photo lambda below does exactly the same, so both
    // sources end in one crop flow.
    val onPhotoTaken = remember(cropLauncher, context) { { uri: Uri -> cropLauncher.launch(createCropImageOptions(uri, context)) } }
    val takePhotoManager = rememberTakePhotoLauncher(onPhotoTaken)
    val onPhotoChosen = remember(cropLauncher, context) { { uri: Uri -> cropLauncher.launch(createCropImageOptions(uri, context)) } }
    val choosePhotoManager = rememberChoosePhotoLauncher(onPhotoChosen)

    // The RequestPermission contract reports a boolean. When it is true the camera opens right
    // away, so the user need not tap again. When it is false nothing happens and no message is
    // shown.
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = remember(takePhotoManager) { { isGranted -> if (isGranted) takePhotoManager.launch() } }
    )

    // The sheet's own horizontal padding is zero so that rows and their click ripple span the full
    // width. Each child adds its own 16.dp inset instead.
    LtgModalBottomSheet(
        handleVisibility = LtgBottomSheetDefaults.HandleVisibility.VISIBLE,
        onDismissRequest = onDismissRequest,
        horizontalPadding = 0.dp,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.profile_photo),
                style = AppTheme.typography.largeBolder,
                color = AppTheme.colors.textPrimary,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
            Space(4.dp)
            Text(
                text = stringResource(R.string.photo_upload_description),
                style = AppTheme.typography.small,
                color = AppTheme.colors.textSecondary,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
            Space(8.dp)

            // Menu Items
            ActionItem(
                icon = LtgIcons.CameraOutlined,
                title = stringResource(R.string.photo_takePhoto),
                modifier = Modifier.testTagId(TestTags.Profile.TAKE_PHOTO),
                onClick = {
                    if (context.isGranted(Manifest.permission.CAMERA)) {
                        takePhotoManager.launch()
                    } else {
                        permissionLauncher.launch(Manifest.permission.CAMERA)
                    }
                },
            )

            // clearAndSetSemantics with an empty block drops the divider from the accessibility
            // tree, so screen readers move straight from one action to the next.
            HorizontalDivider(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .clearAndSetSemantics {},
                color = AppTheme.colors.strokeNeutralLightest
            )

            ActionItem(
                icon = LtgIcons.ImageOutlined,
                title = stringResource(R.string.photo_choosePhoto),
                modifier = Modifier.testTagId(TestTags.Profile.CHOOSE_PHOTO),
                onClick = {
                    choosePhotoManager.launch()
                },
            )

            // The delete action and its divider appear only while state.hasProfileImage is true,
            // so there is no delete option when there is no photo.
            if (state.hasProfileImage) {
                HorizontalDivider(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .clearAndSetSemantics {},
                    color = AppTheme.colors.strokeNeutralLightest
                )

                // Tapping this row does not delete anything. It only sets the flag that shows the
                // confirmation dialog further down.
                ActionItem(
                    icon = LtgIcons.Delete,
                    title = stringResource(R.string.photo_deletePhoto),
                    tint = AppTheme.colors.textError,
                    modifier = Modifier.testTagId(TestTags.Profile.DELETE_PHOTO),
                    onClick = {
                        showDeleteConfirmation = true
                    },
                )
            }
        }
    }

    // Called outside the sheet content, so commands are collected for as long as this function
    // stays in composition.
    CommandCollector(viewModel, onDismissRequest)

    // The dialog is composed alongside the sheet rather than inside it, and showDeleteConfirmation
    // alone controls it. Confirming, cancelling and dismissing all reset that flag.
    if (showDeleteConfirmation) {
        LtgAlertDialog(
            title = stringResource(R.string.photo_delete_confirm),
            onDismissRequest = { showDeleteConfirmation = false },
            confirmButton = LtgDialogButtonConfig(
                text = stringResource(R.string.common_delete),
                style = LtgButtonStyle.Error,
                onClick = remember(onEvent) {
                    {
                        // The flag is cleared before the event is sent, so the dialog closes even
                        // when the view model then keeps the sheet open, for example to show an
                        // error toast.
                        showDeleteConfirmation = false
                        onEvent(ProfileImageSheetEvent.DeleteProfileImage)
                    }
                },
                testTag = TestTags.Profile.CONFIRM_DELETE_PHOTO,
            ),
            dismissButton = LtgDialogButtonConfig(
                text = stringResource(R.string.common_back),
                style = LtgButtonStyle.Secondary,
                onClick = {
                    showDeleteConfirmation = false
                },
            ),
        )
    }
}

/**
 * Draws one full-width clickable row with an icon and a label. tint colours both the icon and the
 * text, which is how the delete row is shown entirely in the error colour.
 */
@Composable
private fun ActionItem(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    title: String,
    tint: Color = AppTheme.colors.textPrimary,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The description is null because the title beside the icon already labels the row for
        // accessibility.
        Icon(
            painter = rememberVectorPainter(icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = tint,
        )
        Space(12.dp)
        Text(
            text = title,
            style = AppTheme.typography.normal,
            color = tint,
        )
    }
}

@Composable
private fun CommandCollector(viewModel: ProfileImageSheetViewModel, onDismissRequest: () -> Unit) {
    val context = LocalContext.current
    // The handler is remembered with context and onDismissRequest as keys, so it is rebuilt only
    // when one of them changes. When that happens, later commands use the new context and
    // callback.
    viewModel.collectCommand(
        remember(context, onDismissRequest) {
            { command ->
                when (command) {
                    is ProfilePictureCommand.ShowToast -> {
                        // messageResId is passed as a string resource id, so the toast text is
                        // resolved from resources through the current context.
                        Toast.makeText(context, command.messageResId, Toast.LENGTH_SHORT).show()
                    }
                    is ProfilePictureCommand.Dismiss -> onDismissRequest()
                }
            }
        }
    )
}
