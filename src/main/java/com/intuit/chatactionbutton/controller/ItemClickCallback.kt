package com.intuit.chatactionbutton.controller

/**
 * Generic item click callback
 */
interface ItemClickCallback<T> {
  /**
   *  Called when an item is clicked
   *  @param event: the click event
   */
  fun onItemClick(event: T)
}
