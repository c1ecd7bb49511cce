package com.intuit.conversation.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.intuit.rpc.Status;

public final class IdentifyUserResponse extends
    GeneratedMessageLite<IdentifyUserResponse, IdentifyUserResponse.Builder> implements
    IdentifyUserResponseOrBuilder
{

    private static final IdentifyUserResponse DEFAULT_INSTANCE;

    public static final int STATUS_FIELD_NUMBER = 1;
    public static final int USER_FIELD_NUMBER = 2;
    public static final int SESSION_INACTIVITY_DURATION_SECONDS_FIELD_NUMBER = 3;
    private static volatile Parser<IdentifyUserResponse> PARSER;
    private Status status_;
    private User user_;
    private long sessionInactivityDurationSeconds_;

    static
    {
        IdentifyUserResponse defaultInstance = new IdentifyUserResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
            IdentifyUserResponse.class, defaultInstance);
    }

    private IdentifyUserResponse()
    {
    }

    public static IdentifyUserResponse getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static Parser<IdentifyUserResponse> parser()
    {
        return DEFAULT_INSTANCE
            .getParserForType();
    }

    @Override
    public boolean hasStatus()
    {
        return status_ != null;
    }

    @Override
    public Status getStatus()
    {
        return status_ == null ? Status.getDefaultInstance() : status_;
    }

    private void setStatus(Status value)
    {
        value.getClass();
        status_ = value;
    }

    private void mergeStatus(Status value)
    {
        value.getClass();
        if (status_ != null &&
            status_ !=
                Status.getDefaultInstance())
        {
            status_ =
                Status.newBuilder(status_).mergeFrom(value).buildPartial();
        }
        else
        {
            status_ = value;
        }
    }

    private void clearStatus()
    {
        status_ = null;
    }

    @Override
    public boolean hasUser()
    {
        return user_ != null;
    }

    @Override
    public User getUser()
    {
        return user_ == null ? User.getDefaultInstance() : user_;
    }

    private void setUser(User value)
    {
        value.getClass();
        user_ = value;
    }

    private void mergeUser(User value)
    {
        value.getClass();
        if (user_ != null &&
            user_ !=
                User.getDefaultInstance())
        {
            user_ =
                User.newBuilder(user_).mergeFrom(value).buildPartial();
        }
        else
        {
            user_ = value;
        }
    }

    private void clearUser()
    {
        user_ = null;
    }

    /**
     * <code>int64 session_inactivity_duration_seconds = 3;</code>
     */
    @Override
    public long getSessionInactivityDurationSeconds()
    {
        return sessionInactivityDurationSeconds_;
    }

    /**
     * <code>int64 session_inactivity_duration_seconds = 3;</code>
     */
    private void setSessionInactivityDurationSeconds(long value)
    {

        sessionInactivityDurationSeconds_ = value;
    }

    /**
     * <code>int64 session_inactivity_duration_seconds = 3;</code>
     */
    private void clearSessionInactivityDurationSeconds()
    {

        sessionInactivityDurationSeconds_ = 0L;
    }

    public static IdentifyUserResponse parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IdentifyUserResponse parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite ext_reg)
        throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, ext_reg);
    }

    public static IdentifyUserResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IdentifyUserResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite ext_reg)
        throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, ext_reg);
    }

    public static IdentifyUserResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IdentifyUserResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite ext_reg)
        throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, ext_reg);
    }

    public static IdentifyUserResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IdentifyUserResponse parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite ext_reg)
        throws java.io.IOException
    {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, ext_reg);
    }

    public static IdentifyUserResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException
    {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static IdentifyUserResponse parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite ext_reg)
        throws java.io.IOException
    {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, ext_reg);
    }

    public static IdentifyUserResponse parseFrom(
        CodedInputStream input)
        throws java.io.IOException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IdentifyUserResponse parseFrom(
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

    public static Builder newBuilder(IdentifyUserResponse prototype)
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
                return new IdentifyUserResponse();
            }
            case NEW_BUILDER:
            {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO:
            {
                Object[] objects = new Object[]{
                    "status_",
                    "user_",
                    "sessionInactivityDurationSeconds_",
                };
                // Encoded field layout read by the lite runtime
                String info =
                    "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000" + "\u0000\u0001\t\u0002\t\u0003\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
            {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER:
            {
                Parser<IdentifyUserResponse> parser =
                    PARSER;
                if (parser == null)
                {
                    synchronized (IdentifyUserResponse.class)
                    {
                        parser =
                            PARSER;
                        if (parser == null)
                        {
                            parser =
                                new GeneratedMessageLite.DefaultInstanceBasedParser<IdentifyUserResponse>(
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
            IdentifyUserResponse, Builder> implements
        IdentifyUserResponseOrBuilder
    {
        // Construct using com.intuit.conversation.v2.IdentifyUserResponse.newBuilder()
        private Builder()
        {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasStatus()
        {
            return instance.hasStatus();
        }

        @Override
        public Status getStatus()
        {
            return instance.getStatus();
        }

        public Builder setStatus(Status value)
        {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        public Builder setStatus(Status.Builder builderForValue)
        {
            copyOnWrite();
            instance.setStatus(builderForValue.build());
            return this;
        }

        public Builder mergeStatus(Status value)
        {
            copyOnWrite();
            instance.mergeStatus(value);
            return this;
        }

        public Builder clearStatus()
        {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }

        @Override
        public boolean hasUser()
        {
            return instance.hasUser();
        }

        @Override
        public User getUser()
        {
            return instance.getUser();
        }

        public Builder setUser(User value)
        {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        public Builder setUser(
            User.Builder builderForValue)
        {
            copyOnWrite();
            instance.setUser(
                builderForValue.build());
            return this;
        }

        public Builder mergeUser(User value)
        {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        public Builder clearUser()
        {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>int64 session_inactivity_duration_seconds = 3;</code>
         */
        @Override
        public long getSessionInactivityDurationSeconds()
        {
            return instance.getSessionInactivityDurationSeconds();
        }

        /**
         * <code>int64 session_inactivity_duration_seconds = 3;</code>
         */
        public Builder setSessionInactivityDurationSeconds(long value)
        {
            copyOnWrite();
            instance.setSessionInactivityDurationSeconds(value);
            return this;
        }

        /**
         * <code>int64 session_inactivity_duration_seconds = 3;</code>
         */
        public Builder clearSessionInactivityDurationSeconds()
        {
            copyOnWrite();
            instance.clearSessionInactivityDurationSeconds();
            return this;
        }
    }
}
