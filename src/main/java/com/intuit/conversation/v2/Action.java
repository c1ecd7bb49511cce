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
 * <pre>
 * An action holding one of a deep link, webview, postback or secure form.
 * </pre>
 *
 * Protobuf type {@code com.intuit.conversation.v2.Action}
 */
public final class  Action extends
    GeneratedMessageLite<
        Action, Action.Builder> implements
    ActionOrBuilder {
  private Action() {
  }
  private int actionTypeCase_ = 0;
  private Object actionType_;
  public enum ActionTypeCase {
    DEEP_LINK(1),
    WEBVIEW(2),
    POSTBACK(3),
    SECURE_FORM(4),
    ACTIONTYPE_NOT_SET(0);
    private final int value;
    private ActionTypeCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ActionTypeCase valueOf(int value) {
      return forNumber(value);
    }

    public static ActionTypeCase forNumber(int value) {
      switch (value) {
        case 1: return DEEP_LINK;
        case 2: return WEBVIEW;
        case 3: return POSTBACK;
        case 4: return SECURE_FORM;
        case 0: return ACTIONTYPE_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  @Override
  public ActionTypeCase
  getActionTypeCase() {
    return ActionTypeCase.forNumber(
        actionTypeCase_);
  }

  private void clearActionType() {
    actionTypeCase_ = 0;
    actionType_ = null;
  }

  public static final int DEEP_LINK_FIELD_NUMBER = 1;
  /**
   * <code>.intuit.conversation.v2.DeepLink deep_link = 1;</code>
   */
  @Override
  public boolean hasDeepLink() {
    return actionTypeCase_ == 1;
  }
  /**
   * <code>.intuit.conversation.v2.DeepLink deep_link = 1;</code>
   */
  @Override
  public DeepLink getDeepLink() {
    if (actionTypeCase_ == 1) {
       return (DeepLink) actionType_;
    }
    return DeepLink.getDefaultInstance();
  }
  /**
   * <code>.intuit.conversation.v2.DeepLink deep_link = 1;</code>
   */
  private void setDeepLink(DeepLink value) {
    value.getClass();
  actionType_ = value;
    actionTypeCase_ = 1;
  }
  /**
   * <code>.intuit.conversation.v2.DeepLink deep_link = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeDeepLink(DeepLink value) {
    value.getClass();
  if (actionTypeCase_ == 1 &&
        actionType_ != DeepLink.getDefaultInstance()) {
      actionType_ = DeepLink.newBuilder((DeepLink) actionType_)
          .mergeFrom(value).buildPartial();
    } else {
      actionType_ = value;
    }
    actionTypeCase_ = 1;
  }
  /**
   * <code>.intuit.conversation.v2.DeepLink deep_link = 1;</code>
   */
  private void clearDeepLink() {
    if (actionTypeCase_ == 1) {
      actionTypeCase_ = 0;
      actionType_ = null;
    }
  }

  public static final int WEBVIEW_FIELD_NUMBER = 2;
  /**
   * <code>.intuit.conversation.v2.Webview webview = 2;</code>
   */
  @Override
  public boolean hasWebview() {
    return actionTypeCase_ == 2;
  }
  /**
   * <code>.intuit.conversation.v2.Webview webview = 2;</code>
   */
  @Override
  public Webview getWebview() {
    if (actionTypeCase_ == 2) {
       return (Webview) actionType_;
    }
    return Webview.getDefaultInstance();
  }
  /**
   * <code>.intuit.conversation.v2.Webview webview = 2;</code>
   */
  private void setWebview(Webview value) {
    value.getClass();
  actionType_ = value;
    actionTypeCase_ = 2;
  }
  /**
   * <code>.intuit.conversation.v2.Webview webview = 2;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeWebview(Webview value) {
    value.getClass();
  if (actionTypeCase_ == 2 &&
        actionType_ != Webview.getDefaultInstance()) {
      actionType_ = Webview.newBuilder((Webview) actionType_)
          .mergeFrom(value).buildPartial();
    } else {
      actionType_ = value;
    }
    actionTypeCase_ = 2;
  }
  /**
   * <code>.intuit.conversation.v2.Webview webview = 2;</code>
   */
  private void clearWebview() {
    if (actionTypeCase_ == 2) {
      actionTypeCase_ = 0;
      actionType_ = null;
    }
  }

  public static final int POSTBACK_FIELD_NUMBER = 3;
  /**
   * <code>.intuit.conversation.v2.Postback postback = 3;</code>
   */
  @Override
  public boolean hasPostback() {
    return actionTypeCase_ == 3;
  }
  /**
   * <code>.intuit.conversation.v2.Postback postback = 3;</code>
   */
  @Override
  public Postback getPostback() {
    if (actionTypeCase_ == 3) {
       return (Postback) actionType_;
    }
    return Postback.getDefaultInstance();
  }
  /**
   * <code>.intuit.conversation.v2.Postback postback = 3;</code>
   */
  private void setPostback(Postback value) {
    value.getClass();
  actionType_ = value;
    actionTypeCase_ = 3;
  }
  /**
   * <code>.intuit.conversation.v2.Postback postback = 3;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergePostback(Postback value) {
    value.getClass();
  if (actionTypeCase_ == 3 &&
        actionType_ != Postback.getDefaultInstance()) {
      actionType_ = Postback.newBuilder((Postback) actionType_)
          .mergeFrom(value).buildPartial();
    } else {
      actionType_ = value;
    }
    actionTypeCase_ = 3;
  }
  /**
   * <code>.intuit.conversation.v2.Postback postback = 3;</code>
   */
  private void clearPostback() {
    if (actionTypeCase_ == 3) {
      actionTypeCase_ = 0;
      actionType_ = null;
    }
  }

  public static final int SECURE_FORM_FIELD_NUMBER = 4;
  /**
   * <code>.intuit.conversation.v2.SecureForm secure_form = 4;</code>
   */
  @Override
  public boolean hasSecureForm() {
    return actionTypeCase_ == 4;
  }
  /**
   * <code>.intuit.conversation.v2.SecureForm secure_form = 4;</code>
   */
  @Override
  public SecureForm getSecureForm() {
    if (actionTypeCase_ == 4) {
       return (SecureForm) actionType_;
    }
    return SecureForm.getDefaultInstance();
  }
  /**
   * <code>.intuit.conversation.v2.SecureForm secure_form = 4;</code>
   */
  private void setSecureForm(SecureForm value) {
    value.getClass();
  actionType_ = value;
    actionTypeCase_ = 4;
  }
  /**
   * <code>.intuit.conversation.v2.SecureForm secure_form = 4;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeSecureForm(SecureForm value) {
    value.getClass();
  if (actionTypeCase_ == 4 &&
        actionType_ != SecureForm.getDefaultInstance()) {
      actionType_ = SecureForm.newBuilder((SecureForm) actionType_)
          .mergeFrom(value).buildPartial();
    } else {
      actionType_ = value;
    }
    actionTypeCase_ = 4;
  }
  /**
   * <code>.intuit.conversation.v2.SecureForm secure_form = 4;</code>
   */
  private void clearSecureForm() {
    if (actionTypeCase_ == 4) {
      actionTypeCase_ = 0;
      actionType_ = null;
    }
  }

  public static Action parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Action parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Action parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Action parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Action parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Action parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Action parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Action parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Action parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Action parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Action parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Action parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Action prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * An action holding one of a deep link, webview, postback or secure form.
   * </pre>
   *
   * Protobuf type {@code com.intuit.conversation.v2.Action}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Action, Builder> implements
      ActionOrBuilder {
    // Construct using com.intuit.conversation.v2.Action.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public ActionTypeCase
        getActionTypeCase() {
      return instance.getActionTypeCase();
    }

    public Builder clearActionType() {
      copyOnWrite();
      instance.clearActionType();
      return this;
    }


    /**
     * <code>.intuit.conversation.v2.DeepLink deep_link = 1;</code>
     */
    @Override
    public boolean hasDeepLink() {
      return instance.hasDeepLink();
    }
    /**
     * <code>.intuit.conversation.v2.DeepLink deep_link = 1;</code>
     */
    @Override
    public DeepLink getDeepLink() {
      return instance.getDeepLink();
    }
    /**
     * <code>.intuit.conversation.v2.DeepLink deep_link = 1;</code>
     */
    public Builder setDeepLink(DeepLink value) {
      copyOnWrite();
      instance.setDeepLink(value);
      return this;
    }
    /**
     * <code>.intuit.conversation.v2.DeepLink deep_link = 1;</code>
     */
    public Builder setDeepLink(
        DeepLink.Builder builderForValue) {
      copyOnWrite();
      instance.setDeepLink(builderForValue.build());
      return this;
    }
    /**
     * <code>.intuit.conversation.v2.DeepLink deep_link = 1;</code>
     */
    public Builder mergeDeepLink(DeepLink value) {
      copyOnWrite();
      instance.mergeDeepLink(value);
      return this;
    }
    /**
     * <code>.intuit.conversation.v2.DeepLink deep_link = 1;</code>
     */
    public Builder clearDeepLink() {
      copyOnWrite();
      instance.clearDeepLink();
      return this;
    }

    /**
     * <code>.intuit.conversation.v2.Webview webview = 2;</code>
     */
    @Override
    public boolean hasWebview() {
      return instance.hasWebview();
    }
    /**
     * <code>.intuit.conversation.v2.Webview webview = 2;</code>
     */
    @Override
    public Webview getWebview() {
      return instance.getWebview();
    }
    /**
     * <code>.intuit.conversation.v2.Webview webview = 2;</code>
     */
    public Builder setWebview(Webview value) {
      copyOnWrite();
      instance.setWebview(value);
      return this;
    }
    /**
     * <code>.intuit.conversation.v2.Webview webview = 2;</code>
     */
    public Builder setWebview(
        Webview.Builder builderForValue) {
      copyOnWrite();
      instance.setWebview(builderForValue.build());
      return this;
    }
    /**
     * <code>.intuit.conversation.v2.Webview webview = 2;</code>
     */
    public Builder mergeWebview(Webview value) {
      copyOnWrite();
      instance.mergeWebview(value);
      return this;
    }
    /**
     * <code>.intuit.conversation.v2.Webview webview = 2;</code>
     */
    public Builder clearWebview() {
      copyOnWrite();
      instance.clearWebview();
      return this;
    }

    /**
     * <code>.intuit.conversation.v2.Postback postback = 3;</code>
     */
    @Override
    public boolean hasPostback() {
      return instance.hasPostback();
    }
    /**
     * <code>.intuit.conversation.v2.Postback postback = 3;</code>
     */
    @Override
    public Postback getPostback() {
      return instance.getPostback();
    }
    /**
     * <code>.intuit.conversation.v2.Postback postback = 3;</code>
     */
    public Builder setPostback(Postback value) {
      copyOnWrite();
      instance.setPostback(value);
      return this;
    }
    /**
     * <code>.intuit.conversation.v2.Postback postback = 3;</code>
     */
    public Builder setPostback(
        Postback.Builder builderForValue) {
      copyOnWrite();
      instance.setPostback(builderForValue.build());
      return this;
    }
    /**
     * <code>.intuit.conversation.v2.Postback postback = 3;</code>
     */
    public Builder mergePostback(Postback value) {
      copyOnWrite();
      instance.mergePostback(value);
      return this;
    }
    /**
     * <code>.intuit.conversation.v2.Postback postback = 3;</code>
     */
    public Builder clearPostback() {
      copyOnWrite();
      instance.clearPostback();
      return this;
    }

    /**
     * <code>.intuit.conversation.v2.SecureForm secure_form = 4;</code>
     */
    @Override
    public boolean hasSecureForm() {
      return instance.hasSecureForm();
    }
    /**
     * <code>.intuit.conversation.v2.SecureForm secure_form = 4;</code>
     */
    @Override
    public SecureForm getSecureForm() {
      return instance.getSecureForm();
    }
    /**
     * <code>.intuit.conversation.v2.SecureForm secure_form = 4;</code>
     */
    public Builder setSecureForm(SecureForm value) {
      copyOnWrite();
      instance.setSecureForm(value);
      return this;
    }
    /**
     * <code>.intuit.conversation.v2.SecureForm secure_form = 4;</code>
     */
    public Builder setSecureForm(
        SecureForm.Builder builderForValue) {
      copyOnWrite();
      instance.setSecureForm(builderForValue.build());
      return this;
    }
    /**
     * <code>.intuit.conversation.v2.SecureForm secure_form = 4;</code>
     */
    public Builder mergeSecureForm(SecureForm value) {
      copyOnWrite();
      instance.mergeSecureForm(value);
      return this;
    }
    /**
     * <code>.intuit.conversation.v2.SecureForm secure_form = 4;</code>
     */
    public Builder clearSecureForm() {
      copyOnWrite();
      instance.clearSecureForm();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Action();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "actionType_",
            "actionTypeCase_",
            DeepLink.class,
            Webview.class,
            Postback.class,
            SecureForm.class,
          };
          String info =
              "\u0000\u0004\u0001\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001<\u0000\u0002" +
              "<\u0000\u0003<\u0000\u0004<\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Action> parser = PARSER;
        if (parser == null) {
          synchronized (Action.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Action>(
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


  private static final Action DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new Action();
    GeneratedMessageLite.registerDefaultInstance(
      Action.class, DEFAULT_INSTANCE);
  }

  public static Action getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Action> PARSER;

  public static Parser<Action> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
