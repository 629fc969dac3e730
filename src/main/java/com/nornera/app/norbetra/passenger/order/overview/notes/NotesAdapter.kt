/*
 * Shows ride notes in a RecyclerView, followed by one suggestion row and, when a note is selected,
 * a reset row. setData rebuilds the rows, and each row's stored type decides which holder
 * onCreateViewHolder inflates and how onBindViewHolder fills it. Taps go to the optional
 * NotesClickListener, and suggestionSent switches the suggestion row to its thank-you state when
 * it is next bound.
 */
package com.nornera.app.norbetra.passenger.order.overview.notes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nornera.api.taxi.v3.Note
import com.norbetra.android.core.utils.visible
import com.nornera.app.norbetra.passenger.R
import com.bumptech.glide.Glide

class NotesAdapter(private val notesClickListener: NotesClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until setData runs, so getItemCount reports 0 and no bind or type lookup reaches the
     * non-null assertions before then.
     */
    private var items: MutableList<Item>? = null

    /**
     * Read only while binding the suggestion row; setting it does not notify the adapter, so the
     * row changes when it is next rebound.
     */
    var suggestionSent = false
    private var selectedNote: Note? = null

    /**
     * Rebuilds the whole list on each call. For example, two notes with a selected note give four
     * rows: notes at positions 0 and 1, the suggestion at 2, and reset at 3. A null notes list
     * still yields the suggestion row.
     */
    fun setData(notes: List<Note>?, selectedNote: Note?) {
        this.selectedNote = selectedNote
        this.items = mutableListOf()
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
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_SUGGESTION -> SuggestionViewHolder(layoutInflater.inflate(R.layout.note_row_suggestion, parent, false))
            TYPE_RESET -> ResetViewHolder(layoutInflater.inflate(R.layout.note_row_reset, parent, false))
            else -> NoteViewHolder(layoutInflater.inflate(R.layout.note_row, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NoteViewHolder -> {
                val item = items!![position].note as Note
                holder.label.text = item.label
                holder.description.text = item.description

                Glide.with(holder.itemView.context)
                        .load(item.image.url)
                        .into(holder.icon)

                // Compared with ==, so the marker shows on the row whose note equals selectedNote.
                val isNoteSelected = item == selectedNote
                holder.selectedNote.visible(isNoteSelected)

                // Set on every bind because holders are recycled, so a click reports the note that
                // is bound now.
                holder.itemView.setOnClickListener {
                    notesClickListener?.onNoteSelected(item)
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
                    // Clearing the listener keeps a recycled holder from reporting suggestion
                    // clicks after the suggestion was sent.
                    holder.suggestionView.setOnClickListener(null)
                }
            }
            is ResetViewHolder -> {
                holder.resetBtn.setOnClickListener { notesClickListener?.onResetSelectedNote() }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Returns the type stored by setData, so view types follow the row order built there.
        return items!![position].type
    }


    override fun getItemCount(): Int {
        return if (items == null) 0 else items!!.size
    }

    /**
     * The `note` value is null for suggestion and reset rows.
     */
    class Item(val note: Any?, val type: Int)

    /**
     * Finds the views shared by note and suggestion rows, while the reset holder looks up only
     * resetBtn.
     */
    abstract class AbsNoteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var icon: ImageView = itemView.findViewById(R.id.icon)

        var label: TextView = itemView.findViewById(R.id.label)

        var description: TextView = itemView.findViewById(R.id.description)
    }

    class NoteViewHolder(itemView: View) : AbsNoteViewHolder(itemView) {
        var selectedNote: View = itemView.findViewById(R.id.selectedNote)

    }

    class SuggestionViewHolder(itemView: View) : AbsNoteViewHolder(itemView) {
        var suggestionView: ViewGroup = itemView.findViewById(R.id.suggestion)
    }

    class ResetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var resetBtn: TextView = itemView.findViewById(R.id.resetBtn)
    }

    interface NotesClickListener {
        fun onNoteSelected(note: Note)
        fun onResetSelectedNote()
        fun onSuggestionClicked()
    }

    companion object {
        /**
         * setData writes these into Item.type and getItemViewType reads them back. A type not
         * listed here falls through to the note layout.
         */
        private const val TYPE_NOTE = 0
        private const val TYPE_SUGGESTION = 1
        private const val TYPE_RESET = 2
    }
}
