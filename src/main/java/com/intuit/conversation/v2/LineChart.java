package com.intuit.conversation.v2;

public final class LineChart extends
        com.google.protobuf.GeneratedMessageLite<
                LineChart, LineChart.Builder> implements
        LineChartOrBuilder {
  private LineChart() {
    title_ = "";
    subtitle_ = "";
    importantNumber_ = "";
    importantNumberColor_ = "";
    items_ = emptyProtobufList();
    color_ = "";
    buttons_ = emptyProtobufList();
  }
  public static final int TITLE_FIELD_NUMBER = 1;
  private String title_;
  /**
   * <code>string title = 1;</code>
   */
  @Override
  public String getTitle() {
    return title_;
  }
  /**
   * <code>string title = 1;</code>
   */
  @Override
  public com.google.protobuf.ByteString
  getTitleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(title_);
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

    title_ = getDefaultInstance().getTitle();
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
  @Override
  public String getSubtitle() {
    return subtitle_;
  }
  /**
   * <code>string subtitle = 2;</code>
   */
  @Override
  public com.google.protobuf.ByteString
  getSubtitleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(subtitle_);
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

    subtitle_ = getDefaultInstance().getSubtitle();
  }
  /**
   * <code>string subtitle = 2;</code>
   */
  private void setSubtitleBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    subtitle_ = value.toStringUtf8();

  }

  public static final int IMPORTANT_NUMBER_FIELD_NUMBER = 3;
  private String importantNumber_;
  /**
   * <code>string importantNumber = 3;</code>
   */
  @Override
  public String getImportantNumber() {
    return importantNumber_;
  }
  /**
   * <code>string importantNumber = 3;</code>
   */
  @Override
  public com.google.protobuf.ByteString
  getImportantNumberBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(importantNumber_);
  }
  /**
   * <code>string importantNumber = 3;</code>
   */
  private void setImportantNumber(
      String value) {
    value.getClass();

    importantNumber_ = value;
  }
  /**
   * <code>string importantNumber = 3;</code>
   */
  private void clearImportantNumber() {

    importantNumber_ = getDefaultInstance().getImportantNumber();
  }
  /**
   * <code>string importantNumber = 3;</code>
   */
  private void setImportantNumberBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    importantNumber_ = value.toStringUtf8();

  }

  public static final int IMPORTANT_NUMBER_COLOR_FIELD_NUMBER = 4;
  private String importantNumberColor_;
  /**
   * <code>string importantNumberColor = 4;</code>
   */
  @Override
  public String getImportantNumberColor() {
    return importantNumberColor_;
  }
  /**
   * <code>string importantNumberColor = 4;</code>
   */
  @Override
  public com.google.protobuf.ByteString
  getImportantNumberColorBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(importantNumberColor_);
  }
  /**
   * <code>string importantNumberColor = 4;</code>
   */
  private void setImportantNumberColor(
      String value) {
    value.getClass();

    importantNumberColor_ = value;
  }
  /**
   * <code>string importantNumberColor = 4;</code>
   */
  private void clearImportantNumberColor() {

    importantNumberColor_ = getDefaultInstance().getImportantNumberColor();
  }
  /**
   * <code>string importantNumberColor = 4;</code>
   */
  private void setImportantNumberColorBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    importantNumberColor_ = value.toStringUtf8();

  }

  public static final int ITEMS_FIELD_NUMBER = 5;
  private com.google.protobuf.Internal.ProtobufList<LineChartItem> items_;
  /**
   * <code>repeated LineChartItem items = 5;</code>
   */
  @Override
  public java.util.List<LineChartItem> getItemsList() {
    return items_;
  }
  /**
   * <code>repeated LineChartItem items = 5;</code>
   */
  public java.util.List<? extends LineChartItemOrBuilder>
  getItemsOrBuilderList() {
    return items_;
  }
  /**
   * <code>repeated LineChartItem items = 5;</code>
   */
  @Override
  public int getItemsCount() {
    return items_.size();
  }
  /**
   * <code>repeated LineChartItem items = 5;</code>
   */
  @Override
  public LineChartItem getItems(int index) {
    return items_.get(index);
  }
  /**
   * <code>repeated LineChartItem items = 5;</code>
   */
  public LineChartItemOrBuilder getItemsOrBuilder(
      int index) {
    return items_.get(index);
  }
  private void ensureItemsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<LineChartItem> tmp = items_;
    if (!tmp.isModifiable()) {
      items_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <code>repeated LineChartItem items = 5;</code>
   */
  private void setItems(
      int index, LineChartItem value) {
    value.getClass();
    ensureItemsIsMutable();
    items_.set(index, value);
  }
  /**
   * <code>repeated LineChartItem items = 5;</code>
   */
  private void addItems(LineChartItem value) {
    value.getClass();
    ensureItemsIsMutable();
    items_.add(value);
  }
  /**
   * <code>repeated LineChartItem items = 5;</code>
   */
  private void addItems(
      int index, LineChartItem value) {
    value.getClass();
    ensureItemsIsMutable();
    items_.add(index, value);
  }
  /**
   * <code>repeated LineChartItem items = 5;</code>
   */
  private void addAllItems(
      Iterable<? extends LineChartItem> values) {
    ensureItemsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, items_);
  }
  /**
   * <code>repeated LineChartItem items = 5;</code>
   */
  private void clearItems() {
    items_ = emptyProtobufList();
  }
  /**
   * <code>repeated LineChartItem items = 5;</code>
   */
  private void removeItems(int index) {
    ensureItemsIsMutable();
    items_.remove(index);
  }

  public static final int COLOR_FIELD_NUMBER = 6;
  private String color_;
  /**
   * <code>string color = 6;</code>
   */
  @Override
  public String getColor() {
    return color_;
  }
  /**
   * <code>string color = 6;</code>
   */
  @Override
  public com.google.protobuf.ByteString
  getColorBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(color_);
  }
  /**
   * <code>string color = 6;</code>
   */
  private void setColor(
      String value) {
    value.getClass();

    color_ = value;
  }
  /**
   * <code>string color = 6;</code>
   */
  private void clearColor() {

    color_ = getDefaultInstance().getColor();
  }
  /**
   * <code>string color = 6;</code>
   */
  private void setColorBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    color_ = value.toStringUtf8();

  }

  public static final int Y_AXIS_FIELD_NUMBER = 7;
  private ChartYAxis yAxis_;
  /**
   * <code>ChartYAxis yAxis = 7;</code>
   */
  @Override
  public boolean hasYAxis() {
    return yAxis_ != null;
  }
  /**
   * <code>ChartYAxis yAxis = 7;</code>
   */
  @Override
  public ChartYAxis getYAxis() {
    return yAxis_ == null ? ChartYAxis.getDefaultInstance() : yAxis_;
  }
  /**
   * <code>ChartYAxis yAxis = 7;</code>
   */
  private void setYAxis(ChartYAxis value) {
    value.getClass();
    yAxis_ = value;
    
    }
  /**
   * <code>ChartYAxis yAxis = 7;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeYAxis(ChartYAxis value) {
    value.getClass();
    if (yAxis_ != null &&
        yAxis_ != ChartYAxis.getDefaultInstance()) {
      yAxis_ =
          ChartYAxis.newBuilder(yAxis_).mergeFrom(value).buildPartial();
    } else {
      yAxis_ = value;
    }
    
  }
  /**
   * <code>ChartYAxis yAxis = 7;</code>
   */
  private void clearYAxis() {  yAxis_ = null;
    
  }

  public static final int FOOTER_FIELD_NUMBER = 8;
  private Footer footer_;
  /**
   * <code>Footer footer = 8;</code>
   */
  @Override
  public boolean hasFooter() {
    return footer_ != null;
  }
  /**
   * <code>Footer footer = 8;</code>
   */
  @Override
  public Footer getFooter() {
    return footer_ == null ? Footer.getDefaultInstance() : footer_;
  }
  /**
   * <code>Footer footer = 8;</code>
   */
  private void setFooter(Footer value) {
    value.getClass();
    footer_ = value;
    
    }
  /**
   * <code>Footer footer = 8;</code>
   */
  @SuppressWarnings("ReferenceEquality")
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
   * <code>Footer footer = 8;</code>
   */
  private void clearFooter() {  footer_ = null;
    
  }

  public static final int BUTTONS_FIELD_NUMBER = 9;
  private com.google.protobuf.Internal.ProtobufList<Button> buttons_;
  /**
   * <code>repeated Button buttons = 9;</code>
   */
  @Override
  public java.util.List<Button> getButtonsList() {
    return buttons_;
  }
  /**
   * <code>repeated Button buttons = 9;</code>
   */
  public java.util.List<? extends ButtonOrBuilder>
  getButtonsOrBuilderList() {
    return buttons_;
  }
  /**
   * <code>repeated Button buttons = 9;</code>
   */
  @Override
  public int getButtonsCount() {
    return buttons_.size();
  }
  /**
   * <code>repeated Button buttons = 9;</code>
   */
  @Override
  public Button getButtons(int index) {
    return buttons_.get(index);
  }
  /**
   * <code>repeated Button buttons = 9;</code>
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
   * <code>repeated Button buttons = 9;</code>
   */
  private void setButtons(
      int index, Button value) {
    value.getClass();
    ensureButtonsIsMutable();
    buttons_.set(index, value);
  }
  /**
   * <code>repeated Button buttons = 9;</code>
   */
  private void addButtons(Button value) {
    value.getClass();
    ensureButtonsIsMutable();
    buttons_.add(value);
  }
  /**
   * <code>repeated Button buttons = 9;</code>
   */
  private void addButtons(
      int index, Button value) {
    value.getClass();
    ensureButtonsIsMutable();
    buttons_.add(index, value);
  }
  /**
   * <code>repeated Button buttons = 9;</code>
   */
  private void addAllButtons(
      Iterable<? extends Button> values) {
    ensureButtonsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, buttons_);
  }
  /**
   * <code>repeated Button buttons = 9;</code>
   */
  private void clearButtons() {
    buttons_ = emptyProtobufList();
  }
  /**
   * <code>repeated Button buttons = 9;</code>
   */
  private void removeButtons(int index) {
    ensureButtonsIsMutable();
    buttons_.remove(index);
  }

  public static LineChart parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LineChart parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LineChart parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LineChart parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LineChart parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LineChart parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LineChart parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LineChart parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LineChart parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LineChart parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LineChart parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LineChart parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(LineChart prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          LineChart, Builder> implements
      LineChartOrBuilder {
    // Construct using LineChart.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string title = 1;</code>
     */
    @Override
    public String getTitle() {
      return instance.getTitle();
    }
    /**
     * <code>string title = 1;</code>
     */
    @Override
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
    @Override
    public String getSubtitle() {
      return instance.getSubtitle();
    }
    /**
     * <code>string subtitle = 2;</code>
     */
    @Override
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
     * <code>string importantNumber = 3;</code>
     */
    @Override
    public String getImportantNumber() {
      return instance.getImportantNumber();
    }
    /**
     * <code>string importantNumber = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getImportantNumberBytes() {
      return instance.getImportantNumberBytes();
    }
    /**
     * <code>string importantNumber = 3;</code>
     */
    public Builder setImportantNumber(
        String value) {
      copyOnWrite();
      instance.setImportantNumber(value);
      return this;
    }
    /**
     * <code>string importantNumber = 3;</code>
     */
        public Builder clearImportantNumber() {
      copyOnWrite();
      instance.clearImportantNumber();
      return this;
    }
    /**
     * <code>string importantNumber = 3;</code>
     */
    public Builder setImportantNumberBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setImportantNumberBytes(value);
      return this;
    }

    /**
     * <code>string importantNumberColor = 4;</code>
     */
    @Override
    public String getImportantNumberColor() {
      return instance.getImportantNumberColor();
    }
    /**
     * <code>string importantNumberColor = 4;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getImportantNumberColorBytes() {
      return instance.getImportantNumberColorBytes();
    }
    /**
     * <code>string importantNumberColor = 4;</code>
     */
    public Builder setImportantNumberColor(
        String value) {
      copyOnWrite();
      instance.setImportantNumberColor(value);
      return this;
    }
    /**
     * <code>string importantNumberColor = 4;</code>
     */
        public Builder clearImportantNumberColor() {
      copyOnWrite();
      instance.clearImportantNumberColor();
      return this;
    }
    /**
     * <code>string importantNumberColor = 4;</code>
     */
    public Builder setImportantNumberColorBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setImportantNumberColorBytes(value);
      return this;
    }

    /**
     * <code>repeated LineChartItem items = 5;</code>
     */
    @Override
    public java.util.List<LineChartItem> getItemsList() {
      return java.util.Collections.unmodifiableList(
          instance.getItemsList());
    }
    /**
     * <code>repeated LineChartItem items = 5;</code>
     */
    @Override
    public int getItemsCount() {
      return instance.getItemsCount();
    }/**
     * <code>repeated LineChartItem items = 5;</code>
     */
    @Override
    public LineChartItem getItems(int index) {
      return instance.getItems(index);
    }
    /**
     * <code>repeated LineChartItem items = 5;</code>
     */
    public Builder setItems(
        int index, LineChartItem value) {
      copyOnWrite();
      instance.setItems(index, value);
      return this;
    }
    /**
     * <code>repeated LineChartItem items = 5;</code>
     */
    public Builder setItems(
        int index, LineChartItem.Builder builderForValue) {
      copyOnWrite();
      instance.setItems(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated LineChartItem items = 5;</code>
     */
    public Builder addItems(LineChartItem value) {
      copyOnWrite();
      instance.addItems(value);
      return this;
    }
    /**
     * <code>repeated LineChartItem items = 5;</code>
     */
    public Builder addItems(
        int index, LineChartItem value) {
      copyOnWrite();
      instance.addItems(index, value);
      return this;
    }
    /**
     * <code>repeated LineChartItem items = 5;</code>
     */
    public Builder addItems(
        LineChartItem.Builder builderForValue) {
      copyOnWrite();
      instance.addItems(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated LineChartItem items = 5;</code>
     */
    public Builder addItems(
        int index, LineChartItem.Builder builderForValue) {
      copyOnWrite();
      instance.addItems(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated LineChartItem items = 5;</code>
     */
    public Builder addAllItems(
        Iterable<? extends LineChartItem> values) {
      copyOnWrite();
      instance.addAllItems(values);
      return this;
    }
    /**
     * <code>repeated LineChartItem items = 5;</code>
     */
    public Builder clearItems() {
      copyOnWrite();
      instance.clearItems();
      return this;
    }
    /**
     * <code>repeated LineChartItem items = 5;</code>
     */
    public Builder removeItems(int index) {
      copyOnWrite();
      instance.removeItems(index);
      return this;
    }

    /**
     * <code>string color = 6;</code>
     */
    @Override
    public String getColor() {
      return instance.getColor();
    }
    /**
     * <code>string color = 6;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getColorBytes() {
      return instance.getColorBytes();
    }
    /**
     * <code>string color = 6;</code>
     */
    public Builder setColor(
        String value) {
      copyOnWrite();
      instance.setColor(value);
      return this;
    }
    /**
     * <code>string color = 6;</code>
     */
        public Builder clearColor() {
      copyOnWrite();
      instance.clearColor();
      return this;
    }
    /**
     * <code>string color = 6;</code>
     */
    public Builder setColorBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setColorBytes(value);
      return this;
    }

    /**
     * <code>ChartYAxis yAxis = 7;</code>
     */
    @Override
    public boolean hasYAxis() {
      return instance.hasYAxis();
    }
    /**
     * <code>ChartYAxis yAxis = 7;</code>
     */
    @Override
    public ChartYAxis getYAxis() {
      return instance.getYAxis();
    }
    /**
     * <code>ChartYAxis yAxis = 7;</code>
     */
    public Builder setYAxis(ChartYAxis value) {
      copyOnWrite();
      instance.setYAxis(value);
      return this;
      }
    /**
     * <code>ChartYAxis yAxis = 7;</code>
     */
    public Builder setYAxis(
        ChartYAxis.Builder builderForValue) {
      copyOnWrite();
      instance.setYAxis(builderForValue.build());
      return this;
    }
    /**
     * <code>ChartYAxis yAxis = 7;</code>
     */
    public Builder mergeYAxis(ChartYAxis value) {
      copyOnWrite();
      instance.mergeYAxis(value);
      return this;
    }
    /**
     * <code>ChartYAxis yAxis = 7;</code>
     */
    public Builder clearYAxis() {  copyOnWrite();
      instance.clearYAxis();
      return this;
    }

    /**
     * <code>Footer footer = 8;</code>
     */
    @Override
    public boolean hasFooter() {
      return instance.hasFooter();
    }
    /**
     * <code>Footer footer = 8;</code>
     */
    @Override
    public Footer getFooter() {
      return instance.getFooter();
    }
    /**
     * <code>Footer footer = 8;</code>
     */
    public Builder setFooter(Footer value) {
      copyOnWrite();
      instance.setFooter(value);
      return this;
      }
    /**
     * <code>Footer footer = 8;</code>
     */
    public Builder setFooter(
        Footer.Builder builderForValue) {
      copyOnWrite();
      instance.setFooter(builderForValue.build());
      return this;
    }
    /**
     * <code>Footer footer = 8;</code>
     */
    public Builder mergeFooter(Footer value) {
      copyOnWrite();
      instance.mergeFooter(value);
      return this;
    }
    /**
     * <code>Footer footer = 8;</code>
     */
    public Builder clearFooter() {  copyOnWrite();
      instance.clearFooter();
      return this;
    }

    /**
     * <code>repeated Button buttons = 9;</code>
     */
    @Override
    public java.util.List<Button> getButtonsList() {
      return java.util.Collections.unmodifiableList(
          instance.getButtonsList());
    }
    /**
     * <code>repeated Button buttons = 9;</code>
     */
    @Override
    public int getButtonsCount() {
      return instance.getButtonsCount();
    }/**
     * <code>repeated Button buttons = 9;</code>
     */
    @Override
    public Button getButtons(int index) {
      return instance.getButtons(index);
    }
    /**
     * <code>repeated Button buttons = 9;</code>
     */
    public Builder setButtons(
        int index, Button value) {
      copyOnWrite();
      instance.setButtons(index, value);
      return this;
    }
    /**
     * <code>repeated Button buttons = 9;</code>
     */
    public Builder setButtons(
        int index, Button.Builder builderForValue) {
      copyOnWrite();
      instance.setButtons(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated Button buttons = 9;</code>
     */
    public Builder addButtons(Button value) {
      copyOnWrite();
      instance.addButtons(value);
      return this;
    }
    /**
     * <code>repeated Button buttons = 9;</code>
     */
    public Builder addButtons(
        int index, Button value) {
      copyOnWrite();
      instance.addButtons(index, value);
      return this;
    }
    /**
     * <code>repeated Button buttons = 9;</code>
     */
    public Builder addButtons(
        Button.Builder builderForValue) {
      copyOnWrite();
      instance.addButtons(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated Button buttons = 9;</code>
     */
    public Builder addButtons(
        int index, Button.Builder builderForValue) {
      copyOnWrite();
      instance.addButtons(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated Button buttons = 9;</code>
     */
    public Builder addAllButtons(
        Iterable<? extends Button> values) {
      copyOnWrite();
      instance.addAllButtons(values);
      return this;
    }
    /**
     * <code>repeated Button buttons = 9;</code>
     */
    public Builder clearButtons() {
      copyOnWrite();
      instance.clearButtons();
      return this;
    }
    /**
     * <code>repeated Button buttons = 9;</code>
     */
    public Builder removeButtons(int index) {
      copyOnWrite();
      instance.removeButtons(index);
      return this;
    }

  }
  @SuppressWarnings("unchecked")
  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LineChart();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "title_",
            "subtitle_",
            "importantNumber_",
            "importantNumberColor_",
            "items_",
            LineChartItem.class,
            "color_",
            "yAxis_",
            "footer_",
            "buttons_",
            Button.class,
          };
          String info =
              "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0002\u0000\u0001\u0208\u0002\u0208\u0003" +
              "\u0208\u0004\u0208\u0005\u001b\u0006\u0208\u0007\t\b\t\t\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<LineChart> parser = PARSER;
        if (parser == null) {
          synchronized (LineChart.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<LineChart>(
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


  private static final LineChart DEFAULT_INSTANCE;
  static {
    LineChart defaultInstance = new LineChart();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      LineChart.class, defaultInstance);
  }

  public static LineChart getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<LineChart> PARSER;

  public static com.google.protobuf.Parser<LineChart> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
