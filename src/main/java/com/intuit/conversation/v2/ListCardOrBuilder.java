/*
 * Read accessors for a list card: title and subtitle with UTF-8 byte forms, repeated ListCard.Item
 * entries and buttons, and an optional footer checked through hasFooter.
 */
package com.intuit.conversation.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ListCardOrBuilder extends MessageLiteOrBuilder {
Button getButtons(int index);

int getButtonsCount();

List<Button> getButtonsList();

Footer getFooter();

ListCard.Item getItems(int index);

int getItemsCount();

List<ListCard.Item> getItemsList();

String getSubtitle();

ByteString getSubtitleBytes();

String getTitle();

ByteString getTitleBytes();

boolean hasFooter();
}
