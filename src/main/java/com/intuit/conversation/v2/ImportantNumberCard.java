package com.intuit.conversation.v2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code com.intuit.conversation.v2.ImportantNumberCard}
 */
public  final class ImportantNumberCard extends
    com.google.protobuf.GeneratedMessageLite<
        ImportantNumberCard, ImportantNumberCard.Builder> implements
    // @@protoc_insertion_point(message_implements:com.intuit.conversation.v2.ImportantNumberCard)
    ImportantNumberCardOrBuilder {
  private ImportantNumberCard() {
    title_ = "";
    subtitle_ = "";
    number_ = "";
    color_ = "";
  }
  public static final int TITLE_FIELD_NUMBER = 1;
  private String title_;
  /**
   * <code>string title = 1;</code>
   */
  public String getTitle() {
    return title_;
  }
  /**
   * <code>string title = 1;</code>
   */
  public com.google.protobuf.ByteString
      getTitleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8 (title_);
  }
  /**
   * <code>string title = 1;</code>
   */
  private void setTitle(
      String value) {
    value.getClass();

    title_ = value;
  }
  /**
   * <code>string title = 1;</code>
   */
  private void clearTitle() {

    title_ = DEFAULT_INSTANCE.getTitle();
  }
  /**
   * <code>string title = 1;</code>
   */
  private void setTitleBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    title_ = value.toStringUtf8();

  }

  public static final int SUBTITLE_FIELD_NUMBER = 2;
  private String subtitle_;
  /**
   * <code>string subtitle = 2;</code>
   */
  public String getSubtitle() {
    return subtitle_;
  }
  /**
   * <code>string subtitle = 2;</code>
   */
  public com.google.protobuf.ByteString
      getSubtitleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8 (subtitle_);
  }
  /**
   * <code>string subtitle = 2;</code>
   */
  private void setSubtitle(
      String value) {
    value.getClass();

    subtitle_ = value;
  }
  /**
   * <code>string subtitle = 2;</code>
   */
  private void clearSubtitle() {

    subtitle_ = DEFAULT_INSTANCE.getSubtitle();
  }
  /**
   * <code>string subtitle = 2;</code>
   */
  private void setSubtitleBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    subtitle_ = value.toStringUtf8();

  }

  public static final int NUMBER_FIELD_NUMBER = 3;
  private String number_;
  /**
   * <code>string number = 3;</code>
   */
  public String getNumber() {
    return number_;
  }
  /**
   * <code>string number = 3;</code>
   */
  public com.google.protobuf.ByteString
      getNumberBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8 (number_);
  }
  /**
   * <code>string number = 3;</code>
   */
  private void setNumber(
      String value) {
    value.getClass();

    number_ = value;
  }
  /**
   * <code>string number = 3;</code>
   */
  private void clearNumber() {

    number_ = DEFAULT_INSTANCE.getNumber();
  }
  /**
   * <code>string number = 3;</code>
   */
  private void setNumberBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    number_ = value.toStringUtf8();

  }

  public static final int COLOR_FIELD_NUMBER = 4;
  private String color_;
  /**
   * <code>string color = 4;</code>
   */
  public String getColor() {
    return color_;
  }
  /**
   * <code>string color = 4;</code>
   */
  public com.google.protobuf.ByteString
      getColorBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8 (color_);
  }
  /**
   * <code>string color = 4;</code>
   */
  private void setColor(
      String value) {
    value.getClass();

    color_ = value;
  }
  /**
   * <code>string color = 4;</code>
   */
  private void clearColor() {

    color_ = DEFAULT_INSTANCE.getColor();
  }
  /**
   * <code>string color = 4;</code>
   */
  private void setColorBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    color_ = value.toStringUtf8();

  }

  public static final int FOOTER_FIELD_NUMBER = 5;
  private Footer footer_;
  /**
   * <code>.com.intuit.conversation.v2.Footer footer = 5;</code>
   */
  public boolean hasFooter() {
    return footer_ != null;
  }
  /**
   * <code>.com.intuit.conversation.v2.Footer footer = 5;</code>
   */
  public Footer getFooter() {
    return footer_ == null ? Footer.getDefaultInstance() : footer_;
  }
  /**
   * <code>.com.intuit.conversation.v2.Footer footer = 5;</code>
   */
  private void setFooter(Footer value) {
    value.getClass();
  footer_ = value;

    }
  /**
   * <code>.com.intuit.conversation.v2.Footer footer = 5;</code>
   */
  private void mergeFooter(Footer value) {
    value.getClass();
  if (footer_ != null &&
        footer_ != Footer.getDefaultInstance()) {
      footer_ =
        Footer.newBuilder(footer_).mergeFrom(value).buildPartial();
    } else {
      footer_ = value;
    }

  }
  /**
   * <code>.com.intuit.conversation.v2.Footer footer = 5;</code>
   */
  private void clearFooter() {  footer_ = null;

  }

  public static final int DEFAULT_ACTION_FIELD_NUMBER = 6;
  private Action defaultAction_;
  /**
   * <code>.com.intuit.conversation.v2.Action default_action = 6;</code>
   */
  public boolean hasDefaultAction() {
    return defaultAction_ != null;
  }
  /**
   * <code>.com.intuit.conversation.v2.Action default_action = 6;</code>
   */
  public Action getDefaultAction() {
    return defaultAction_ == null ? Action.getDefaultInstance() : defaultAction_;
  }
  /**
   * <code>.com.intuit.conversation.v2.Action default_action = 6;</code>
   */
  private void setDefaultAction(Action value) {
    value.getClass();
  defaultAction_ = value;

    }
  /**
   * <code>.com.intuit.conversation.v2.Action default_action = 6;</code>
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
   * <code>.com.intuit.conversation.v2.Action default_action = 6;</code>
   */
  private void clearDefaultAction() {  defaultAction_ = null;

  }

  public static ImportantNumberCard parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ImportantNumberCard parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ImportantNumberCard parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ImportantNumberCard parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ImportantNumberCard parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ImportantNumberCard parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ImportantNumberCard parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ImportantNumberCard parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ImportantNumberCard parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ImportantNumberCard parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ImportantNumberCard parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ImportantNumberCard parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ImportantNumberCard prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.intuit.conversation.v2.ImportantNumberCard}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ImportantNumberCard, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.intuit.conversation.v2.ImportantNumberCard)
      ImportantNumberCardOrBuilder {
    // Construct using com.intuit.conversation.v2.ImportantNumberCard.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>string title = 1;</code>
     */
    public String getTitle() {
      return instance.getTitle();
    }
    /**
     * <code>string title = 1;</code>
     */
    public com.google.protobuf.ByteString
        getTitleBytes() {
      return instance.getTitleBytes();
    }
    /**
     * <code>string title = 1;</code>
     */
    public Builder setTitle(
        String value) {
      copyOnWrite();
      instance.setTitle(value);
      return this;
    }
    /**
     * <code>string title = 1;</code>
     */
    public Builder clearTitle() {
      copyOnWrite();
      instance.clearTitle();
      return this;
    }
    /**
     * <code>string title = 1;</code>
     */
    public Builder setTitleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTitleBytes(value);
      return this;
    }

    /**
     * <code>string subtitle = 2;</code>
     */
    public String getSubtitle() {
      return instance.getSubtitle();
    }
    /**
     * <code>string subtitle = 2;</code>
     */
    public com.google.protobuf.ByteString
        getSubtitleBytes() {
      return instance.getSubtitleBytes();
    }
    /**
     * <code>string subtitle = 2;</code>
     */
    public Builder setSubtitle(
        String value) {
      copyOnWrite();
      instance.setSubtitle(value);
      return this;
    }
    /**
     * <code>string subtitle = 2;</code>
     */
    public Builder clearSubtitle() {
      copyOnWrite();
      instance.clearSubtitle();
      return this;
    }
    /**
     * <code>string subtitle = 2;</code>
     */
    public Builder setSubtitleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSubtitleBytes(value);
      return this;
    }

    /**
     * <code>string number = 3;</code>
     */
    public String getNumber() {
      return instance.getNumber();
    }
    /**
     * <code>string number = 3;</code>
     */
    public com.google.protobuf.ByteString
        getNumberBytes() {
      return instance.getNumberBytes();
    }
    /**
     * <code>string number = 3;</code>
     */
    public Builder setNumber(
        String value) {
      copyOnWrite();
      instance.setNumber(value);
      return this;
    }
    /**
     * <code>string number = 3;</code>
     */
    public Builder clearNumber() {
      copyOnWrite();
      instance.clearNumber();
      return this;
    }
    /**
     * <code>string number = 3;</code>
     */
    public Builder setNumberBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNumberBytes(value);
      return this;
    }

    /**
     * <code>string color = 4;</code>
     */
    public String getColor() {
      return instance.getColor();
    }
    /**
     * <code>string color = 4;</code>
     */
    public com.google.protobuf.ByteString
        getColorBytes() {
      return instance.getColorBytes();
    }
    /**
     * <code>string color = 4;</code>
     */
    public Builder setColor(
        String value) {
      copyOnWrite();
      instance.setColor(value);
      return this;
    }
    /**
     * <code>string color = 4;</code>
     */
    public Builder clearColor() {
      copyOnWrite();
      instance.clearColor();
      return this;
    }
    /**
     * <code>string color = 4;</code>
     */
    public Builder setColorBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setColorBytes(value);
      return this;
    }

    /**
     * <code>.com.intuit.conversation.v2.Footer footer = 5;</code>
     */
    @Override
    public boolean hasFooter() {
      return instance.hasFooter();
    }
    /**
     * <code>.com.intuit.conversation.v2.Footer footer = 5;</code>
     */
    @Override
    public Footer getFooter() {
      return instance.getFooter();
    }
    /**
     * <code>.com.intuit.conversation.v2.Footer footer = 5;</code>
     */
    public Builder setFooter(Footer value) {
      copyOnWrite();
      instance.setFooter(value);
      return this;
      }
    /**
     * <code>.com.intuit.conversation.v2.Footer footer = 5;</code>
     */
    public Builder setFooter(
        Footer.Builder builderForValue) {
      copyOnWrite();
      instance.setFooter(builderForValue.build());
      return this;
    }
    /**
     * <code>.com.intuit.conversation.v2.Footer footer = 5;</code>
     */
    public Builder mergeFooter(Footer value) {
      copyOnWrite();
      instance.mergeFooter(value);
      return this;
    }
    /**
     * <code>.com.intuit.conversation.v2.Footer footer = 5;</code>
     */
    public Builder clearFooter() {  copyOnWrite();
      instance.clearFooter();
      return this;
    }

    /**
     * <code>.com.intuit.conversation.v2.Action default_action = 6;</code>
     */
    @Override
    public boolean hasDefaultAction() {
      return instance.hasDefaultAction();
    }
    /**
     * <code>.com.intuit.conversation.v2.Action default_action = 6;</code>
     */
    @Override
    public Action getDefaultAction() {
      return instance.getDefaultAction();
    }
    /**
     * <code>.com.intuit.conversation.v2.Action default_action = 6;</code>
     */
    public Builder setDefaultAction(Action value) {
      copyOnWrite();
      instance.setDefaultAction(value);
      return this;
      }
    /**
     * <code>.com.intuit.conversation.v2.Action default_action = 6;</code>
     */
    public Builder setDefaultAction(
        Action.Builder builderForValue) {
      copyOnWrite();
      instance.setDefaultAction(builderForValue.build());
      return this;
    }
    /**
     * <code>.com.intuit.conversation.v2.Action default_action = 6;</code>
     */
    public Builder mergeDefaultAction(Action value) {
      copyOnWrite();
      instance.mergeDefaultAction(value);
      return this;
    }
    /**
     * <code>.com.intuit.conversation.v2.Action default_action = 6;</code>
     */
    public Builder clearDefaultAction() {  copyOnWrite();
      instance.clearDefaultAction();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.intuit.conversation.v2.ImportantNumberCard)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ImportantNumberCard();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "title_",
            "subtitle_",
            "number_",
            "color_",
            "footer_",
            "defaultAction_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u0208\u0005\t\u0006\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ImportantNumberCard> parser = PARSER;
        if (parser == null) {
          synchronized (ImportantNumberCard.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ImportantNumberCard>(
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


  // @@protoc_insertion_point(class_scope:com.intuit.conversation.v2.ImportantNumberCard)
  private static final ImportantNumberCard DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ImportantNumberCard();
    GeneratedMessageLite.registerDefaultInstance(
      ImportantNumberCard.class, DEFAULT_INSTANCE);
  }

  public static ImportantNumberCard getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ImportantNumberCard> PARSER;

  public static com.google.protobuf.Parser<ImportantNumberCard> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
