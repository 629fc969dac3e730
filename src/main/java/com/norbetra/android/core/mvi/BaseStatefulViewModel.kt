/*
 * Adds Loading, Content and Error handling on top of the base view model. State starts as Loading,
 * and the helpers change the wrapped content only once a Content state exists.
 */
package com.norbetra.android.core.mvi

abstract class BaseStatefulViewModel<CONTENT : MVIContent, EVENT : ViewEvent, COMMAND : ViewCommand> :
  BaseViewModel<MVIState<CONTENT>, EVENT, COMMAND>(MVIState.Loading) {

  protected fun currentContent(): CONTENT? = (currentState() as? MVIState.Content<CONTENT>)?.content

  /**
   * Loading and Error are returned unchanged, so the lambda never runs before content has been
   * set.
   */
  fun updateContent(content: (CONTENT) -> CONTENT) = updateState {
    when (it) {
      is MVIState.Content -> MVIState.Content(content(it.content))
      else -> it
    }
  }

  @Suppress("MemberVisibilityCanBePrivate")
  protected fun updateOrSetContent(
    newContent: CONTENT,
    contentUpdate: (CONTENT) -> CONTENT,
  ) =
    updateState {
      // From Loading or Error, the state becomes Content(newContent); from Content, contentUpdate
      // is applied instead.
      when (it) {
        is MVIState.Content -> MVIState.Content(contentUpdate(it.content))
        else -> MVIState.Content(newContent)
      }
    }

  fun updateStateToContent(content: CONTENT) = setState(MVIState.Content(content))
}
