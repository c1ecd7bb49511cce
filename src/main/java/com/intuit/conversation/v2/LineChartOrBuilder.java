/*
 * Read accessors for a line chart message. It exposes text fields, each with a UTF-8 byte form,
 * plus repeated buttons and LineChartItem points, and optional footer and y-axis sub-messages.
 */
package com.intuit.conversation.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface LineChartOrBuilder extends MessageLiteOrBuilder {
Button getButtons(int index);

int getButtonsCount();

List<Button> getButtonsList();

String getColor();

ByteString getColorBytes();

Footer getFooter();

String getImportantNumber();

ByteString getImportantNumberBytes();

String getImportantNumberColor();

ByteString getImportantNumberColorBytes();

LineChartItem getItems(int index);

int getItemsCount();

List<LineChartItem> getItemsList();

String getSubtitle();

ByteString getSubtitleBytes();

String getTitle();

ByteString getTitleBytes();

ChartYAxis getYAxis();

/**
 * Needed to tell an unset footer apart from one left at defaults, since getFooter then returns the
 * default instance either way.
 */
boolean hasFooter();

boolean hasYAxis();
}
