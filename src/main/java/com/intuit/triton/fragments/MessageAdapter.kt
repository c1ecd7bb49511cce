/*
 * Adapts a list of UiModel chat items to a RecyclerView, with ListAdapter diffing them through
 * UIModelDiffCallback. getItemViewType maps each UiModel subclass to a layout resource id,
 * onCreateViewHolder turns that id into one of the nested holders, and onBindViewHolder casts the
 * holder back, so all three mappings must stay in step. Besides binding rows, the adapter asks
 * IAssetManager to pre-generate FRF assets in a window of positions, first around the end of the
 * first non-empty list and then whenever the reported visible position moves far enough. Row
 * clicks and render events leave the adapter only through the onAction callback.
 */
package com.intuit.triton.fragments

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.foundation.nativewidgetextension.INativeWidgetExtension
import com.intuit.triton.R
import com.intuit.triton.constants.Constants
import com.intuit.triton.databinding.FooterTypingIndicatorBinding
import com.intuit.triton.databinding.ItemExpertTransferRequestedBinding
import com.intuit.triton.databinding.ItemExtensionMessageBinding
import com.intuit.triton.databinding.ItemFrfMessageBinding
import com.intuit.triton.databinding.ItemLoadStateBinding
import com.intuit.triton.databinding.ItemMemberJoinedBinding
import com.intuit.triton.databinding.ItemMessageStatusBinding
import com.intuit.triton.databinding.ItemMessagesGroupHeaderBinding
import com.intuit.triton.databinding.ItemMyMessageBinding
import com.intuit.triton.databinding.ItemOtherMessageBinding
import com.intuit.triton.databinding.ItemProcessingIndicatorBinding
import com.intuit.triton.databinding.ItemSystemMessageBinding
import com.intuit.triton.fragments.binding.setPiiTextMessageContent
import com.intuit.triton.fragments.binding.setTextMessageContent
import com.intuit.triton.model.EventType
import com.intuit.triton.model.InputParams
import com.intuit.triton.model.ItemLoadState
import com.intuit.triton.model.Message
import com.intuit.triton.model.MessageStatus
import com.intuit.triton.model.MessageType
import com.intuit.triton.model.MessagesGroup
import com.intuit.triton.model.ReadStatus
import com.intuit.triton.model.ResultWrapper
import com.intuit.triton.model.TritonCustomization
import com.intuit.triton.player.ElementInfo
import com.intuit.triton.player.IAssetManager
import com.intuit.triton.utilities.ImageUtils
import com.intuit.triton.utilities.TextUtils
import com.intuit.triton.utilities.TritonWidgetLogger
import com.intuit.triton.utilities.formatTime
import com.intuit.triton.viewmodels.AvatarLoadStatus
import com.intuit.triton.viewmodels.UiAction
import com.intuit.triton.viewmodels.UiModel
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * The callbacks and managers passed in here are handed on to the holders as they are created.
 * listChangeListener is optional and receives every previous and current list pair after
 * ListAdapter commits a new list.
 */
class MessageAdapter(
    private val listChangeListener: ((List<UiModel>, List<UiModel>) -> Unit)? = null,
    private val onAction: (UiAction) -> Unit,
    private val extensionManagerDelegate: ((extensionId: String?) -> INativeWidgetExtension?),
    private val assetManager: IAssetManager,
    private val context: Context,
    private val sandbox: ISandbox,
    private val avatarLoadingListener: (AvatarLoadStatus) -> Unit,
    private val inputParams: InputParams,
    private val logger: TritonWidgetLogger,
) :
    ListAdapter<UiModel, RecyclerView.ViewHolder>(UIModelDiffCallback()) {

    /**
     * Stays true until the first non-empty list arrives, so the eager asset pass around the last
     * index runs once per adapter instance.
     */
    private var firstListChange = true

    /**
     * ListAdapter calls this after each submitted list is diffed and committed, so currentList
     * here already matches what getItem returns.
     */
    override fun onCurrentListChanged(previousList: MutableList<UiModel>, currentList: MutableList<UiModel>) {
        super.onCurrentListChanged(previousList, currentList)
        // An empty first submission leaves the flag set, so the pass waits for the first list that
        // has items. Seeding at lastIndex prepares the newest messages, which sit at the end of
        // the list.
        if (firstListChange && currentList.isNotEmpty()) {
            handleFirstVisiblePositionChange(currentList.lastIndex)
            firstListChange = false
        }
        // Called on every commit, including the first, after any eager generation has been
        // started.
        listChangeListener?.invoke(previousList, currentList)
    }

    /**
     * Throttles eager generation: a new pass runs only when the position differs from the last one
     * that triggered a pass by STEP_SIZE or more. firstVisibleItem starts at STEP_SIZE (5), so a
     * first report of 3 (distance 2) is ignored, while 0 or 12 (distance 5 or 7) starts a pass.
     */
    fun handleFirstVisiblePositionChange(position: Int) {
        if (abs(firstVisibleItem - position) < STEP_SIZE) {
            return
        }
        // Recorded before the pass, so later calls are measured against the position that last
        // triggered one, not against every reported position.
        firstVisibleItem = position
        eagerAssetGeneration(position)
    }

    // Walks outward from the given position in both directions, requesting assets within WINDOW_SIZE items.
    private fun eagerAssetGeneration(GenerateAssetsForPositionThisAndSiblings: Int) {
        // first walks downward from the position itself and last walks upward from the next item,
        // so the position is requested once and the two sides never overlap.
        var first = GenerateAssetsForPositionThisAndSiblings
        var last = GenerateAssetsForPositionThisAndSiblings + 1

        // Inclusive lower bound, clamped at 0, and exclusive upper bound, clamped to itemCount.
        // Example: position 10 with 30 items gives bounds 0 and 30, so positions 10 down to 0 and
        // 11 up to 29 are requested.
        val totalIterations: Int = max(0, GenerateAssetsForPositionThisAndSiblings - WINDOW_SIZE)
        val end: Int = min(itemCount, GenerateAssetsForPositionThisAndSiblings + WINDOW_SIZE)
        // Caps the loop at 120 rounds, and each round requests at most one position on each side,
        // which limits a single pass even near the bounds.
        var iteration = 2 * WINDOW_SIZE

        // Continues while either side still has positions in range. A side that is used up is
        // skipped while the other keeps going.
        while ((first >= totalIterations || last < end) && iteration > 0) {
            if (first >= totalIterations) {
                requestAssetGeneration(first)
                first -= 1
            }
            if (last < end) {
                requestAssetGeneration(last)
                last += 1
            }
            iteration--
        }
    }

    /**
     * Builds the request for the asset manager. Messages without frf fall back to their plain
     * content, so a request is still made for them. Uses the adapter's context, not a row's.
     */
    private fun toElementInfo(message: Message): ElementInfo {
        return ElementInfo(
            messageId = message.messageId,
            frfContent = message.frf ?: message.content,
            isLastItem = message.isLastItem,
            context = context,
            eventId = message.id,
            transactionId = message.transactionId
        )
    }

    /**
     * Counts only rows that carry conversation content. Processing, typing and message-status rows
     * are left out, so the result can be smaller than itemCount.
     */
    fun uiViewItemCount(): Int {
        return currentList.count { it !is UiModel.ProcessingIndicator && it !is UiModel.TypingIndicator && it !is UiModel.MessageStatus }
    }

    /**
     * Only FrfMessage items produce a request. SrfMessage rows share FrfViewHolder but are not
     * pre-generated here. The request passes no callback, unlike the one in
     * FrfViewHolder.convertFrfToView.
     */
    private fun requestAssetGeneration(position: Int) {
        // Any exception, including from getItem or the asset manager, is printed and swallowed, so
        // one bad item cannot stop the eager pass.
        try {
            (getItem(position) as? UiModel.FrfMessage)?.message?.let {
                assetManager.generateAsset(toElementInfo(it))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * viewType is always a layout id returned by getItemViewType. Each layout builds its own
     * holder type, and the shared customization map, sandbox and logger are passed to the holders
     * that need them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_messages_group_header -> MessageGroupHeaderViewHolder.from(parent)
            R.layout.item_my_message -> MyMessageViewHolder.from(parent, onAction)
            R.layout.item_other_message -> OtherMessageViewHolder.from(
                parent,
                onAction,
                avatarLoadingListener,
                inputParams.customization,
            )
            R.layout.item_load_state -> ItemLoadingStateHolder.from(parent)
            R.layout.item_system_message -> SystemMessageViewHolder.from(parent, onAction, inputParams.isDigitalAssistant)
            R.layout.item_frf_message -> FrfViewHolder.from(
                parent,
                onAction,
                assetManager,
                sandbox,
                avatarLoadingListener,
                inputParams.customization,
                logger,
            )
            R.layout.item_extension_message -> ExtensionMessageViewHolder.from(parent, extensionManagerDelegate, logger)
            R.layout.item_member_joined -> MemberJoinedViewHolder.from(parent, onAction, avatarLoadingListener)
            R.layout.item_expert_transfer_requested -> OnExpertTransferRequestedViewHolder.from(parent)
            R.layout.item_message_status -> MessageStatusViewHolder.from(parent, onAction, inputParams.customization)
            R.layout.item_processing_indicator -> ProcessingIndicatorViewHolder.from(parent)
            R.layout.footer_typing_indicator -> TypingIndicatorViewHolder.from(parent)
            else -> throw IllegalStateException("Unrecognized View Type")
        }
    }

    /**
     * The Timber line logs each bind with its position and model class name, which helps trace
     * recycled rows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val uiModel = getItem(position)
        Timber.d("Bind: position: $position, uiModelName: ${uiModel.javaClass.simpleName}")

        // Each cast relies on getItemViewType having sent this position to the matching holder.
        // SrfMessage reuses FrfViewHolder. SystemMessage, OnLiveSessionEnded, HiddenMessages and
        // OnMemberLeft all bind through SystemMessageViewHolder. OnExpertTransferRequested binds
        // nothing because its holder only shows a static layout.
        when (uiModel) {
            is UiModel.MessageGroupHeader -> (holder as MessageGroupHeaderViewHolder).bind(uiModel.messageGroup)
            is UiModel.MyMessage -> (holder as MyMessageViewHolder).bind(
                uiModel.message,
                uiModel.isPrevMessageOfTypeClientMessage,
                uiModel.isNextMessageOfTypeClientMessage,
            )
            is UiModel.MessageStatus -> (holder as MessageStatusViewHolder).bind(uiModel.message, uiModel.isOtherMessage)
            is UiModel.OtherMessage -> (holder as OtherMessageViewHolder).bind(
                uiModel.message,
                uiModel.isPrevMessageOfTypeOtherMessage,
                uiModel.isNextMessageOfTypeOtherMessage,
            )
            is UiModel.SystemMessage -> (holder as SystemMessageViewHolder).bind(uiModel.message)
            is UiModel.OnLiveSessionEnded -> (holder as SystemMessageViewHolder).bind(uiModel.message)
            is UiModel.HiddenMessages -> (holder as SystemMessageViewHolder).bind(uiModel.message)
            is UiModel.OnMemberJoined -> (holder as MemberJoinedViewHolder).bind(uiModel.message)
            is UiModel.OnMemberLeft -> (holder as SystemMessageViewHolder).bind(uiModel.message)
            is UiModel.ListHeader -> (holder as ItemLoadingStateHolder).bind(uiModel.loadState)
            is UiModel.FrfMessage -> (holder as FrfViewHolder).bind(position, uiModel.message)
            is UiModel.ExtensionMessage -> (holder as ExtensionMessageViewHolder).bind(
                uiModel.message,
                uiModel.isPrevMessageOfTypeClientMessage,
                uiModel.isNextMessageOfTypeClientMessage,
            )
            is UiModel.SrfMessage -> (holder as FrfViewHolder).bind(position, uiModel.message)
            is UiModel.TypingIndicator -> (holder as TypingIndicatorViewHolder).bind()
            is UiModel.OnExpertTransferRequested -> {}
            is UiModel.ProcessingIndicator -> (holder as ProcessingIndicatorViewHolder).bind(uiModel.show)
        }
    }

    /**
     * The layout id doubles as the view type, which keeps the ids unique and lets RecyclerView
     * recycle a holder only among rows of the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is UiModel.MessageGroupHeader -> R.layout.item_messages_group_header
            is UiModel.MyMessage -> R.layout.item_my_message
            is UiModel.OtherMessage -> R.layout.item_other_message
            is UiModel.OnExpertTransferRequested -> R.layout.item_expert_transfer_requested
            is UiModel.OnMemberJoined -> R.layout.item_member_joined
            is UiModel.SystemMessage, is UiModel.HiddenMessages, is UiModel.OnMemberLeft, is UiModel.OnLiveSessionEnded -> R.layout.item_system_message
            is UiModel.ListHeader -> R.layout.item_load_state
            is UiModel.FrfMessage -> R.layout.item_frf_message
            is UiModel.ExtensionMessage -> R.layout.item_extension_message
            is UiModel.SrfMessage -> R.layout.item_frf_message
            is UiModel.MessageStatus -> R.layout.item_message_status
            is UiModel.ProcessingIndicator -> R.layout.item_processing_indicator
            is UiModel.TypingIndicator -> R.layout.footer_typing_indicator
            else -> throw UnsupportedOperationException("Unknown view")
        }
    }

    /**
     * Window and throttle sizes for eager asset generation, counted in list items.
     */
    companion object {
        /**
         * Half-width of the eager window: up to 60 positions on each side of the trigger position,
         * bounded by the 120-round loop cap.
         */
        const val WINDOW_SIZE = 60
        const val STEP_SIZE = 5
    }

    /**
     * Last position that triggered an eager pass. Its starting value makes positions 1 to 9 fall
     * inside the throttle until a pass has run.
     */
    private var firstVisibleItem = STEP_SIZE

    /**
     * Row for messages the local user sent. Its bubble shape depends on whether neighbouring rows
     * are also client messages.
     */
    class MyMessageViewHolder private constructor(private val binding: ItemMyMessageBinding, private val onAction: (UiAction) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup, onAction: (UiAction) -> Unit): MyMessageViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemMyMessageBinding.inflate(inflater, parent, false)
                return MyMessageViewHolder(binding, onAction)
            }
        }

        /**
         * The two flags come from the UiModel and describe the rows above and below, which decide
         * the bubble corners.
         */
        fun bind(item: Message, isPrevMessageOfTypeClientMessage: Boolean, isNextMessageOfTypeClientMessage: Boolean) {
            binding.item = item

            // Links inside the text are reported as OnLinkClicked actions, not opened here.
            binding.content.setTextMessageContent(item) {
                onAction(UiAction.OnLinkClicked(it))
            }
            // The background is chosen each bind because a recycled holder may have held a message
            // with other neighbours.
            binding.messageLayout.setBackgroundResource(
                BackgroundResourceForMessages.getBackgroundResourceForClientMessage(
                    isPrevMessageOfTypeClientMessage,
                    isNextMessageOfTypeClientMessage
                )
            )
            // Applies the data-binding changes at once so a recycled row does not show the old
            // item's values on the next frame.
            binding.executePendingBindings()
        }
    }

    /**
     * Row for messages from another participant. Avatar and sender-name visibility follow both the
     * position within a run of such messages and the customization map.
     */
    class OtherMessageViewHolder(
        private val binding: ItemOtherMessageBinding,
        private val onAction: (UiAction) -> Unit,
        private val avatarLoadingListener: (AvatarLoadStatus) -> Unit,
        private val customization: Map<TritonCustomization, String?>
    ) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(
                parent: ViewGroup,
                onAction: (UiAction) -> Unit,
                avatarLoadingListener: (AvatarLoadStatus) -> Unit,
                customization: Map<TritonCustomization, String?>
            ): OtherMessageViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemOtherMessageBinding.inflate(inflater, parent, false)
                return OtherMessageViewHolder(binding, onAction, avatarLoadingListener, customization)
            }
        }

        /**
         * A missing key defaults to showing. A present value counts as true only if
         * String.toBoolean accepts it, so any other text hides the avatar.
         */
        private fun shouldShowAvatarImage(): Boolean {
            return customization[TritonCustomization.showExpertAvatarView]?.toBoolean() ?: true
        }

        private fun shouldShowName(): Boolean {
            return customization[TritonCustomization.showExpertSenderName]?.toBoolean() ?: true
        }

        /**
         * Sets the text first, then loads the avatar, then sets the bubble shape and avatar and
         * name visibility from the neighbour flags.
         */
        fun bind(
            item: Message,
            isPrevMessageOfTypeOtherMessage: Boolean,
            isNextMessageOfTypeOtherMessage: Boolean
        ) {
            binding.item = item
            // PII request messages get a special link only while they are live, meaning not from
            // history and still unread.
            if (item.eventType == EventType.pii_requested) {
                val piiContentInfo = item.getContentInfo()
                val isFromHistory = item.fromHistory
                val readStatus = item.readStatus
                // Once read or loaded from history, the request renders as ordinary text, and any
                // click listener left from a live PII bind on this recycled view is cleared.
                if (isFromHistory || readStatus != ReadStatus.unread) {
                    binding.expertText.setTextMessageContent(item) {
                        onAction(UiAction.OnLinkClicked(it))
                    }
                    binding.expertText.setOnClickListener(null)
                } else {
                    // A live request without content info falls back to ordinary text. With
                    // content info, clicking sends OnPiiRequestedLinkClicked carrying that info
                    // and the message id.
                    piiContentInfo?.let { contentInfo ->
                        binding.expertText.setPiiTextMessageContent(contentInfo) {
                            onAction(UiAction.OnPiiRequestedLinkClicked(contentInfo, item.id))
                        }
                    } ?: binding.expertText.setTextMessageContent(item) {
                        onAction(UiAction.OnLinkClicked(it))
                    }
                }
            } else {
                binding.expertText.setTextMessageContent(item) {
                    onAction(UiAction.OnLinkClicked(it))
                }
            }
            // The image is loaded even when the avatar will be hidden. Visibility alone decides
            // whether it shows.
            ImageUtils.loadImageWithUrl(
                binding.expertImageView,
                item.primaryPhoto,
                isBotImage = false,
                avatarLoadingListener = avatarLoadingListener
            )

            // Middle of a run: the avatar turns INVISIBLE so the text still lines up with its
            // neighbours, or GONE when avatars are disabled. The name shows only on the first
            // message of a run.
            if (isPrevMessageOfTypeOtherMessage && isNextMessageOfTypeOtherMessage) {
                binding.expertTextContainer.setBackgroundResource(R.drawable.triton_other_message_mid_bg)
                binding.expertImageView.visibility =
                    if (shouldShowAvatarImage()) {
                        View.INVISIBLE
                    } else {
                        View.GONE
                    }
                binding.expertName.visibility = View.GONE
            } else if (!isPrevMessageOfTypeOtherMessage) {
                // First message of a run, or a lone message. The avatar shows only if no
                // other-message follows, because it belongs to the last message of a run. Example:
                // a lone message (false, false) gets the start background, a visible avatar and
                // the name.
                binding.expertTextContainer.setBackgroundResource(R.drawable.triton_other_message_start_bg)
                binding.expertImageView.visibility =
                    if (shouldShowAvatarImage()) {
                        if (isNextMessageOfTypeOtherMessage) {
                            View.INVISIBLE
                        } else {
                            View.VISIBLE
                        }
                    } else {
                        View.GONE
                    }
                binding.expertName.visibility = if (shouldShowName()) View.VISIBLE else View.GONE
            } else if (!isNextMessageOfTypeOtherMessage) {
                // Last message of a longer run (previous true, next false): end background,
                // visible avatar, no name. Together with the two branches above, all four flag
                // combinations are covered.
                binding.expertTextContainer.setBackgroundResource(R.drawable.triton_other_message_end_bg)
                binding.expertImageView.visibility =
                    if (shouldShowAvatarImage()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                binding.expertName.visibility = View.GONE
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Shared picker for client-side bubble drawables, used by MyMessageViewHolder and
     * ExtensionMessageViewHolder.
     */
    class BackgroundResourceForMessages {
        companion object {
            /**
             * Returns the mid drawable when both neighbours are client messages and the start
             * drawable when there is no previous one, including lone messages. Otherwise it
             * returns the end drawable. Example: (true, false) gives end, and (false, true) gives
             * start.
             */
            fun getBackgroundResourceForClientMessage(
                isPrevMessageOfTypeClientMessage: Boolean,
                isNextMessageOfTypeClientMessage: Boolean
            ): Int {

                return if (isPrevMessageOfTypeClientMessage && isNextMessageOfTypeClientMessage) {
                    R.drawable.triton_client_message_mid_bg
                } else if (!isPrevMessageOfTypeClientMessage) {
                    R.drawable.triton_client_message_start_bg
                } else {
                    R.drawable.triton_client_message_end_bg
                }
            }

            /**
             * Same three-way choice as above, using the error drawables, for extension rows whose
             * preview could not be built.
             */
            fun getBackgroundResourceForClientErrorMessage(
                isPrevMessageOfTypeClientMessage: Boolean,
                isNextMessageOfTypeClientMessage: Boolean
            ): Int {
                return if (isPrevMessageOfTypeClientMessage && isNextMessageOfTypeClientMessage) {
                    R.drawable.triton_client_error_message_mid_bg
                } else if (!isPrevMessageOfTypeClientMessage) {
                    R.drawable.triton_client_error_message_start_bg
                } else {
                    R.drawable.triton_client_error_message_end_bg
                }
            }
        }
    }

    /**
     * Header row that shows paging or loading state above the messages.
     */
    class ItemLoadingStateHolder private constructor(private val binding: ItemLoadStateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): ItemLoadingStateHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemLoadStateBinding.inflate(inflater, parent, false)
                return ItemLoadingStateHolder(binding)
            }
        }

        /**
         * Both indicators are set on every bind so a recycled header never keeps the previous
         * state's visibility.
         */
        fun bind(item: ItemLoadState) {
            binding.item = item
            // Any ItemLoadState.ERROR instance shows the error text. Other states hide it.
            binding.errorMsg.visibility = if (item is ItemLoadState.ERROR) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // The spinner shows only for LOADING. Any other state hides it.
            binding.progressBar.visibility = if (item == ItemLoadState.LOADING) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Row for system-style events: plain system messages, session end, hidden messages and members
     * leaving.
     */
    class SystemMessageViewHolder private constructor(
        private val binding: ItemSystemMessageBinding,
        private val onAction: (UiAction) -> Unit,
        private val isDigitalAssistant: Boolean
    ) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup, onAction: (UiAction) -> Unit, isDigitalAssistant: Boolean): SystemMessageViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemSystemMessageBinding.inflate(inflater, parent, false)
                return SystemMessageViewHolder(binding, onAction, isDigitalAssistant)
            }
        }

        /**
         * isDigitalAssistant is passed on to the text helper, and links become OnLinkClicked
         * actions.
         */
        fun bind(item: Message) {
            binding.message.setTextMessageContent(item, isDigitalAssistant) {
                onAction(UiAction.OnLinkClicked(it))
            }
        }
    }

    /**
     * Row whose body is a native view supplied by an extension looked up through the delegate by
     * the message's extensionId.
     */
    class ExtensionMessageViewHolder private constructor(
        private val binding: ItemExtensionMessageBinding,
        private val extensionManagerDelegate: ((extensionId: String?) -> INativeWidgetExtension?),
        private val logger: TritonWidgetLogger
    ) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup, extensionManagerDelegate: ((extensionId: String?) -> INativeWidgetExtension?), logger: TritonWidgetLogger): ExtensionMessageViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemExtensionMessageBinding.inflate(inflater, parent, false)
                return ExtensionMessageViewHolder(binding, extensionManagerDelegate, logger)
            }
        }

        /**
         * Rebuilds the row from scratch on each bind because recycled holders still hold the
         * previous message's views.
         */
        fun bind(item: Message, isPrevMessageOfTypeClientMessage: Boolean, isNextMessageOfTypeClientMessage: Boolean) {
            // Both containers are emptied, since only one of them is filled below.
            binding.extensionViewContainer.removeAllViews()
            binding.errorViewContainer.removeAllViews()
            var finalView: View? = null
            // The delegate may return null for an unknown or missing id. That leads to the error
            // branch below, just as a null preview does.
            val nativeExtensionDelegate = extensionManagerDelegate(item.extensionId)
            // The extension gets the raw extensionData, or an empty string, plus a map with the
            // event id and the extension id. A null id is sent as an empty string.
            finalView = nativeExtensionDelegate?.getPreviewView(
                item.extensionData.orEmpty(),
                mutableMapOf("eventId" to item.id, "extensionId" to (item.extensionId ?: ""))
            )

            // With a preview, it sits in a normal client bubble chosen from the neighbour flags.
            finalView?.let { viewToPresent ->
                binding.extensionViewContainer.setBackgroundResource(
                    BackgroundResourceForMessages.getBackgroundResourceForClientMessage(
                        isPrevMessageOfTypeClientMessage,
                        isNextMessageOfTypeClientMessage
                    )
                )
                binding.extensionViewContainer.addView(viewToPresent)
            } ?: kotlin.run {
                // Without a preview, an error bubble holds a Compose error view, and the failure
                // is logged as an error flow event with the same event and extension ids.
                binding.errorViewContainer.setBackgroundResource(
                    BackgroundResourceForMessages.getBackgroundResourceForClientErrorMessage(
                        isPrevMessageOfTypeClientMessage,
                        isNextMessageOfTypeClientMessage
                    )
                )

                // A new ComposeView is created per bind. The container was emptied above, so views
                // do not pile up.
                val composeView = ComposeView(binding.root.context)
                composeView.setContent {
                    MessageAdapterErrorView()
                }
                binding.errorViewContainer.addView(composeView)
                logger.logFlowEvent(LogLevelType.error, "EXTENSION_ERROR_NULL_PREVIEW", additionalInfo = mutableMapOf("eventId" to item.id, "extensionId" to (item.extensionId ?: "")))
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Row for FRF and SRF messages. It shows a view built by the asset manager, taken from its
     * cache or generated asynchronously, and falls back first to a generated FRF document and then
     * to a plain TextView.
     */
    class FrfViewHolder private constructor(
        private val binding: ItemFrfMessageBinding,
        private val onAction: (UiAction) -> Unit,
        private val assetManager: IAssetManager,
        private val sandbox: ISandbox,
        private val avatarLoadingListener: (AvatarLoadStatus) -> Unit,
        private val customization: Map<TritonCustomization, String?>,
        private val logger: TritonWidgetLogger
    ) :
        RecyclerView.ViewHolder(binding.root) {

        private val textColorLeft = ContextCompat.getColor(binding.root.context, R.color.gray_100)
        private val textColorRight = ContextCompat.getColor(binding.root.context, R.color.gray_700)

        /**
         * Counts fallback attempts within one bind. bind resets it so each newly bound message
         * gets its own retry.
         */
        private var renderFRFRetryAttempts = 0
        /**
         * Number of fallback FRF documents tried before plain text is used.
         */
        private val MAX_RENDER_FRF_RETRIES = 1

        companion object {
            fun from(
                parent: ViewGroup,
                onAction: (UiAction) -> Unit,
                assetManager: IAssetManager,
                sandbox: ISandbox,
                avatarLoadingListener: (AvatarLoadStatus) -> Unit,
                customization: Map<TritonCustomization, String?>,
                logger: TritonWidgetLogger
            ): FrfViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemFrfMessageBinding.inflate(inflater, parent, false)
                return FrfViewHolder(binding, onAction, assetManager, sandbox, avatarLoadingListener, customization, logger)
            }
        }

        /**
         * Detaches a view from whatever parent it has. Cached asset views can still be attached to
         * another row, and Android's addView throws if the child already has a parent.
         */
        private fun View.removeSelf() {
            if (parent != null) {
                (parent as? ViewManager)?.removeView(this)
            }
        }

        /**
         * The order matters: reset retries, record the item used to reject stale async results,
         * clear old content, then show a cached view, start generation, or go straight to the
         * fallback.
         */
        fun bind(position: Int, message: Message) {
            renderFRFRetryAttempts = 0
            binding.item = message
            binding.content.removeAllViewsInLayout()
            // Cache lookup is keyed by messageId, the same key used when eager generation
            // requested the asset.
            val assetFromCacheIfExists = assetManager.getView(message.messageId)
            if (assetFromCacheIfExists != null) {
                addRenderableAssetToRecyclerView(assetFromCacheIfExists, message, position)
            } else {
                // True exactly when message.frf is non-null. Messages with only plain content skip
                // generation and take the fallback path.
                val canConvertFrfToView =
                    message.frf?.let {
                        true
                    } ?: false
                if (canConvertFrfToView) {
                    convertFrfToView(message, message.frf ?: "", position)
                } else {
                    addRenderableAssetToRecyclerView(null, message, position)
                }
            }
            binding.chatImageView.visibility = if (shouldShowAvatarImage(message)) View.VISIBLE else View.GONE
            binding.assistantName.visibility = if (shouldShowName(message)) View.VISIBLE else View.GONE
            // Copies the current constraints, changes only the content width percentage, and
            // applies them back. This runs on each bind because BOT rows may use a different
            // width.
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.frfContent)
            constraintSet.constrainPercentWidth(R.id.content, getMessageWidthPercentage(message))
            constraintSet.applyTo(binding.frfContent)
        }

        /**
         * User-sent FRF rows never show an avatar. BOT rows follow the customization flag,
         * defaulting to shown, and every other type always shows one.
         */
        private fun shouldShowAvatarImage(frf: Message): Boolean {
            return when (frf.messageType) {
                MessageType.USER -> false
                MessageType.BOT -> customization[TritonCustomization.showBotAvatarView]?.toBoolean() ?: true
                else -> true
            }
        }

        private fun shouldShowName(frf: Message): Boolean {
            return when (frf.messageType) {
                MessageType.USER -> false
                MessageType.BOT -> customization[TritonCustomization.showBotSenderName]?.toBoolean() ?: true
                else -> true
            }
        }

        /**
         * Only BOT messages can go full width, and only when the botMessageWidth value is exactly
         * "full". All others use the standard percentage.
         */
        private fun getMessageWidthPercentage(frf: Message): Float {
            return when (frf.messageType) {
                MessageType.BOT -> {
                    if (customization[TritonCustomization.botMessageWidth] == "full") Constants.messageWidthFullPercentage else Constants.messageWidthStandardPercentage
                }
                else -> Constants.messageWidthStandardPercentage
            }
        }

        /**
         * Used both for the message's own frf and for fallback documents. The callback may arrive
         * after the holder has been rebound.
         */
        private fun convertFrfToView(frf: Message, frfContent: String, position: Int) {
            val elementInfo = ElementInfo(
                messageId = frf.messageId,
                frfContent = frfContent,
                isLastItem = frf.isLastItem,
                context = binding.root.context,
                eventId = frf.id,
                transactionId = frf.transactionId
            )
            // Success hands the generated view on. Error or any other result goes down the null
            // path, which starts the fallback chain.
            assetManager.generateAsset(elementInfo) {
                // Identity check against the currently bound item: if the holder now shows another
                // message, the late result is dropped instead of drawing into the wrong row.
                if (binding.item !== frf) return@generateAsset
                when (it) {
                    is ResultWrapper.Success -> addRenderableAssetToRecyclerView(it.value, frf, position)
                    is ResultWrapper.Error -> addRenderableAssetToRecyclerView(null, frf, position)
                    else -> addRenderableAssetToRecyclerView(null, frf, position)
                }
            }
        }

        /**
         * Clears the content again because a late or repeated result may follow an earlier render
         * for the same bind.
         */
        private fun addRenderableAssetToRecyclerView(renderable: View?, frf: Message, position: Int) {
            binding.content.removeAllViewsInLayout()

            // Also sets or clears the sender name as a side effect. The result is the horizontal
            // bias: 1 pushes user content to the end and 0 keeps others at the start.
            val isClientMessage = getMessageBias(frf)
            if (renderable != null) {
                binding.frfContent.visibility = View.VISIBLE
                val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

                // Must run before addView below, so a cached view can move here from a row that no
                // longer owns it.
                renderable.removeSelf()

                // Quick-reply pills inside the view appear only on the last item and only when the
                // container has more than one child.
                renderable.findViewById<ViewGroup>(R.id.pillsContainer)?.let {
                    it.visibility = if (frf.isLastItem && it.childCount > 1) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                // Generated views may carry a flow tagged with their last-item state. It is
                // written only when it differs from the message, so the same view can follow its
                // message as it stops being last.
                val isLastItemFlow = renderable.getTag(R.id.triton_view_tag_key_is_last_item) as? MutableStateFlow<Boolean>
                if (isLastItemFlow?.value != frf.isLastItem) {
                    isLastItemFlow?.value = frf.isLastItem
                }
                if (shouldShowAvatarImage(frf)) {
                    ImageUtils.loadImageWithUrl(binding.chatImageView, frf.primaryPhoto, R.drawable.triton_ic_assistant_transparent, true, this.avatarLoadingListener)
                }
                // The bias is written through a copy of the params and reassigned so the layout
                // takes the change.
                val layoutParamsParent = binding.content.layoutParams as ConstraintLayout.LayoutParams
                layoutParamsParent.horizontalBias = isClientMessage
                binding.content.layoutParams = layoutParamsParent
                binding.content.addView(renderable, layoutParams)
                // Only a successfully rendered last item reports OnLastItemRendered with its
                // adapter position.
                if (frf.isLastItem) {
                    onAction(UiAction.OnLastItemRendered(position))
                }
            } else {
                // A blank or null content uses the generic broken-FRF string. Otherwise the
                // message's own content is tried, and any exception while starting that render
                // falls back to the generic string.
                if (frf.content.isNullOrBlank()) {
                    renderFallbackContentAsFRF(frf, itemView.context.getString(R.string.broken_frf_fallback_message), position)
                    CIStatus.FAILURE
                } else {
                    try {
                        renderFallbackContentAsFRF(frf, frf.content, position)
                        CIStatus.SUCCESS
                    } catch (e: Exception) {
                        renderFallbackContentAsFRF(frf, itemView.context.getString(R.string.broken_frf_fallback_message), position)
                        CIStatus.FAILURE
                    }
                }
            }
        }

        private fun getMessageBias(frf: Message): Float {
            return when (frf.messageType) {
                MessageType.USER -> {
                    binding.assistantName.text = ""
                    1f
                }
                else -> {
                    binding.assistantName.text = frf.senderName
                    0f
                }
            }
        }

        /**
         * Last resort, reached only through renderFallbackContentAsFRF from the null branch above,
         * which has already cleared the content. It also sets the bias and sender name.
         */
        private fun renderFallbackContentAsPlainText(frf: Message, fallbackMessageContent: String) {
            binding.root.visibility = View.VISIBLE
            val layoutParamsParent = binding.content.layoutParams as ConstraintLayout.LayoutParams
            layoutParamsParent.horizontalBias = getMessageBias(frf)
            binding.content.layoutParams = layoutParamsParent
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

            // Picks a user or bot text style so the plain fallback still matches the bubble side.
            val contextThemeWrapper = when (frf.messageType) {
                MessageType.USER -> ContextThemeWrapper(binding.root.context, R.style.UserMessageStyle)
                else -> ContextThemeWrapper(binding.root.context, R.style.BotMessageStyle)
            }
            val textView = TextView(contextThemeWrapper).apply {
                text = fallbackMessageContent
            }
            binding.content.addView(textView, layoutParams)
        }

        // Retries once by wrapping the text in a minimal FRF document, then falls back to a plain TextView.
        private fun renderFallbackContentAsFRF(message: Message, fallbackMessageContent: String, position: Int) {
            // Example: a message with content "Hi" and no frf. The first call raises the count to
            // 1 and tries an FRF document. If that generation fails, the null path calls back
            // here, the count reaches 2 and the plain TextView is used, so each bind makes at most
            // one extra generation.
            renderFRFRetryAttempts++
            if (renderFRFRetryAttempts <= MAX_RENDER_FRF_RETRIES) {
                logger.logFlowEvent(LogLevelType.warn, "RENDERING_PLAYER_FALLBACK_FRF_CONTENT", additionalInfo = mutableMapOf("eventId" to message.id))
                // The fallback text is put in by String.format as the value of a single text asset
                // in a fixed one-view document.
                val fallbackFrf = String.format(
                    """{"id":"cbc328d3-9fc2-43e9-8122-a44e160a34be","views":[{"id":"b417ada8-225d-4dfa-88c5-0ba8ed9fc5e8","type":"custom","values":[{"asset":{"id":"91e18072-29d4-441d-9542-e55e0314b2b2","type":"text","value":"%s"}}]}],"navigation":{"BEGIN":"FLOW_1","FLOW_1":{"startState":"VIEW_1","VIEW_1":{"state_type":"VIEW","ref":"b417ada8-225d-4dfa-88c5-0ba8ed9fc5e8","transitions":{"asterisk":"END_Done"}},"END_Done":{"state_type":"END","outcome":"done"}}}}""",
                    fallbackMessageContent
                )
                // Re-enters generation with the same message, so the identity check and the
                // null-path recursion above still apply.
                convertFrfToView(message, fallbackFrf, position)
            } else {
                // Reached once the retry budget is spent. This plain-text path is logged as a
                // warning with the event id.
                logger.logFlowEvent(LogLevelType.warn, "RENDERING_PLAYER_FALLBACK_PLAIN_TEXT", additionalInfo = mutableMapOf("eventId" to message.id))
                renderFallbackContentAsPlainText(message, fallbackMessageContent)
            }
        }
    }

    /**
     * Date or group header row. All its content comes from data binding on the MessagesGroup.
     */
    class MessageGroupHeaderViewHolder private constructor(private val binding: ItemMessagesGroupHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): MessageGroupHeaderViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemMessagesGroupHeaderBinding.inflate(inflater, parent, false)
                return MessageGroupHeaderViewHolder(binding)
            }
        }

        fun bind(item: MessagesGroup) {
            binding.item = item
            binding.executePendingBindings()
        }
    }

    /**
     * Row under a message that shows delivery status or time, a status icon, an other-message
     * timestamp and retry actions, all shaped by the customization map.
     */
    class MessageStatusViewHolder private constructor(
        private val binding: ItemMessageStatusBinding,
        private val onAction: (UiAction) -> Unit,
        private val customization: Map<TritonCustomization, String?>
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * DELIVERED shows only the time. JUST_DELIVERED shows either the default text formatted
         * with the time or the secondary text without it. Other statuses set text only for user
         * messages: default text on the last item, secondary otherwise, and nothing when that id
         * is null.
         */
        private fun setDateOrStatus(textView: TextView, item: Message) {
            when (item.deliveryStatus) {
                MessageStatus.DELIVERED -> {
                    textView.text = formatTime(item.createDate)
                }
                // A null secondary id gives an empty string here, so the status line can end up
                // visible but blank.
                MessageStatus.JUST_DELIVERED -> {
                    val message = if (shouldShowCustomerMessageTimestamp()) {
                        itemView.context.resources.getString(
                            item.deliveryStatus.defaultResId,
                            formatTime(item.createDate)
                        )
                    } else {
                        item.deliveryStatus.secondaryResId?.let { itemView.context.resources.getString(it) } ?: ""
                    }
                    textView.text = message
                }
                else -> {
                    // For statuses other than the two above, non-user messages leave the text as
                    // it was.
                    if (item.isUserMessage) {
                        val resId =
                            if (item.isLastItem) {
                                item.deliveryStatus.defaultResId
                            } else {
                                item.deliveryStatus.secondaryResId
                            }
                        resId?.let { textView.setText(it) }
                    }
                }
            }
        }

        /**
         * The customer, bot and expert timestamp flags below share one rule: a missing key means
         * show, and a present value must parse as true.
         */
        private fun shouldShowCustomerMessageTimestamp(): Boolean {
            return customization[TritonCustomization.showCustomerMessageTimestamp]?.toBoolean() ?: true
        }

        private fun shouldShowBotMessageTimestamp(): Boolean {
            return customization[TritonCustomization.showBotMessageTimestamp]?.toBoolean() ?: true
        }

        private fun shouldShowExpertMessageTimestamp(): Boolean {
            return customization[TritonCustomization.showExpertMessageTimestamp]?.toBoolean() ?: true
        }

        /**
         * Each clause limits only its own type: BOT needs the bot flag and OTHER needs the expert
         * flag, while any other message type always passes.
         */
        private fun shouldShowOtherMessageTimestamp(item: Message): Boolean {
            return (
                (item.messageType != MessageType.BOT || shouldShowBotMessageTimestamp()) &&
                    (item.messageType != MessageType.OTHER || shouldShowExpertMessageTimestamp())
                )
        }

        /**
         * True if either avatar flag is present and does not parse as true. Missing keys never
         * hide, which differs from the show-by-default reading used elsewhere.
         */
        private fun shouldHideAvatarImage(): Boolean {
            val showBotAvatarView = customization[TritonCustomization.showBotAvatarView]
            val showExpertAvatarView = customization[TritonCustomization.showExpertAvatarView]
            return (showBotAvatarView != null && !showBotAvatarView.toBoolean()) ||
                (showExpertAvatarView != null && !showExpertAvatarView.toBoolean())
        }

        /**
         * Example: an own message that is JUST_DELIVERED with showCustomerMessageTimestamp set to
         * false. The first branch fails, isOtherMessage is false and the third branch matches, so
         * the status shows the secondary text without a time.
         */
        fun bind(item: Message, isOtherMessage: Boolean) {
            binding.status.visibility =
                if (!isOtherMessage && shouldShowCustomerMessageTimestamp()) {
                    setDateOrStatus(binding.status, item)
                    View.VISIBLE
                } else if (isOtherMessage) {
                    View.GONE
                } else if (item.deliveryStatus == MessageStatus.JUST_DELIVERED) {
                    setDateOrStatus(binding.status, item)
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // The icon needs both the last item and an icon on the status. The resource is set
            // only when it will show.
            binding.statusIcon.visibility =
                if (item.isLastItem && item.deliveryStatus.icon != null) {
                    item.deliveryStatus.icon?.let { binding.statusIcon.setImageResource(it) }
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // Only other-message rows use this timestamp, gated by their type-specific flag.
            binding.otherMessageTimestamp.visibility =
                if (isOtherMessage && shouldShowOtherMessageTimestamp(item)) {
                    setDateOrStatus(binding.otherMessageTimestamp, item)
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // When avatars are turned off, the row's margins are replaced with the without-avatar
            // dimensions. The new params copy the current ones first, so other fields are kept.
            if (shouldHideAvatarImage()) {
                itemView.run {
                    val layoutParams = ConstraintLayout.LayoutParams(layoutParams)
                    layoutParams.marginStart = context.resources.getDimensionPixelSize(R.dimen.expert_message_status_start_margin_without_avatar)
                    layoutParams.marginEnd = context.resources.getDimensionPixelSize(R.dimen.list_item_side_margin)
                    layoutParams.bottomMargin = context.resources.getDimensionPixelSize(R.dimen.item_margin)
                    layoutParams.topMargin = context.resources.getDimensionPixelSize(R.dimen.expert_message_status_top_margin)
                    setLayoutParams(layoutParams)
                }
            }

            // Failed or unacknowledged sends offer OnRetry on both the icon and the text. The
            // handlers check isLastItem of the message captured at this bind, so taps on older
            // rows do nothing.
            if (item.deliveryStatus == MessageStatus.NO_ACKNOWLEDGEMENT || item.deliveryStatus == MessageStatus.FAIL_SENT) {
                binding.statusIcon.setOnClickListener {
                    if (!item.isLastItem) return@setOnClickListener
                    onAction(UiAction.OnRetry(item))
                }

                binding.status.setOnClickListener {
                    if (!item.isLastItem) return@setOnClickListener
                    onAction(UiAction.OnRetry(item))
                }
            } else if (item.deliveryStatus == MessageStatus.NOT_DELIVERED) {
                binding.statusIcon.setOnClickListener {
                    if (!item.isLastItem) return@setOnClickListener
                    onAction(UiAction.OnResendMessageCopy(item))
                }
                binding.status.setOnClickListener {
                    if (!item.isLastItem) return@setOnClickListener
                    onAction(UiAction.OnResendMessageCopy(item))
                }
            } else {
                // Other statuses remove both listeners so a recycled row cannot start a retry for
                // an earlier message.
                binding.statusIcon.setOnClickListener(null)
                binding.status.setOnClickListener(null)
            }

            binding.executePendingBindings()
        }

        companion object {
            fun from(
                parent: ViewGroup,
                onAction: (UiAction) -> Unit,
                customization: Map<TritonCustomization, String?>
            ): MessageStatusViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemMessageStatusBinding.inflate(inflater, parent, false)
                return MessageStatusViewHolder(binding, onAction, customization)
            }
        }
    }

    /**
     * Row announcing that an expert joined, showing their avatar, short name and optional
     * credentials.
     */
    class MemberJoinedViewHolder private constructor(
        private val binding: ItemMemberJoinedBinding,
        private val avatarLoadingListener: ((AvatarLoadStatus) -> Unit)
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup, onAction: (UiAction) -> Unit, avatarLoadingListener: ((AvatarLoadStatus) -> Unit)): MemberJoinedViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemMemberJoinedBinding.inflate(inflater, parent, false)
                return MemberJoinedViewHolder(binding, avatarLoadingListener)
            }
        }

        /**
         * Each view is set on every bind, and the credentials line is hidden when there is no
         * label for the years of experience.
         */
        fun bind(message: Message) {
            ImageUtils.loadImageWithUrl(binding.expertImageView, message.primaryPhoto, isBotImage = false, avatarLoadingListener = avatarLoadingListener)
            binding.expertName.text = message.abbreviatedName
            binding.expertName.visibility = View.VISIBLE
            binding.message.text = itemView.context.getString(R.string.message_add_title)
            TextUtils.getExpertCredentialsLabel(itemView.context, message.yearsOfExperience)?.let {
                binding.expertCredentials.text = it
                binding.expertCredentials.visibility = View.VISIBLE
            } ?: run {
                binding.expertCredentials.visibility = View.GONE
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Static row with no bind step. Its layout alone shows the transfer request.
     */
    class OnExpertTransferRequestedViewHolder(binding: ItemExpertTransferRequestedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): OnExpertTransferRequestedViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemExpertTransferRequestedBinding.inflate(inflater, parent, false)
                return OnExpertTransferRequestedViewHolder(binding)
            }
        }
    }

    /**
     * Row holding a Compose processing indicator that is shown or hidden per bind.
     */
    class ProcessingIndicatorViewHolder private constructor(val binding: ItemProcessingIndicatorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): ProcessingIndicatorViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemProcessingIndicatorBinding.inflate(inflater, parent, false)

                return ProcessingIndicatorViewHolder(binding)
            }
        }
        /**
         * Content is set only when shown, and the holder itself is passed to the composable.
         * Hiding only changes visibility and leaves the content in place.
         */
        fun bind(show: Boolean) {
            if (show) {
                binding.processingIndicatorView.visibility = View.VISIBLE
                binding.processingIndicatorView.setContent {
                    MessageAdapterProcessingIndicator(show, this)
                }
            } else {
                binding.processingIndicatorView.visibility = View.GONE
            }
        }
    }

    /**
     * Footer row with an animated typing indicator.
     */
    class TypingIndicatorViewHolder private constructor(private val binding: FooterTypingIndicatorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): TypingIndicatorViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = FooterTypingIndicatorBinding.inflate(layoutInflater, parent, false)
                return TypingIndicatorViewHolder(binding)
            }
        }
        /**
         * The image's drawable must be an AnimationDrawable or the cast throws. It is started on
         * every bind, so a recycled footer animates again.
         */
        fun bind() {
            (binding.typingIndicatorImageview.drawable as AnimationDrawable).start()
            binding.executePendingBindings()
        }
    }
}
