/*
 * Feeds a RecyclerView a list of notes followed by a suggestion row and, when a note is selected,
 * a reset row. setData rebuilds the backing list and the selection and triggers a full refresh;
 * each row's view type picks its holder, and binding forwards clicks to the optional listener. No
 * rows exist until setData has been called.
 */
package com.norbetra.android.pas.feature.order.overview.notes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.nornera.api.taxi.v3.Note
import com.bumptech.glide.Glide
import com.norbetra.android.feature.order.R
import com.norbetra.android.utils.visible

class NotesAdapter(private val notesClickListener: NotesClickListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_NOTE = 0
        private const val TYPE_SUGGESTION = 1
        private const val TYPE_RESET = 2
    }

    interface NotesClickListener {
        fun onNoteSelected(note: Note)
        fun onSuggestionClicked()
        fun onResetSelectedNote()
    }

    /**
     * Switches the suggestion row to its thank-you state; setting it does not refresh the list, so
     * a rebind is needed for the change to show.
     */
    var suggestionSent: Boolean = false

    /**
     * Null until setData runs; row types and positions are read from here.
     */
    private var items: MutableList<Item>? = null
    private var selectedNote: Note? = null

    /**
     * Example: three notes with one selected gives five rows, notes at 0 to 2, suggestion at 3,
     * reset at 4; null notes and no selection gives just the suggestion row.
     */
    fun setData(notes: List<Note>?, selectedNote: Note?) {
        this.selectedNote = selectedNote
        items = mutableListOf()
        notes?.forEach {
            items!!.add(Item(it, TYPE_NOTE))
        }
        items!!.add(Item(null, TYPE_SUGGESTION))
        if (selectedNote != null) {
            items!!.add(Item(null, TYPE_RESET))
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Unknown types fall through to the note layout.
        return when (viewType) {
            TYPE_SUGGESTION -> SuggestionViewHolder(inflater.inflate(R.layout.note_row_suggestion, parent, false))
            TYPE_RESET -> ResetViewHolder(inflater.inflate(R.layout.note_row_reset, parent, false))
            else -> NoteViewHolder(inflater.inflate(R.layout.note_row, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NoteViewHolder -> {
                // Only note rows hold a Note, so the cast matches what setData stores for this
                // type.
                val note = items!![position].note as Note
                holder.label.text = note.label
                holder.description.text = note.description
                Glide
                    .with(holder.itemView.context)
                    .load(note.image.url)
                    .into(holder.icon)

                // Marks the row whose note equals the selected one, using Note's equality.
                holder.selectedNote.visible(note == selectedNote)

                holder.itemView.setOnClickListener {
                    notesClickListener?.onNoteSelected(note)
                }
            }

            is SuggestionViewHolder -> {
                holder.label.setText(R.string.note_suggestion_title)
                if (!suggestionSent) {
                    holder.label.setText(R.string.note_suggestion_title)
                    holder.description.setText(R.string.note_suggestion_description)
                    holder.icon.setImageResource(R.drawable.ic_add_24dp)
                    holder.suggestionView.setOnClickListener {
                        notesClickListener?.onSuggestionClicked()
                    }
                } else {
                    holder.label.setText(R.string.common_thank_you)
                    holder.description.setText(R.string.note_suggestion_received)
                    holder.icon.setImageResource(R.drawable.ic_check)
                    // The click listener is cleared in the sent state so a recycled holder does
                    // not keep an old one.
                    holder.suggestionView.setOnClickListener(null)
                }
            }

            is ResetViewHolder -> {
                holder.resetBtn.setOnClickListener {
                    notesClickListener?.onResetSelectedNote()
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items!![position].type
    }

    override fun getItemCount(): Int {
        // Zero before setData, so the !! reads in binding and typing are not reached.
        return items?.size ?: 0
    }

    class NoteViewHolder(itemView: View) : AbsNoteViewHolder(itemView) {
        var selectedNote: View = itemView.findViewById(R.id.selectedNote)
    }

    class SuggestionViewHolder(itemView: View) : AbsNoteViewHolder(itemView) {
        var suggestionView: ViewGroup = itemView.findViewById(R.id.suggestion)
    }

    abstract class AbsNoteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var icon: ImageView = itemView.findViewById(R.id.icon)
        var label: TextView = itemView.findViewById(R.id.label)
        var description: TextView = itemView.findViewById(R.id.description)
    }

    class ResetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var resetBtn: TextView = itemView.findViewById(R.id.resetBtn)
    }

    /**
     * note is typed Any?; it is null for suggestion and reset rows.
     */
    class Item(val note: Any?, val type: Int)
}
