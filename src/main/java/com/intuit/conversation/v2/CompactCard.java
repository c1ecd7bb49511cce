package com.intuit.conversation.v2;

/**
 * <pre>
 * A card with rich media content. Supports images, buttons and default actions.
 * </pre>
 */
public final class CompactCard extends
    com.google.protobuf.GeneratedMessageLite<
        CompactCard, CompactCard.Builder> implements
    CompactCardOrBuilder {
  private CompactCard() {
    title_ = "";
    subtitle_ = "";
    buttons_ = emptyProtobufList();
  }
  public static final int TITLE_FIELD_NUMBER = 1;
  private java.lang.String title_;
  /**
   * <pre>
   * Title
   * </pre>
   *
   * <code>string title = 1;</code>
   */
  @java.lang.Override
  public java.lang.String getTitle() {
    return title_;
  }
  /**
   * <pre>
   * Title
   * </pre>
   *
   * <code>string title = 1;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTitleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(title_);
  }
  /**
   * <pre>
   * Title
   * </pre>
   *
   * <code>string title = 1;</code>
   */
  private void setTitle(
      java.lang.String value) {
    value.getClass();
  title_ = value;
  }
  /**
   * <pre>
   * Title
   * </pre>
   *
   * <code>string title = 1;</code>
   */
  private void clearTitle() {
    
    title_ = getDefaultInstance().getTitle();
  }
  /**
   * <pre>
   * Title
   * </pre>
   *
   * <code>string title = 1;</code>
   */
  private void setTitleBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    title_ = value.toStringUtf8();

  }

  public static final int SUBTITLE_FIELD_NUMBER = 2;
  private java.lang.String subtitle_;
  /**
   * <pre>
   * Subtitle
   * </pre>
   *
   * <code>string subtitle = 2;</code>
   */
  @java.lang.Override
  public java.lang.String getSubtitle() {
    return subtitle_;
  }
  /**
   * <pre>
   * Subtitle
   * </pre>
   *
   * <code>string subtitle = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSubtitleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(subtitle_);
  }
  /**
   * <pre>
   * Subtitle
   * </pre>
   *
   * <code>string subtitle = 2;</code>
   */
  private void setSubtitle(
      java.lang.String value) {
    value.getClass();
  subtitle_ = value;
  }
  /**
   * <pre>
   * Subtitle
   * </pre>
   *
   * <code>string subtitle = 2;</code>
   */
  private void clearSubtitle() {
    
    subtitle_ = getDefaultInstance().getSubtitle();
  }
  /**
   * <pre>
   * Subtitle
   * </pre>
   *
   * <code>string subtitle = 2;</code>
   */
  private void setSubtitleBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    subtitle_ = value.toStringUtf8();

  }

  public static final int IMAGE_FIELD_NUMBER = 3;
  private com.intuit.conversation.v2.Image image_;
  /**
   * <pre>
   * Image
   * </pre>
   *
   * <code>Image image = 3;</code>
   */
  @java.lang.Override
  public boolean hasImage() {
    return image_ != null;
  }
  /**
   * <pre>
   * Image
   * </pre>
   *
   * <code>Image image = 3;</code>
   */
  @java.lang.Override
  public com.intuit.conversation.v2.Image getImage() {
    return image_ == null ? com.intuit.conversation.v2.Image.getDefaultInstance() : image_;
  }
  /**
   * <pre>
   * Image
   * </pre>
   *
   * <code>Image image = 3;</code>
   */
  private void setImage(com.intuit.conversation.v2.Image value) {
    value.getClass();
    image_ = value;
  }
  /**
   * <pre>
   * Image
   * </pre>
   *
   * <code>Image image = 3;</code>
   */
  private void mergeImage(com.intuit.conversation.v2.Image value) {
    value.getClass();
    if (image_ != null &&
        image_ != com.intuit.conversation.v2.Image.getDefaultInstance()) {
      image_ =
        com.intuit.conversation.v2.Image.newBuilder(image_).mergeFrom(value).buildPartial();
    } else {
      image_ = value;
    }
  }
  /**
   * <pre>
   * Image
   * </pre>
   *
   * <code>Image image = 3;</code>
   */
  private void clearImage() {  image_ = null;
  }

  public static final int BUTTONS_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<Button> buttons_;
  /**
   * <pre>
   * Buttons
   * </pre>
   *
   * <code>repeated Button buttons = 4;</code>
   */
  @java.lang.Override
  public java.util.List<Button> getButtonsList() {
    return buttons_;
  }
  /**
   * <pre>
   * Buttons
   * </pre>
   *
   * <code>repeated Button buttons = 4;</code>
   */
  public java.util.List<? extends ButtonOrBuilder>
      getButtonsOrBuilderList() {
    return buttons_;
  }
  /**
   * <pre>
   * Buttons
   * </pre>
   *
   * <code>repeated Button buttons = 4;</code>
   */
  @java.lang.Override
  public int getButtonsCount() {
    return buttons_.size();
  }
  /**
   * <pre>
   * Buttons
   * </pre>
   *
   * <code>repeated Button buttons = 4;</code>
   */
  @java.lang.Override
  public Button getButtons(int index) {
    return buttons_.get(index);
  }
  /**
   * <pre>
   * Buttons
   * </pre>
   *
   * <code>repeated Button buttons = 4;</code>
   */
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

  /**
   * <pre>
   * Buttons
   * </pre>
   *
   * <code>repeated Button buttons = 4;</code>
   */
  private void setButtons(
      int index, Button value) {
    value.getClass();
  ensureButtonsIsMutable();
    buttons_.set(index, value);
  }
  /**
   * <pre>
   * Buttons
   * </pre>
   *
   * <code>repeated Button buttons = 4;</code>
   */
  private void addButtons(Button value) {
    value.getClass();
  ensureButtonsIsMutable();
    buttons_.add(value);
  }
  /**
   * <pre>
   * Buttons
   * </pre>
   *
   * <code>repeated Button buttons = 4;</code>
   */
  private void addButtons(
      int index, Button value) {
    value.getClass();
  ensureButtonsIsMutable();
    buttons_.add(index, value);
  }
  /**
   * <pre>
   * Buttons
   * </pre>
   *
   * <code>repeated Button buttons = 4;</code>
   */
  private void addAllButtons(
      java.lang.Iterable<? extends Button> values) {
    ensureButtonsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, buttons_);
  }
  /**
   * <pre>
   * Buttons
   * </pre>
   *
   * <code>repeated Button buttons = 4;</code>
   */
  private void clearButtons() {
    buttons_ = emptyProtobufList();
  }
  /**
   * <pre>
   * Buttons
   * </pre>
   *
   * <code>repeated Button buttons = 4;</code>
   */
  private void removeButtons(int index) {
    ensureButtonsIsMutable();
    buttons_.remove(index);
  }

  public static final int DEFAULT_ACTION_FIELD_NUMBER = 5;
  private com.intuit.conversation.v2.Action defaultAction_;
  /**
   * <pre>
   * Default action for the entire card
   * </pre>
   *
   * <code>Action default_action = 5;</code>
   */
  @java.lang.Override
  public boolean hasDefaultAction() {
    return defaultAction_ != null;
  }
  /**
   * <pre>
   * Default action for the entire card
   * </pre>
   *
   * <code>Action default_action = 5;</code>
   */
  @java.lang.Override
  public Action getDefaultAction() {
    return defaultAction_ == null ? Action.getDefaultInstance() : defaultAction_;
  }
  /**
   * <pre>
   * Default action for the entire card
   * </pre>
   *
   * <code>Action default_action = 5;</code>
   */
  private void setDefaultAction(Action value) {
    value.getClass();
    defaultAction_ = value;
  }
  /**
   * <pre>
   * Default action for the entire card
   * </pre>
   *
   * <code>Action default_action = 5;</code>
   */
  private void mergeDefaultAction(Action value) {
    value.getClass();
    if (defaultAction_ != null &&
        defaultAction_ != Action.getDefaultInstance()) {
      defaultAction_ =
        Action.newBuilder(defaultAction_).mergeFrom(value).buildPartial();
    } else {
      defaultAction_ = value;
    }
  }
  /**
   * <pre>
   * Default action for the entire card
   * </pre>
   *
   * <code>Action default_action = 5;</code>
   */
  private void clearDefaultAction() {  defaultAction_ = null;
  }

  public static CompactCard parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CompactCard parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CompactCard parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CompactCard parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CompactCard parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CompactCard parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CompactCard parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CompactCard parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CompactCard parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CompactCard parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CompactCard parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CompactCard parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CompactCard prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * A card with rich media content. Supports images, buttons and default actions.
   * </pre>
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        CompactCard, Builder> implements
      CompactCardOrBuilder {
    // Construct using com.intuit.conversation.v2.CompactCard.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Title
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getTitle() {
      return instance.getTitle();
    }
    /**
     * <pre>
     * Title
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTitleBytes() {
      return instance.getTitleBytes();
    }
    /**
     * <pre>
     * Title
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    public Builder setTitle(
        java.lang.String value) {
      copyOnWrite();
      instance.setTitle(value);
      return this;
    }
    /**
     * <pre>
     * Title
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    public Builder clearTitle() {
      copyOnWrite();
      instance.clearTitle();
      return this;
    }
    /**
     * <pre>
     * Title
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    public Builder setTitleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTitleBytes(value);
      return this;
    }

    /**
     * <pre>
     * Subtitle
     * </pre>
     *
     * <code>string subtitle = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getSubtitle() {
      return instance.getSubtitle();
    }
    /**
     * <pre>
     * Subtitle
     * </pre>
     *
     * <code>string subtitle = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSubtitleBytes() {
      return instance.getSubtitleBytes();
    }
    /**
     * <pre>
     * Subtitle
     * </pre>
     *
     * <code>string subtitle = 2;</code>
     */
    public Builder setSubtitle(
        java.lang.String value) {
      copyOnWrite();
      instance.setSubtitle(value);
      return this;
    }
    /**
     * <pre>
     * Subtitle
     * </pre>
     *
     * <code>string subtitle = 2;</code>
     */
    public Builder clearSubtitle() {
      copyOnWrite();
      instance.clearSubtitle();
      return this;
    }
    /**
     * <pre>
     * Subtitle
     * </pre>
     *
     * <code>string subtitle = 2;</code>
     */
    public Builder setSubtitleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSubtitleBytes(value);
      return this;
    }

    /**
     * <pre>
     * Image
     * </pre>
     *
     * <code>Image image = 3;</code>
     */
    @java.lang.Override
    public boolean hasImage() {
      return instance.hasImage();
    }
    /**
     * <pre>
     * Image
     * </pre>
     *
     * <code>Image image = 3;</code>
     */
    @java.lang.Override
    public com.intuit.conversation.v2.Image getImage() {
      return instance.getImage();
    }
    /**
     * <pre>
     * Image
     * </pre>
     *
     * <code>Image image = 3;</code>
     */
    public Builder setImage(com.intuit.conversation.v2.Image value) {
      copyOnWrite();
      instance.setImage(value);
      return this;
      }
    /**
     * <pre>
     * Image
     * </pre>
     *
     * <code>Image image = 3;</code>
     */
    public Builder setImage(
        com.intuit.conversation.v2.Image.Builder builderForValue) {
      copyOnWrite();
      instance.setImage(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Image
     * </pre>
     *
     * <code>Image image = 3;</code>
     */
    public Builder mergeImage(com.intuit.conversation.v2.Image value) {
      copyOnWrite();
      instance.mergeImage(value);
      return this;
    }
    /**
     * <pre>
     * Image
     * </pre>
     *
     * <code>Image image = 3;</code>
     */
    public Builder clearImage() {  copyOnWrite();
      instance.clearImage();
      return this;
    }

    /**
     * <pre>
     * Buttons
     * </pre>
     *
     * <code>repeated Button buttons = 4;</code>
     */
    @java.lang.Override
    public java.util.List<Button> getButtonsList() {
      return java.util.Collections.unmodifiableList(
          instance.getButtonsList());
    }
    /**
     * <pre>
     * Buttons
     * </pre>
     *
     * <code>repeated Button buttons = 4;</code>
     */
    @java.lang.Override
    public int getButtonsCount() {
      return instance.getButtonsCount();
    }/**
     * <pre>
     * Buttons
     * </pre>
     *
     * <code>repeated Button buttons = 4;</code>
     */
    @java.lang.Override
    public Button getButtons(int index) {
      return instance.getButtons(index);
    }
    /**
     * <pre>
     * Buttons
     * </pre>
     *
     * <code>repeated Button buttons = 4;</code>
     */
    public Builder setButtons(
        int index, Button value) {
      copyOnWrite();
      instance.setButtons(index, value);
      return this;
    }
    /**
     * <pre>
     * Buttons
     * </pre>
     *
     * <code>repeated Button buttons = 4;</code>
     */
    public Builder setButtons(
        int index, Button.Builder builderForValue) {
      copyOnWrite();
      instance.setButtons(index,
          builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Buttons
     * </pre>
     *
     * <code>repeated Button buttons = 4;</code>
     */
    public Builder addButtons(Button value) {
      copyOnWrite();
      instance.addButtons(value);
      return this;
    }
    /**
     * <pre>
     * Buttons
     * </pre>
     *
     * <code>repeated Button buttons = 4;</code>
     */
    public Builder addButtons(
        int index, Button value) {
      copyOnWrite();
      instance.addButtons(index, value);
      return this;
    }
    /**
     * <pre>
     * Buttons
     * </pre>
     *
     * <code>repeated Button buttons = 4;</code>
     */
    public Builder addButtons(
        Button.Builder builderForValue) {
      copyOnWrite();
      instance.addButtons(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Buttons
     * </pre>
     *
     * <code>repeated Button buttons = 4;</code>
     */
    public Builder addButtons(
        int index, Button.Builder builderForValue) {
      copyOnWrite();
      instance.addButtons(index,
          builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Buttons
     * </pre>
     *
     * <code>repeated Button buttons = 4;</code>
     */
    public Builder addAllButtons(
        java.lang.Iterable<? extends Button> values) {
      copyOnWrite();
      instance.addAllButtons(values);
      return this;
    }
    /**
     * <pre>
     * Buttons
     * </pre>
     *
     * <code>repeated Button buttons = 4;</code>
     */
    public Builder clearButtons() {
      copyOnWrite();
      instance.clearButtons();
      return this;
    }
    /**
     * <pre>
     * Buttons
     * </pre>
     *
     * <code>repeated Button buttons = 4;</code>
     */
    public Builder removeButtons(int index) {
      copyOnWrite();
      instance.removeButtons(index);
      return this;
    }

    /**
     * <pre>
     * Default action for the entire card
     * </pre>
     *
     * <code>Action default_action = 5;</code>
     */
    @java.lang.Override
    public boolean hasDefaultAction() {
      return instance.hasDefaultAction();
    }
    /**
     * <pre>
     * Default action for the entire card
     * </pre>
     *
     * <code>Action default_action = 5;</code>
     */
    @java.lang.Override
    public Action getDefaultAction() {
      return instance.getDefaultAction();
    }
    /**
     * <pre>
     * Default action for the entire card
     * </pre>
     *
     * <code>Action default_action = 5;</code>
     */
    public Builder setDefaultAction(Action value) {
      copyOnWrite();
      instance.setDefaultAction(value);
      return this;
      }
    /**
     * <pre>
     * Default action for the entire card
     * </pre>
     *
     * <code>Action default_action = 5;</code>
     */
    public Builder setDefaultAction(
        Action.Builder builderForValue) {
      copyOnWrite();
      instance.setDefaultAction(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Default action for the entire card
     * </pre>
     *
     * <code>Action default_action = 5;</code>
     */
    public Builder mergeDefaultAction(Action value) {
      copyOnWrite();
      instance.mergeDefaultAction(value);
      return this;
    }
    /**
     * <pre>
     * Default action for the entire card
     * </pre>
     *
     * <code>Action default_action = 5;</code>
     */
    public Builder clearDefaultAction() {  copyOnWrite();
      instance.clearDefaultAction();
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CompactCard();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "title_",
            "subtitle_",
            "image_",
            "buttons_",
            Button.class,
            "defaultAction_",
          };
          java.lang.String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\t\u0004\u001b\u0005\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<CompactCard> parser = PARSER;
        if (parser == null) {
          synchronized (CompactCard.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CompactCard>(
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


  private static final CompactCard DEFAULT_INSTANCE;
  static {
    CompactCard defaultInstance = new CompactCard();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      CompactCard.class, defaultInstance);
  }

  public static CompactCard getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CompactCard> PARSER;

  public static com.google.protobuf.Parser<CompactCard> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
