/*
 * Renders the More screen from a fixed list of `ListItem` rows. `getItemViewType` turns each row's
 * subclass into an int code, and `onCreateViewHolder` inflates the matching binding and holder for
 * that code. `onBindViewHolder` fills in per-position data only for button and app rows. The
 * sign-out and account-info holders wire their click handling once, in `init`. All clicks are
 * forwarded to the `ItemClickListener`, so the adapter itself keeps no state beyond its
 * constructor arguments.
 */
package com.intuit.turbotaxuniversal.tax.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.intuit.identity.IdentityUser
import com.intuit.identity.accountinfo.AccountInfoPanelSignOutConfirmationContent
import com.intuit.identity.accountinfo.AccountInfoPanelSignOutListener
import com.intuit.turbotax.mobile.databinding.MoreAppTitleSectionItemBinding
import com.intuit.turbotax.mobile.databinding.MoreAppsSectionItemBinding
import com.intuit.turbotax.mobile.databinding.MoreOiamSectionBinding
import com.intuit.turbotax.mobile.databinding.MoreSignOutSectionItemBinding
import com.intuit.turbotax.mobile.databinding.MoreSpaceSectionItemBinding
import com.intuit.turbotax.mobile.databinding.MoreTextviewSectionItemBinding

/**
 * Recycler view adapter for the More screen list
 */
class MoreRecyclerViewAdapter(
    val context: Context,
    private val listItems: List<ListItem>,
    private val currentUser: IdentityUser?,
    private val listener: ItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * These view-type codes are produced by `getItemViewType` and consumed by
     * `onCreateViewHolder`. They must stay distinct, or two row kinds would share one holder type.
     */
    companion object {
        const val VIEWHOLDER_TYPE_APP = 0
        const val VIEWHOLDER_TYPE_BUTTON = 1
        const val VIEWHOLDER_TYPE_SIGNOUT = 2
        const val VIEWHOLDER_TYPE_HEADER = 3
        const val VIEWHOLDER_TYPE_SPACE = 4
        const val VIEWHOLDER_TYPE_ACCOUNTINFO = 5
    }

    override fun getItemCount(): Int = listItems.size

    /**
     * The `when` is exhaustive over the sealed `ListItem` class, so a new subclass will not
     * compile until it is mapped here. `Space` and `AccountInfoPanel` are objects, so they are
     * matched by equality rather than by `is`. For example, `App(MINT)` yields 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (listItems[position]) {
            is ListItem.App -> VIEWHOLDER_TYPE_APP
            is ListItem.Button -> VIEWHOLDER_TYPE_BUTTON
            is ListItem.SignOut -> VIEWHOLDER_TYPE_SIGNOUT
            is ListItem.Header -> VIEWHOLDER_TYPE_HEADER
            ListItem.Space -> VIEWHOLDER_TYPE_SPACE
            ListItem.AccountInfoPanel -> VIEWHOLDER_TYPE_ACCOUNTINFO
        }
    }

    /**
     * Every binding is inflated with `attachToRoot` set to false, because `RecyclerView` attaches
     * the item view itself. Any code not produced by `getItemViewType` hits the `else` branch and
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEWHOLDER_TYPE_APP -> {
                val binding = MoreAppsSectionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AppSectionViewHolder(binding)
            }
            VIEWHOLDER_TYPE_BUTTON -> {
                val binding = MoreTextviewSectionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Button rows use `HeaderItemsSection`. `onBindViewHolder` relies on this pairing
                // when it casts the item to `ListItem.Button`.
                HeaderItemsSection(binding)
            }
            VIEWHOLDER_TYPE_SIGNOUT -> {
                val binding = MoreSignOutSectionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SignOutSectionViewHolder(binding)
            }
            VIEWHOLDER_TYPE_HEADER -> {
                val binding = MoreAppTitleSectionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AppTitleSectionViewHolder(binding)
            }
            VIEWHOLDER_TYPE_SPACE -> {
                val binding = MoreSpaceSectionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Spacer rows use `HeaderSectionViewHolder`, which carries no bound data.
                HeaderSectionViewHolder(binding)
            }
            VIEWHOLDER_TYPE_ACCOUNTINFO -> {
                val binding = MoreOiamSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AccountInfoPanelSignOutViewHolder(binding)
            }
            else -> throw RuntimeException("Unsupported viewType")
        }
    }

    /**
     * Each cast holds because every holder class is created for exactly one `ListItem` subclass.
     * The click listener is replaced on every bind, so a recycled view always reports the item at
     * its current position rather than the one it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderItemsSection) {
            val item = listItems[position] as ListItem.Button
            holder.textView.text = item.type.title(context)
            holder.textView.setOnClickListener {
                listener.buttonClicked(item.type)
            }
        } else if (holder is AppSectionViewHolder) {
            val item = listItems[position] as ListItem.App
            holder.appNameTextView.text = item.type.title(context)
            holder.iconImageViw.setImageDrawable(item.type.drawable(context))
            holder.setOnClickListener(item.type)
        }
    }


    /**
     * The click listener is attached to the whole row root, not only to the text or the icon.
     */
    inner class AppSectionViewHolder(private val binding: MoreAppsSectionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val appNameTextView: TextView = binding.appNameTextView
        val iconImageViw: ImageView = binding.appIconImageView

        fun setOnClickListener(app: AppType) {
            binding.root.setOnClickListener {
                listener.appClicked(app)
            }
        }
    }

    // Holds the rows of the button section
    inner class HeaderItemsSection(private val binding: MoreTextviewSectionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The only view of the button row that gets bound; `onBindViewHolder` sets both its text
         * and its click listener.
         */
        val textView: TextView = binding.textViewItem
    }

    inner class AppTitleSectionViewHolder(private val binding: MoreAppTitleSectionItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    // Holds the empty spacer row
    inner class HeaderSectionViewHolder(private val binding: MoreSpaceSectionItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The sign-out action does not depend on position, so its listener is set once when the holder
     * is created rather than on each bind.
     */
    inner class SignOutSectionViewHolder(private val binding: MoreSignOutSectionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.signoutTextView.setOnClickListener {
                listener.signoutClicked()
            }
        }
    }

    /**
     * The account panel is configured once per holder with the `currentUser` captured when the
     * adapter was built. A later change of user will not show until a new adapter is created. Its
     * sign-out callback goes to the same `signoutClicked` as the plain sign-out row, with the
     * default confirmation content.
     */
    inner class AccountInfoPanelSignOutViewHolder(val binding: MoreOiamSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.accountInfoView.configure(
                currentUser,
                object : AccountInfoPanelSignOutListener {
                    override fun performSignOut() {
                        listener.signoutClicked()
                    }

                    override val signOutConfirmationContent: AccountInfoPanelSignOutConfirmationContent
                        get() = AccountInfoPanelSignOutConfirmationContent.Default
                }
            )
        }
    }

}
