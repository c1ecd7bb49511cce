package com.intuit.conversation.v2;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class HorizontalBarChart extends GeneratedMessageLite<HorizontalBarChart, HorizontalBarChart.Builder> implements HorizontalBarChartOrBuilder {
   public static final int TITLE_FIELD_NUMBER = 1;
   private String title_ = "";
   public static final int SUBTITLE_FIELD_NUMBER = 2;
   private String subtitle_ = "";
   public static final int ITEMS_FIELD_NUMBER = 3;
   private Internal.ProtobufList<ChartItem> items_;
   public static final int DEFAULT_ACTION_FIELD_NUMBER = 4;
   private Action defaultAction_;
   public static final int FOOTER_FIELD_NUMBER = 5;
   private Footer footer_;
   private static final HorizontalBarChart DEFAULT_INSTANCE = new HorizontalBarChart();
   private static volatile Parser<HorizontalBarChart> PARSER;

   private HorizontalBarChart() {
      this.items_ = emptyProtobufList();
   }

   public String getTitle() {
      return this.title_;
   }

   public ByteString getTitleBytes() {
      return ByteString.copyFromUtf8(this.title_);
   }

   private void setTitle(String value) {
      value.getClass();
      this.title_ = value;
   }

   private void clearTitle() {
      this.title_ = getDefaultInstance().getTitle();
   }

   private void setTitleBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.title_ = value.toStringUtf8();
   }

   public String getSubtitle() {
      return this.subtitle_;
   }

   public ByteString getSubtitleBytes() {
      return ByteString.copyFromUtf8(this.subtitle_);
   }

   private void setSubtitle(String value) {
      value.getClass();
      this.subtitle_ = value;
   }

   private void clearSubtitle() {
      this.subtitle_ = getDefaultInstance().getSubtitle();
   }

   private void setSubtitleBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.subtitle_ = value.toStringUtf8();
   }

   public List<ChartItem> getItemsList() {
      return this.items_;
   }

   public List<? extends ChartItemOrBuilder> getItemsOrBuilderList() {
      return this.items_;
   }

   public int getItemsCount() {
      return this.items_.size();
   }

   public ChartItem getItems(int index) {
      return this.items_.get(index);
   }

   public ChartItemOrBuilder getItemsOrBuilder(int index) {
      return this.items_.get(index);
   }

   private void ensureItemsIsMutable() {
      Internal.ProtobufList<ChartItem> currentItems = this.items_;
      if (!currentItems.isModifiable()) {
         this.items_ = GeneratedMessageLite.mutableCopy(currentItems);
      }

   }

   private void setItems(int index, ChartItem value) {
      value.getClass();
      this.ensureItemsIsMutable();
      this.items_.set(index, value);
   }

   private void addItems(ChartItem value) {
      value.getClass();
      this.ensureItemsIsMutable();
      this.items_.add(value);
   }

   private void addItems(int index, ChartItem value) {
      value.getClass();
      this.ensureItemsIsMutable();
      this.items_.add(index, value);
   }

   private void addAllItems(Iterable<? extends ChartItem> values) {
      this.ensureItemsIsMutable();
      AbstractMessageLite.addAll(values, this.items_);
   }

   private void clearItems() {
      this.items_ = emptyProtobufList();
   }

   private void removeItems(int index) {
      this.ensureItemsIsMutable();
      this.items_.remove(index);
   }

   public boolean hasDefaultAction() {
      return this.defaultAction_ != null;
   }

   public Action getDefaultAction() {
      return this.defaultAction_ == null ? Action.getDefaultInstance() : this.defaultAction_;
   }

   private void setDefaultAction(Action value) {
      value.getClass();
      this.defaultAction_ = value;
   }

   private void mergeDefaultAction(Action value) {
      value.getClass();
      if (this.defaultAction_ != null && this.defaultAction_ != Action.getDefaultInstance()) {
         this.defaultAction_ = Action.newBuilder(this.defaultAction_).mergeFrom(value).buildPartial();
      } else {
         this.defaultAction_ = value;
      }

   }

   private void clearDefaultAction() {
      this.defaultAction_ = null;
   }

   public boolean hasFooter() {
      return this.footer_ != null;
   }

   public Footer getFooter() {
      return this.footer_ == null ? Footer.getDefaultInstance() : this.footer_;
   }

   private void setFooter(Footer value) {
      value.getClass();
      this.footer_ = value;
   }

   private void mergeFooter(Footer value) {
      value.getClass();
      if (this.footer_ != null && this.footer_ != Footer.getDefaultInstance()) {
         this.footer_ = Footer.newBuilder(this.footer_).mergeFrom(value).buildPartial();
      } else {
         this.footer_ = value;
      }

   }

   private void clearFooter() {
      this.footer_ = null;
   }

   public static HorizontalBarChart parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static HorizontalBarChart parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static HorizontalBarChart parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static HorizontalBarChart parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static HorizontalBarChart parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static HorizontalBarChart parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static HorizontalBarChart parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static HorizontalBarChart parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static HorizontalBarChart parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static HorizontalBarChart parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static HorizontalBarChart parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static HorizontalBarChart parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static HorizontalBarChart.Builder newBuilder() {
      return (HorizontalBarChart.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static HorizontalBarChart.Builder newBuilder(HorizontalBarChart prototype) {
      return (HorizontalBarChart.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new HorizontalBarChart();
      case NEW_BUILDER:
         return new HorizontalBarChart.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] fieldObjects = new Object[]{"title_", "subtitle_", "items_", ChartItem.class, "defaultAction_", "footer_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001Ȉ\u0002Ȉ\u0003\u001b\u0004\t\u0005\t", fieldObjects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(HorizontalBarChart.class) {
               parser = PARSER;
               if (parser == null) {
                  PARSER = parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static HorizontalBarChart getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<HorizontalBarChart> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(HorizontalBarChart.class, DEFAULT_INSTANCE);
   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<HorizontalBarChart, HorizontalBarChart.Builder> implements HorizontalBarChartOrBuilder {
      private Builder() {
         super(HorizontalBarChart.DEFAULT_INSTANCE);
      }

      public String getTitle() {
         return this.instance.getTitle();
      }

      public ByteString getTitleBytes() {
         return this.instance.getTitleBytes();
      }

      public HorizontalBarChart.Builder setTitle(String value) {
         this.copyOnWrite();
         ((HorizontalBarChart)this.instance).setTitle(value);
         return this;
      }

      public HorizontalBarChart.Builder clearTitle() {
         this.copyOnWrite();
         ((HorizontalBarChart)this.instance).clearTitle();
         return this;
      }

      public HorizontalBarChart.Builder setTitleBytes(ByteString value) {
         this.copyOnWrite();
         ((HorizontalBarChart)this.instance).setTitleBytes(value);
         return this;
      }

      public String getSubtitle() {
         return this.instance.getSubtitle();
      }

      public ByteString getSubtitleBytes() {
         return this.instance.getSubtitleBytes();
      }

      public HorizontalBarChart.Builder setSubtitle(String value) {
         this.copyOnWrite();
         ((HorizontalBarChart)this.instance).setSubtitle(value);
         return this;
      }

      public HorizontalBarChart.Builder clearSubtitle() {
         this.copyOnWrite();
         ((HorizontalBarChart)this.instance).clearSubtitle();
         return this;
      }

      public HorizontalBarChart.Builder setSubtitleBytes(ByteString value) {
         this.copyOnWrite();
         ((HorizontalBarChart)this.instance).setSubtitleBytes(value);
         return this;
      }

      public List<ChartItem> getItemsList() {
         return Collections.unmodifiableList(((HorizontalBarChart)this.instance).getItemsList());
      }

      public int getItemsCount() {
         return this.instance.getItemsCount();
      }

      public ChartItem getItems(int index) {
         return this.instance.getItems(index);
      }

      public HorizontalBarChart.Builder setItems(int index, ChartItem value) {
         this.copyOnWrite();
         ((HorizontalBarChart)this.instance).setItems(index, value);
         return this;
      }

      public HorizontalBarChart.Builder setItems(int index, ChartItem.Builder builderForValue) {
         this.copyOnWrite();
         ((HorizontalBarChart)this.instance).setItems(index, builderForValue.build());
         return this;
      }

      public HorizontalBarChart.Builder addItems(ChartItem value) {
         this.copyOnWrite();
         ((HorizontalBarChart)this.instance).addItems(value);
         return this;
      }

      public HorizontalBarChart.Builder addItems(int index, ChartItem value) {
         this.copyOnWrite();
         ((HorizontalBarChart)this.instance).addItems(index, value);
         return this;
      }

      public HorizontalBarChart.Builder addItems(ChartItem.Builder builderForValue) {
         this.copyOnWrite();
         ((HorizontalBarChart)this.instance).addItems(builderForValue.build());
         return this;
      }

      public HorizontalBarChart.Builder addItems(int index, ChartItem.Builder builderForValue) {
         this.copyOnWrite();
         ((HorizontalBarChart)this.instance).addItems(index, builderForValue.build());
         return this;
      }

      public HorizontalBarChart.Builder addAllItems(Iterable<? extends ChartItem> values) {
         this.copyOnWrite();
         ((HorizontalBarChart)this.instance).addAllItems(values);
         return this;
      }

      public HorizontalBarChart.Builder clearItems() {
         this.copyOnWrite();
         ((HorizontalBarChart)this.instance).clearItems();
         return this;
      }

      public HorizontalBarChart.Builder removeItems(int index) {
         this.copyOnWrite();
         ((HorizontalBarChart)this.instance).removeItems(index);
         return this;
      }

      public boolean hasDefaultAction() {
         return this.instance.hasDefaultAction();
      }

      public Action getDefaultAction() {
         return this.instance.getDefaultAction();
      }

      public HorizontalBarChart.Builder setDefaultAction(Action value) {
         this.copyOnWrite();
         ((HorizontalBarChart)this.instance).setDefaultAction(value);
         return this;
      }

      public HorizontalBarChart.Builder setDefaultAction(Action.Builder builderForValue) {
         this.copyOnWrite();
         ((HorizontalBarChart)this.instance).setDefaultAction(builderForValue.build());
         return this;
      }

      public HorizontalBarChart.Builder mergeDefaultAction(Action value) {
         this.copyOnWrite();
         ((HorizontalBarChart)this.instance).mergeDefaultAction(value);
         return this;
      }

      public HorizontalBarChart.Builder clearDefaultAction() {
         this.copyOnWrite();
         ((HorizontalBarChart)this.instance).clearDefaultAction();
         return this;
      }

      public boolean hasFooter() {
         return this.instance.hasFooter();
      }

      public Footer getFooter() {
         return this.instance.getFooter();
      }

      public HorizontalBarChart.Builder setFooter(Footer value) {
         this.copyOnWrite();
         ((HorizontalBarChart)this.instance).setFooter(value);
         return this;
      }

      public HorizontalBarChart.Builder setFooter(Footer.Builder builderForValue) {
         this.copyOnWrite();
         ((HorizontalBarChart)this.instance).setFooter(builderForValue.build());
         return this;
      }

      public HorizontalBarChart.Builder mergeFooter(Footer value) {
         this.copyOnWrite();
         ((HorizontalBarChart)this.instance).mergeFooter(value);
         return this;
      }

      public HorizontalBarChart.Builder clearFooter() {
         this.copyOnWrite();
         ((HorizontalBarChart)this.instance).clearFooter();
         return this;
      }
   }
}
