/*
 * A two-argument function that passes the previous and current chat lists, in that order,
 * unchanged to the view model.
 */
package com.intuit.triton.fragments

import com.intuit.triton.viewmodels.ChatViewModel
import com.intuit.triton.viewmodels.UiModel

internal class ChatListChangeHandler(
    private val viewModel: ChatViewModel
) : Function2<List<UiModel>, List<UiModel>, Unit> {

    override fun invoke(previousList: List<UiModel>, currentList: List<UiModel>) {
        viewModel.onListChanged(previousList,currentList)
    }

}
