package com.intuit.conversation.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by Image and its builder; unset strings read as empty, never null.
 */
public interface ImageOrBuilder extends
    MessageLiteOrBuilder
{

    /**
     * <pre>
     * Url is the url of the image.
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    String getUrl();

    /**
     * <pre>
     * Url is the url of the image.
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    ByteString
    getUrlBytes();

    /**
     * <code>string alt_text = 2;</code>
     */
    String getAltText();

    /**
     * <code>string alt_text = 2;</code>
     */
    ByteString
    getAltTextBytes();
}
