/*
 * Backs a screen for editing the passenger's full name. On creation it logs an analytics event and
 * emits the stored name once as InitData so the view can prefill it. submitName trims and
 * validates the input, publishing an Error input state when validation fails; otherwise it splits
 * the name, sets loading and patches the user on the server. On success the passenger model is
 * updated and a one-shot go-back event fires; on failure loading is cleared so the user can submit
 * again.
 */
package com.nornera.app.norbetra.passenger.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import com.nornera.api.taxi.entity.User
import com.nornera.api.taxi.value.UserPatch
import com.nornera.api2.taxi.UserManagementApi
import com.nornera.app.norbetra.passenger.Analytics
import com.nornera.app.norbetra.passenger.model.Passenger
import com.norbetra.android.core.utils.FullNameValidator
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.live_data.LiveSingle
import com.norbetra.android.core.live_data.NonNullLiveData
import com.norbetra.android.core.server.v3.ServerCallback
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.nornera.app.norbetra.common.util.getValue
import javax.inject.Inject

class EditNameViewModel @Inject constructor(
    private val userManagementApi: UserManagementApi,
    private val serverCallbackService: ServerCallbackService,
    private val passenger: Passenger,
    private val analytics: Analytics,
    private val nameValidator: FullNameValidator
) : LogViewModel() {
    private val _loading = NonNullLiveData(false)
    /**
     * distinctUntilChanged stops observers from being notified again when loading is set to the
     * value it already holds.
     */
    val loading: LiveData<Boolean> = _loading.distinctUntilChanged()

    private val _onGoBack = LiveSingle<Unit>()
    val onGoBack by _onGoBack

    data class InitData(
        val name: String?
    )

    private val _initData = LiveSingle<InitData>()
    val initData by _initData

    private val _nameInputState = NonNullLiveData<InputState>(InputState.Initial)
    val nameInputState: LiveData<InputState> = _nameInputState.distinctUntilChanged()

    sealed class InputState {
        object Initial : InputState()
        data class Error(val error: StringHolder) : InputState()
    }

    init {
        analytics.event("EnterName")

        _initData.setValue(InitData(passenger.fullName))
    }

    fun nameChanged() {
        // Any validation error is cleared as soon as the text changes, and it stays cleared until
        // the next submit.
        _nameInputState.value = InputState.Initial
    }

    fun submitName(fullName: String) {
        val currentFullName = fullName.trim()

        val validateResult = nameValidator.validate(currentFullName)
        if (!validateResult.isValid) {
            _nameInputState.value = InputState.Error(validateResult.error!!)
            return
        }

        val userPatch = UserPatch()
        // First word is the first name, everything after the first run of whitespace is the surname
        val names = currentFullName.split(Regex("\\s+"), limit = 2)

        userPatch.firstName = names[0]
        // Trimming first means the split cannot produce an empty leading word. For example, "Ann
        // Marie Lee" gives firstName "Ann" and surName "Marie Lee", while "Ann" alone gives an
        // empty surname.
        userPatch.surName = if (1 < names.size) names[1] else ""

        _loading.value = true
        userManagementApi.patchUser(passenger.userId, userPatch)
            .enqueue(serverCallbackService.getCallback(object : ServerCallback<User> {
                override fun onSuccess(response: User?) {
                    super.onSuccess(response)

                    passenger.update(response!!)

                    analytics.event("onFirstNameComplete")

                    goBack()
                }

                override fun onFailure(t: Throwable) {
                    super.onFailure(t)

                    // Loading is reset only here. On success it stays true, because the screen is
                    // left through goBack.
                    _loading.value = false
                }
            }))
    }

    fun goBack() {
        _onGoBack.setValue(Unit)
    }
}
