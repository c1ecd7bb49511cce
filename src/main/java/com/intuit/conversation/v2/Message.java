package com.intuit.conversation.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.intuit.rpc.Timestamp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Message extends GeneratedMessageLite<Message, Message.Builder> implements MessageOrBuilder {
    public static final int CAROUSEL_FIELD_NUMBER = 17;
    public static final int CHANNEL_CONTROL_MESSAGE_FIELD_NUMBER = 9;
    public static final int COMPACT_CARD_FIELD_NUMBER = 12;
    public static final int CREATED_FIELD_NUMBER = 4;
    private static final Message DEFAULT_INSTANCE;
    public static final int GENERIC_CARD_FIELD_NUMBER = 11;
    public static final int HORIZONTAL_BAR_CHART_FIELD_NUMBER = 15;
    public static final int IMPORTANT_NUMBER_CARD_FIELD_NUMBER = 13;
    public static final int INPUT_TYPE_FIELD_NUMBER = 3;
    public static final int INVOICE_CARD_FIELD_NUMBER = 16;
    public static final int LAST_UPDATED_FIELD_NUMBER = 5;
    public static final int LINE_CHART_FIELD_NUMBER = 19;
    public static final int LIST_CARD_FIELD_NUMBER = 14;
    public static final int MESSAGE_ID_FIELD_NUMBER = 1;
    public static final int MULTIMEDIA_MESSAGE_FIELD_NUMBER = 10;
    private static volatile Parser<Message> PARSER = null;
    public static final int SENDER_ID_FIELD_NUMBER = 2;
    public static final int SPEECH_FIELD_NUMBER = 6;
    public static final int STATUS_MESSAGE_FIELD_NUMBER = 8;
    public static final int SUBSTITUTE_PAYLOAD_TEXT_FIELD_NUMBER = 20;
    public static final int TEXT_MESSAGE_FIELD_NUMBER = 7;
    public static final int VERTICAL_BAR_CHART_FIELD_NUMBER = 18;
    private Object payload_;
    private int payloadCase_ = 0;
    private int inputType_;
    private Timestamp created_;
    private Timestamp lastUpdated_;
    private String messageId_ = "";
    private String senderId_ = "";
    private String speech_ = "";
    private String substitutePayloadText_ = "";

    public enum PayloadCase {
        TEXT_MESSAGE(7),
        STATUS_MESSAGE(8),
        CHANNEL_CONTROL_MESSAGE(9),
        MULTIMEDIA_MESSAGE(10),
        GENERIC_CARD(11),
        COMPACT_CARD(12),
        IMPORTANT_NUMBER_CARD(13),
        LIST_CARD(14),
        HORIZONTAL_BAR_CHART(15),
        INVOICE_CARD(16),
        CAROUSEL(17),
        VERTICAL_BAR_CHART(18),
        LINE_CHART(19),
        PAYLOAD_NOT_SET(0);
        
        private final int value;

        private PayloadCase(int i) {
            this.value = i;
        }

        @Deprecated
        public static PayloadCase valueOf(int i) {
            return forNumber(i);
        }

        public static PayloadCase forNumber(int i) {
            if (i == 0) {
                return PAYLOAD_NOT_SET;
            }
            switch (i) {
                case 7:
                    return TEXT_MESSAGE;
                case 8:
                    return STATUS_MESSAGE;
                case 9:
                    return CHANNEL_CONTROL_MESSAGE;
                case 10:
                    return MULTIMEDIA_MESSAGE;
                case 11:
                    return GENERIC_CARD;
                case 12:
                    return COMPACT_CARD;
                case 13:
                    return IMPORTANT_NUMBER_CARD;
                case 14:
                    return LIST_CARD;
                case 15:
                    return HORIZONTAL_BAR_CHART;
                case 16:
                    return INVOICE_CARD;
                case 17:
                    return CAROUSEL;
                case 18:
                    return VERTICAL_BAR_CHART;
                case 19:
                    return LINE_CHART;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Message, Builder> implements MessageOrBuilder {
        public PayloadCase getPayloadCase() {
            return ((Message) this.instance).getPayloadCase();
        }

        public Builder clearPayload() {
            copyOnWrite();
            ((Message) this.instance).clearPayload();
            return this;
        }

        private Builder() {
            super(Message.DEFAULT_INSTANCE);
        }

        public String getMessageId() {
            return ((Message) this.instance).getMessageId();
        }

        public ByteString getMessageIdBytes() {
            return ((Message) this.instance).getMessageIdBytes();
        }

        public Builder setMessageId(String str) {
            copyOnWrite();
            ((Message) this.instance).setMessageId(str);
            return this;
        }

        public Builder clearMessageId() {
            copyOnWrite();
            ((Message) this.instance).clearMessageId();
            return this;
        }

        public Builder setMessageIdBytes(ByteString byteString) {
            copyOnWrite();
            ((Message) this.instance).setMessageIdBytes(byteString);
            return this;
        }

        public String getSenderId() {
            return ((Message) this.instance).getSenderId();
        }

        public ByteString getSenderIdBytes() {
            return ((Message) this.instance).getSenderIdBytes();
        }

        public Builder setSenderId(String str) {
            copyOnWrite();
            ((Message) this.instance).setSenderId(str);
            return this;
        }

        public Builder clearSenderId() {
            copyOnWrite();
            ((Message) this.instance).clearSenderId();
            return this;
        }

        public Builder setSenderIdBytes(ByteString byteString) {
            copyOnWrite();
            ((Message) this.instance).setSenderIdBytes(byteString);
            return this;
        }

        public int getInputTypeValue() {
            return ((Message) this.instance).getInputTypeValue();
        }

        public Builder setInputTypeValue(int i) {
            copyOnWrite();
            ((Message) this.instance).setInputTypeValue(i);
            return this;
        }

        public InputType getInputType() {
            return ((Message) this.instance).getInputType();
        }

        public Builder setInputType(InputType inputType) {
            copyOnWrite();
            ((Message) this.instance).setInputType(inputType);
            return this;
        }

        public Builder clearInputType() {
            copyOnWrite();
            ((Message) this.instance).clearInputType();
            return this;
        }

        public boolean hasCreated() {
            return ((Message) this.instance).hasCreated();
        }

        public Timestamp getCreated() {
            return ((Message) this.instance).getCreated();
        }

        public Builder setCreated(Timestamp timestamp) {
            copyOnWrite();
            ((Message) this.instance).setCreated(timestamp);
            return this;
        }

        public Builder setCreated(Timestamp.Builder builder) {
            copyOnWrite();
            ((Message) this.instance).setCreated((Timestamp) builder.build());
            return this;
        }

        public Builder mergeCreated(Timestamp timestamp) {
            copyOnWrite();
            ((Message) this.instance).mergeCreated(timestamp);
            return this;
        }

        public Builder clearCreated() {
            copyOnWrite();
            ((Message) this.instance).clearCreated();
            return this;
        }

        public boolean hasLastUpdated() {
            return ((Message) this.instance).hasLastUpdated();
        }

        public Timestamp getLastUpdated() {
            return ((Message) this.instance).getLastUpdated();
        }

        public Builder setLastUpdated(Timestamp timestamp) {
            copyOnWrite();
            ((Message) this.instance).setLastUpdated(timestamp);
            return this;
        }

        public Builder setLastUpdated(Timestamp.Builder builder) {
            copyOnWrite();
            ((Message) this.instance).setLastUpdated((Timestamp) builder.build());
            return this;
        }

        public Builder mergeLastUpdated(Timestamp timestamp) {
            copyOnWrite();
            ((Message) this.instance).mergeLastUpdated(timestamp);
            return this;
        }

        public Builder clearLastUpdated() {
            copyOnWrite();
            ((Message) this.instance).clearLastUpdated();
            return this;
        }

        public String getSpeech() {
            return ((Message) this.instance).getSpeech();
        }

        public ByteString getSpeechBytes() {
            return ((Message) this.instance).getSpeechBytes();
        }

        public Builder setSpeech(String str) {
            copyOnWrite();
            ((Message) this.instance).setSpeech(str);
            return this;
        }

        public Builder clearSpeech() {
            copyOnWrite();
            ((Message) this.instance).clearSpeech();
            return this;
        }

        public Builder setSpeechBytes(ByteString byteString) {
            copyOnWrite();
            ((Message) this.instance).setSpeechBytes(byteString);
            return this;
        }

        public boolean hasTextMessage() {
            return ((Message) this.instance).hasTextMessage();
        }

        public TextMessage getTextMessage() {
            return ((Message) this.instance).getTextMessage();
        }

        public Builder setTextMessage(TextMessage textMessage) {
            copyOnWrite();
            ((Message) this.instance).setTextMessage(textMessage);
            return this;
        }

        public Builder setTextMessage(TextMessage.Builder builder) {
            copyOnWrite();
            ((Message) this.instance).setTextMessage((TextMessage) builder.build());
            return this;
        }

        public Builder mergeTextMessage(TextMessage textMessage) {
            copyOnWrite();
            ((Message) this.instance).mergeTextMessage(textMessage);
            return this;
        }

        public Builder clearTextMessage() {
            copyOnWrite();
            ((Message) this.instance).clearTextMessage();
            return this;
        }

        public boolean hasStatusMessage() {
            return ((Message) this.instance).hasStatusMessage();
        }

        public StatusMessage getStatusMessage() {
            return ((Message) this.instance).getStatusMessage();
        }

        public Builder setStatusMessage(StatusMessage statusMessage) {
            copyOnWrite();
            ((Message) this.instance).setStatusMessage(statusMessage);
            return this;
        }

        public Builder setStatusMessage(StatusMessage.Builder builder) {
            copyOnWrite();
            ((Message) this.instance).setStatusMessage((StatusMessage) builder.build());
            return this;
        }

        public Builder mergeStatusMessage(StatusMessage statusMessage) {
            copyOnWrite();
            ((Message) this.instance).mergeStatusMessage(statusMessage);
            return this;
        }

        public Builder clearStatusMessage() {
            copyOnWrite();
            ((Message) this.instance).clearStatusMessage();
            return this;
        }

        public boolean hasChannelControlMessage() {
            return ((Message) this.instance).hasChannelControlMessage();
        }

        public ChannelControlMessage getChannelControlMessage() {
            return ((Message) this.instance).getChannelControlMessage();
        }

        public Builder setChannelControlMessage(ChannelControlMessage channelControlMessage) {
            copyOnWrite();
            ((Message) this.instance).setChannelControlMessage(channelControlMessage);
            return this;
        }

        public Builder setChannelControlMessage(com.intuit.conversation.v2.ChannelControlMessage.Builder builder) {
            copyOnWrite();
            ((Message) this.instance).setChannelControlMessage((ChannelControlMessage) builder.build());
            return this;
        }

        public Builder mergeChannelControlMessage(ChannelControlMessage channelControlMessage) {
            copyOnWrite();
            ((Message) this.instance).mergeChannelControlMessage(channelControlMessage);
            return this;
        }

        public Builder clearChannelControlMessage() {
            copyOnWrite();
            ((Message) this.instance).clearChannelControlMessage();
            return this;
        }

        public boolean hasMultimediaMessage() {
            return ((Message) this.instance).hasMultimediaMessage();
        }

        public MultimediaMessage getMultimediaMessage() {
            return ((Message) this.instance).getMultimediaMessage();
        }

        public Builder setMultimediaMessage(MultimediaMessage multimediaMessage) {
            copyOnWrite();
            ((Message) this.instance).setMultimediaMessage(multimediaMessage);
            return this;
        }

        public Builder setMultimediaMessage(com.intuit.conversation.v2.MultimediaMessage.Builder builder) {
            copyOnWrite();
            ((Message) this.instance).setMultimediaMessage((MultimediaMessage) builder.build());
            return this;
        }

        public Builder mergeMultimediaMessage(MultimediaMessage multimediaMessage) {
            copyOnWrite();
            ((Message) this.instance).mergeMultimediaMessage(multimediaMessage);
            return this;
        }

        public Builder clearMultimediaMessage() {
            copyOnWrite();
            ((Message) this.instance).clearMultimediaMessage();
            return this;
        }

        public boolean hasGenericCard() {
            return ((Message) this.instance).hasGenericCard();
        }

        public GenericCard getGenericCard() {
            return ((Message) this.instance).getGenericCard();
        }

        public Builder setGenericCard(GenericCard genericCard) {
            copyOnWrite();
            ((Message) this.instance).setGenericCard(genericCard);
            return this;
        }

        public Builder setGenericCard(com.intuit.conversation.v2.GenericCard.Builder builder) {
            copyOnWrite();
            ((Message) this.instance).setGenericCard((GenericCard) builder.build());
            return this;
        }

        public Builder mergeGenericCard(GenericCard genericCard) {
            copyOnWrite();
            ((Message) this.instance).mergeGenericCard(genericCard);
            return this;
        }

        public Builder clearGenericCard() {
            copyOnWrite();
            ((Message) this.instance).clearGenericCard();
            return this;
        }

        public boolean hasCompactCard() {
            return ((Message) this.instance).hasCompactCard();
        }

        public CompactCard getCompactCard() {
            return ((Message) this.instance).getCompactCard();
        }

        public Builder setCompactCard(CompactCard compactCard) {
            copyOnWrite();
            ((Message) this.instance).setCompactCard(compactCard);
            return this;
        }

        public Builder setCompactCard(com.intuit.conversation.v2.CompactCard.Builder builder) {
            copyOnWrite();
            ((Message) this.instance).setCompactCard((CompactCard) builder.build());
            return this;
        }

        public Builder mergeCompactCard(CompactCard compactCard) {
            copyOnWrite();
            ((Message) this.instance).mergeCompactCard(compactCard);
            return this;
        }

        public Builder clearCompactCard() {
            copyOnWrite();
            ((Message) this.instance).clearCompactCard();
            return this;
        }

        public boolean hasImportantNumberCard() {
            return ((Message) this.instance).hasImportantNumberCard();
        }

        public ImportantNumberCard getImportantNumberCard() {
            return ((Message) this.instance).getImportantNumberCard();
        }

        public Builder setImportantNumberCard(ImportantNumberCard importantNumberCard) {
            copyOnWrite();
            ((Message) this.instance).setImportantNumberCard(importantNumberCard);
            return this;
        }

        public Builder setImportantNumberCard(com.intuit.conversation.v2.ImportantNumberCard.Builder builder) {
            copyOnWrite();
            ((Message) this.instance).setImportantNumberCard((ImportantNumberCard) builder.build());
            return this;
        }

        public Builder mergeImportantNumberCard(ImportantNumberCard importantNumberCard) {
            copyOnWrite();
            ((Message) this.instance).mergeImportantNumberCard(importantNumberCard);
            return this;
        }

        public Builder clearImportantNumberCard() {
            copyOnWrite();
            ((Message) this.instance).clearImportantNumberCard();
            return this;
        }

        public boolean hasListCard() {
            return ((Message) this.instance).hasListCard();
        }

        public ListCard getListCard() {
            return ((Message) this.instance).getListCard();
        }

        public Builder setListCard(ListCard listCard) {
            copyOnWrite();
            ((Message) this.instance).setListCard(listCard);
            return this;
        }

        public Builder setListCard(com.intuit.conversation.v2.ListCard.Builder builder) {
            copyOnWrite();
            ((Message) this.instance).setListCard((ListCard) builder.build());
            return this;
        }

        public Builder mergeListCard(ListCard listCard) {
            copyOnWrite();
            ((Message) this.instance).mergeListCard(listCard);
            return this;
        }

        public Builder clearListCard() {
            copyOnWrite();
            ((Message) this.instance).clearListCard();
            return this;
        }

        public boolean hasHorizontalBarChart() {
            return ((Message) this.instance).hasHorizontalBarChart();
        }

        public HorizontalBarChart getHorizontalBarChart() {
            return ((Message) this.instance).getHorizontalBarChart();
        }

        public Builder setHorizontalBarChart(HorizontalBarChart horizontalBarChart) {
            copyOnWrite();
            ((Message) this.instance).setHorizontalBarChart(horizontalBarChart);
            return this;
        }

        public Builder setHorizontalBarChart(com.intuit.conversation.v2.HorizontalBarChart.Builder builder) {
            copyOnWrite();
            ((Message) this.instance).setHorizontalBarChart((HorizontalBarChart) builder.build());
            return this;
        }

        public Builder mergeHorizontalBarChart(HorizontalBarChart horizontalBarChart) {
            copyOnWrite();
            ((Message) this.instance).mergeHorizontalBarChart(horizontalBarChart);
            return this;
        }

        public Builder clearHorizontalBarChart() {
            copyOnWrite();
            ((Message) this.instance).clearHorizontalBarChart();
            return this;
        }

        public boolean hasInvoiceCard() {
            return ((Message) this.instance).hasInvoiceCard();
        }

        public InvoiceCard getInvoiceCard() {
            return ((Message) this.instance).getInvoiceCard();
        }

        public Builder setInvoiceCard(InvoiceCard invoiceCard) {
            copyOnWrite();
            ((Message) this.instance).setInvoiceCard(invoiceCard);
            return this;
        }

        public Builder setInvoiceCard(com.intuit.conversation.v2.InvoiceCard.Builder builder) {
            copyOnWrite();
            ((Message) this.instance).setInvoiceCard((InvoiceCard) builder.build());
            return this;
        }

        public Builder mergeInvoiceCard(InvoiceCard invoiceCard) {
            copyOnWrite();
            ((Message) this.instance).mergeInvoiceCard(invoiceCard);
            return this;
        }

        public Builder clearInvoiceCard() {
            copyOnWrite();
            ((Message) this.instance).clearInvoiceCard();
            return this;
        }

        public boolean hasCarousel() {
            return ((Message) this.instance).hasCarousel();
        }

        public Carousel getCarousel() {
            return ((Message) this.instance).getCarousel();
        }

        public Builder setCarousel(Carousel carousel) {
            copyOnWrite();
            ((Message) this.instance).setCarousel(carousel);
            return this;
        }

        public Builder setCarousel(com.intuit.conversation.v2.Carousel.Builder builder) {
            copyOnWrite();
            ((Message) this.instance).setCarousel((Carousel) builder.build());
            return this;
        }

        public Builder mergeCarousel(Carousel carousel) {
            copyOnWrite();
            ((Message) this.instance).mergeCarousel(carousel);
            return this;
        }

        public Builder clearCarousel() {
            copyOnWrite();
            ((Message) this.instance).clearCarousel();
            return this;
        }

        public boolean hasVerticalBarChart() {
            return ((Message) this.instance).hasVerticalBarChart();
        }

        public VerticalBarChart getVerticalBarChart() {
            return ((Message) this.instance).getVerticalBarChart();
        }

        public Builder setVerticalBarChart(VerticalBarChart verticalBarChart) {
            copyOnWrite();
            ((Message) this.instance).setVerticalBarChart(verticalBarChart);
            return this;
        }

        public Builder setVerticalBarChart(com.intuit.conversation.v2.VerticalBarChart.Builder builder) {
            copyOnWrite();
            ((Message) this.instance).setVerticalBarChart((VerticalBarChart) builder.build());
            return this;
        }

        public Builder mergeVerticalBarChart(VerticalBarChart verticalBarChart) {
            copyOnWrite();
            ((Message) this.instance).mergeVerticalBarChart(verticalBarChart);
            return this;
        }

        public Builder clearVerticalBarChart() {
            copyOnWrite();
            ((Message) this.instance).clearVerticalBarChart();
            return this;
        }

        public boolean hasLineChart() {
            return ((Message) this.instance).hasLineChart();
        }

        public LineChart getLineChart() {
            return ((Message) this.instance).getLineChart();
        }

        public Builder setLineChart(LineChart lineChart) {
            copyOnWrite();
            ((Message) this.instance).setLineChart(lineChart);
            return this;
        }

        public Builder setLineChart(com.intuit.conversation.v2.LineChart.Builder builder) {
            copyOnWrite();
            ((Message) this.instance).setLineChart((LineChart) builder.build());
            return this;
        }

        public Builder mergeLineChart(LineChart lineChart) {
            copyOnWrite();
            ((Message) this.instance).mergeLineChart(lineChart);
            return this;
        }

        public Builder clearLineChart() {
            copyOnWrite();
            ((Message) this.instance).clearLineChart();
            return this;
        }

        public String getSubstitutePayloadText() {
            return ((Message) this.instance).getSubstitutePayloadText();
        }

        public ByteString getSubstitutePayloadTextBytes() {
            return ((Message) this.instance).getSubstitutePayloadTextBytes();
        }

        public Builder setSubstitutePayloadText(String str) {
            copyOnWrite();
            ((Message) this.instance).setSubstitutePayloadText(str);
            return this;
        }

        public Builder clearSubstitutePayloadText() {
            copyOnWrite();
            ((Message) this.instance).clearSubstitutePayloadText();
            return this;
        }

        public Builder setSubstitutePayloadTextBytes(ByteString byteString) {
            copyOnWrite();
            ((Message) this.instance).setSubstitutePayloadTextBytes(byteString);
            return this;
        }
    }

    static {
        Message message = new Message();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(Message.class, message);
    }

    private Message() {
    }

    public PayloadCase getPayloadCase() {
        return PayloadCase.forNumber(this.payloadCase_);
    }

    private void clearPayload() {
        this.payloadCase_ = 0;
        this.payload_ = null;
    }

    public String getMessageId() {
        return this.messageId_;
    }

    public ByteString getMessageIdBytes() {
        return ByteString.copyFromUtf8(this.messageId_);
    }

    private void setMessageId(String str) {
        str.getClass();
        this.messageId_ = str;
    }

    private void clearMessageId() {
        this.messageId_ = getDefaultInstance().getMessageId();
    }

    private void setMessageIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.messageId_ = byteString.toStringUtf8();
    }

    public String getSenderId() {
        return this.senderId_;
    }

    public ByteString getSenderIdBytes() {
        return ByteString.copyFromUtf8(this.senderId_);
    }

    private void setSenderId(String str) {
        str.getClass();
        this.senderId_ = str;
    }

    private void clearSenderId() {
        this.senderId_ = getDefaultInstance().getSenderId();
    }

    private void setSenderIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.senderId_ = byteString.toStringUtf8();
    }

    public int getInputTypeValue() {
        return this.inputType_;
    }

    public InputType getInputType() {
        InputType forNumber = InputType.forNumber(this.inputType_);
        return forNumber == null ? InputType.UNRECOGNIZED : forNumber;
    }

    private void setInputTypeValue(int i) {
        this.inputType_ = i;
    }

    private void setInputType(InputType inputType) {
        this.inputType_ = inputType.getNumber();
    }

    private void clearInputType() {
        this.inputType_ = 0;
    }

    public boolean hasCreated() {
        return this.created_ != null;
    }

    public Timestamp getCreated() {
        Timestamp timestamp = this.created_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    private void setCreated(Timestamp timestamp) {
        timestamp.getClass();
        this.created_ = timestamp;
    }

    private void mergeCreated(Timestamp timestamp) {
        timestamp.getClass();
        Timestamp timestamp2 = this.created_;
        if (timestamp2 == null || timestamp2 == Timestamp.getDefaultInstance()) {
            this.created_ = timestamp;
        } else {
            this.created_ = (Timestamp) ((com.intuit.rpc.Timestamp.Builder) Timestamp.newBuilder(this.created_).mergeFrom(timestamp)).buildPartial();
        }
    }

    private void clearCreated() {
        this.created_ = null;
    }

    public boolean hasLastUpdated() {
        return this.lastUpdated_ != null;
    }

    public Timestamp getLastUpdated() {
        Timestamp timestamp = this.lastUpdated_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    private void setLastUpdated(Timestamp timestamp) {
        timestamp.getClass();
        this.lastUpdated_ = timestamp;
    }

    private void mergeLastUpdated(Timestamp timestamp) {
        timestamp.getClass();
        Timestamp timestamp2 = this.lastUpdated_;
        if (timestamp2 == null || timestamp2 == Timestamp.getDefaultInstance()) {
            this.lastUpdated_ = timestamp;
        } else {
            this.lastUpdated_ = (Timestamp) ((com.intuit.rpc.Timestamp.Builder) Timestamp.newBuilder(this.lastUpdated_).mergeFrom(timestamp)).buildPartial();
        }
    }

    private void clearLastUpdated() {
        this.lastUpdated_ = null;
    }

    public String getSpeech() {
        return this.speech_;
    }

    public ByteString getSpeechBytes() {
        return ByteString.copyFromUtf8(this.speech_);
    }

    private void setSpeech(String str) {
        str.getClass();
        this.speech_ = str;
    }

    private void clearSpeech() {
        this.speech_ = getDefaultInstance().getSpeech();
    }

    private void setSpeechBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.speech_ = byteString.toStringUtf8();
    }

    public boolean hasTextMessage() {
        return this.payloadCase_ == 7;
    }

    public TextMessage getTextMessage() {
        if (this.payloadCase_ == 7) {
            return (TextMessage) this.payload_;
        }
        return TextMessage.getDefaultInstance();
    }

    private void setTextMessage(TextMessage textMessage) {
        textMessage.getClass();
        this.payload_ = textMessage;
        this.payloadCase_ = 7;
    }

    private void mergeTextMessage(TextMessage textMessage) {
        textMessage.getClass();
        if (this.payloadCase_ == 7 && this.payload_ != TextMessage.getDefaultInstance()) {
            this.payload_ = ((com.intuit.conversation.v2.TextMessage.Builder) TextMessage.newBuilder((TextMessage) this.payload_).mergeFrom(textMessage)).buildPartial();
        } else {
            this.payload_ = textMessage;
        }
        this.payloadCase_ = 7;
    }

    private void clearTextMessage() {
        if (this.payloadCase_ == 7) {
            this.payloadCase_ = 0;
            this.payload_ = null;
        }
    }

    public boolean hasStatusMessage() {
        return this.payloadCase_ == 8;
    }

    public StatusMessage getStatusMessage() {
        if (this.payloadCase_ == 8) {
            return (StatusMessage) this.payload_;
        }
        return StatusMessage.getDefaultInstance();
    }

    private void setStatusMessage(StatusMessage statusMessage) {
        statusMessage.getClass();
        this.payload_ = statusMessage;
        this.payloadCase_ = 8;
    }

    private void mergeStatusMessage(StatusMessage statusMessage) {
        statusMessage.getClass();
        if (this.payloadCase_ == 8 && this.payload_ != StatusMessage.getDefaultInstance()) {
            this.payload_ = ((com.intuit.conversation.v2.StatusMessage.Builder) StatusMessage.newBuilder((StatusMessage) this.payload_).mergeFrom(statusMessage)).buildPartial();
        } else {
            this.payload_ = statusMessage;
        }
        this.payloadCase_ = 8;
    }

    private void clearStatusMessage() {
        if (this.payloadCase_ == 8) {
            this.payloadCase_ = 0;
            this.payload_ = null;
        }
    }

    public boolean hasChannelControlMessage() {
        return this.payloadCase_ == 9;
    }

    public ChannelControlMessage getChannelControlMessage() {
        if (this.payloadCase_ == 9) {
            return (ChannelControlMessage) this.payload_;
        }
        return ChannelControlMessage.getDefaultInstance();
    }

    private void setChannelControlMessage(ChannelControlMessage channelControlMessage) {
        channelControlMessage.getClass();
        this.payload_ = channelControlMessage;
        this.payloadCase_ = 9;
    }

    private void mergeChannelControlMessage(ChannelControlMessage channelControlMessage) {
        channelControlMessage.getClass();
        if (this.payloadCase_ == 9 && this.payload_ != ChannelControlMessage.getDefaultInstance()) {
            this.payload_ = ((com.intuit.conversation.v2.ChannelControlMessage.Builder) ChannelControlMessage.newBuilder((ChannelControlMessage) this.payload_).mergeFrom(channelControlMessage)).buildPartial();
        } else {
            this.payload_ = channelControlMessage;
        }
        this.payloadCase_ = 9;
    }

    private void clearChannelControlMessage() {
        if (this.payloadCase_ == 9) {
            this.payloadCase_ = 0;
            this.payload_ = null;
        }
    }

    public boolean hasMultimediaMessage() {
        return this.payloadCase_ == 10;
    }

    public MultimediaMessage getMultimediaMessage() {
        if (this.payloadCase_ == 10) {
            return (MultimediaMessage) this.payload_;
        }
        return MultimediaMessage.getDefaultInstance();
    }

    private void setMultimediaMessage(MultimediaMessage multimediaMessage) {
        multimediaMessage.getClass();
        this.payload_ = multimediaMessage;
        this.payloadCase_ = 10;
    }

    private void mergeMultimediaMessage(MultimediaMessage multimediaMessage) {
        multimediaMessage.getClass();
        if (this.payloadCase_ == 10 && this.payload_ != MultimediaMessage.getDefaultInstance()) {
            this.payload_ = ((com.intuit.conversation.v2.MultimediaMessage.Builder) MultimediaMessage.newBuilder((MultimediaMessage) this.payload_).mergeFrom(multimediaMessage)).buildPartial();
        } else {
            this.payload_ = multimediaMessage;
        }
        this.payloadCase_ = 10;
    }

    private void clearMultimediaMessage() {
        if (this.payloadCase_ == 10) {
            this.payloadCase_ = 0;
            this.payload_ = null;
        }
    }

    public boolean hasGenericCard() {
        return this.payloadCase_ == 11;
    }

    public GenericCard getGenericCard() {
        if (this.payloadCase_ == 11) {
            return (GenericCard) this.payload_;
        }
        return GenericCard.getDefaultInstance();
    }

    private void setGenericCard(GenericCard genericCard) {
        genericCard.getClass();
        this.payload_ = genericCard;
        this.payloadCase_ = 11;
    }

    private void mergeGenericCard(GenericCard genericCard) {
        genericCard.getClass();
        if (this.payloadCase_ == 11 && this.payload_ != GenericCard.getDefaultInstance()) {
            this.payload_ = ((com.intuit.conversation.v2.GenericCard.Builder) GenericCard.newBuilder((GenericCard) this.payload_).mergeFrom(genericCard)).buildPartial();
        } else {
            this.payload_ = genericCard;
        }
        this.payloadCase_ = 11;
    }

    private void clearGenericCard() {
        if (this.payloadCase_ == 11) {
            this.payloadCase_ = 0;
            this.payload_ = null;
        }
    }

    public boolean hasCompactCard() {
        return this.payloadCase_ == 12;
    }

    public CompactCard getCompactCard() {
        if (this.payloadCase_ == 12) {
            return (CompactCard) this.payload_;
        }
        return CompactCard.getDefaultInstance();
    }

    private void setCompactCard(CompactCard compactCard) {
        compactCard.getClass();
        this.payload_ = compactCard;
        this.payloadCase_ = 12;
    }

    private void mergeCompactCard(CompactCard compactCard) {
        compactCard.getClass();
        if (this.payloadCase_ == 12 && this.payload_ != CompactCard.getDefaultInstance()) {
            this.payload_ = ((com.intuit.conversation.v2.CompactCard.Builder) CompactCard.newBuilder((CompactCard) this.payload_).mergeFrom(compactCard)).buildPartial();
        } else {
            this.payload_ = compactCard;
        }
        this.payloadCase_ = 12;
    }

    private void clearCompactCard() {
        if (this.payloadCase_ == 12) {
            this.payloadCase_ = 0;
            this.payload_ = null;
        }
    }

    public boolean hasImportantNumberCard() {
        return this.payloadCase_ == 13;
    }

    public ImportantNumberCard getImportantNumberCard() {
        if (this.payloadCase_ == 13) {
            return (ImportantNumberCard) this.payload_;
        }
        return ImportantNumberCard.getDefaultInstance();
    }

    private void setImportantNumberCard(ImportantNumberCard importantNumberCard) {
        importantNumberCard.getClass();
        this.payload_ = importantNumberCard;
        this.payloadCase_ = 13;
    }

    private void mergeImportantNumberCard(ImportantNumberCard importantNumberCard) {
        importantNumberCard.getClass();
        if (this.payloadCase_ == 13 && this.payload_ != ImportantNumberCard.getDefaultInstance()) {
            this.payload_ = ((com.intuit.conversation.v2.ImportantNumberCard.Builder) ImportantNumberCard.newBuilder((ImportantNumberCard) this.payload_).mergeFrom(importantNumberCard)).buildPartial();
        } else {
            this.payload_ = importantNumberCard;
        }
        this.payloadCase_ = 13;
    }

    private void clearImportantNumberCard() {
        if (this.payloadCase_ == 13) {
            this.payloadCase_ = 0;
            this.payload_ = null;
        }
    }

    public boolean hasListCard() {
        return this.payloadCase_ == 14;
    }

    public ListCard getListCard() {
        if (this.payloadCase_ == 14) {
            return (ListCard) this.payload_;
        }
        return ListCard.getDefaultInstance();
    }

    private void setListCard(ListCard listCard) {
        listCard.getClass();
        this.payload_ = listCard;
        this.payloadCase_ = 14;
    }

    private void mergeListCard(ListCard listCard) {
        listCard.getClass();
        if (this.payloadCase_ == 14 && this.payload_ != ListCard.getDefaultInstance()) {
            this.payload_ = ((com.intuit.conversation.v2.ListCard.Builder) ListCard.newBuilder((ListCard) this.payload_).mergeFrom(listCard)).buildPartial();
        } else {
            this.payload_ = listCard;
        }
        this.payloadCase_ = 14;
    }

    private void clearListCard() {
        if (this.payloadCase_ == 14) {
            this.payloadCase_ = 0;
            this.payload_ = null;
        }
    }

    public boolean hasHorizontalBarChart() {
        return this.payloadCase_ == 15;
    }

    public HorizontalBarChart getHorizontalBarChart() {
        if (this.payloadCase_ == 15) {
            return (HorizontalBarChart) this.payload_;
        }
        return HorizontalBarChart.getDefaultInstance();
    }

    private void setHorizontalBarChart(HorizontalBarChart horizontalBarChart) {
        horizontalBarChart.getClass();
        this.payload_ = horizontalBarChart;
        this.payloadCase_ = 15;
    }

    private void mergeHorizontalBarChart(HorizontalBarChart horizontalBarChart) {
        horizontalBarChart.getClass();
        if (this.payloadCase_ == 15 && this.payload_ != HorizontalBarChart.getDefaultInstance()) {
            this.payload_ = ((com.intuit.conversation.v2.HorizontalBarChart.Builder) HorizontalBarChart.newBuilder((HorizontalBarChart) this.payload_).mergeFrom(horizontalBarChart)).buildPartial();
        } else {
            this.payload_ = horizontalBarChart;
        }
        this.payloadCase_ = 15;
    }

    private void clearHorizontalBarChart() {
        if (this.payloadCase_ == 15) {
            this.payloadCase_ = 0;
            this.payload_ = null;
        }
    }

    public boolean hasInvoiceCard() {
        return this.payloadCase_ == 16;
    }

    public InvoiceCard getInvoiceCard() {
        if (this.payloadCase_ == 16) {
            return (InvoiceCard) this.payload_;
        }
        return InvoiceCard.getDefaultInstance();
    }

    private void setInvoiceCard(InvoiceCard invoiceCard) {
        invoiceCard.getClass();
        this.payload_ = invoiceCard;
        this.payloadCase_ = 16;
    }

    private void mergeInvoiceCard(InvoiceCard invoiceCard) {
        invoiceCard.getClass();
        if (this.payloadCase_ == 16 && this.payload_ != InvoiceCard.getDefaultInstance()) {
            this.payload_ = ((com.intuit.conversation.v2.InvoiceCard.Builder) InvoiceCard.newBuilder((InvoiceCard) this.payload_).mergeFrom(invoiceCard)).buildPartial();
        } else {
            this.payload_ = invoiceCard;
        }
        this.payloadCase_ = 16;
    }

    private void clearInvoiceCard() {
        if (this.payloadCase_ == 16) {
            this.payloadCase_ = 0;
            this.payload_ = null;
        }
    }

    public boolean hasCarousel() {
        return this.payloadCase_ == 17;
    }

    public Carousel getCarousel() {
        if (this.payloadCase_ == 17) {
            return (Carousel) this.payload_;
        }
        return Carousel.getDefaultInstance();
    }

    private void setCarousel(Carousel carousel) {
        carousel.getClass();
        this.payload_ = carousel;
        this.payloadCase_ = 17;
    }

    private void mergeCarousel(Carousel carousel) {
        carousel.getClass();
        if (this.payloadCase_ == 17 && this.payload_ != Carousel.getDefaultInstance()) {
            this.payload_ = ((com.intuit.conversation.v2.Carousel.Builder) Carousel.newBuilder((Carousel) this.payload_).mergeFrom(carousel)).buildPartial();
        } else {
            this.payload_ = carousel;
        }
        this.payloadCase_ = 17;
    }

    private void clearCarousel() {
        if (this.payloadCase_ == 17) {
            this.payloadCase_ = 0;
            this.payload_ = null;
        }
    }

    public boolean hasVerticalBarChart() {
        return this.payloadCase_ == 18;
    }

    public VerticalBarChart getVerticalBarChart() {
        if (this.payloadCase_ == 18) {
            return (VerticalBarChart) this.payload_;
        }
        return VerticalBarChart.getDefaultInstance();
    }

    private void setVerticalBarChart(VerticalBarChart verticalBarChart) {
        verticalBarChart.getClass();
        this.payload_ = verticalBarChart;
        this.payloadCase_ = 18;
    }

    private void mergeVerticalBarChart(VerticalBarChart verticalBarChart) {
        verticalBarChart.getClass();
        if (this.payloadCase_ == 18 && this.payload_ != VerticalBarChart.getDefaultInstance()) {
            this.payload_ = ((com.intuit.conversation.v2.VerticalBarChart.Builder) VerticalBarChart.newBuilder((VerticalBarChart) this.payload_).mergeFrom(verticalBarChart)).buildPartial();
        } else {
            this.payload_ = verticalBarChart;
        }
        this.payloadCase_ = 18;
    }

    private void clearVerticalBarChart() {
        if (this.payloadCase_ == 18) {
            this.payloadCase_ = 0;
            this.payload_ = null;
        }
    }

    public boolean hasLineChart() {
        return this.payloadCase_ == 19;
    }

    public LineChart getLineChart() {
        if (this.payloadCase_ == 19) {
            return (LineChart) this.payload_;
        }
        return LineChart.getDefaultInstance();
    }

    private void setLineChart(LineChart lineChart) {
        lineChart.getClass();
        this.payload_ = lineChart;
        this.payloadCase_ = 19;
    }

    private void mergeLineChart(LineChart lineChart) {
        lineChart.getClass();
        if (this.payloadCase_ == 19 && this.payload_ != LineChart.getDefaultInstance()) {
            this.payload_ = ((com.intuit.conversation.v2.LineChart.Builder) LineChart.newBuilder((LineChart) this.payload_).mergeFrom(lineChart)).buildPartial();
        } else {
            this.payload_ = lineChart;
        }
        this.payloadCase_ = 19;
    }

    private void clearLineChart() {
        if (this.payloadCase_ == 19) {
            this.payloadCase_ = 0;
            this.payload_ = null;
        }
    }

    public String getSubstitutePayloadText() {
        return this.substitutePayloadText_;
    }

    public ByteString getSubstitutePayloadTextBytes() {
        return ByteString.copyFromUtf8(this.substitutePayloadText_);
    }

    private void setSubstitutePayloadText(String str) {
        str.getClass();
        this.substitutePayloadText_ = str;
    }

    private void clearSubstitutePayloadText() {
        this.substitutePayloadText_ = getDefaultInstance().getSubstitutePayloadText();
    }

    private void setSubstitutePayloadTextBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.substitutePayloadText_ = byteString.toStringUtf8();
    }

    public static Message parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Message) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Message parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Message) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Message parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Message) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Message parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Message) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Message parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (Message) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Message parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Message) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Message parseFrom(InputStream inputStream) throws IOException {
        return (Message) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Message parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Message) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Message parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Message) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Message parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Message) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Message parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (Message) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Message parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Message) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Message message) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(message);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Message();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0014\u0001\u0000\u0001\u0014\u0014\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\f\u0004\t\u0005\t\u0006Ȉ\u0007<\u0000\b<\u0000\t<\u0000\n<\u0000\u000b<\u0000\f<\u0000\r<\u0000\u000e<\u0000\u000f<\u0000\u0010<\u0000\u0011<\u0000\u0012<\u0000\u0013<\u0000\u0014Ȉ", new Object[]{"payload_", "payloadCase_", "messageId_", "senderId_", "inputType_", "created_", "lastUpdated_", "speech_", TextMessage.class, StatusMessage.class, ChannelControlMessage.class, MultimediaMessage.class, GenericCard.class, CompactCard.class, ImportantNumberCard.class, ListCard.class, HorizontalBarChart.class, InvoiceCard.class, Carousel.class, VerticalBarChart.class, LineChart.class, "substitutePayloadText_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Message.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Message getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Message> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
