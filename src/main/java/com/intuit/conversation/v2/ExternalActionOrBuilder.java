/*
 * Read-only view that both the ExternalAction message and its Builder implement, exposing five
 * string fields, each also as UTF-8 bytes, plus an indexed parameter list.
 */
package com.intuit.conversation.v2;

import java.util.List;

public interface ExternalActionOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  String getId();
  com.google.protobuf.ByteString
      getIdBytes();

  String getDisplayName();
  com.google.protobuf.ByteString
      getDisplayNameBytes();

  String getNamespace();
  com.google.protobuf.ByteString
      getNamespaceBytes();

  String getServiceEndpointConfigKey();
  com.google.protobuf.ByteString
      getServiceEndpointConfigKeyBytes();

  String getActionName();
  com.google.protobuf.ByteString
      getActionNameBytes();

  List<Parameter> getParametersList();
  /**
   * Index runs from zero up to getParametersCount() minus one.
   */
  Parameter getParameters(int index);
  int getParametersCount();
}
