/*
 * Shows the tray of messages as a full-screen dialog, with a fetch that starts only once the view
 * model supplies a display config. onCreateView inflates the themed layout, starts a timed
 * interaction, registers the LiveData observers and then wires the views, all of which route user
 * actions into the shared MessagesViewModel. The display config restarts the fetch and styles the
 * header. Message lists go to the adapter and end the timing event with success, while errors end
 * it with failure. The multiselect id set decides whether the selection toolbar and the adapter's
 * multi-select mode are on.
 */
package com.intuit.trayandroidlib.tray.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.intuit.android.cgDesignSystemsAndroid.components.swipetoaction.SwipeableViewHolder
import com.intuit.android.cgDesignSystemsAndroid.components.swipetoaction.helper.OnSwipeListener
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.widget.BaseNativeDialogFragment
import com.intuit.trayandroidlib.R
import com.intuit.trayandroidlib.databinding.TrayFragmentBinding
import com.intuit.trayandroidlib.logging.LoggerProvider
import com.intuit.trayandroidlib.network.model.Header
import com.intuit.trayandroidlib.tray.repo.Event
import com.intuit.trayandroidlib.tray.repo.Message
import com.intuit.trayandroidlib.tray.util.ListenableItemAnimator
import com.intuit.trayandroidlib.tray.util.MessageActionListener
import com.intuit.trayandroidlib.tray.util.TrayMessagesAdapter
import com.intuit.trayandroidlib.tray.viewmodel.MessagesViewModel

class TrayFragment : BaseNativeDialogFragment() {
  /**
   * Scoped to this fragment by viewModels(), so flags such as isContentViewedBeaconSent outlive a
   * recreated view.
   */
  internal val messagesViewModel: MessagesViewModel by viewModels()
  /**
   * Created in setUpViewItems after the observers are registered; LiveData delivers only once the
   * view lifecycle is started, after onCreateView returns, so the ?. calls normally find it set.
   */
  private var trayMessagesAdapter: TrayMessagesAdapter? = null
  private lateinit var binding: TrayFragmentBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // cloneInContext with a ContextThemeWrapper applies TurboTaxTheme to the inflated views,
    // separately from the dialog theme returned by getTheme.
    binding = TrayFragmentBinding.inflate(
      inflater.cloneInContext(
        ContextThemeWrapper(context, R.style.TurboTaxTheme)
      ), container, false
    )

    messagesViewModel.createTimedCustomerInteraction(
      "NOTIFICATION_BELL_INTERACTION"
    )
    addLiveDataObservables()
    setUpViewItems()

    return binding.root
  }

  private fun addLiveDataObservables() {
    // Every config emission restarts the fetch, which shows the progress bar first, and then hands
    // the config to the adapter; the header is styled only when the config carries a tray header.
    messagesViewModel.displayConfig?.observe(viewLifecycleOwner) {
      initTrayMessage()
      trayMessagesAdapter?.androidDisplayConfig = it

      it?.tray?.header?.let { header ->
        setupHeader(header)
      }
    }
    // The error view stays up until the retry button hides it and asks the view model to reload
    // the config.
    messagesViewModel.configError?.observe(viewLifecycleOwner) { type ->
      binding.errorLayout.errorView.isVisible = true
      LoggerProvider.logger.logError(
        mutableMapOf(
          "Config error" to type.name
        )
      )
    }
    messagesViewModel.showFilter?.observe(viewLifecycleOwner) {
      binding.filter.isVisible = it
    }
    messagesViewModel.messagesLiveData.observe(viewLifecycleOwner) {
      determineLoadingVisibilityStates(it.event)

      // The flag lives in the view model, so contentViewed fires once per view model rather than
      // once per emission or per view.
      if (!messagesViewModel.isContentViewedBeaconSent) {
        messagesViewModel.isContentViewedBeaconSent = true
        messagesViewModel.contentViewed(it.messages)
      }

      trayMessagesAdapter?.submitList(it.messages)
      checkUpdateToEmptyState()

      determineGroupMessage(it.event)
      messagesViewModel.handleEndCustomerRUMEvent(
        it.event,
        CIStatus.SUCCESS
      )
    }
    messagesViewModel.error.observe(viewLifecycleOwner) {
      // Event.None is skipped so a cleared error does not consume the one-time beacon; a real
      // error reports an empty list.
      if (!messagesViewModel.isContentViewedBeaconSent
        && it != Event.None
      ) {
        messagesViewModel.isContentViewedBeaconSent = true
        messagesViewModel.contentViewed(emptyList())
      }
      determineLoadingVisibilityStates(it)
      handleErrorState(it)
      messagesViewModel.handleEndCustomerRUMEvent(
        it,
        CIStatus.FAILURE
      )
    }
    messagesViewModel.getAppliedFilter().observe(viewLifecycleOwner) {
      binding.redDot.isVisible = it.isNotEmpty()
    }
    messagesViewModel.multiselectIdSet.observe(viewLifecycleOwner) {
      if (it.isEmpty()) {
        binding.multiSelectToolbar.toolbar.isVisible = false
      } else {
        binding.multiSelectToolbar.toolbar.isVisible = true
        binding.multiSelectToolbar.selectedItemCount.text =
          getString(R.string.multiSelectedCount, it.size)
      }
      // Multi-select mode follows the set size, so emptying the set turns it off.
      trayMessagesAdapter?.isInMultiSelectMode = it.size > 0
    }
  }

  private fun initTrayMessage() {
    binding.LoadingLayout.progressBar.isVisible = true
    messagesViewModel.initFetchMessages()
  }

  private fun setupHeader(header: Header) {
    // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so header
    // colors must be in a form like "#RRGGBB".
    binding.toolbar.setBackgroundColor(Color.parseColor(header.backgroundColor))
    binding.title.text = messagesViewModel.getDynamicLocale(header.title)
    binding.title.setTextColor(Color.parseColor(header.textColor))

    binding.multiSelectToolbar.toolbar.setBackgroundColor(Color.parseColor(header.backgroundColor))
    binding.multiSelectToolbar.selectedItemCount.setTextColor(Color.parseColor(header.textColor))
  }

  internal fun handleErrorState(event: Event) {
    // Any event other than Event.None shows the same generic message.
    if (event != Event.None) {
      Snackbar
        .make(binding.root, "Oops, something went wrong", Snackbar.LENGTH_LONG)
        .show()
    }
  }

  internal fun determineLoadingVisibilityStates(event: Event) {
    when (event) {
      is Event.Fetch -> {
        binding.LoadingLayout.progressBar.isVisible = false
      }
      // Matched by equality against both values, so either flag stops the pull-to-refresh spinner.
      Event.RefreshDone(false), Event.RefreshDone(true) -> {
        binding.swipeToFreshLayout.isRefreshing = false
      }
      // Hides the bottom loader that the scroll listener showed before loading more.
      Event.LoadMoreComplete -> {
        hideLoader()
      }
      else -> {
      }
    }
  }

  private fun determineGroupMessage(event: Event) {
    when (event) {
      is Event.MarkGroupMessageAsRead -> {
        // The count is read before clearMultiselect below; swapping the two would report the size
        // after clearing.
        Snackbar
          .make(
            binding.root, getString(
              R.string.toastMarkAsRead,
              messagesViewModel.multiselectIdSet.value?.size
            ),
            Snackbar.LENGTH_LONG
          )
          .show()
        messagesViewModel.clearMultiselect()
      }
      is Event.DeleteGroupMessage -> {
        Snackbar
          .make(
            binding.root, getString(
              R.string.toastDeleted,
              messagesViewModel.multiselectIdSet.value?.size
            ),
            Snackbar.LENGTH_LONG
          )
          .show()
        messagesViewModel.clearMultiselect()
      }
      else -> {
      }
    }
  }

  private fun setUpViewItems() {
    binding.multiSelectToolbar.toolbar.inflateMenu(R.menu.multi_select_overflow_menu)

    // Handled ids return true; any other id falls through to super.onOptionsItemSelected.
    binding.multiSelectToolbar.toolbar.setOnMenuItemClickListener {
      when (it.itemId) {
        R.id.read -> {
          messagesViewModel.markGroupMessageAsRead()
        }
        R.id.archive -> {
          messagesViewModel.deleteGroupMessages()
        }
        R.id.SelectAll -> {
          // Uses the list the adapter last received through submitList.
          messagesViewModel.multiselectAll(trayMessagesAdapter?.currentList)
        }
        R.id.selectNone -> {
          messagesViewModel.multiselectNone()
        }
        else -> {
          return@setOnMenuItemClickListener super.onOptionsItemSelected(it)
        }
      }

      return@setOnMenuItemClickListener true
    }

    trayMessagesAdapter =
      TrayMessagesAdapter(requireActivity(), object : MessageActionListener {
        override fun markAsRead(message: Message) {
          messagesViewModel.markMessageAsRead(message)
        }

        override fun delete(message: Message) {
          // Passes false here, whereas the swipe path passes true.
          messagesViewModel.delete(message, false)
        }

        override fun onMessageClick(message: Message) {
          val messageDetailFragment =
            MessageDetailFragment.newInstance(message.title, message.message)
          messageDetailFragment.show(childFragmentManager, "MessageDetailFragment")
        }

        override fun onItemSelected(id: String) {
          messagesViewModel.updateMultiselect(id)
        }
      }, customerInteraction = object : TrayMessagesAdapter.CustomerInteraction {
        override fun onStartInteraction(eventName: String) {
          messagesViewModel.createTimedCustomerInteraction(eventName)
        }

        override fun onStopInteraction(
          eventName: String,
          status: CIStatus
        ) {
          messagesViewModel.endTimedCustomerInteraction(eventName, status)
        }
      })
    // The adapter was assigned just above, so it is non-null here; the view receives
    // getCompleteAdapter(), not the adapter itself.
    binding.trayMessageContainer.setAdapter(trayMessagesAdapter!!.getCompleteAdapter())
    // Wraps the existing animator so that, after a swipeable row finishes animating, the empty
    // state is checked again, for example when the last row slides away.
    binding.trayMessageContainer.itemAnimator =
      object :
        ListenableItemAnimator(binding.trayMessageContainer.itemAnimator) {
        override fun onFinish(viewHolder: RecyclerView.ViewHolder) {
          if (viewHolder is SwipeableViewHolder<*>) {
            checkUpdateToEmptyState()
          }
        }
      }

    binding.trayMessageContainer.setOnSwipeListener(object : OnSwipeListener {
      override fun onSwiped(viewHolder: SwipeableViewHolder<*>, direction: Int) {
        messagesViewModel.swipedToDelete()
        // Casts the holder's data to Message; data of any other type throws ClassCastException.
        messagesViewModel.delete(viewHolder.data as Message, true)
      }
    })

    binding.swipeToFreshLayout.setOnRefreshListener {
      messagesViewModel.pulledToRefresh()
      // Bound to the view lifecycle, so refresh runs only while the view is at least STARTED and
      // is cancelled when the view is destroyed.
      viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        messagesViewModel.refresh()
      }
    }

    binding.trayMessageContainer.addOnScrollListener(object :
      RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // canScrollVertically(1) is false at the bottom of the list; the check runs on each scroll
        // state change there, such as both settling and idle.
        if (!recyclerView.canScrollVertically(1)) {
          showLoader()
          messagesViewModel.loadMoreMessages()
        }
      }
    })

    binding.buttonClose.setOnClickListener {
      // The interaction is started and ended around dismiss(), and the end call uses the overload
      // without a status.
      messagesViewModel.createTimedCustomerInteraction(
        "CLOSE_BUTTON_INTERACTION"
      )
      dismiss()
      messagesViewModel.endTimedCustomerInteraction(
        "CLOSE_BUTTON_INTERACTION"
      )
    }
    binding.filter.setOnClickListener {
      messagesViewModel.createTimedCustomerInteraction(
        "FILTER_VIEW_INTERACTION"
      )
      val filterFragment = FilterFragment()
      filterFragment.show(childFragmentManager, "FilterFragment")
    }

    binding.multiSelectToolbar.buttonClose.setOnClickListener {
      // Hides the toolbar at once instead of waiting for the multiselect observer to react to the
      // cleared set.
      binding.multiSelectToolbar.toolbar.isVisible = false
      messagesViewModel.clearMultiselect()
    }

    binding.errorLayout.retryButton.setOnClickListener {
      // Hides the error view before the retry so that a new config error shows it again.
      binding.errorLayout.errorView.isVisible = false
      messagesViewModel.retryInitDisplayConfig()
    }
  }

  private fun showLoader() {
    binding.progressBar.isVisible = true
  }

  private fun hideLoader() {
    binding.progressBar.isVisible = false
  }

  /**
   * Runs after each list submission and after swipe animations, so the empty-state view tracks
   * both paths.
   */
  private fun checkUpdateToEmptyState() {
    trayMessagesAdapter?.checkUpdateEmptyStateAdapter()
  }

  /**
   * Supplies the animated full-screen dialog style.
   */
  override fun getTheme(): Int = R.style.FullscreenDialogThemeAnimated
}
