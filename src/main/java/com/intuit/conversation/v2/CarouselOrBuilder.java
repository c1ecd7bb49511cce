package com.intuit.conversation.v2;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by Carousel and its Builder. The four carousel kinds form one oneof: at
 * most one has* returns true, and getters of unset kinds return that type's default instance,
 * never null.
 */
public interface CarouselOrBuilder extends
		MessageLiteOrBuilder {

	/**
	 * An action assigned to view more carousel.
	 * 
	 * <code>Action view_more_action = 1;</code>
	 */
	boolean hasViewMoreAction();

	/**
	 * An action assigned to view more carousel.
	 * 
	 * <code>Action view_more_action = 1;</code>
	 */
	Action getViewMoreAction();

	/**
	 * <code>GenericCardCarousel generic_card_carousel = 2;</code>
	 */
	boolean hasGenericCardCarousel();

	/**
	 * <code>GenericCardCarousel generic_card_carousel = 2;</code>
	 */
	GenericCardCarousel getGenericCardCarousel();

	/**
	 * <code>CompactCardCarousel compact_card_carousel = 3;</code>
	 */
	boolean hasCompactCardCarousel();

	/**
	 * <code>CompactCardCarousel compact_card_carousel = 3;</code>
	 */
	CompactCardCarousel getCompactCardCarousel();

	/**
	 * <code>ImportantNumberCardCarousel
	 * important_number_card_carousel = 4;</code>
	 */
	boolean hasImportantNumberCardCarousel();

	/**
	 * <code>ImportantNumberCardCarousel
	 * important_number_card_carousel = 4;</code>
	 */
	ImportantNumberCardCarousel getImportantNumberCardCarousel();

	/**
	 * <code>InvoiceCardCarousel invoice_card_carousel = 5;</code>
	 */
	boolean hasInvoiceCardCarousel();

	/**
	 * <code>InvoiceCardCarousel invoice_card_carousel = 5;</code>
	 */
	InvoiceCardCarousel getInvoiceCardCarousel();

	/**
	 * Returns CAROUSELTYPE_NOT_SET when no carousel kind is set; setting any kind replaces the
	 * previous one.
	 */
	public Carousel.CarouselTypeCase getCarouselTypeCase();
}
