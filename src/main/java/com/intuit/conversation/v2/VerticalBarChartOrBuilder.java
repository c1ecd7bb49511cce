/*
 * Read-only accessors shared by the chart message and its builder: four text fields, each as a
 * String or as UTF-8 bytes, two lists read by index, count or whole, and two nested parts.
 */
package com.intuit.conversation.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface VerticalBarChartOrBuilder extends
        MessageLiteOrBuilder {
    String getTitle();

    ByteString getTitleBytes();

    String getSubtitle();

    ByteString getSubtitleBytes();

    String getImportantNumber();

    ByteString getImportantNumberBytes();

    String getImportantNumberColor();

    ByteString getImportantNumberColorBytes();

    List<ChartItem> getItemsList();

    ChartItem getItems(int index);

    int getItemsCount();

    /**
     * Needed because getYAxis returns a default instance, never null, when the axis is unset;
     * getFooter and hasFooter work the same way.
     */
    boolean hasYAxis();

    ChartYAxis getYAxis();

    boolean hasFooter();

    Footer getFooter();

    List<Button> getButtonsList();

    Button getButtons(int index);

    int getButtonsCount();
}
