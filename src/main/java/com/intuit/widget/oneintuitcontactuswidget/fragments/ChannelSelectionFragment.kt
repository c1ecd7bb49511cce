/*
 * Lists contact channels in a vertical list whose adapter and back button are built each time the
 * bridge's channel LiveData emits. The bridge supplies the list, the choice between the card-style
 * adapter and the plain adapter, whether the back button shows, and the back event. The fragment
 * passes itself to either adapter. Back taps go to the event callback only when the bridge has a
 * back event. Nothing is shown until the LiveData holds a value.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.intuit.uicomponents.IDSButton
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.Channel
import com.intuit.widget.oneintuitcontactuswidget.fragments.adapters.ChannelsAdapter
import com.intuit.widget.oneintuitcontactuswidget.fragments.adapters.ChannelsCardsAdapter
import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R

class ChannelSelectionFragment : Fragment() {
    var channelSelectionFragmentDataBridge: ChannelSelectionFragmentDataBridge? = null
    var channelSelectionFragmentEventCallback: ChannelSelectionFragmentEventCallback? = null

    /**
     * Holds the latest emitted list and is replaced on every emission; it starts empty.
     */
    var channels: List<Channel> = listOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.oicuw_channel_selection_fragment_layout,
            container,
            false
        )
        val channelRecyclerView: RecyclerView? = view.findViewById(R.id.channelSelectionRecyclerView)
        channelRecyclerView?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        // The observer is tied to the view's lifecycle, so updates stop when the view is destroyed
        // and resume when it is recreated. Each emission creates a new adapter and sets a new
        // click listener.
        channelSelectionFragmentDataBridge?.getChannelList()?.observe(viewLifecycleOwner, {
            channels = it

            (view.findViewById<View>(R.id.channelSelectionHeading) as? TextView)?.text = context?.getString(R.string.oicuw_channelSelection_heading)
            // A null result from shouldUseNewChannelsScreen is treated like false and selects the
            // plain ChannelsAdapter.
            channelRecyclerView?.adapter =
                    if (channelSelectionFragmentDataBridge?.shouldUseNewChannelsScreen() == true) {
                        ChannelsCardsAdapter(
                            channels,
                            this
                        )
                    } else {
                        ChannelsAdapter(
                            channels,
                            this
                        )
                    }

            // Declared non-null, so a layout without this id throws here rather than skipping the
            // button.
            val backButton: IDSButton = view.findViewById(R.id.channelSelectionBackButton)
            backButton.visibility = if (channelSelectionFragmentDataBridge?.shouldShowBackButton() == true) View.VISIBLE else View.GONE
            backButton.setOnClickListener {
                // If the bridge has no back event, the tap does nothing.
                channelSelectionFragmentDataBridge?.backNavigationEvent?.let { backinterface ->
                    channelSelectionFragmentEventCallback?.onBackPressed(
                        backinterface
                    )
                }
            }
        })

        return view
    }
}
