package com.intuit.conversation.v2;

public final class GenericCard extends
        com.google.protobuf.GeneratedMessageLite<
                GenericCard, GenericCard.Builder> implements
        GenericCardOrBuilder {
    private GenericCard() {
        title_ = "";
        subtitle_ = "";
        buttons_ = emptyProtobufList();
    }

    public static final int TITLE_FIELD_NUMBER = 1;
    private java.lang.String title_;

    public java.lang.String getTitle() {
        return title_;
    }

    public com.google.protobuf.ByteString
    getTitleBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(title_);
    }

    private void setTitle(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        title_ = value;
    }

    private void clearTitle() {

        title_ = getDefaultInstance().getTitle();
    }

    private void setTitleBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        title_ = value.toStringUtf8();

    }

    public static final int SUBTITLE_FIELD_NUMBER = 2;
    private java.lang.String subtitle_;

    public java.lang.String getSubtitle() {
        return subtitle_;
    }

    public com.google.protobuf.ByteString
    getSubtitleBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(subtitle_);
    }

    private void setSubtitle(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        subtitle_ = value;
    }

    private void clearSubtitle() {

        subtitle_ = getDefaultInstance().getSubtitle();
    }

    private void setSubtitleBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        subtitle_ = value.toStringUtf8();

    }

    public static final int IMAGE_FIELD_NUMBER = 3;
    private Image image_;

    public boolean hasImage() {
        return image_ != null;
    }

    public Image getImage() {
        return image_ == null ? Image.getDefaultInstance() : image_;
    }

    private void setImage(Image value) {
        if (value == null) {
            throw new NullPointerException();
        }
        image_ = value;

    }

    private void mergeImage(Image value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (image_ != null &&
                image_ != Image.getDefaultInstance()) {
            image_ =
                    Image.newBuilder(image_).mergeFrom(value).buildPartial();
        } else {
            image_ = value;
        }

    }

    private void clearImage() {
        image_ = null;

    }

    public static final int DEFAULT_ACTION_FIELD_NUMBER = 4;
    private Action defaultAction_;

    public boolean hasDefaultAction() {
        return defaultAction_ != null;
    }

    public Action getDefaultAction() {
        return defaultAction_ == null ? Action.getDefaultInstance() : defaultAction_;
    }

    private void setDefaultAction(Action value) {
        if (value == null) {
            throw new NullPointerException();
        }
        defaultAction_ = value;

    }

    private void mergeDefaultAction(Action value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (defaultAction_ != null &&
                defaultAction_ != Action.getDefaultInstance()) {
            defaultAction_ =
                    Action.newBuilder(defaultAction_).mergeFrom(value).buildPartial();
        } else {
            defaultAction_ = value;
        }

    }

    private void clearDefaultAction() {
        defaultAction_ = null;

    }

    public static final int BUTTONS_FIELD_NUMBER = 5;
    private com.google.protobuf.Internal.ProtobufList<Button> buttons_;

    public java.util.List<Button> getButtonsList() {
        return buttons_;
    }

    public java.util.List<? extends ButtonOrBuilder>
    getButtonsOrBuilderList() {
        return buttons_;
    }

    public int getButtonsCount() {
        return buttons_.size();
    }

    public Button getButtons(int index) {
        return buttons_.get(index);
    }

    public ButtonOrBuilder getButtonsOrBuilder(
            int index) {
        return buttons_.get(index);
    }

    private void ensureButtonsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<Button> tmp = buttons_;
        if (!tmp.isModifiable()) {
            buttons_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setButtons(
            int index, Button value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureButtonsIsMutable();
        buttons_.set(index, value);
    }

    private void addButtons(Button value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureButtonsIsMutable();
        buttons_.add(value);
    }

    private void addButtons(
            int index, Button value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureButtonsIsMutable();
        buttons_.add(index, value);
    }

    private void addAllButtons(
            Iterable<? extends Button> values) {
        ensureButtonsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, buttons_);
    }

    private void clearButtons() {
        buttons_ = emptyProtobufList();
    }

    private void removeButtons(int index) {
        ensureButtonsIsMutable();
        buttons_.remove(index);
    }

    public static GenericCard parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GenericCard parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GenericCard parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GenericCard parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GenericCard parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GenericCard parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GenericCard parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GenericCard parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GenericCard parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GenericCard parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GenericCard parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GenericCard parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GenericCard prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GenericCard, Builder> implements
            GenericCardOrBuilder {
        // Construct using com.intuit.conversation.v2.GenericCard.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public java.lang.String getTitle() {
            return instance.getTitle();
        }

        public com.google.protobuf.ByteString
        getTitleBytes() {
            return instance.getTitleBytes();
        }

        public Builder setTitle(
                java.lang.String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            instance.clearTitle();
            return this;
        }

        public Builder setTitleBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTitleBytes(value);
            return this;
        }

        public java.lang.String getSubtitle() {
            return instance.getSubtitle();
        }

        public com.google.protobuf.ByteString
        getSubtitleBytes() {
            return instance.getSubtitleBytes();
        }

        public Builder setSubtitle(
                java.lang.String value) {
            copyOnWrite();
            instance.setSubtitle(value);
            return this;
        }

        public Builder clearSubtitle() {
            copyOnWrite();
            instance.clearSubtitle();
            return this;
        }

        public Builder setSubtitleBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSubtitleBytes(value);
            return this;
        }

        public boolean hasImage() {
            return instance.hasImage();
        }

        public Image getImage() {
            return instance.getImage();
        }

        public Builder setImage(Image value) {
            copyOnWrite();
            instance.setImage(value);
            return this;
        }

        public Builder setImage(
                Image.Builder builderForValue) {
            copyOnWrite();
            instance.setImage(builderForValue.build());
            return this;
        }

        public Builder mergeImage(Image value) {
            copyOnWrite();
            instance.mergeImage(value);
            return this;
        }

        public Builder clearImage() {
            copyOnWrite();
            instance.clearImage();
            return this;
        }

        public boolean hasDefaultAction() {
            return instance.hasDefaultAction();
        }

        public Action getDefaultAction() {
            return instance.getDefaultAction();
        }

        public Builder setDefaultAction(Action value) {
            copyOnWrite();
            instance.setDefaultAction(value);
            return this;
        }

        public Builder setDefaultAction(
                Action.Builder builderForValue) {
            copyOnWrite();
            instance.setDefaultAction(builderForValue.build());
            return this;
        }

        public Builder mergeDefaultAction(Action value) {
            copyOnWrite();
            instance.mergeDefaultAction(value);
            return this;
        }

        public Builder clearDefaultAction() {
            copyOnWrite();
            instance.clearDefaultAction();
            return this;
        }

        public java.util.List<Button> getButtonsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getButtonsList());
        }

        public int getButtonsCount() {
            return instance.getButtonsCount();
        }

        public Button getButtons(int index) {
            return instance.getButtons(index);
        }

        public Builder setButtons(
                int index, Button value) {
            copyOnWrite();
            instance.setButtons(index, value);
            return this;
        }

        public Builder setButtons(
                int index, Button.Builder builderForValue) {
            copyOnWrite();
            instance.setButtons(index, builderForValue.build());
            return this;
        }

        public Builder addButtons(Button value) {
            copyOnWrite();
            instance.addButtons(value);
            return this;
        }

        public Builder addButtons(
                int index, Button value) {
            copyOnWrite();
            instance.addButtons(index, value);
            return this;
        }

        public Builder addButtons(
                Button.Builder builderForValue) {
            copyOnWrite();
            instance.addButtons(builderForValue.build());
            return this;
        }

        public Builder addButtons(
                int index, Button.Builder builderForValue) {
            copyOnWrite();
            instance.addButtons(index, builderForValue.build());
            return this;
        }

        public Builder addAllButtons(
                Iterable<? extends Button> values) {
            copyOnWrite();
            instance.addAllButtons(values);
            return this;
        }

        public Builder clearButtons() {
            copyOnWrite();
            instance.clearButtons();
            return this;
        }

        public Builder removeButtons(int index) {
            copyOnWrite();
            instance.removeButtons(index);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GenericCard();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "title_",
                        "subtitle_",
                        "image_",
                        "defaultAction_",
                        "buttons_",
                        Button.class,
                };
                // Encoded field layout read by the protobuf runtime
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003" +
                                "\u0009\u0004\u0009\u0005\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GenericCard> parser = PARSER;
                if (parser == null) {
                    synchronized (GenericCard.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GenericCard>(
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


    private static final GenericCard DEFAULT_INSTANCE;

    static {
        GenericCard defaultInstance = new GenericCard();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                GenericCard.class, defaultInstance);
    }

    public static GenericCard getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GenericCard> PARSER;

    public static com.google.protobuf.Parser<GenericCard> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
