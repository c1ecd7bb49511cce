package com.intuit.conversation.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class Image extends
    GeneratedMessageLite<Image, Image.Builder> implements
    ImageOrBuilder
{

    private static final Image DEFAULT_INSTANCE;

    public static final int URL_FIELD_NUMBER = 1;
    public static final int ALT_TEXT_FIELD_NUMBER = 2;
    private static volatile Parser<Image> PARSER;
    private String url_ = "";
    private String altText_ = "";

    static
    {
        Image defaultInstance = new Image();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
            Image.class, defaultInstance);
    }

    private Image()
    {
    }

    public static Image getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Image> parser()
    {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * <pre>
     * Url is the url of the image.
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    @Override
    public String getUrl()
    {
        return url_;
    }

    /**
     * <pre>
     * Url is the url of the image.
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    @Override
    public ByteString
    getUrlBytes()
    {
        return ByteString.copyFromUtf8(url_);
    }

    /**
     * <pre>
     * Url is the url of the image.
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    private void setUrl(
        String value)
    {
        value.getClass();

        url_ = value;
    }

    /**
     * <pre>
     * Url is the url of the image.
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    private void clearUrl()
    {

        url_ = getDefaultInstance().getUrl();
    }

    /**
     * <pre>
     * Url is the url of the image.
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    private void setUrlBytes(
        ByteString value)
    {
        checkByteStringIsUtf8(value);

        url_ = value.toStringUtf8();
    }

    /**
     * <code>string alt_text = 2;</code>
     */
    @Override
    public String getAltText()
    {
        return altText_;
    }

    /**
     * <code>string alt_text = 2;</code>
     */
    @Override
    public ByteString
    getAltTextBytes()
    {
        return ByteString.copyFromUtf8(altText_);
    }

    /**
     * <code>string alt_text = 2;</code>
     */
    private void setAltText(
        String value)
    {
        value.getClass();

        altText_ = value;
    }

    /**
     * <code>string alt_text = 2;</code>
     */
    private void clearAltText()
    {

        altText_ = getDefaultInstance().getAltText();
    }

    /**
     * <code>string alt_text = 2;</code>
     */
    private void setAltTextBytes(
        ByteString value)
    {
        checkByteStringIsUtf8(value);

        altText_ = value.toStringUtf8();
    }

    public static Image parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Image parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite ext_reg)
        throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, ext_reg);
    }

    public static Image parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
            data);
    }

    public static Image parseFrom(
        ByteString data,
        ExtensionRegistryLite ext_reg)
        throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, ext_reg);
    }

    public static Image parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Image parseFrom(
        byte[] data,
        ExtensionRegistryLite ext_reg)
        throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, ext_reg);
    }

    public static Image parseFrom(java.io.InputStream input)
        throws java.io.IOException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Image parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite ext_reg)
        throws java.io.IOException
    {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, ext_reg);
    }

    public static Image parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException
    {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Image parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite ext_reg)
        throws java.io.IOException
    {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, ext_reg);
    }

    public static Image parseFrom(
        CodedInputStream input)
        throws java.io.IOException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Image parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite ext_reg)
        throws java.io.IOException
    {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, ext_reg);
    }

    public static Builder newBuilder()
    {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Image prototype)
    {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0,
        Object arg1)
    {
        switch (method)
        {
            case NEW_MUTABLE_INSTANCE:
            {
                return new Image();
            }
            case NEW_BUILDER:
            {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO:
            {
                Object[] objects = new Object[]{
                    "url_",
                    "altText_",
                };
                // Encoded field layout read by the lite runtime
                String info =
                    "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000" + "\u0000\u0001\u0208\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
            {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER:
            {
                Parser<Image> parser =
                    PARSER;
                if (parser == null)
                {
                    synchronized (Image.class)
                    {
                        parser =
                            PARSER;
                        if (parser == null)
                        {
                            parser =
                                new DefaultInstanceBasedParser<Image>(
                                    DEFAULT_INSTANCE);
                            PARSER =
                                parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
            {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED:
            {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            Image, Builder> implements
        ImageOrBuilder
    {
        // Construct using com.intuit.conversation.v2.Image.newBuilder()
        private Builder()
        {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * Url is the url of the image.
         * </pre>
         *
         * <code>string url = 1;</code>
         */
        @Override
        public String getUrl()
        {
            return instance.getUrl();
        }

        /**
         * <pre>
         * Url is the url of the image.
         * </pre>
         *
         * <code>string url = 1;</code>
         */
        @Override
        public ByteString
        getUrlBytes()
        {
            return instance.getUrlBytes();
        }

        /**
         * <pre>
         * Url is the url of the image.
         * </pre>
         *
         * <code>string url = 1;</code>
         */
        public Builder setUrl(
            String value)
        {
            copyOnWrite();
            instance.setUrl(value);
            return this;
        }

        /**
         * <pre>
         * Url is the url of the image.
         * </pre>
         *
         * <code>string url = 1;</code>
         */
        public Builder clearUrl()
        {
            copyOnWrite();
            instance.clearUrl();
            return this;
        }

        /**
         * <pre>
         * Url is the url of the image.
         * </pre>
         *
         * <code>string url = 1;</code>
         */
        public Builder setUrlBytes(
            ByteString value)
        {
            copyOnWrite();
            instance.setUrlBytes(value);
            return this;
        }

        /**
         * <code>string alt_text = 2;</code>
         */
        @Override
        public String getAltText()
        {
            return instance.getAltText();
        }

        /**
         * <code>string alt_text = 2;</code>
         */
        @Override
        public ByteString
        getAltTextBytes()
        {
            return instance.getAltTextBytes();
        }

        /**
         * <code>string alt_text = 2;</code>
         */
        public Builder setAltText(
            String value)
        {
            copyOnWrite();
            instance.setAltText(value);
            return this;
        }

        /**
         * <code>string alt_text = 2;</code>
         */
        public Builder clearAltText()
        {
            copyOnWrite();
            instance.clearAltText();
            return this;
        }

        /**
         * <code>string alt_text = 2;</code>
         */
        public Builder setAltTextBytes(
            ByteString value)
        {
            copyOnWrite();
            instance.setAltTextBytes(value);
            return this;
        }
    }
}
