package com.intuit.mobile.carousel.events

import com.intuit.mobile.carousel.configuration.Direction

/**
 * Receiver of the events emitted by the carousel.
 */
interface EventConsumer {
  /**
   * Invoked when the action button of a card has been pressed.
   * @param cardName Name of the card that emitted the event.
   * @param actionName Name of the action the button triggers.
   */
  fun onActionButtonClick(cardName: String, actionName: String) {}

  /**
   * Invoked when the visible card has changed.
   * @param cardName Name of the card that has been selected
   */
  fun onCardView(cardName: String) {}

  /**
   * Invoked when the active card changes. Occurs when user swipes to view a new card.
   * @param cardName Name of the card being swiped.
   * @param direction Direction of the swipe event.
   */
  fun onCardSwipe(cardName: String, direction: Direction) {}

  /**
   * Invoked when the colour of the carousel changes.
   * @param color The new colour.
   */
  fun onColorChange(color: String) {}
}
