package com.intuit.conversation.v2;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ListCard extends
    GeneratedMessageLite<ListCard, ListCard.Builder> implements
    // @@protoc_insertion_point(message_implements:com.intuit.conversation.v2.ListCard)
    ListCardOrBuilder {
private ListCard() {
  title_ = "";
  subtitle_ = "";
  items_ = emptyProtobufList();
  buttons_ = emptyProtobufList();
}
public static final int TITLE_FIELD_NUMBER = 1;
private String title_;
/**
 * <pre>
 * Main title of the list card
 * </pre>
 *
 * <code>string title = 1;</code>
 */
@Override
public String getTitle() {
  return title_;
}
/**
 * <pre>
 * Main title of the list card
 * </pre>
 *
 * <code>string title = 1;</code>
 */
@Override
public ByteString
    getTitleBytes() {
  return ByteString.copyFromUtf8(title_);
}
/**
 * <pre>
 * Main title of the list card
 * </pre>
 *
 * <code>string title = 1;</code>
 */
private void setTitle(
    String value) {
  Objects.requireNonNull(value);
  
  title_ = value;
}
/**
 * <pre>
 * Main title of the list card
 * </pre>
 *
 * <code>string title = 1;</code>
 */
private void clearTitle() {
  
  title_ = getDefaultInstance().getTitle();
}
/**
 * <pre>
 * Main title of the list card
 * </pre>
 *
 * <code>string title = 1;</code>
 */
private void setTitleBytes(
    ByteString value) {
  checkByteStringIsUtf8(value);
  title_ = value.toStringUtf8();
  
}

public static final int SUBTITLE_FIELD_NUMBER = 2;
private String subtitle_;
/**
 * <pre>
 * Below main title
 * </pre>
 *
 * <code>string subtitle = 2;</code>
 */
@Override
public String getSubtitle() {
  return subtitle_;
}
/**
 * <pre>
 * Below main title
 * </pre>
 *
 * <code>string subtitle = 2;</code>
 */
@Override
public ByteString
    getSubtitleBytes() {
  return ByteString.copyFromUtf8(subtitle_);
}
/**
 * <pre>
 * Below main title
 * </pre>
 *
 * <code>string subtitle = 2;</code>
 */
private void setSubtitle(
    String value) {
  Objects.requireNonNull(value);
  
  subtitle_ = value;
}
/**
 * <pre>
 * Below main title
 * </pre>
 *
 * <code>string subtitle = 2;</code>
 */
private void clearSubtitle() {
  
  subtitle_ = getDefaultInstance().getSubtitle();
}
/**
 * <pre>
 * Below main title
 * </pre>
 *
 * <code>string subtitle = 2;</code>
 */
private void setSubtitleBytes(
    ByteString value) {
  checkByteStringIsUtf8(value);
  subtitle_ = value.toStringUtf8();
  
}

public static final int ITEMS_FIELD_NUMBER = 3;
private Internal.ProtobufList<Item> items_;
/**
 * <pre>
 * List of items
 * </pre>
 *
 * <code>repeated .conversation.v2.ListCard.Item items = 3;</code>
 */
@Override
public List<Item> getItemsList() {
  return items_;
}
/**
 * <pre>
 * List of items
 * </pre>
 *
 * <code>repeated .conversation.v2.ListCard.Item items = 3;</code>
 */
public List<? extends ItemOrBuilder> 
    getItemsOrBuilderList() {
  return items_;
}
/**
 * <pre>
 * List of items
 * </pre>
 *
 * <code>repeated .conversation.v2.ListCard.Item items = 3;</code>
 */
@Override
public int getItemsCount() {
  return items_.size();
}
/**
 * <pre>
 * List of items
 * </pre>
 *
 * <code>repeated .conversation.v2.ListCard.Item items = 3;</code>
 */
@Override
public Item getItems(int index) {
  return items_.get(index);
}
/**
 * <pre>
 * List of items
 * </pre>
 *
 * <code>repeated .conversation.v2.ListCard.Item items = 3;</code>
 */
public ItemOrBuilder getItemsOrBuilder(
    int index) {
  return items_.get(index);
}
private void ensureItemsIsMutable() {
  Internal.ProtobufList<Item> tmp = items_;
  if (!tmp.isModifiable()) {
    items_ = GeneratedMessageLite.mutableCopy(tmp);
   }
}

/**
 * <pre>
 * List of items
 * </pre>
 *
 * <code>repeated .conversation.v2.ListCard.Item items = 3;</code>
 */
private void setItems(
    int index, Item value) {
  Objects.requireNonNull(value);
  ensureItemsIsMutable();
  items_.set(index, value);
}
/**
 * <pre>
 * List of items
 * </pre>
 *
 * <code>repeated .conversation.v2.ListCard.Item items = 3;</code>
 */
private void addItems(Item value) {
  Objects.requireNonNull(value);
  ensureItemsIsMutable();
  items_.add(value);
}
/**
 * <pre>
 * List of items
 * </pre>
 *
 * <code>repeated .conversation.v2.ListCard.Item items = 3;</code>
 */
private void addItems(
    int index, Item value) {
  Objects.requireNonNull(value);
  ensureItemsIsMutable();
  items_.add(index, value);
}
/**
 * <pre>
 * List of items
 * </pre>
 *
 * <code>repeated .conversation.v2.ListCard.Item items = 3;</code>
 */
private void addAllItems(
    Iterable<? extends Item> values) {
  ensureItemsIsMutable();
  AbstractMessageLite.addAll(values, items_);
}
/**
 * <pre>
 * List of items
 * </pre>
 *
 * <code>repeated .conversation.v2.ListCard.Item items = 3;</code>
 */
private void clearItems() {
  items_ = emptyProtobufList();
}
/**
 * <pre>
 * List of items
 * </pre>
 *
 * <code>repeated .conversation.v2.ListCard.Item items = 3;</code>
 */
private void removeItems(
    int index) {
  ensureItemsIsMutable();
  items_.remove(index);
}

public static final int FOOTER_FIELD_NUMBER = 4;
private Footer footer_;
/**
 * <code>.conversation.v2.Footer footer = 4;</code>
 */
@Override
public boolean hasFooter() {
  return footer_ != null;
}
/**
 * <code>.conversation.v2.Footer footer = 4;</code>
 */
@Override
public Footer getFooter() {
  return footer_ == null ? Footer.getDefaultInstance() : footer_;
}
/**
 * <code>.conversation.v2.Footer footer = 4;</code>
 */
private void setFooter(Footer value) {
  Objects.requireNonNull(value);
  footer_ = value;
  
}
/**
 * <code>.conversation.v2.Footer footer = 4;</code>
 */
@SuppressWarnings("ReferenceEquality")
private void mergeFooter(Footer value) {
  Objects.requireNonNull(value);
  if (footer_ != null &&
      footer_ != Footer.getDefaultInstance()) {
    footer_ =
      Footer.newBuilder(footer_).mergeFrom(value).buildPartial();
  } else {
    footer_ = value;
  }
  
}
/**
 * <code>.conversation.v2.Footer footer = 4;</code>
 */
private void clearFooter() {  footer_ = null;
  
}

public static final int BUTTONS_FIELD_NUMBER = 5;
private Internal.ProtobufList<Button> buttons_;
/**
 * <pre>
 * Buttons at the end of list view
 * </pre>
 *
 * <code>repeated .conversation.v2.Button buttons = 5;</code>
 */
@Override
public List<Button> getButtonsList() {
  return buttons_;
}
/**
 * <pre>
 * Buttons at the end of list view
 * </pre>
 *
 * <code>repeated .conversation.v2.Button buttons = 5;</code>
 */
public List<? extends ButtonOrBuilder> 
    getButtonsOrBuilderList() {
  return buttons_;
}
/**
 * <pre>
 * Buttons at the end of list view
 * </pre>
 *
 * <code>repeated .conversation.v2.Button buttons = 5;</code>
 */
@Override
public int getButtonsCount() {
  return buttons_.size();
}
/**
 * <pre>
 * Buttons at the end of list view
 * </pre>
 *
 * <code>repeated .conversation.v2.Button buttons = 5;</code>
 */
@Override
public Button getButtons(int index) {
  return buttons_.get(index);
}
/**
 * <pre>
 * Buttons at the end of list view
 * </pre>
 *
 * <code>repeated .conversation.v2.Button buttons = 5;</code>
 */
public ButtonOrBuilder getButtonsOrBuilder(
    int index) {
  return buttons_.get(index);
}
private void ensureButtonsIsMutable() {
  Internal.ProtobufList<Button> tmp = buttons_;
  if (!tmp.isModifiable()) {
    buttons_ = GeneratedMessageLite.mutableCopy(tmp);
   }
}

/**
 * <pre>
 * Buttons at the end of list view
 * </pre>
 *
 * <code>repeated .conversation.v2.Button buttons = 5;</code>
 */
private void setButtons(
    int index, Button value) {
  Objects.requireNonNull(value);
  ensureButtonsIsMutable();
  buttons_.set(index, value);
}
/**
 * <pre>
 * Buttons at the end of list view
 * </pre>
 *
 * <code>repeated .conversation.v2.Button buttons = 5;</code>
 */
private void addButtons(Button value) {
  Objects.requireNonNull(value);
  ensureButtonsIsMutable();
  buttons_.add(value);
}
/**
 * <pre>
 * Buttons at the end of list view
 * </pre>
 *
 * <code>repeated .conversation.v2.Button buttons = 5;</code>
 */
private void addButtons(
    int index, Button value) {
  Objects.requireNonNull(value);
  ensureButtonsIsMutable();
  buttons_.add(index, value);
}
/**
 * <pre>
 * Buttons at the end of list view
 * </pre>
 *
 * <code>repeated .conversation.v2.Button buttons = 5;</code>
 */
private void addAllButtons(
    Iterable<? extends Button> values) {
  ensureButtonsIsMutable();
  AbstractMessageLite.addAll(values, buttons_);
}
/**
 * <pre>
 * Buttons at the end of list view
 * </pre>
 *
 * <code>repeated .conversation.v2.Button buttons = 5;</code>
 */
private void clearButtons() {
  buttons_ = emptyProtobufList();
}
/**
 * <pre>
 * Buttons at the end of list view
 * </pre>
 *
 * <code>repeated .conversation.v2.Button buttons = 5;</code>
 */
private void removeButtons(
    int index) {
  ensureButtonsIsMutable();
  buttons_.remove(index);
}

public static ListCard parseFrom(
    ByteBuffer data)
    throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, data);
}
public static ListCard parseFrom(
    ByteBuffer data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, data, extensionRegistry);
}
public static ListCard parseFrom(ByteString data)
    throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
}
public static ListCard parseFrom(
    ByteString data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, data, extensionRegistry);
}
public static ListCard parseFrom(byte[] data)
    throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
}
public static ListCard parseFrom(
    byte[] data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, data, extensionRegistry);
}
public static ListCard parseFrom(InputStream input)
    throws IOException {
  return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, input);
}
public static ListCard parseFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, input, extensionRegistry);
}
public static ListCard parseDelimitedFrom(InputStream input)
    throws IOException {
  return parseDelimitedFrom(DEFAULT_INSTANCE, input);
}
public static ListCard parseDelimitedFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
}
public static ListCard parseFrom(
    CodedInputStream input)
    throws IOException {
  return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, input);
}
public static ListCard parseFrom(
    CodedInputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, input, extensionRegistry);
}

public static Builder newBuilder() {
  return (Builder) DEFAULT_INSTANCE.createBuilder();
}
public static Builder newBuilder(ListCard prototype) {
  return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
}

/**
 * <pre>
 * Card to show list of items.
 * </pre>
 *
 * Protobuf type {@code com.intuit.conversation.v2.ListCard}
 */
public static final class Builder extends
    GeneratedMessageLite.Builder<
        ListCard, Builder> implements
    // @@protoc_insertion_point(builder_implements:com.intuit.conversation.v2.ListCard)
    ListCardOrBuilder {
  // Construct using com.intuit.conversation.v2.ListCard.newBuilder()
  private Builder() {
    super(DEFAULT_INSTANCE);
  }


  /**
   * <pre>
   * Main title of the list card
   * </pre>
   *
   * <code>string title = 1;</code>
   */
  @Override
  public String getTitle() {
    return instance.getTitle();
  }
  /**
   * <pre>
   * Main title of the list card
   * </pre>
   *
   * <code>string title = 1;</code>
   */
  @Override
  public ByteString
      getTitleBytes() {
    return instance.getTitleBytes();
  }
  /**
   * <pre>
   * Main title of the list card
   * </pre>
   *
   * <code>string title = 1;</code>
   */
  public Builder setTitle(
      String value) {
    copyOnWrite();
    instance.setTitle(value);
    return this;
  }
  /**
   * <pre>
   * Main title of the list card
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
   * Main title of the list card
   * </pre>
   *
   * <code>string title = 1;</code>
   */
  public Builder setTitleBytes(
      ByteString value) {
    copyOnWrite();
    instance.setTitleBytes(value);
    return this;
  }

  /**
   * <pre>
   * Below main title
   * </pre>
   *
   * <code>string subtitle = 2;</code>
   */
  @Override
  public String getSubtitle() {
    return instance.getSubtitle();
  }
  /**
   * <pre>
   * Below main title
   * </pre>
   *
   * <code>string subtitle = 2;</code>
   */
  @Override
  public ByteString
      getSubtitleBytes() {
    return instance.getSubtitleBytes();
  }
  /**
   * <pre>
   * Below main title
   * </pre>
   *
   * <code>string subtitle = 2;</code>
   */
  public Builder setSubtitle(
      String value) {
    copyOnWrite();
    instance.setSubtitle(value);
    return this;
  }
  /**
   * <pre>
   * Below main title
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
   * Below main title
   * </pre>
   *
   * <code>string subtitle = 2;</code>
   */
  public Builder setSubtitleBytes(
      ByteString value) {
    copyOnWrite();
    instance.setSubtitleBytes(value);
    return this;
  }

  /**
   * <pre>
   * List of items
   * </pre>
   *
   * <code>repeated .conversation.v2.ListCard.Item items = 3;</code>
   */
  @Override
  public List<Item> getItemsList() {
    return Collections.unmodifiableList(
        instance.getItemsList());
  }
  /**
   * <pre>
   * List of items
   * </pre>
   *
   * <code>repeated .conversation.v2.ListCard.Item items = 3;</code>
   */
  @Override
  public int getItemsCount() {
    return instance.getItemsCount();
  }/**
   * <pre>
   * List of items
   * </pre>
   *
   * <code>repeated .conversation.v2.ListCard.Item items = 3;</code>
   */
  @Override
  public Item getItems(int index) {
    return instance.getItems(index);
  }
  /**
   * <pre>
   * List of items
   * </pre>
   *
   * <code>repeated .conversation.v2.ListCard.Item items = 3;</code>
   */
  public Builder setItems(
      int index, Item value) {
    copyOnWrite();
    instance.setItems(index, value);
    return this;
  }
  /**
   * <pre>
   * List of items
   * </pre>
   *
   * <code>repeated .conversation.v2.ListCard.Item items = 3;</code>
   */
  public Builder setItems(
      int index, Item.Builder builderForValue) {
    copyOnWrite();
    instance.setItems(index, builderForValue.build());
    return this;
  }
  /**
   * <pre>
   * List of items
   * </pre>
   *
   * <code>repeated .conversation.v2.ListCard.Item items = 3;</code>
   */
  public Builder addItems(Item value) {
    copyOnWrite();
    instance.addItems(value);
    return this;
  }
  /**
   * <pre>
   * List of items
   * </pre>
   *
   * <code>repeated .conversation.v2.ListCard.Item items = 3;</code>
   */
  public Builder addItems(
      int index, Item value) {
    copyOnWrite();
    instance.addItems(index, value);
    return this;
  }
  /**
   * <pre>
   * List of items
   * </pre>
   *
   * <code>repeated .conversation.v2.ListCard.Item items = 3;</code>
   */
  public Builder addItems(
      Item.Builder builderForValue) {
    copyOnWrite();
    instance.addItems(builderForValue.build());
    return this;
  }
  /**
   * <pre>
   * List of items
   * </pre>
   *
   * <code>repeated .conversation.v2.ListCard.Item items = 3;</code>
   */
  public Builder addItems(
      int index, Item.Builder builderForValue) {
    copyOnWrite();
    instance.addItems(index, builderForValue.build());
    return this;
  }
  /**
   * <pre>
   * List of items
   * </pre>
   *
   * <code>repeated .conversation.v2.ListCard.Item items = 3;</code>
   */
  public Builder addAllItems(
      Iterable<? extends Item> values) {
    copyOnWrite();
    instance.addAllItems(values);
    return this;
  }
  /**
   * <pre>
   * List of items
   * </pre>
   *
   * <code>repeated .conversation.v2.ListCard.Item items = 3;</code>
   */
  public Builder clearItems() {
    copyOnWrite();
    instance.clearItems();
    return this;
  }
  /**
   * <pre>
   * List of items
   * </pre>
   *
   * <code>repeated .conversation.v2.ListCard.Item items = 3;</code>
   */
  public Builder removeItems(int index) {
    copyOnWrite();
    instance.removeItems(index);
    return this;
  }

  /**
   * <code>.conversation.v2.Footer footer = 4;</code>
   */
  @Override
  public boolean hasFooter() {
    return instance.hasFooter();
  }
  /**
   * <code>.conversation.v2.Footer footer = 4;</code>
   */
  @Override
  public Footer getFooter() {
    return instance.getFooter();
  }
  /**
   * <code>.conversation.v2.Footer footer = 4;</code>
   */
  public Builder setFooter(Footer value) {
    copyOnWrite();
    instance.setFooter(value);
    return this;
  }
  /**
   * <code>.conversation.v2.Footer footer = 4;</code>
   */
  public Builder setFooter(
      Footer.Builder builderForValue) {
    copyOnWrite();
    instance.setFooter(builderForValue.build());
    return this;
  }
  /**
   * <code>.conversation.v2.Footer footer = 4;</code>
   */
  public Builder mergeFooter(Footer value) {
    copyOnWrite();
    instance.mergeFooter(value);
    return this;
  }
  /**
   * <code>.conversation.v2.Footer footer = 4;</code>
   */
  public Builder clearFooter() {  copyOnWrite();
    instance.clearFooter();
    return this;
  }

  /**
   * <pre>
   * Buttons at the end of list view
   * </pre>
   *
   * <code>repeated .conversation.v2.Button buttons = 5;</code>
   */
  @Override
  public List<Button> getButtonsList() {
    return Collections.unmodifiableList(
        instance.getButtonsList());
  }
  /**
   * <pre>
   * Buttons at the end of list view
   * </pre>
   *
   * <code>repeated .conversation.v2.Button buttons = 5;</code>
   */
  @Override
  public int getButtonsCount() {
    return instance.getButtonsCount();
  }/**
   * <pre>
   * Buttons at the end of list view
   * </pre>
   *
   * <code>repeated .conversation.v2.Button buttons = 5;</code>
   */
  @Override
  public Button getButtons(int index) {
    return instance.getButtons(index);
  }
  /**
   * <pre>
   * Buttons at the end of list view
   * </pre>
   *
   * <code>repeated .conversation.v2.Button buttons = 5;</code>
   */
  public Builder setButtons(
      int index, Button value) {
    copyOnWrite();
    instance.setButtons(index, value);
    return this;
  }
  /**
   * <pre>
   * Buttons at the end of list view
   * </pre>
   *
   * <code>repeated .conversation.v2.Button buttons = 5;</code>
   */
  public Builder setButtons(
      int index, Button.Builder builderForValue) {
    copyOnWrite();
    instance.setButtons(index, builderForValue.build());
    return this;
  }
  /**
   * <pre>
   * Buttons at the end of list view
   * </pre>
   *
   * <code>repeated .conversation.v2.Button buttons = 5;</code>
   */
  public Builder addButtons(Button value) {
    copyOnWrite();
    instance.addButtons(value);
    return this;
  }
  /**
   * <pre>
   * Buttons at the end of list view
   * </pre>
   *
   * <code>repeated .conversation.v2.Button buttons = 5;</code>
   */
  public Builder addButtons(
      int index, Button value) {
    copyOnWrite();
    instance.addButtons(index, value);
    return this;
  }
  /**
   * <pre>
   * Buttons at the end of list view
   * </pre>
   *
   * <code>repeated .conversation.v2.Button buttons = 5;</code>
   */
  public Builder addButtons(
      Button.Builder builderForValue) {
    copyOnWrite();
    instance.addButtons(builderForValue.build());
    return this;
  }
  /**
   * <pre>
   * Buttons at the end of list view
   * </pre>
   *
   * <code>repeated .conversation.v2.Button buttons = 5;</code>
   */
  public Builder addButtons(
      int index, Button.Builder builderForValue) {
    copyOnWrite();
    instance.addButtons(index, builderForValue.build());
    return this;
  }
  /**
   * <pre>
   * Buttons at the end of list view
   * </pre>
   *
   * <code>repeated .conversation.v2.Button buttons = 5;</code>
   */
  public Builder addAllButtons(
      Iterable<? extends Button> values) {
    copyOnWrite();
    instance.addAllButtons(values);
    return this;
  }
  /**
   * <pre>
   * Buttons at the end of list view
   * </pre>
   *
   * <code>repeated .conversation.v2.Button buttons = 5;</code>
   */
  public Builder clearButtons() {
    copyOnWrite();
    instance.clearButtons();
    return this;
  }
  /**
   * <pre>
   * Buttons at the end of list view
   * </pre>
   *
   * <code>repeated .conversation.v2.Button buttons = 5;</code>
   */
  public Builder removeButtons(int index) {
    copyOnWrite();
    instance.removeButtons(index);
    return this;
  }

  // @@protoc_insertion_point(builder_scope:com.intuit.conversation.v2.ListCard)
}
@Override
@SuppressWarnings({"unchecked", "fallthrough"})
protected final Object dynamicMethod(
    MethodToInvoke method,
    Object arg0, Object arg1) {
  switch (method) {
    case NEW_MUTABLE_INSTANCE: {
      return new ListCard();
    }
    case NEW_BUILDER: {
      return new Builder();
    }
    case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
          "title_",
          "subtitle_",
          "items_",
          Item.class,
          "footer_",
          "buttons_",
          Button.class,
        };
        String info =
            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0002\u0000" +
            "\u0001\u0208\u0002\u0208\u0003\u001b\u0004\t\u0005\u001b";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
    }
    case GET_DEFAULT_INSTANCE: {
      return DEFAULT_INSTANCE;
    }
    case GET_PARSER: {
      Parser<ListCard> parser = PARSER;
      if (parser == null) {
        synchronized (ListCard.class) {
          parser = PARSER;
          if (parser == null) {
            parser =
                new DefaultInstanceBasedParser<ListCard>(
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


// @@protoc_insertion_point(class_scope:com.intuit.conversation.v2.ListCard)
private static final ListCard DEFAULT_INSTANCE;
static {
  // New instances are implicitly immutable so no need to make
  // immutable.
  DEFAULT_INSTANCE = new ListCard();
  GeneratedMessageLite.registerDefaultInstance(
    ListCard.class, DEFAULT_INSTANCE);
}

public static ListCard getDefaultInstance() {
  return DEFAULT_INSTANCE;
}

private static volatile Parser<ListCard> PARSER;

public static Parser<ListCard> parser() {
  return DEFAULT_INSTANCE.getParserForType();
}

public static final class Item extends
    GeneratedMessageLite<Item, Item.Builder> implements
    // @@protoc_insertion_point(message_implements:com.intuit.conversation.v2.ListCard.Item)
    ItemOrBuilder {
  private Item() {
    title_ = "";
    subtitle_ = "";
    detail_ = "";
    subDetail_ = "";
  }
  public static final int TITLE_FIELD_NUMBER = 1;
  private String title_;
  /**
   * <pre>
   * Item title
   * </pre>
   *
   * <code>string title = 1;</code>
   */
  @Override
  public String getTitle() {
    return title_;
  }
  /**
   * <pre>
   * Item title
   * </pre>
   *
   * <code>string title = 1;</code>
   */
  @Override
  public ByteString
      getTitleBytes() {
    return ByteString.copyFromUtf8(title_);
  }
  /**
   * <pre>
   * Item title
   * </pre>
   *
   * <code>string title = 1;</code>
   */
  private void setTitle(
      String value) {
    Objects.requireNonNull(value);
    
    title_ = value;
  }
  /**
   * <pre>
   * Item title
   * </pre>
   *
   * <code>string title = 1;</code>
   */
  private void clearTitle() {
    
    title_ = getDefaultInstance().getTitle();
  }
  /**
   * <pre>
   * Item title
   * </pre>
   *
   * <code>string title = 1;</code>
   */
  private void setTitleBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    title_ = value.toStringUtf8();
    
  }

  public static final int SUBTITLE_FIELD_NUMBER = 2;
  private String subtitle_;
  /**
   * <pre>
   * Item sub title
   * </pre>
   *
   * <code>string subtitle = 2;</code>
   */
  @Override
  public String getSubtitle() {
    return subtitle_;
  }
  /**
   * <pre>
   * Item sub title
   * </pre>
   *
   * <code>string subtitle = 2;</code>
   */
  @Override
  public ByteString
      getSubtitleBytes() {
    return ByteString.copyFromUtf8(subtitle_);
  }
  /**
   * <pre>
   * Item sub title
   * </pre>
   *
   * <code>string subtitle = 2;</code>
   */
  private void setSubtitle(
      String value) {
    Objects.requireNonNull(value);
    
    subtitle_ = value;
  }
  /**
   * <pre>
   * Item sub title
   * </pre>
   *
   * <code>string subtitle = 2;</code>
   */
  private void clearSubtitle() {
    
    subtitle_ = getDefaultInstance().getSubtitle();
  }
  /**
   * <pre>
   * Item sub title
   * </pre>
   *
   * <code>string subtitle = 2;</code>
   */
  private void setSubtitleBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    subtitle_ = value.toStringUtf8();
    
  }

  public static final int DETAIL_FIELD_NUMBER = 3;
  private String detail_;
  /**
   * <pre>
   * Item description
   * </pre>
   *
   * <code>string detail = 3;</code>
   */
  @Override
  public String getDetail() {
    return detail_;
  }
  /**
   * <pre>
   * Item description
   * </pre>
   *
   * <code>string detail = 3;</code>
   */
  @Override
  public ByteString
      getDetailBytes() {
    return ByteString.copyFromUtf8(detail_);
  }
  /**
   * <pre>
   * Item description
   * </pre>
   *
   * <code>string detail = 3;</code>
   */
  private void setDetail(
      String value) {
    Objects.requireNonNull(value);
    
    detail_ = value;
  }
  /**
   * <pre>
   * Item description
   * </pre>
   *
   * <code>string detail = 3;</code>
   */
  private void clearDetail() {
    
    detail_ = getDefaultInstance().getDetail();
  }
  /**
   * <pre>
   * Item description
   * </pre>
   *
   * <code>string detail = 3;</code>
   */
  private void setDetailBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    detail_ = value.toStringUtf8();
    
  }

  public static final int SUB_DETAIL_FIELD_NUMBER = 4;
  private String subDetail_;
  /**
   * <pre>
   * Item sub description
   * </pre>
   *
   * <code>string sub_detail = 4;</code>
   */
  @Override
  public String getSubDetail() {
    return subDetail_;
  }
  /**
   * <pre>
   * Item sub description
   * </pre>
   *
   * <code>string sub_detail = 4;</code>
   */
  @Override
  public ByteString
      getSubDetailBytes() {
    return ByteString.copyFromUtf8(subDetail_);
  }
  /**
   * <pre>
   * Item sub description
   * </pre>
   *
   * <code>string sub_detail = 4;</code>
   */
  private void setSubDetail(
      String value) {
    Objects.requireNonNull(value);
    
    subDetail_ = value;
  }
  /**
   * <pre>
   * Item sub description
   * </pre>
   *
   * <code>string sub_detail = 4;</code>
   */
  private void clearSubDetail() {
    
    subDetail_ = getDefaultInstance().getSubDetail();
  }
  /**
   * <pre>
   * Item sub description
   * </pre>
   *
   * <code>string sub_detail = 4;</code>
   */
  private void setSubDetailBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    subDetail_ = value.toStringUtf8();
    
  }

  public static final int IMAGE_FIELD_NUMBER = 5;
  private Image image_;
  /**
   * <pre>
   * Item image
   * </pre>
   *
   * <code>.conversation.v2.Image image = 5;</code>
   */
  @Override
  public boolean hasImage() {
    return image_ != null;
  }
  /**
   * <pre>
   * Item image
   * </pre>
   *
   * <code>.conversation.v2.Image image = 5;</code>
   */
  @Override
  public Image getImage() {
    return image_ == null ? Image.getDefaultInstance() : image_;
  }
  /**
   * <pre>
   * Item image
   * </pre>
   *
   * <code>.conversation.v2.Image image = 5;</code>
   */
  private void setImage(Image value) {
    Objects.requireNonNull(value);
    image_ = value;
    
  }
  /**
   * <pre>
   * Item image
   * </pre>
   *
   * <code>.conversation.v2.Image image = 5;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeImage(Image value) {
    Objects.requireNonNull(value);
    if (image_ != null &&
        image_ != Image.getDefaultInstance()) {
      image_ =
        Image.newBuilder(image_).mergeFrom(value).buildPartial();
    } else {
      image_ = value;
    }
    
  }
  /**
   * <pre>
   * Item image
   * </pre>
   *
   * <code>.conversation.v2.Image image = 5;</code>
   */
  private void clearImage() {  image_ = null;
    
  }

  public static final int ACTION_FIELD_NUMBER = 6;
  private Action action_;
  /**
   * <pre>
   * Item action
   * </pre>
   *
   * <code>.conversation.v2.Action action = 6;</code>
   */
  @Override
  public boolean hasAction() {
    return action_ != null;
  }
  /**
   * <pre>
   * Item action
   * </pre>
   *
   * <code>.conversation.v2.Action action = 6;</code>
   */
  @Override
  public Action getAction() {
    return action_ == null ? Action.getDefaultInstance() : action_;
  }
  /**
   * <pre>
   * Item action
   * </pre>
   *
   * <code>.conversation.v2.Action action = 6;</code>
   */
  private void setAction(Action value) {
    Objects.requireNonNull(value);
    action_ = value;
    
  }
  /**
   * <pre>
   * Item action
   * </pre>
   *
   * <code>.conversation.v2.Action action = 6;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeAction(Action value) {
    Objects.requireNonNull(value);
    if (action_ != null &&
        action_ != Action.getDefaultInstance()) {
      action_ =
        Action.newBuilder(action_).mergeFrom(value).buildPartial();
    } else {
      action_ = value;
    }
    
  }
  /**
   * <pre>
   * Item action
   * </pre>
   *
   * <code>.conversation.v2.Action action = 6;</code>
   */
  private void clearAction() {  action_ = null;
    
  }

  public static Item parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Item parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Item parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Item parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Item parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Item parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Item parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Item parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Item parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Item parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Item parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Item parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Item prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * Item as part of a list view
   * </pre>
   *
   * Protobuf type {@code com.intuit.conversation.v2.ListCard.Item}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          Item, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.intuit.conversation.v2.ListCard.Item)
      ItemOrBuilder {
    // Construct using com.intuit.conversation.v2.ListCard.Item.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Item title
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    @Override
    public String getTitle() {
      return instance.getTitle();
    }
    /**
     * <pre>
     * Item title
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    @Override
    public ByteString
        getTitleBytes() {
      return instance.getTitleBytes();
    }
    /**
     * <pre>
     * Item title
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    public Builder setTitle(
        String value) {
      copyOnWrite();
      instance.setTitle(value);
      return this;
    }
    /**
     * <pre>
     * Item title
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
     * Item title
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    public Builder setTitleBytes(
        ByteString value) {
      copyOnWrite();
      instance.setTitleBytes(value);
      return this;
    }

    /**
     * <pre>
     * Item sub title
     * </pre>
     *
     * <code>string subtitle = 2;</code>
     */
    @Override
    public String getSubtitle() {
      return instance.getSubtitle();
    }
    /**
     * <pre>
     * Item sub title
     * </pre>
     *
     * <code>string subtitle = 2;</code>
     */
    @Override
    public ByteString
        getSubtitleBytes() {
      return instance.getSubtitleBytes();
    }
    /**
     * <pre>
     * Item sub title
     * </pre>
     *
     * <code>string subtitle = 2;</code>
     */
    public Builder setSubtitle(
        String value) {
      copyOnWrite();
      instance.setSubtitle(value);
      return this;
    }
    /**
     * <pre>
     * Item sub title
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
     * Item sub title
     * </pre>
     *
     * <code>string subtitle = 2;</code>
     */
    public Builder setSubtitleBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSubtitleBytes(value);
      return this;
    }

    /**
     * <pre>
     * Item description
     * </pre>
     *
     * <code>string detail = 3;</code>
     */
    @Override
    public String getDetail() {
      return instance.getDetail();
    }
    /**
     * <pre>
     * Item description
     * </pre>
     *
     * <code>string detail = 3;</code>
     */
    @Override
    public ByteString
        getDetailBytes() {
      return instance.getDetailBytes();
    }
    /**
     * <pre>
     * Item description
     * </pre>
     *
     * <code>string detail = 3;</code>
     */
    public Builder setDetail(
        String value) {
      copyOnWrite();
      instance.setDetail(value);
      return this;
    }
    /**
     * <pre>
     * Item description
     * </pre>
     *
     * <code>string detail = 3;</code>
     */
    public Builder clearDetail() {
      copyOnWrite();
      instance.clearDetail();
      return this;
    }
    /**
     * <pre>
     * Item description
     * </pre>
     *
     * <code>string detail = 3;</code>
     */
    public Builder setDetailBytes(
        ByteString value) {
      copyOnWrite();
      instance.setDetailBytes(value);
      return this;
    }

    /**
     * <pre>
     * Item sub description
     * </pre>
     *
     * <code>string sub_detail = 4;</code>
     */
    @Override
    public String getSubDetail() {
      return instance.getSubDetail();
    }
    /**
     * <pre>
     * Item sub description
     * </pre>
     *
     * <code>string sub_detail = 4;</code>
     */
    @Override
    public ByteString
        getSubDetailBytes() {
      return instance.getSubDetailBytes();
    }
    /**
     * <pre>
     * Item sub description
     * </pre>
     *
     * <code>string sub_detail = 4;</code>
     */
    public Builder setSubDetail(
        String value) {
      copyOnWrite();
      instance.setSubDetail(value);
      return this;
    }
    /**
     * <pre>
     * Item sub description
     * </pre>
     *
     * <code>string sub_detail = 4;</code>
     */
    public Builder clearSubDetail() {
      copyOnWrite();
      instance.clearSubDetail();
      return this;
    }
    /**
     * <pre>
     * Item sub description
     * </pre>
     *
     * <code>string sub_detail = 4;</code>
     */
    public Builder setSubDetailBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSubDetailBytes(value);
      return this;
    }

    /**
     * <pre>
     * Item image
     * </pre>
     *
     * <code>.conversation.v2.Image image = 5;</code>
     */
    @Override
    public boolean hasImage() {
      return instance.hasImage();
    }
    /**
     * <pre>
     * Item image
     * </pre>
     *
     * <code>.conversation.v2.Image image = 5;</code>
     */
    @Override
    public Image getImage() {
      return instance.getImage();
    }
    /**
     * <pre>
     * Item image
     * </pre>
     *
     * <code>.conversation.v2.Image image = 5;</code>
     */
    public Builder setImage(Image value) {
      copyOnWrite();
      instance.setImage(value);
      return this;
    }
    /**
     * <pre>
     * Item image
     * </pre>
     *
     * <code>.conversation.v2.Image image = 5;</code>
     */
    public Builder setImage(
        Image.Builder builderForValue) {
      copyOnWrite();
      instance.setImage(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Item image
     * </pre>
     *
     * <code>.conversation.v2.Image image = 5;</code>
     */
    public Builder mergeImage(Image value) {
      copyOnWrite();
      instance.mergeImage(value);
      return this;
    }
    /**
     * <pre>
     * Item image
     * </pre>
     *
     * <code>.conversation.v2.Image image = 5;</code>
     */
    public Builder clearImage() {  copyOnWrite();
      instance.clearImage();
      return this;
    }

    /**
     * <pre>
     * Item action
     * </pre>
     *
     * <code>.conversation.v2.Action action = 6;</code>
     */
    @Override
    public boolean hasAction() {
      return instance.hasAction();
    }
    /**
     * <pre>
     * Item action
     * </pre>
     *
     * <code>.conversation.v2.Action action = 6;</code>
     */
    @Override
    public Action getAction() {
      return instance.getAction();
    }
    /**
     * <pre>
     * Item action
     * </pre>
     *
     * <code>.conversation.v2.Action action = 6;</code>
     */
    public Builder setAction(Action value) {
      copyOnWrite();
      instance.setAction(value);
      return this;
    }
    /**
     * <pre>
     * Item action
     * </pre>
     *
     * <code>.conversation.v2.Action action = 6;</code>
     */
    public Builder setAction(
        Action.Builder builderForValue) {
      copyOnWrite();
      instance.setAction(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Item action
     * </pre>
     *
     * <code>.conversation.v2.Action action = 6;</code>
     */
    public Builder mergeAction(Action value) {
      copyOnWrite();
      instance.mergeAction(value);
      return this;
    }
    /**
     * <pre>
     * Item action
     * </pre>
     *
     * <code>.conversation.v2.Action action = 6;</code>
     */
    public Builder clearAction() {  copyOnWrite();
      instance.clearAction();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.intuit.conversation.v2.ListCard.Item)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Item();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "title_",
            "subtitle_",
            "detail_",
            "subDetail_",
            "image_",
            "action_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000" +
              "\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\t\u0006\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Item> parser = PARSER;
        if (parser == null) {
          synchronized (Item.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Item>(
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


  // @@protoc_insertion_point(class_scope:com.intuit.conversation.v2.ListCard.Item)
  private static final Item DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new Item();
    GeneratedMessageLite.registerDefaultInstance(
      Item.class, DEFAULT_INSTANCE);
  }

  public static Item getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Item> PARSER;

  public static Parser<Item> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

public interface ItemOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.intuit.conversation.v2.ListCard.Item)
    MessageLiteOrBuilder {

  /**
   * <pre>
   * Item title
   * </pre>
   *
   * <code>string title = 1;</code>
   */
  String getTitle();
  /**
   * <pre>
   * Item title
   * </pre>
   *
   * <code>string title = 1;</code>
   */
  ByteString
      getTitleBytes();

  /**
   * <pre>
   * Item sub title
   * </pre>
   *
   * <code>string subtitle = 2;</code>
   */
  String getSubtitle();
  /**
   * <pre>
   * Item sub title
   * </pre>
   *
   * <code>string subtitle = 2;</code>
   */
  ByteString
      getSubtitleBytes();

  /**
   * <pre>
   * Item description
   * </pre>
   *
   * <code>string detail = 3;</code>
   */
  String getDetail();
  /**
   * <pre>
   * Item description
   * </pre>
   *
   * <code>string detail = 3;</code>
   */
  ByteString
      getDetailBytes();

  /**
   * <pre>
   * Item sub description
   * </pre>
   *
   * <code>string sub_detail = 4;</code>
   */
  String getSubDetail();
  /**
   * <pre>
   * Item sub description
   * </pre>
   *
   * <code>string sub_detail = 4;</code>
   */
  ByteString
      getSubDetailBytes();

  /**
   * <pre>
   * Item image
   * </pre>
   *
   * <code>.conversation.v2.Image image = 5;</code>
   */
  boolean hasImage();
  /**
   * <pre>
   * Item image
   * </pre>
   *
   * <code>.conversation.v2.Image image = 5;</code>
   */
  Image getImage();

  /**
   * <pre>
   * Item action
   * </pre>
   *
   * <code>.conversation.v2.Action action = 6;</code>
   */
  boolean hasAction();
  /**
   * <pre>
   * Item action
   * </pre>
   *
   * <code>.conversation.v2.Action action = 6;</code>
   */
  Action getAction();
}
}
