package com.intuit.conversation.v2;

/**
 * Read-only view shared by GenericCard and its Builder: the getters of its fields.
 */
public interface GenericCardOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  String getTitle();
  com.google.protobuf.ByteString getTitleBytes();
  String getSubtitle();
  com.google.protobuf.ByteString getSubtitleBytes();
  boolean hasImage();
  Image getImage();
  boolean hasDefaultAction();
  Action getDefaultAction();
  java.util.List<Button> getButtonsList();
  int getButtonsCount();
  Button getButtons(int index);
}
