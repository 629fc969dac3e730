/*
 * Shows ride offers from drivers in a RecyclerView, with shimmering skeleton rows as placeholders.
 * The owner pushes the list through updateData and the order progress through setLoadingState, and
 * each call redraws every row. OfferViewHolder.bind reads the shared loading state and
 * expandedOfferId to fill in the card's text, price, availability, order button and expanded or
 * collapsed details. A card tap moves the single expanded offer between rows, reaching other
 * visible rows through the attached RecyclerView. Card taps and order-button taps go out through
 * Callback.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.nornera.app.norbetra.common.util.color
import com.nornera.app.norbetra.common.util.setTint
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.CarLabelBinding
import com.nornera.app.norbetra.passenger.databinding.ItemOfferBinding
import com.nornera.app.norbetra.passenger.databinding.ItemOfferSkeletonShimmeringBinding
import com.nornera.app.norbetra.passenger.view.CarLabelData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norbetra.android.core.utils.getTintDrawable
import com.norbetra.android.utils.gone
import com.norbetra.android.utils.visible

/**
 * Both updateData and setLoadingState redraw the whole list, so the lint warning about
 * notifyDataSetChanged is suppressed for the class.
 */
@SuppressLint("NotifyDataSetChanged")
class OffersAdapter(val callback: Callback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds both skeleton and offer rows in display order, and the position of an item here is its
     * adapter position.
     */
    private val items = mutableListOf<BroadcastViewModel.Item>()
    /**
     * One state for the whole list: while an order is Loading, every card ignores taps and every
     * order button is disabled.
     */
    private var loadingState: BroadcastViewModel.LoadingState = BroadcastViewModel.LoadingState.None
    /**
     * Set in onAttachedToRecyclerView, so getHolderByOfferId must not run before the adapter is
     * attached, or reading this lateinit property throws.
     */
    private lateinit var recyclerView: RecyclerView

    // When view is recycled, it loses it's state so this keeps track of expanded item
    private var expandedOfferId: String? = null

    /**
     * Replaces the contents instead of keeping the caller's collection, so later changes to that
     * collection do not reach the adapter.
     */
    fun updateData(data: Collection<BroadcastViewModel.Item>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun setLoadingState(loadingState: BroadcastViewModel.LoadingState) {
        this.loadingState = loadingState
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * getItemViewType returns only these two types, so the else branch is reached only if another
     * type is added there without a case here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_SKELETON -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val root = ItemOfferSkeletonShimmeringBinding.inflate(layoutInflater, parent, false)
                SkeletonViewHolder(root)
            }
            TYPE_OFFER -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val root = ItemOfferBinding.inflate(layoutInflater, parent, false)
                OfferViewHolder(root)
            }
            else -> throw Throwable("Type not initialised")
        }
    }

    override fun getItemCount(): Int = items.count()

    /**
     * The when has no else branch and is used as a value, so Item has exactly these two subtypes.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is BroadcastViewModel.Item.Skeleton -> TYPE_SKELETON
            is BroadcastViewModel.Item.Offer -> TYPE_OFFER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SkeletonViewHolder -> Unit
            is OfferViewHolder -> {
                val item = (items[position] as? BroadcastViewModel.Item.Offer) ?: return
                holder.bind(item)
            }
        }
    }

    /**
     * Returns null when the row is not currently laid out, for example after it scrolls off
     * screen, and then that row is not collapsed here.
     */
    private fun getHolderByOfferId(offerId: String): OfferViewHolder? {
        val offerPosition = items.filterIsInstance<BroadcastViewModel.Item.Offer>()
            .indexOfFirst { it.offerId == offerId }

        return recyclerView.findViewHolderForAdapterPosition(offerPosition) as? OfferViewHolder
    }

    inner class SkeletonViewHolder(binding: ItemOfferSkeletonShimmeringBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("ClickableViewAccessibility")
    inner class OfferViewHolder(private val binding: ItemOfferBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BroadcastViewModel.Item.Offer) {
            // Marks this holder as not recyclable, so the RecyclerView does not reuse its views
            // for other positions while it stays in this state.
            setIsRecyclable(false)

            // order button disabled during loading so keep it disabled here to avoid card selection during loading
            if (loadingState !is BroadcastViewModel.LoadingState.Loading) {
                binding.topLayout.setOnClickListener {
                    callback.onOfferItemClicked()

                    // Tracks a single expanded offer. If none is open, this card expands. If this
                    // card is the open one, it collapses. If another card is open, that card
                    // collapses and this one expands, so at most one card stays open.
                    if (expandedOfferId == null) {
                        expand(animate = true)
                        expandedOfferId = item.offerId
                    } else if (expandedOfferId == item.offerId){
                        collapse(animate = true)
                        expandedOfferId = null
                    } else {
                        getHolderByOfferId(expandedOfferId!!)?.apply {
                            collapse(animate = true)
                        }

                        expand(animate = true)
                        expandedOfferId = item.offerId
                    }
                }
            } else {
                binding.topLayout.setOnClickListener(null)
            }

            val ctx = itemView.context
            val offerData = item.data

            binding.name.text = offerData.driverName

            binding.driverRating.text = offerData.driverRating

            binding.carLabel.render(offerData.carClassBadge)
            binding.carInfo.text = offerData.carInfo

            // For example, "12 min" is shown with " min" at 75% size, as worked out in
            // spanLabelValue.
            binding.arrivalValue.text = offerData.rideArrivalTime.getString(ctx).spanLabelValue()

            // setup price layout depending on discounted price existence
            val priceEstimateBox = offerData.ridePriceBox
            binding.priceEstimateLabel.text = priceEstimateBox.label.getString(ctx)

            val discountedRidePrice = priceEstimateBox.estimatedDiscountedPrice
            // With a discount, the original price goes into the before-discount view with a
            // strikethrough and the discounted price goes into the after-discount view. Without
            // one, that group is hidden and the plain price view is used.
            if (discountedRidePrice != null) {
                binding.discountedPriceGroup.visible()
                binding.priceEstimateBeforeDiscount.text = SpannableStringBuilder().apply {
                    val span = StrikethroughSpan()
                    // append with a span applies StrikethroughSpan to the whole appended price,
                    // and the builder is then copied into an immutable SpannedString.
                    append(priceEstimateBox.estimatedPrice.getString(ctx), span, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }.run { SpannedString(this) }

                binding.priceEstimateAfterDiscount.text = discountedRidePrice.getString(ctx).spanLabelValue()
            } else {
                binding.discountedPriceGroup.gone()
                binding.priceEstimateValue.text = priceEstimateBox.estimatedPrice.getString(ctx).spanLabelValue()
            }

            binding.tariffDetail.setTariffDetail(offerData.tariffDetailData)

            binding.profileImage.displayProfileImage(offerData.driverPhotoUrl)

            // update item views and button based on it's current state
            setItemAvailability(item)
            setButton(item)

            // controls whether bottom layout should be expanded or not
            if (expandedOfferId == item.offerId) {
                expand(animate = false)

                // close items that suddenly become disabled
                if (!item.available) {
                    expandedOfferId = null
                    collapse(animate = true)
                }
            } else {
                collapse(animate = false)
            }
        }



        private fun CarLabelBinding.render(carClassBadge: CarLabelData?) {
            // The whole label is hidden when there is no badge. Otherwise the icon is shown only
            // when iconRes is set, and it is tinted with the same color resource as the text.
            root.gone(carClassBadge == null)

            if (carClassBadge == null) {
                return
            }

            icon.gone(carClassBadge.iconRes == null)
            carClassBadge.iconRes?.let {
                icon.setImageResource(it)
                icon.setTint(carClassBadge.textColor)
            }
            text.text = carClassBadge.text
            text.setTextColor(color(root.context, carClassBadge.textColor))
            // backgroundColor is read as a color state list resource and used as the tint of the
            // label background.
            root.backgroundTintList = AppCompatResources.getColorStateList(root.context, carClassBadge.backgroundColor)
        }

        private fun ImageView.displayProfileImage(imageUrl: String?) {
            // The same tinted profile icon is used while loading and when loading fails, and Glide
            // crops the result to a circle.
            val placeholder = getTintDrawable(context, R.drawable.ic_profile_48, R.color.shimmering_background)
            val reqOptions = RequestOptions.placeholderOf(placeholder)
                .circleCrop()
                .error(placeholder)

            Glide.with(context)
                .load(imageUrl)
                .apply(reqOptions)
                .into(this)
        }

        private fun TextView.setTariffDetail(tariffDetail: OfferListItemData.TariffDetail?) {
            if (tariffDetail == null) {
                gone()
                return
            }

            visible()

            val ctx = context
            val title = tariffDetail.title.getString(ctx)
            val detail = tariffDetail.tariffDetail.joinToString(", ") { it.getString(ctx) }
            // The text is the title, a space, then the detail parts joined with commas. Only the
            // title range is styled: for a title "Basic" with parts ["a", "b"], "Basic a, b" is
            // bold and colored over 0 to 5.
            val spannable = SpannableStringBuilder("$title $detail")

            spannable.setSpan(StyleSpan(Typeface.BOLD), 0, title.length, 0)

            val boldColor = ContextCompat.getColor(context, R.color.primary_87)
            spannable.setSpan(ForegroundColorSpan(boldColor), 0, title.length, 0)

            text = spannable
        }

        /**
         * Shrinks the text following the last substring of digits so it is styled separately
         */
        private fun String.spanLabelValue(): SpannableString {
            // Finds the end of the last run of digits. For "12 min", the match "12" covers 0..1,
            // so the span runs from 2 to 6 and shrinks " min". A string with no digits comes back
            // unstyled.
            val lastDigitIndex = "[0-9]+".toRegex()
                .findAll(this)
                .lastOrNull()
                ?.range
                ?.last

            return if (lastDigitIndex == null || lastDigitIndex >= length) {
                SpannableString(this)
            } else {
                SpannableString(this).apply {
                    setSpan(
                        RelativeSizeSpan(0.75f),
                        lastDigitIndex + 1,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        private fun setItemAvailability(item: BroadcastViewModel.Item.Offer) {
            if (!item.available) {
                // Show disable effect with no animation
                binding.disableOverlay.visible()
            } else {
                binding.disableOverlay.gone()
                // Clearing with resource id 0 removes whatever image the blur placeholder held
                // while the offer was unavailable.
                binding.blurPlaceholder.setImageResource(0)
            }
        }

        private fun setButton(item: BroadcastViewModel.Item.Offer) {
            val ctx = binding.root.context

            // Reloaded on every bind because the loading branch sets the animator to null on the
            // selected offer's button, and without this the animator would stay removed after
            // loading ends.
            binding.orderButton.stateListAnimator = AnimatorInflater.loadStateListAnimator(ctx, R.animator.button_states_animation)

            when (val loadingState = loadingState) {
                is BroadcastViewModel.LoadingState.Loading -> {
                    // only show loading indicator for selected offer
                    if (loadingState.offerId == item.offerId) {
                        binding.orderButton.stateListAnimator = null
                        binding.orderButton.text = ""
                        binding.orderButtonProgress.visible()
                    } else {
                        binding.orderButton.text = ctx.getString(R.string.common_order)
                        binding.orderButtonProgress.gone()
                    }

                    binding.orderButton.isEnabled = false
                }
                is BroadcastViewModel.LoadingState.None -> {
                    binding.orderButton.setOnClickListener {
                        callback.onOfferSelected(item.offerId)
                    }

                    binding.orderButton.text = ctx.getString(R.string.common_order)
                    binding.orderButtonProgress.gone()
                    // The click listener is set even for unavailable offers, but a disabled button
                    // does not receive the click.
                    binding.orderButton.isEnabled = item.available
                }
            }
        }

        private fun expand(animate: Boolean) {
            binding.bottomLayout.expand(animate = animate)
        }

        private fun collapse(animate: Boolean) {
            binding.bottomLayout.collapse(animate = animate)
        }

    }

    interface Callback {
        /**
         * Called on every card tap while not loading, whether the card expands or collapses.
         */
        fun onOfferItemClicked()
        /**
         * Receives the id of the offer whose order button was tapped.
         */
        fun onOfferSelected(offerId: String)
    }

    companion object {
        /**
         * View type ids returned by getItemViewType and matched in onCreateViewHolder.
         */
        private const val TYPE_SKELETON = 0
        private const val TYPE_OFFER = 1
    }

}
