/*
 * Shows a native list of more items instead of a web widget. onViewCreated gets a MoreViewModel
 * scoped to this fragment and binds the RecyclerView to a single MoreAdapter. It then observes the
 * view model's list and copies each emission into the adapter. Taps come back through
 * MoreAdapter.OnItemClickListener, which runs the tapped item's command.
 */
package com.intuit.myexperts.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.intuit.intuitappshelllib.BaseView.AppShellBaseFragment
import com.intuit.myexperts.R
import com.intuit.myexperts.fragment.adapter.MoreAdapter
import com.intuit.myexperts.fragment.more.MoreViewModel
import com.intuit.myexperts.model.ListItem
import com.intuit.myexperts.model.MoreItem

internal class MoreFragment : AppShellBaseFragment(), MoreAdapter.OnItemClickListener {

    companion object {
        private const val WIDGET_ID = "my-experts-android/documents-fragment"
        private const val WIDGET_VERSION = "0.0.1"

        const val WIDGET_NAME = "MORE"
    }

    /**
     * Assigned in onViewCreated; any access before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: MoreViewModel

    // Adapter for the list of more items
    private var moreItemAdapter = MoreAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_more, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(MoreViewModel::class.java)
        // The adapter is attached to the recycler view before observing, so list emissions land in
        // an adapter that is already displayed.
        initRecyclerView()
        setUpAdapterEvents()
    }

    /**
     * Will observe whenever the list is updated and update the underlying recyclerview adapter
     */
    private fun setUpAdapterEvents() {
        viewModel.moreItemList.observe(this, object : Observer<List<ListItem>> {
            override fun onChanged(itemList: List<ListItem>) {
                // Replaces the adapter's contents wholesale: an empty list clears every row, and
                // notifyDataSetChanged redraws all rows since no per-item diff is computed.
                moreItemAdapter.items.clear()
                moreItemAdapter.items.addAll(itemList)
                moreItemAdapter.notifyDataSetChanged()
            }
        })
    }


    /**
     * Setup for Recycler View
     */
    private fun initRecyclerView() {
        val recyclerView: RecyclerView = requireView().findViewById(R.id.moreRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = moreItemAdapter
        recyclerView.addItemDecoration(
                DividerItemDecoration(
                        context,
                        DividerItemDecoration.VERTICAL
                )
        )
    }

    /**
     * Expects only MoreItem entries to be clicked; any other ListItem makes the cast throw
     * ClassCastException.
     */
    override fun onMoreItemClicked(item: ListItem) {
        (item as MoreItem).command.execute()
    }
}
