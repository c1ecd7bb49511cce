package com.intuit.conversation.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by PrimitiveData and its builder.
 */
public interface PrimitiveDataOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return The intData.
   */
  int getIntData();

  /**
   * @return The doubleData.
   */
  double getDoubleData();

  /**
   * @return The floatData.
   */
  float getFloatData();

  /**
   * @return The stringData.
   */
  String getStringData();
  /**
   * @return The bytes for stringData.
   */
  ByteString
      getStringDataBytes();

  /**
   * @return The boolData.
   */
  boolean getBoolData();

  /**
   * @return The bytesData.
   */
  ByteString getBytesData();

  /**
   * @return The jsonData.
   */
  String getJsonData();
  /**
   * @return The bytes for jsonData.
   */
  ByteString
      getJsonDataBytes();

  /**
   * Tells which data field is set; read that getter, as the others then hold their defaults.
   */
  public PrimitiveData.DataCase getDataCase();
}
