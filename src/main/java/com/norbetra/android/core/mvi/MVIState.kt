package com.norbetra.android.core.mvi

/**
 * Generic screen state; the Nothing-typed Loading and Error fit any MVIState<T>.
 */
public sealed interface MVIState<out T> : MVIContent {
  public data object Loading : MVIState<Nothing>

  public data class Content<T>(val content: T) : MVIState<T>

  public data class Error(val message: Int?) : MVIState<Nothing>
}
