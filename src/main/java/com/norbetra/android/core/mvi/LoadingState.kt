package com.norbetra.android.core.mvi

/**
 * Loading status, where an error may carry an Int message.
 */
sealed interface LoadingState {
  data object Loading : LoadingState

  data object Content : LoadingState

  data class Error(val message: Int?) : LoadingState
}
