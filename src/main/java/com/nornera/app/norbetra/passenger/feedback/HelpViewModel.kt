/*
 * Drives the help screen from an empty state, asking the repository to load help data and
 * rebuilding working hours and items whenever the help flow emits. Events either navigate back,
 * open chat for the chatbot item, or send a mail-client command.
 */
package com.nornera.app.norbetra.passenger.feedback

import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.feedback.FeedbackHelper
import com.norbetra.android.core.feedback.HelpRepository
import com.norbetra.android.core.mvi.BaseViewModel
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.user.UserRepository
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Inject
class HelpViewModel(
	private val userRepository: UserRepository,
	private val helpRepository: HelpRepository,
	private val homeNavigator: HomeNavigator,
	private val featureFlagHelper: FeatureFlagHelper,
	val feedbackHelper: FeedbackHelper,
) : BaseViewModel<HelpContent, HelpEvent, HelpCommand>(HelpContent(null, emptyList())) {

	init {
		launch {
			helpRepository.loadIfNotExist()
		}
		helpRepository
			.help
			.onEach { help ->
				updateState {
					// A null help value clears the working hours but still rebuilds the items.
					it.copy(
						workingHours = help?.customerSupportAnsweringHours,
						items = getItems()
					)
				}
			}
			.launchIn(viewModelScopeExHandled)
		// Fills the list at once so items appear before the help flow emits.
		updateState { it.copy(items = getItems()) }
	}

	override fun onEvent(event: HelpEvent) {
		when (event) {
			is HelpEvent.NavigateBack -> {
				sendCommand(HelpCommand.NavigateBack)
			}

			is HelpEvent.ItemClicked -> {
				handleItemClick(event.item)
			}
		}
	}

	private fun handleItemClick(item: HelpItem) {
		if (item is HelpItem.Chatbot) {
			homeNavigator.addUnique(HomeNavigator.Screen.Chat)
		} else {
			// Every non-chatbot item, including Other, opens the mail client with the user ID.
			sendCommand(HelpCommand.OpenMailClient(userRepository.userId, item))
		}
	}

	/**
	 * The flag is read on each call, so every help emission can add or drop the chatbot entry,
	 * which always comes first.
	 */
	private fun getItems(): List<HelpItem> {
		val items = mutableListOf<HelpItem>()

		// Add Chatbot item only if feature is enabled
		if (featureFlagHelper.useChatBot) {
			items.add(HelpItem.Chatbot)
		}

		// Add all other items
		items.addAll(
			listOf(
				HelpItem.LostItem,
				HelpItem.ProblemWithOrdering,
				HelpItem.ProblemWithDriver,
				HelpItem.ReportBug,
				HelpItem.YourExperience,
				HelpItem.Enhancement,
				HelpItem.Other
			)
		)

		return items
	}
}
