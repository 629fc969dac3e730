/*
 * Shows the help screen: a support working-hours line and a list of contact topics. The working
 * hours come from the view model's state and show a progress job while they are null. The list
 * always holds seven topics, plus a chatbot entry first when the feature flag is on. Tapping the
 * chatbot entry opens the chatbot dialog, and any other topic opens the mail client with that
 * topic's label and the user id. Injection in onCreate must run before the view model or helpers
 * are first used in onViewCreated.
 */
package com.nornera.app.norbetra.passenger.feedback

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.chatbot.ChatbotFragmentDialog
import com.nornera.app.norbetra.passenger.databinding.FragmentHelpBinding
import com.nornera.app.norbetra.passenger.fragment.FragmentOperator
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.feedback.FeedbackHelper
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.user.UserRepository
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.applyWindowInsets
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.core.utils.startProgressJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class HelpFragment : LogFragment(R.layout.fragment_help) {

    @Inject
    lateinit var vmFactory: ViewModelFactory<HelpViewModel>

    @Inject
    lateinit var feedbackHelper: FeedbackHelper

    private val viewModel by viewModels<HelpViewModel> { vmFactory }

    /**
     * Holds the progress job started while the hours are unknown, so the next state emission can
     * cancel it.
     */
    private var loadingJob: Job? = null

    @Inject
    lateinit var featureFlagHelper: FeatureFlagHelper

    @Inject
    lateinit var userRepository: UserRepository

    private val fragmentOperator by lazy { FragmentOperator(parentFragmentManager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the lateinit fields, including the factory that the lazy viewModels delegate needs
        // on first access.
        getPassengerComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(FragmentHelpBinding.bind(view)) {
        super.onViewCreated(view, savedInstanceState)
        root.applyWindowInsets(WindowInsetsCompat.Type.systemBars())
        viewModel.stateFlow.map { it.workingHours }.collectAsUi(this@HelpFragment) {
            // Cancelling on every emission keeps at most one progress job alive and stops it once
            // text arrives.
            loadingJob?.cancel()
            if (it == null) {
                // A null value means the hours are not loaded yet, so progress runs on the
                // workingHours view instead of showing text.
                loadingJob = workingHours.startProgressJob("", this@HelpFragment)
            } else {
                workingHours.text = it
            }
        }
        toolbar.setNavigationOnClickListener { fragmentOperator.goBack() }
        val items = mutableListOf<AboutHelpAdapter.Item>()
        if (featureFlagHelper.useChatBot) items.add(AboutHelpAdapter.Item(getString(R.string.support_chatbot)))
        items.add(AboutHelpAdapter.Item(getString(R.string.lost_item)))
        items.add(AboutHelpAdapter.Item(getString(R.string.contact_problem_with_ordering)))
        items.add(AboutHelpAdapter.Item(getString(R.string.contact_problem_with_driver)))
        items.add(AboutHelpAdapter.Item(getString(R.string.contact_report_bug)))
        items.add(AboutHelpAdapter.Item(getString(R.string.contact_your_experience)))
        items.add(AboutHelpAdapter.Item(getString(R.string.contact_enhancement)))
        items.add(AboutHelpAdapter.Item(getString(R.string.contact_other)))

        // The click lambda destructures the Item to its label, so actions are chosen by comparing
        // label text.
        recyclerView.adapter = AboutHelpAdapter(items) { (option) ->
            if (option == getString(R.string.support_chatbot)) {
                ChatbotFragmentDialog().show(parentFragmentManager, ChatbotFragmentDialog.TAG)
                return@AboutHelpAdapter
            }
            // Every topic except the chatbot reaches here, and its label goes to the feedback
            // helper together with the current user id.
            feedbackHelper.openMailClientForFeedback(requireContext(), option, userRepository.userId, null)
        }
    }
}
