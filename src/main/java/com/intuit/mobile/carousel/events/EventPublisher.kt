package com.intuit.mobile.carousel.events

import com.intuit.mobile.carousel.configuration.Direction

/**
 * A collection of events that can be triggered by a card view.
 * @property consumer An implementation of [EventConsumer] that can receive event callbacks.
 */
internal object EventPublisher {
  /**
   * A collector of the events.
   * @see [EventConsumer]
   */
  var consumer: EventConsumer? = null

  /**
   * Every event is silently dropped while no consumer is set.
   */
  fun actionButtonPressed(cardName: String, actionName: String) {
    consumer?.onActionButtonClick(cardName, actionName)
  }

  fun cardViewed(cardName: String) {
    consumer?.onCardView(cardName)
  }

  /**
   * Forwards the swipe direction unchanged to the consumer.
   */
  fun cardSwiped(cardName: String, direction: Direction) {
    consumer?.onCardSwipe(cardName, direction)
  }

  fun colorChanged(color: String) {
    consumer?.onColorChange(color)
  }
}
