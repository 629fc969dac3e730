/*
 * Shows payment method rows in a RecyclerView and turns taps into three callbacks. The owner
 * passes a full list through updateData, and the holder's bind sets each row's look from its
 * PaymentMethodItem. onBindViewHolder decides per row what a tap does: it selects a new method,
 * reports a tap on the method already selected, or does nothing for a disabled row. Tapping a
 * row's link text or action icon sends that row's type to the separate action callback.
 */
package com.nornera.app.norbetra.passenger.order.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.ItemPaymentMethodBinding
import com.norbetra.android.core.utils.color
import com.norbetra.android.core.utils.gone
import com.norbetra.android.core.utils.visible

class PaymentMethodAdapter(
    private val itemClickListener: (PaymentMethodItem.PaymentType) -> Unit,
    private val itemActionClickListener: (PaymentMethodItem.PaymentType) -> Unit,
    private val itemReselectClickListener: () -> Unit,
) : RecyclerView.Adapter<PaymentMethodAdapter.PaymentItemViewHolder>() {
    /**
     * updateData copies the elements into this list, so later changes to the caller's list do not
     * reach the adapter.
     */
    private var items: MutableList<PaymentMethodItem> = mutableListOf()

    fun updateData(data: List<PaymentMethodItem>) {
        items.clear()
        items.addAll(data)
        // Rebinds every row with no diffing, so each update redraws the whole list.
        notifyDataSetChanged()
    }

    inner class PaymentItemViewHolder(view: View): RecyclerView.ViewHolder(view) {
        private val binding = ItemPaymentMethodBinding.bind(view)

        fun bind(item: PaymentMethodItem) {
            // Disabled rows are drawn at half opacity and enabled rows at full opacity. All four
            // views are set on each bind, so a recycled row never keeps the previous item's alpha.
            val alpha = if (item.enabled) .0f + 1 else .0f + 0.5f
            binding.icon.alpha = alpha
            binding.title.alpha = alpha
            binding.description.alpha = alpha
            binding.radioButton.alpha = alpha

            val context = binding.root.context
            val textColor = context.color(item.textColorRes)
            binding.icon.setImageResource(item.iconId)
            binding.title.text = item.title.getString(context)
            binding.title.setTextColor(textColor)
            // A missing description hides the view, so a recycled row shows no stale text.
            item.description?.getString(context)?.let {
                binding.description.text = it
                binding.description.visible()
                binding.description.setTextColor(textColor)
            } ?: run {
                binding.description.gone()
            }
            binding.radioButton.isChecked = item.selected

            item.linkText?.let {
                binding.linkText.text = it.getString(context)
                binding.linkText.setOnClickListener { itemActionClickListener(item.type) }
                binding.linkText.visible()
            } ?: binding.linkText.gone()

            // Resource id 0 clears any image left from a recycled row before the code below sets
            // visibility.
            binding.actionIcon.setImageResource(item.actionIcon ?: 0)
            item.actionIcon?.let {
                binding.actionIcon.setOnClickListener { itemActionClickListener(item.type) }
                binding.actionIcon.visible()
            } ?: run {
                // The listener is cleared as the icon is hidden, so a recycled row without an
                // action icon cannot fire the previous item's action.
                binding.actionIcon.setOnClickListener(null)
                binding.actionIcon.gone()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentItemViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_payment_method, parent,false)
        return PaymentItemViewHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PaymentItemViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        if (item.enabled) {
            holder.itemView.setOnClickListener {
                // The selected flag is captured at bind time, so a tap is routed by the state the
                // row showed when it was last bound.
                if (item.selected) {
                    itemReselectClickListener()
                } else {
                    itemClickListener(item.type)
                }
            }
        } else {
            // A recycled holder may still carry the listener of a previously bound enabled item
            holder.itemView.setOnClickListener(null)
        }
    }
}
