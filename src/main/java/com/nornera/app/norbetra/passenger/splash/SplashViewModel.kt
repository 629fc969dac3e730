/*
 * Turns the splash repository's state into view state. The repository is built with the view
 * model's scope and the assisted splash type, and its state is collected. Each SplashState becomes
 * a splashError: null while loading, otherwise an error kind picked by exception class and, for
 * HTTP failures, by status code. Events from the view are ignored.
 */
package com.nornera.app.norbetra.passenger.splash

import android.content.Context
import com.nornera.app.norbetra.passenger.navigation.SplashType
import com.google.gson.JsonParseException
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.forced_update.ForcedUpdateHolder
import com.norbetra.android.core.model.OutageInfo
import com.norbetra.android.core.mvi.BaseViewModel
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import java.io.IOException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import retrofit2.HttpException

class SplashViewModel @AssistedInject constructor(
    @Assisted private val splashType: SplashType,
    private val context: Context,
    private val featureFlagHelper: FeatureFlagHelper,
    private val forcedUpdateHolder: ForcedUpdateHolder,
    private val splashRepositoryFactory: SplashRepository.Factory
) : BaseViewModel<SplashViewState, SplashEvent, SplashCommand>(default = SplashViewState()) {

    /**
     * First accessed in the init block, so the repository is created and starts loading as soon as
     * the view model is built. Its jobs end with this view model's scope.
     */
    private val splashRepository: SplashRepository by lazy {
        splashRepositoryFactory.create(scope = viewModelScopeExHandled, splashType = splashType)
    }

    /**
     * Read on every use, so each error reflects the outage flag at that moment.
     */
    private val outageInfo: OutageInfo get() = featureFlagHelper.outageInfo

    init {
        val state = splashRepository.state
        viewModelScopeExHandled.launch {
            state.collectLatest {
                handleException(state = it)
            }
        }
    }

    private fun handleException(state: SplashState) {
        when (state) {
            is SplashState.Loading -> updateState {
                // Clears a shown error when the repository starts a new attempt.
                it.copy(splashError = null)
            }

            is SplashState.Error -> when (state.errorType) {
                is SplashState.Error.ErrorType.MissingGoogleServices -> updateState {
                    it.copy(splashError = SplashViewState.SplashError.MissingPlayServices(state.errorType.code))
                }

                is SplashState.Error.ErrorType.InitDataFailed -> when (state.errorType.exception) {

                    is IOException -> {
                        // if outage -> show splash error with outageInfo message
                        if (outageInfo.enabled) {
                            updateState {
                                it.copy(
                                    splashError = SplashViewState.SplashError.OutageSplashError(
                                        message = outageInfo.description!!.getString(
                                            context
                                        )
                                    )
                                )
                            }
                        } else {
                            updateState {
                                it.copy(splashError = SplashViewState.SplashError.NetworkSplashError)
                            }
                        }
                    }

                    is HttpException -> handleHttpError(code = state.errorType.exception.code())

                    is JsonParseException -> updateState {
                        it.copy(splashError = SplashViewState.SplashError.JsonParseSplashError)
                    }

                    else -> updateState {
                        it.copy(splashError = SplashViewState.SplashError.UnexpectedSplashError)
                    }
                }
            }
        }
    }

    /**
     * Example: 417 sets the forced-update flag. 503 with outage enabled shows the outage message.
     * 500 or 501 show HttpSplashError even during an outage, because the check is above 501. 404
     * shows HttpSplashError.
     */
    private fun handleHttpError(code: Int) {
        if (code == 417) {
            // The view state is not touched here, so splashError keeps its previous value while
            // the repository may still retry on its own.
            forcedUpdateHolder.update(true)
        } else if (outageInfo.enabled && code > 501) {
            updateState {
                it.copy(
                    splashError = SplashViewState.SplashError.OutageSplashError(
                        message = outageInfo.description!!.getString(
                            context
                        )
                    )
                )
            }
        } else {
            updateState {
                it.copy(splashError = SplashViewState.SplashError.HttpSplashError)
            }
        }
    }

    /**
     * Events are accepted but ignored.
     */
    override fun onEvent(event: SplashEvent) = Unit

    /**
     * Only the splash type is passed in; the other dependencies are injected.
     */
    @AssistedFactory
    fun interface Factory {
        fun create(splashType: SplashType): SplashViewModel
    }
}
