/*
 * Read-only accessors that HorizontalBarChart and its Builder both implement, so callers can read
 * the chart fields from either one.
 */
package com.intuit.conversation.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface HorizontalBarChartOrBuilder extends MessageLiteOrBuilder {
   String getTitle();

   ByteString getTitleBytes();

   String getSubtitle();

   ByteString getSubtitleBytes();

   List<ChartItem> getItemsList();

   ChartItem getItems(int index);

   int getItemsCount();

   boolean hasDefaultAction();

   /**
    * Returns the Action default instance when the field is unset, so use hasDefaultAction to tell
    * unset apart from an empty Action.
    */
   Action getDefaultAction();

   boolean hasFooter();

   Footer getFooter();
}
