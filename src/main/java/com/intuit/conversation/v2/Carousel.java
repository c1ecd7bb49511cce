package com.intuit.conversation.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * carousel also has an action which handles view more action for that carousel.
 */
public final class Carousel extends GeneratedMessageLite<Carousel, Carousel.Builder> implements
		CarouselOrBuilder {
	private Carousel() {
	}

	/**
	 * Which of the carousel kinds is set in the carouselType oneof.
	 */
	public enum CarouselTypeCase {
		GENERIC_CARD_CAROUSEL(2),
		COMPACT_CARD_CAROUSEL(3),
		IMPORTANT_NUMBER_CARD_CAROUSEL(4),
		INVOICE_CARD_CAROUSEL(5),
		CAROUSELTYPE_NOT_SET(0);
		private final int value;

		private CarouselTypeCase(int value) {
			this.value = value;
		}

		/**
		 * @param value The number of the enum to look for.
		 * @return The enum associated with the given number.
		 * @deprecated Use {@link #forNumber(int)} instead.
		 */
		@Deprecated
		public static CarouselTypeCase valueOf(int value) {
			return forNumber(value);
		}

		public static CarouselTypeCase forNumber(int value) {
			switch (value) {
			case 2:
				return GENERIC_CARD_CAROUSEL;
			case 3:
				return COMPACT_CARD_CAROUSEL;
			case 4:
				return IMPORTANT_NUMBER_CARD_CAROUSEL;
			case 5:
				return INVOICE_CARD_CAROUSEL;
			case 0:
				return CAROUSELTYPE_NOT_SET;
			default:
				return null;
			}
		}

		public int getNumber() {
			return this.value;
		}
	};

	public CarouselTypeCase getCarouselTypeCase() {
		return CarouselTypeCase.forNumber(carouselTypeCase_);
	}

	private void clearCarouselType() {
		carouselTypeCase_ = 0;
		carouselType_ = null;
	}

	public static final int VIEW_MORE_ACTION_FIELD_NUMBER = 1;
	private Action viewMoreAction_;

	/**
	 * An action assigned to view more carousel.
	 * 
	 * <code>Action view_more_action = 1;</code>
	 */
	public boolean hasViewMoreAction() {
		return viewMoreAction_ != null;
	}

	/**
	 * An action assigned to view more carousel.
	 * 
	 * <code>Action view_more_action = 1;</code>
	 */
	public Action getViewMoreAction() {
		return viewMoreAction_ == null ? Action.getDefaultInstance()
				: viewMoreAction_;
	}

	/**
	 * An action assigned to view more carousel.
	 * 
	 * <code>Action view_more_action = 1;</code>
	 */
	private void setViewMoreAction(Action value) {
		value.getClass();
		viewMoreAction_ = value;
	}

	/**
	 * An action assigned to view more carousel.
	 * 
	 * <code>Action view_more_action = 1;</code>
	 */
	private void mergeViewMoreAction(Action value) {
		value.getClass();
		if (viewMoreAction_ != null &&
				viewMoreAction_ != Action.getDefaultInstance()) {
			viewMoreAction_ =
					Action.newBuilder(viewMoreAction_).mergeFrom(value)
							.buildPartial();
		} else {
			viewMoreAction_ = value;
		}
	}

	/**
	 * An action assigned to view more carousel.
	 * 
	 * <code>Action view_more_action = 1;</code>
	 */
	private void clearViewMoreAction() {
		viewMoreAction_ = null;
	}

	public static final int GENERIC_CARD_CAROUSEL_FIELD_NUMBER = 2;

	/**
	 * <code>GenericCardCarousel generic_card_carousel = 2;</code>
	 */
	public boolean hasGenericCardCarousel() {
		return carouselTypeCase_ == 2;
	}

	/**
	 * <code>GenericCardCarousel generic_card_carousel = 2;</code>
	 */
	public GenericCardCarousel getGenericCardCarousel() {
		if (carouselTypeCase_ == 2) {
			return (GenericCardCarousel) carouselType_;
		}
		return GenericCardCarousel.getDefaultInstance();
	}

	/**
	 * <code>GenericCardCarousel generic_card_carousel = 2;</code>
	 */
	private void setGenericCardCarousel(GenericCardCarousel value) {
		value.getClass();
		carouselType_ = value;
		carouselTypeCase_ = 2;
	}

	/**
	 * <code>GenericCardCarousel generic_card_carousel = 2;</code>
	 */
	private void mergeGenericCardCarousel(GenericCardCarousel value) {
		value.getClass();
		if (carouselTypeCase_ == 2 &&
				carouselType_ != GenericCardCarousel.getDefaultInstance()) {
			carouselType_ = GenericCardCarousel.newBuilder(
					(GenericCardCarousel) carouselType_)
					.mergeFrom(value)
					.buildPartial();
		} else {
			carouselType_ = value;
		}
		carouselTypeCase_ = 2;
	}

	/**
	 * <code>GenericCardCarousel generic_card_carousel = 2;</code>
	 */
	private void clearGenericCardCarousel() {
		if (carouselTypeCase_ == 2) {
			carouselTypeCase_ = 0;
			carouselType_ = null;
		}
	}

	public static final int COMPACT_CARD_CAROUSEL_FIELD_NUMBER = 3;

	/**
	 * <code>CompactCardCarousel compact_card_carousel = 3;</code>
	 */
	public boolean hasCompactCardCarousel() {
		return carouselTypeCase_ == 3;
	}

	/**
	 * <code>CompactCardCarousel compact_card_carousel = 3;</code>
	 */
	public CompactCardCarousel getCompactCardCarousel() {
		if (carouselTypeCase_ == 3) {
			return (CompactCardCarousel) carouselType_;
		}
		return CompactCardCarousel.getDefaultInstance();
	}

	/**
	 * <code>CompactCardCarousel compact_card_carousel = 3;</code>
	 */
	private void setCompactCardCarousel(CompactCardCarousel value) {
		value.getClass();
		carouselType_ = value;
		carouselTypeCase_ = 3;
	}

	/**
	 * <code>CompactCardCarousel compact_card_carousel = 3;</code>
	 */
	private void mergeCompactCardCarousel(CompactCardCarousel value) {
		value.getClass();
		if (carouselTypeCase_ == 3 &&
				carouselType_ != CompactCardCarousel.getDefaultInstance()) {
			carouselType_ = CompactCardCarousel.newBuilder(
					(CompactCardCarousel) carouselType_)
					.mergeFrom(value)
					.buildPartial();
		} else {
			carouselType_ = value;
		}
		carouselTypeCase_ = 3;
	}

	/**
	 * <code>CompactCardCarousel compact_card_carousel = 3;</code>
	 */
	private void clearCompactCardCarousel() {
		if (carouselTypeCase_ == 3) {
			carouselTypeCase_ = 0;
			carouselType_ = null;
		}
	}

	public static final int IMPORTANT_NUMBER_CARD_CAROUSEL_FIELD_NUMBER = 4;

	/**
	 * <code>ImportantNumberCardCarousel
	 * important_number_card_carousel = 4;</code>
	 */
	public boolean hasImportantNumberCardCarousel() {
		return carouselTypeCase_ == 4;
	}

	/**
	 * <code>ImportantNumberCardCarousel
	 * important_number_card_carousel = 4;</code>
	 */
	public ImportantNumberCardCarousel getImportantNumberCardCarousel() {
		if (carouselTypeCase_ == 4) {
			return (ImportantNumberCardCarousel) carouselType_;
		}
		return ImportantNumberCardCarousel.getDefaultInstance();
	}

	/**
	 * <code>ImportantNumberCardCarousel
	 * important_number_card_carousel = 4;</code>
	 */
	private void setImportantNumberCardCarousel(ImportantNumberCardCarousel value) {
		value.getClass();
		carouselType_ = value;
		carouselTypeCase_ = 4;
	}

	/**
	 * <code>ImportantNumberCardCarousel
	 * important_number_card_carousel = 4;</code>
	 */
	private void mergeImportantNumberCardCarousel(ImportantNumberCardCarousel value) {
		value.getClass();
		if (carouselTypeCase_ == 4 &&
				carouselType_ != ImportantNumberCardCarousel.getDefaultInstance()) {
			carouselType_ = ImportantNumberCardCarousel.newBuilder(
					(ImportantNumberCardCarousel) carouselType_)
					.mergeFrom(value)
					.buildPartial();
		} else {
			carouselType_ = value;
		}
		carouselTypeCase_ = 4;
	}

	/**
	 * <code>ImportantNumberCardCarousel
	 * important_number_card_carousel = 4;</code>
	 */
	private void clearImportantNumberCardCarousel() {
		if (carouselTypeCase_ == 4) {
			carouselTypeCase_ = 0;
			carouselType_ = null;
		}
	}

	public static final int INVOICE_CARD_CAROUSEL_FIELD_NUMBER = 5;

	/**
	 * <code>InvoiceCardCarousel invoice_card_carousel = 5;</code>
	 */
	public boolean hasInvoiceCardCarousel() {
		return carouselTypeCase_ == 5;
	}

	/**
	 * <code>InvoiceCardCarousel invoice_card_carousel = 5;</code>
	 */
	public InvoiceCardCarousel getInvoiceCardCarousel() {
		if (carouselTypeCase_ == 5) {
			return (InvoiceCardCarousel) carouselType_;
		}
		return InvoiceCardCarousel.getDefaultInstance();
	}

	/**
	 * <code>InvoiceCardCarousel invoice_card_carousel = 5;</code>
	 */
	private void setInvoiceCardCarousel(InvoiceCardCarousel value) {
		value.getClass();
		carouselType_ = value;
		carouselTypeCase_ = 5;
	}

	/**
	 * <code>InvoiceCardCarousel invoice_card_carousel = 5;</code>
	 */
	private void mergeInvoiceCardCarousel(InvoiceCardCarousel value) {
		value.getClass();
		if (carouselTypeCase_ == 5 &&
				carouselType_ != InvoiceCardCarousel.getDefaultInstance()) {
			carouselType_ = InvoiceCardCarousel.newBuilder(
					(InvoiceCardCarousel) carouselType_)
					.mergeFrom(value)
					.buildPartial();
		} else {
			carouselType_ = value;
		}
		carouselTypeCase_ = 5;
	}

	/**
	 * <code>InvoiceCardCarousel invoice_card_carousel = 5;</code>
	 */
	private void clearInvoiceCardCarousel() {
		if (carouselTypeCase_ == 5) {
			carouselTypeCase_ = 0;
			carouselType_ = null;
		}
	}

	public static Carousel parseFrom(ByteBuffer data)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static Carousel parseFrom(ByteBuffer data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Carousel parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static Carousel parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Carousel parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static Carousel parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Carousel parseFrom(java.io.InputStream input)
			throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static Carousel parseFrom(java.io.InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Carousel parseDelimitedFrom(java.io.InputStream input)
			throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static Carousel parseDelimitedFrom(java.io.InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Carousel parseFrom(CodedInputStream input)
			throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static Carousel parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.createBuilder();
	}

	public static Builder newBuilder(Carousel prototype) {
		return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	/**
	 * carousel also has an action which handles view more action for that carousel.
	 */
	public static final class Builder extends
			GeneratedMessageLite.Builder<
					Carousel, Builder> implements
			CarouselOrBuilder {
		private Builder() {
			super(DEFAULT_INSTANCE);
		}

		@Override
		public CarouselTypeCase getCarouselTypeCase() {
			return instance.getCarouselTypeCase();
		}

		public Builder clearCarouselType() {
			copyOnWrite();
			instance.clearCarouselType();
			return this;
		}

		/**
		 * An action assigned to view more carousel.
		 * 
		 * <code>Action view_more_action = 1;</code>
		 */
		@Override
		public boolean hasViewMoreAction() {
			return instance.hasViewMoreAction();
		}

		/**
		 * An action assigned to view more carousel.
		 * 
		 * <code>Action view_more_action = 1;</code>
		 */
		@Override
		public Action getViewMoreAction() {
			return instance.getViewMoreAction();
		}

		/**
		 * An action assigned to view more carousel.
		 * 
		 * <code>Action view_more_action = 1;</code>
		 */
		public Builder setViewMoreAction(Action value) {
			copyOnWrite();
			instance.setViewMoreAction(value);
			return this;
		}

		/**
		 * An action assigned to view more carousel.
		 * 
		 * <code>Action view_more_action = 1;</code>
		 */
		public Builder setViewMoreAction(
				Action.Builder builderForValue) {
			copyOnWrite();
			instance.setViewMoreAction(builderForValue.build());
			return this;
		}

		/**
		 * An action assigned to view more carousel.
		 * 
		 * <code>Action view_more_action = 1;</code>
		 */
		public Builder mergeViewMoreAction(Action value) {
			copyOnWrite();
			instance.mergeViewMoreAction(value);
			return this;
		}

		/**
		 * An action assigned to view more carousel.
		 * 
		 * <code>Action view_more_action = 1;</code>
		 */
		public Builder clearViewMoreAction() {
			copyOnWrite();
			instance.clearViewMoreAction();
			return this;
		}

		/**
		 * <code>GenericCardCarousel generic_card_carousel = 2;</code>
		 */
		@Override
		public boolean hasGenericCardCarousel() {
			return instance.hasGenericCardCarousel();
		}

		/**
		 * <code>GenericCardCarousel generic_card_carousel = 2;</code>
		 */
		@Override
		public GenericCardCarousel getGenericCardCarousel() {
			return instance.getGenericCardCarousel();
		}

		/**
		 * <code>GenericCardCarousel generic_card_carousel = 2;</code>
		 */
		public Builder setGenericCardCarousel(GenericCardCarousel value) {
			copyOnWrite();
			instance.setGenericCardCarousel(value);
			return this;
		}

		/**
		 * <code>GenericCardCarousel generic_card_carousel = 2;</code>
		 */
		public Builder setGenericCardCarousel(
				GenericCardCarousel.Builder builderForValue) {
			copyOnWrite();
			instance.setGenericCardCarousel(builderForValue.build());
			return this;
		}

		/**
		 * <code>GenericCardCarousel generic_card_carousel = 2;</code>
		 */
		public Builder mergeGenericCardCarousel(GenericCardCarousel value) {
			copyOnWrite();
			instance.mergeGenericCardCarousel(value);
			return this;
		}

		/**
		 * <code>GenericCardCarousel generic_card_carousel = 2;</code>
		 */
		public Builder clearGenericCardCarousel() {
			copyOnWrite();
			instance.clearGenericCardCarousel();
			return this;
		}

		/**
		 * <code>CompactCardCarousel compact_card_carousel = 3;</code>
		 */
		@Override
		public boolean hasCompactCardCarousel() {
			return instance.hasCompactCardCarousel();
		}

		/**
		 * <code>CompactCardCarousel compact_card_carousel = 3;</code>
		 */
		@Override
		public CompactCardCarousel getCompactCardCarousel() {
			return instance.getCompactCardCarousel();
		}

		/**
		 * <code>CompactCardCarousel compact_card_carousel = 3;</code>
		 */
		public Builder setCompactCardCarousel(CompactCardCarousel value) {
			copyOnWrite();
			instance.setCompactCardCarousel(value);
			return this;
		}

		/**
		 * <code>CompactCardCarousel compact_card_carousel = 3;</code>
		 */
		public Builder setCompactCardCarousel(
				CompactCardCarousel.Builder builderForValue) {
			copyOnWrite();
			instance.setCompactCardCarousel(builderForValue.build());
			return this;
		}

		/**
		 * <code>CompactCardCarousel compact_card_carousel = 3;</code>
		 */
		public Builder mergeCompactCardCarousel(CompactCardCarousel value) {
			copyOnWrite();
			instance.mergeCompactCardCarousel(value);
			return this;
		}

		/**
		 * <code>CompactCardCarousel compact_card_carousel = 3;</code>
		 */
		public Builder clearCompactCardCarousel() {
			copyOnWrite();
			instance.clearCompactCardCarousel();
			return this;
		}

		/**
		 * <code>ImportantNumberCardCarousel
		 * important_number_card_carousel = 4;</code>
		 */
		@Override
		public boolean hasImportantNumberCardCarousel() {
			return instance.hasImportantNumberCardCarousel();
		}

		/**
		 * <code>ImportantNumberCardCarousel
		 * important_number_card_carousel = 4;</code>
		 */
		@Override
		public ImportantNumberCardCarousel getImportantNumberCardCarousel() {
			return instance.getImportantNumberCardCarousel();
		}

		/**
		 * <code>ImportantNumberCardCarousel
		 * important_number_card_carousel = 4;</code>
		 */
		public Builder setImportantNumberCardCarousel(ImportantNumberCardCarousel value) {
			copyOnWrite();
			instance.setImportantNumberCardCarousel(value);
			return this;
		}

		/**
		 * <code>ImportantNumberCardCarousel
		 * important_number_card_carousel = 4;</code>
		 */
		public Builder setImportantNumberCardCarousel(
				ImportantNumberCardCarousel.Builder builderForValue) {
			copyOnWrite();
			instance.setImportantNumberCardCarousel(builderForValue.build());
			return this;
		}

		/**
		 * <code>ImportantNumberCardCarousel
		 * important_number_card_carousel = 4;</code>
		 */
		public Builder mergeImportantNumberCardCarousel(ImportantNumberCardCarousel value) {
			copyOnWrite();
			instance.mergeImportantNumberCardCarousel(value);
			return this;
		}

		/**
		 * <code>ImportantNumberCardCarousel
		 * important_number_card_carousel = 4;</code>
		 */
		public Builder clearImportantNumberCardCarousel() {
			copyOnWrite();
			instance.clearImportantNumberCardCarousel();
			return this;
		}

		/**
		 * <code>InvoiceCardCarousel invoice_card_carousel = 5;</code>
		 */
		@Override
		public boolean hasInvoiceCardCarousel() {
			return instance.hasInvoiceCardCarousel();
		}

		/**
		 * <code>InvoiceCardCarousel invoice_card_carousel = 5;</code>
		 */
		@Override
		public InvoiceCardCarousel getInvoiceCardCarousel() {
			return instance.getInvoiceCardCarousel();
		}

		/**
		 * <code>InvoiceCardCarousel invoice_card_carousel = 5;</code>
		 */
		public Builder setInvoiceCardCarousel(InvoiceCardCarousel value) {
			copyOnWrite();
			instance.setInvoiceCardCarousel(value);
			return this;
		}

		/**
		 * <code>InvoiceCardCarousel invoice_card_carousel = 5;</code>
		 */
		public Builder setInvoiceCardCarousel(
				InvoiceCardCarousel.Builder builderForValue) {
			copyOnWrite();
			instance.setInvoiceCardCarousel(builderForValue.build());
			return this;
		}

		/**
		 * <code>InvoiceCardCarousel invoice_card_carousel = 5;</code>
		 */
		public Builder mergeInvoiceCardCarousel(InvoiceCardCarousel value) {
			copyOnWrite();
			instance.mergeInvoiceCardCarousel(value);
			return this;
		}

		/**
		 * <code>InvoiceCardCarousel invoice_card_carousel = 5;</code>
		 */
		public Builder clearInvoiceCardCarousel() {
			copyOnWrite();
			instance.clearInvoiceCardCarousel();
			return this;
		}
	}

	@Override
	@SuppressWarnings({ "unchecked", "fallthrough" })
	protected final Object dynamicMethod(
			MethodToInvoke method,
			Object arg0, Object arg1) {
		switch (method) {
		case NEW_MUTABLE_INSTANCE: {
			return new Carousel();
		}
		case NEW_BUILDER: {
			return new Builder();
		}
		case BUILD_MESSAGE_INFO: {
			Object[] objects = new Object[] {
					"carouselType_",
					"carouselTypeCase_",
					"viewMoreAction_",
					GenericCardCarousel.class,
					CompactCardCarousel.class,
					ImportantNumberCardCarousel.class,
					InvoiceCardCarousel.class,
			};
			String info =
					"\u0000\u0005\u0001\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\t\u0002<" +
							"\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000";
			return newMessageInfo(DEFAULT_INSTANCE, info, objects);
		}
		case GET_DEFAULT_INSTANCE: {
			return DEFAULT_INSTANCE;
		}
		case GET_PARSER: {
			com.google.protobuf.Parser<Carousel> parser = PARSER;
			if (parser == null) {
				synchronized (Carousel.class) {
					parser = PARSER;
					if (parser == null) {
						parser =
								new DefaultInstanceBasedParser<Carousel>(
										DEFAULT_INSTANCE);
						PARSER = parser;
					}
				}
			}
			return parser;
		}
		case GET_MEMOIZED_IS_INITIALIZED: {
			return (byte) 1;
		}
		case SET_MEMOIZED_IS_INITIALIZED: {
			return null;
		}
		}
		throw new UnsupportedOperationException();
	}

	private static final Carousel DEFAULT_INSTANCE;
	static {
		Carousel defaultInstance = new Carousel();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(
				Carousel.class, defaultInstance);
	}

	public static Carousel getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private int carouselTypeCase_ = 0;
	private Object carouselType_;
	private static volatile com.google.protobuf.Parser<Carousel> PARSER;

	public static Parser<Carousel> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}
}
