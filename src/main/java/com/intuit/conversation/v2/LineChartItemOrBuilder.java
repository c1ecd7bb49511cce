/*
 * Read-only accessors for a label, a double value and a value text, implemented by LineChartItem
 * and its Builder.
 */
package com.intuit.conversation.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface LineChartItemOrBuilder extends MessageLiteOrBuilder {
String getLabel();

ByteString getLabelBytes();

/**
 * Returns 0.0 when unset, since clearing resets the field to that default.
 */
double getValue();

String getValueText();

ByteString getValueTextBytes();
}
