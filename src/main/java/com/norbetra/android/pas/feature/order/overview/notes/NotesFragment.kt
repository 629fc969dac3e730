/*
 * Shows a full-screen dialog listing the repository's notes, minus the CARGO and SHOP ones, and
 * stores the passenger's pick in the injected OrderingParams before dismissing. The adapter
 * reports clicks through NotesClickListener. Choosing a note saves it at once, or first shows its
 * instructions in a dialog whose OK saves it. Reset stores null. The suggestion entry opens a text
 * dialog whose Send passes the text to the view model, and when the view model signals the comment
 * was sent, the adapter is flagged and redrawn. Injection runs in onCreate, before onCreateView
 * reads any injected field.
 */
package com.norbetra.android.pas.feature.order.overview.notes

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.nornera.api.taxi.v3.Note
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.fragments.LogDialogFragment
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.feature.order.R
import com.norbetra.android.feature.order.databinding.FragmentNotesBinding
import com.norbetra.android.pas.base.notes.NotesRepository
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import javax.inject.Inject

class NotesFragment : LogDialogFragment(), NotesAdapter.NotesClickListener {

    @Inject
    lateinit var notesRepository: NotesRepository

    @Inject
    lateinit var vmFactory: ViewModelFactory<NotesViewModel>

    @Inject
    lateinit var orderingParams: OrderingParams

    /**
     * The factory is read lazily on first access, which happens in onCreateView, after onCreate
     * has injected vmFactory.
     */
    private val viewModel: NotesViewModel by viewModels { vmFactory }

    /**
     * A new adapter is created on every onCreateView, and the collector and the callbacks all work
     * through this field.
     */
    private lateinit var adapter: NotesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialogTheme)
        // This must run before onCreateView, which reads notesRepository, orderingParams and,
        // through viewModel, vmFactory.
        getPassengerComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNotesBinding.inflate(inflater, container, false)
        adapter = NotesAdapter(this)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        // This is the note currently held in orderingParams, and it is passed to the adapter
        // together with the list.
        val handedDownPassengerId = orderingParams.selectedPassengerNote
        // cargo and shop notes are not offered here
        val handedDownNotes = notesRepository.notes?.filter { it.id != "CARGO" && it.id != "SHOP" }
        // If the repository's notes are null, the ?. call yields null and setData receives null.
        adapter.setData(handedDownNotes, handedDownPassengerId)
        // Each signal sets suggestionSent and redraws the whole list, because no single item
        // position is targeted.
        viewModel.commentSentTransition.collectAsUi(livingViewOwner = this) {
            adapter.suggestionSent = true
            adapter.notifyDataSetChanged()
        }

        binding.toolbar.setNavigationOnClickListener { dismiss() }

        return binding.root
    }

    override fun onNoteSelected(note: Note) {
        CoreAnalytics.event("orderNoteSelected", hashMapOf("noteId" to note.id))
        // A note with null or empty instructions is saved immediately, while any other note needs
        // the user to confirm its instructions first.
        if (note.instructions.isNullOrEmpty()) {
            setSelectedNoteAndCloseFragment(note)
        } else {
            showInstructionsDialog(note)
        }
    }

    override fun onResetSelectedNote() {
        CoreAnalytics.event("orderNoteReset")
        // Passing null clears any previously chosen note from orderingParams.
        setSelectedNoteAndCloseFragment(null)
        dismiss()
    }

    override fun onSuggestionClicked() {
        showCommentInputDialog(requireActivity())
    }

    private fun setSelectedNoteAndCloseFragment(selectedNote: Note?) {
        orderingParams.selectedPassengerNote = selectedNote
        dismiss()
    }

    private fun showInstructionsDialog(selectedNote: Note) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(selectedNote.instructions)
        builder.setPositiveButton(R.string.common_ok) { _, _ ->
            setSelectedNoteAndCloseFragment(selectedNote)
        }
        // The dialog cannot be cancelled and has only an OK button, so the only way out is to save
        // the note and close.
        builder.setCancelable(false)
        builder.show()
    }

    private fun showCommentInputDialog(activity: FragmentActivity) {
        // The root is null because the dialog supplies the parent through setView.
        val view = activity.layoutInflater.inflate(R.layout.dialog_comment_enter, null)
        val text = view.findViewById<EditText>(R.id.commentInput)
        val builder = AlertDialog.Builder(activity)
        text.imeOptions = EditorInfo.IME_ACTION_DONE
        builder.setView(view)
        builder.setTitle(R.string.note_suggestion_title)
        builder.setPositiveButton(R.string.send) { _, _ ->
            viewModel.sendComment(text.text.toString())
        }
        builder.setNegativeButton(R.string.common_cancel) { _, _ -> }
        val dialog = builder.create()
        dialog.show()
        // getButton returns the button only after show, so this must follow dialog.show(). Send
        // starts disabled because the field starts empty.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
        text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Send is enabled only while the text has a non-whitespace character, so "  " keeps it
            // disabled and " a" enables it. The text is sent untrimmed.
            override fun afterTextChanged(s: Editable?) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = !s.isNullOrBlank()
            }
        })
    }
}
