/*
 * Displays tray messages in a RecyclerView, diffing rows by message id, and puts a one-row
 * empty-state adapter in front of them through a ConcatAdapter. Binding a row fills its action
 * buttons from the repository and refreshes them on every configuration emission through a
 * per-holder coroutine job, which is cancelled when the holder is bound again. Taps, long presses
 * and the overflow menu all go to MessageActionListener. Callers toggle the empty state with
 * checkUpdateEmptyStateAdapter, which resizes the stored empty-state view rather than changing
 * item counts.
 */
package com.intuit.trayandroidlib.tray.util

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.intuit.android.cgDesignSystemsAndroid.components.swipetoaction.SwipeableViewHolder
import com.intuit.android.cgDesignSystemsAndroid.components.typography.Typography
import com.intuit.android.cgDesignSystemsAndroid.components.typography.typography
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.trayandroidlib.R
import com.intuit.trayandroidlib.analytics.Analytics
import com.intuit.trayandroidlib.analytics.AnalyticsInterface
import com.intuit.trayandroidlib.analytics.ScreenObjectState
import com.intuit.trayandroidlib.databinding.TrayEmptyStateBinding
import com.intuit.trayandroidlib.databinding.TrayMessageBinding
import com.intuit.trayandroidlib.network.model.AndroidDisplayConfig
import com.intuit.trayandroidlib.tray.fragment.ModalBottomSheet
import com.intuit.trayandroidlib.tray.repo.Message
import com.intuit.trayandroidlib.tray.repo.MessagesRepository
import com.intuit.trayandroidlib.tray.repo.RepositoryProvider
import com.intuit.trayandroidlib.tray.view.TrayMessageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The default scope runs on Dispatchers.Main, so configuration collectors update views on the main
 * thread. The context must be a FragmentActivity, because the overflow menu casts it to one to get
 * a fragment manager.
 */
class TrayMessagesAdapter(
    private val context: Context,
    internal val messageActionListener: MessageActionListener,
    private val messagesRepository: MessagesRepository = RepositoryProvider.getMessagesRepository(),
    private val analytics: AnalyticsInterface = Analytics(),
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main),
    private val customerInteraction: CustomerInteraction,
    var androidDisplayConfig: AndroidDisplayConfig? = null
) : ListAdapter<Message, SwipeableViewHolder<Message>>(messageComparator) {
    /**
     * Cloning the inflater with a theme wrapper gives message rows and the empty state the library
     * style, whatever the host activity's theme is.
     */
    private val layoutInflater =
        LayoutInflater.from(context).cloneInContext(ContextThemeWrapper(context, R.style.TurboTaxTheme))

    /**
     * Set only when the empty-state row is bound, so showing or hiding it before that first bind
     * does nothing.
     */
    private var emptyStateView: View? = null
    /**
     * Keyed by holder because holders are recycled, so each rebind can find and cancel the
     * collector left from the message the holder showed before.
     */
    private val configurationJobs = mutableMapOf<SwipeableViewHolder<Message>, Job>()
    /**
     * Read when a row is clicked, not when it is bound, so a change applies to rows already on
     * screen.
     */
    var isInMultiSelectMode: Boolean = false

    companion object {
        const val SCREEN = "notification_tray"
        const val OVERFLOW_MENU = "overflow_menu"
        /**
         * Identity is the id, so a message whose fields change is treated as the same row and
         * rebound, and content equality uses Message's equals.
         */
        val messageComparator = object : DiffUtil.ItemCallback<Message>() {
            override fun areItemsTheSame(oldItem: Message, newItem: Message): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Message, newItem: Message): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Every row gets a SwipeableViewHolder, but rows are configured further only when the inflated
     * root is a TrayMessageView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwipeableViewHolder<Message> {
        val binding = TrayMessageBinding.inflate(layoutInflater, parent, false)
        return object : SwipeableViewHolder<Message>(binding.root) {}
    }

    override fun onBindViewHolder(holder: SwipeableViewHolder<Message>, position: Int) {
        val boundData = getItem(position)
        holder.bind(boundData)
        (holder.itemView as? TrayMessageView)?.let { trayMessageView ->
            androidDisplayConfig?.tray?.item?.let { item ->
                trayMessageView.setLineThreshold(item.detailTitleLineThreshold, item.detailMsgLineThreshold)
            }
            // Uses the message the holder just received from bind, and if it has none, no
            // listeners or collectors are attached.
            holder.getData()?.let { holderData ->
                // Refresh the action buttons whenever the configuration changes
                configurationJobs[holder]?.cancel()
                configurationJobs[holder] = scope.launch {
                    messagesRepository.configurationSharedFlow.collect {
                        updateButtonActions(trayMessageView, holderData)
                    }
                }
                // Fills the buttons right away so the row is correct before the collector sees any
                // emission.
                updateButtonActions(trayMessageView, holderData)

                // With no feature flags, sender info is not updated and no long-press listener is
                // set.
                androidDisplayConfig?.featureFlags?.let {
                    updateSenderInfo(trayMessageView, holderData, it.senderProfileEnabled)
                    if (it.multiSelectEnabled) {
                        trayMessageView.setOnLongClickListener {
                            updateMultiSelect(holder, position)
                            true
                        }
                    }
                }

                trayMessageView.setVerticalDotsMenuOnClickListener {
                    analytics.contentEngaged(
                        SCREEN,
                        OVERFLOW_MENU,
                        "button",
                        "clicked",
                        ScreenObjectState(notificationName = listOf(holderData.title), notificationStatus = holderData.status)
                    )
                    val modalBottomSheet = ModalBottomSheet(
                        holderData,
                        messageActionListener
                    )
                    // Throws a ClassCastException if the adapter was built with a context that is
                    // not a FragmentActivity.
                    val fragmentManager = (context as FragmentActivity).supportFragmentManager
                    modalBottomSheet.show(
                        fragmentManager,
                        null
                    )
                }

                // In multi-select mode a tap toggles selection like a long press does. Otherwise
                // the message is marked read first, and the view then decides when to report the
                // click.
                trayMessageView.setOnClickListener {
                    if (isInMultiSelectMode)
                        updateMultiSelect(holder, position)
                    else {
                        messageActionListener.markAsRead(holderData)
                        trayMessageView.onMessageViewClick {
                            messageActionListener.onMessageClick(holderData)
                        }
                    }
                }
            }
        }
    }

    /**
     * Selection is reported by message id alone and is skipped when the holder has no bound
     * message.
     */
    private fun updateMultiSelect(
        holder: SwipeableViewHolder<Message>,
        position: Int
    ) {
        holder.getData()?.id?.let {
            messageActionListener.onItemSelected(
                it
            )
        }
    }

    private fun updateSenderInfo(
        trayMessageView: TrayMessageView,
        boundData: Message,
        senderProfileEnabled: Boolean
    ) {
        trayMessageView.setCategoryAndSenderInfo(boundData, senderProfileEnabled)
    }

    /**
     * The repository decides each button's visibility. Click callbacks are installed only for
     * actions that are both visible and non-null, so if the primary action is visible and the
     * secondary is not, only the primary callback is set.
     */
    private fun updateButtonActions(view: TrayMessageView, data: Message) {
        val isPrimaryButtonVisible = messagesRepository.canShowActionButton(data.primaryAction)
        val isSecondaryButtonVisible = messagesRepository.canShowActionButton(data.secondaryAction)

        view.withMessage(data, isPrimaryButtonVisible, isSecondaryButtonVisible)

        if (isPrimaryButtonVisible) {
            data.primaryAction?.let { action ->
                view.primaryActionButtonOnClickCallback {
                    // Each tap marks the message read, then wraps the action handler call in start
                    // and stop interaction events, and stop always reports SUCCESS after the
                    // handler returns.
                    messageActionListener.markAsRead(data)
                    customerInteraction.onStartInteraction("CTA_LINK_TAPPED")
                    messagesRepository.actionHandler?.invoke(action)
                    customerInteraction.onStopInteraction("CTA_LINK_TAPPED",
                        CIStatus.SUCCESS)
                }
            }
        }

        if (isSecondaryButtonVisible) {
            data.secondaryAction?.let { action ->
                view.secondaryActionButtonOnClickCallback {
                    messageActionListener.markAsRead(data)
                    customerInteraction.onStartInteraction("CTA_LINK_TAPPED")
                    messagesRepository.actionHandler?.invoke(action)
                    customerInteraction.onStopInteraction("CTA_LINK_TAPPED",
                        CIStatus.SUCCESS)
                }
            }
        }
    }

    /**
     * The empty-state adapter comes first, so its row sits above all messages.
     */
    fun getCompleteAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        return ConcatAdapter(getEmptyStateAdapter(), this)
    }

    private fun getEmptyStateAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        return object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val binding =
                    TrayEmptyStateBinding.inflate(layoutInflater, parent, false)
                return object : RecyclerView.ViewHolder(binding.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val emptyStateContainer = holder.itemView as? ViewGroup
                emptyStateContainer?.let {
                    emptyStateContainer.findViewById<TextView>(R.id.emptyStateMessage)
                        ?.apply { typography(Typography.Body2) }

                    // Keeps the container so the show and hide methods can resize it later.
                    emptyStateView = emptyStateContainer
                }
            }

            override fun getItemCount(): Int {
                // Always one row, because the empty state is hidden by shrinking its height, not
                // by removing the row.
                return 1
            }

        }
    }

    /**
     * Must be called after list updates, because it reads currentList and nothing in this adapter
     * calls it on submit. For example, an empty list shows the row at wrap-content height, and
     * three messages collapse it.
     */
    fun checkUpdateEmptyStateAdapter() {
        if (!currentListHasAnyMessages()) {
            showEmptyState()
        } else {
            hideEmptyState()
        }
    }

    private fun currentListHasAnyMessages(): Boolean {
        return currentList.size != 0
    }

    private fun hideEmptyState() {
        // Collapses the row to a height of 1 rather than removing it, which keeps the empty-state
        // adapter's item count fixed.
        emptyStateView?.layoutParams?.height = 1
        emptyStateView?.requestLayout()
    }

    private fun showEmptyState() {
        emptyStateView?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        emptyStateView?.requestLayout()
    }

    /**
     * Receives the start and stop of a timed interaction, which this adapter sends under the event
     * name CTA_LINK_TAPPED.
     */
    interface CustomerInteraction {
        fun onStartInteraction(eventName: String)
        fun onStopInteraction(eventName: String, status: CIStatus)
    }
}
