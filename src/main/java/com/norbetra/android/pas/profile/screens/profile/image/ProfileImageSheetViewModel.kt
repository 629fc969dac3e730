/*
 * Runs the profile image sheet. The view sends a picked image URI or a delete request as an event,
 * and each event starts a server call through apiProcessor. The outcome returns to the view as
 * toast and dismiss commands. hasProfileImage starts from the repository's cached profile and then
 * follows profileFlow, so the state shows the stored image URL, not the result of each call.
 */
package com.norbetra.android.pas.profile.screens.profile.image

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.R
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.mvi.BaseViewModel
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.user.UserRepository
import com.norbetra.android.core.utils.asBase64
import com.norbetra.android.core.utils.toBitmap
import com.norbetra.android.open_api.generated.apis.UserProfileControllerApi
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.launch

class ProfileImageSheetViewModel @AssistedInject constructor(
    val userRepository: UserRepository,
    val userProfileControllerApi: UserProfileControllerApi,
    private val apiProcessor: ApiProcessor,
    val context: Context,
) : BaseViewModel<ProfileImageSheetData, ProfileImageSheetEvent, ProfilePictureCommand>(
    ProfileImageSheetData(hasProfileImage = userRepository.profile?.profileImageUrl != null),
) {

    init {
        viewModelScope.launch {
            // This collection lasts as long as viewModelScope. Every emitted profile sets the flag
            // again, and a null profile counts as having no image.
            userRepository.profileFlow.collect { profile ->
                updateState {
                    it.copy(hasProfileImage = profile?.profileImageUrl != null)
                }
            }
        }
    }

    /**
     * This when is an expression with no else branch, so each new event type needs its own branch
     * here.
     */
    override fun onEvent(event: ProfileImageSheetEvent): Unit =
        when (event) {
            is ProfileImageSheetEvent.SelectProfileImage -> uploadProfilePhoto(event.uri)
            is ProfileImageSheetEvent.DeleteProfileImage -> deleteProfilePhoto()
        }

    /**
     * Turns the URI into a bitmap, sends it as Base64, and stores the returned href in the
     * repository. The steps run in order, so if one throws, the success toast and Dismiss are
     * never sent.
     */
    private fun uploadProfilePhoto(bitmapUri: Uri) {
        // On failure, only the upload-failed toast is sent; Dismiss is not, so the sheet stays
        // open.
        apiProcessor.launch(
            scope = viewModelScope,
            showProgressDialog = true,
            handleError = { info -> sendCommand(ProfilePictureCommand.ShowToast(R.string.photo_upload_failed)) },
            block = {
                val bitmap = bitmapUri.toBitmap(context)
                val bitmapData = bitmap.asBase64()
                val response = userProfileControllerApi.updateProfileImage(bitmapData)
                userRepository.updateProfileImage(response.href)
                CoreAnalytics.event("onPhotoUploaded")
                sendCommand(ProfilePictureCommand.ShowToast(R.string.photo_uploaded))
                sendCommand(ProfilePictureCommand.Dismiss)
            },
        )
    }

    /**
     * Refetches the profile instead of clearing the URL locally. hasProfileImage changes only if
     * that refetch makes profileFlow emit.
     */
    private fun deleteProfilePhoto() {
        apiProcessor.launch(
            scope = viewModelScope,
            showProgressDialog = true,
            handleError = {
                sendCommand(ProfilePictureCommand.ShowToast(R.string.photo_delete_failed))
            },
            block = {
                userProfileControllerApi.deleteProfileImage()
                userRepository.fetchProfile(false)
                sendCommand(ProfilePictureCommand.ShowToast(R.string.photo_deleted))
                sendCommand(ProfilePictureCommand.Dismiss)
            },
        )
    }

    @AssistedFactory
    interface Factory {
        /**
         * create takes no arguments, so the graph supplies every constructor dependency.
         */
        fun create(): ProfileImageSheetViewModel
    }
}
