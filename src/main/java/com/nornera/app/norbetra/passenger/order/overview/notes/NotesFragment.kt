/*
 * Shows a full-screen dialog that lists passenger notes for an order, lets the passenger pick or
 * clear one, and lets them send a free-text note suggestion to the server. Notes come from
 * notesClient and are shown in NotesAdapter, which reports taps back through the
 * NotesClickListener callbacks. A pick is stored in orderingParams.selectedPassengerNote, which is
 * also what marks the selection when the list opens. Injection in onCreate must run before
 * onViewCreated, which reads the injected fields.
 */
package com.nornera.app.norbetra.passenger.order.overview.notes

import android.content.DialogInterface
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
import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.ButterKnife

import com.nornera.api.taxi.v3.Note
import com.nornera.api.taxi.value.Comment
import com.nornera.api2.taxi.CommentApi
import com.nornera.app.norbetra.common.NotesClient
import com.norbetra.android.core.server.v3.ServerCallback
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.model.AndPassengerState
import com.nornera.app.norbetra.passenger.order.CreateOrderAnalytics
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.squareup.otto.Bus

import kotlinx.android.synthetic.main.fragment_notes.*

import javax.inject.Inject

class NotesFragment : DialogFragment(), NotesAdapter.NotesClickListener {
    @Inject lateinit var bus: Bus
    @Inject lateinit var passengerState: AndPassengerState
    @Inject lateinit var orderingParams: OrderingParams
    @Inject lateinit var notesClient: NotesClient
    @Inject lateinit var commentApi: CommentApi
    @Inject lateinit var serverCallbackService: ServerCallbackService
    @Inject lateinit var createOrderAnalytics: CreateOrderAnalytics

    private lateinit var adapter: NotesAdapter
    private lateinit var notesFragmentListener: NotesFragmentListener

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog window is built, for the
        // full-screen theme to apply.
        setStyle(STYLE_NO_TITLE, R.style.FullscreenDialog)
        // Injection comes after the style call and fills every lateinit field that onViewCreated
        // and the click callbacks use.
        getPassengerComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: android.os.Bundle?): View?
    {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_notes, container, false) as ViewGroup
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = NotesAdapter(this)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        val selectedNote = orderingParams.selectedPassengerNote
        // Notes whose id is CARGO or SHOP are hidden, so a source list of A, CARGO, B is shown as
        // A, B.
        val notesVisibleForReservation = notesClient.notes.filter {
            it.id != "CARGO" && it.id != "SHOP"
        }
        // The selected note may be null, in which case the adapter gets no selection.
        adapter.setData(notesVisibleForReservation, selectedNote)
        toolbar.setNavigationOnClickListener { dismiss() }
    }

    override fun onNoteSelected(note: Note) {
        createOrderAnalytics.logOrderNoteSelected(note.id)
        // A note with null or empty instructions is stored at once; otherwise it is stored only
        // when the instructions alert's OK button is pressed.
        if (note.instructions.isNullOrEmpty()) {
            setSelectedNoteAndCloseFragment(note)
        } else {
            showInstructionsDialog(note)
        }
    }

    override fun onResetSelectedNote() {
        createOrderAnalytics.logOrderNoteReset()
        setSelectedNoteAndCloseFragment(null)
        dismiss()
    }

    override fun onSuggestionClicked() {
        val activity = requireActivity()
        showCommentInputDialog(activity)
    }

    private fun setSelectedNoteAndCloseFragment(note: Note?) {
        orderingParams.selectedPassengerNote = note
        dismiss()
    }

    private fun showInstructionsDialog(note: Note) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(note.instructions)
        builder.setPositiveButton(R.string.common_ok) { _, _ ->
            setSelectedNoteAndCloseFragment(note)
        }
        // With cancel turned off, back or an outside tap cannot close the alert, so OK is its only
        // way out.
        builder.setCancelable(false)
        builder.show()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener, when set, hears every dismissal: toolbar back, note selection, reset and
        // system dismissal.
        if (::notesFragmentListener.isInitialized) {
            notesFragmentListener.onDismiss()
        }
        super.onDismiss(dialog)
    }

    private fun showCommentInputDialog(activity: FragmentActivity) {
        val builder = AlertDialog.Builder(activity)
        // The root is null because AlertDialog attaches the view itself through setView.
        val dialogView: View = activity.layoutInflater.inflate(R.layout.dialog_comment_enter, null)
        val commentInput = dialogView.findViewById<EditText>(R.id.commentInput).apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
        }

        builder.setView(dialogView)
        builder.setTitle(R.string.note_suggestion_title)
        // The click builds a NOTE-type Comment from the typed text and sends it asynchronously.
        builder.setPositiveButton(R.string.send) { _, _ ->
            val comment = Comment()
            comment.text = commentInput.text.toString()
            comment.type = Comment.Type.NOTE

            commentApi.create(comment).enqueue(serverCallbackService.getCallback(object : ServerCallback<Unit> {
                override fun onSuccess(resposne: Unit?) {
                    super.onSuccess(resposne)
                    // On success the adapter is flagged and fully redrawn so the list can show
                    // that a suggestion was sent.
                    adapter.suggestionSent = true
                    adapter.notifyDataSetChanged()
                }
            }, true))
        }
        builder.setNegativeButton(R.string.common_cancel) { _, _ ->
            // Do nothing
        }

        val dialog: AlertDialog = builder.create()
        dialog.show()
        // getButton only returns the button once the dialog is shown, so it is disabled here; it
        // starts off because the input is empty.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false

        commentInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any text, even spaces, enables Send; clearing the field disables it again.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = s.isNotEmpty()
            }
        })
    }

    companion object {
        fun newInstance(notesFragmentListener: NotesFragmentListener): DialogFragment {
            val notesFragment = NotesFragment()
            // The listener sits in a plain field, not the arguments bundle, so a fragment the
            // system rebuilds through its empty constructor has none, which is why onDismiss
            // checks isInitialized.
            notesFragment.notesFragmentListener = notesFragmentListener
            return notesFragment
        }
    }

    /**
     * Its single callback fires from onDismiss, before the base class finishes the dismissal.
     */
    interface NotesFragmentListener {
        fun onDismiss()
    }
}
