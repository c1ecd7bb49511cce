/*
 * Read-only accessors for a protobuf lite timestamp's seconds and nanos.
 */
package com.intuit.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface TimestampOrBuilder
  extends MessageLiteOrBuilder
{
  public abstract long getSeconds();
  
  public abstract int getNanos();
}
