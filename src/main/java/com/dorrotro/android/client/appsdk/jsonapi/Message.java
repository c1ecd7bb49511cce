package com.dorrotro.android.client.appsdk.jsonapi;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.Extension;
import com.dorrotro.android.client.appsdk.ResultType;
import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Message exchanged between the SDK and the FIDO server, sent as URL-safe Base64 of its JSON.
 * The SDK builds the init messages (version, sdk with the supported protocols, device, app) and
 * answers the server messages (operation, protocol, protocolMessage) with the FIDO response.
 */
public class Message {

    /** Operations of the server messages. */
    public enum OperationID {
        INIT_REG, FINISH_REG,
        INIT_AUTH, FINISH_AUTH,
        INIT_OOB_REG, FINISH_OOB_REG,
        INIT_OOB_AUTH, FINISH_OOB_AUTH,
        DELETE_REG
    }

    /** Server data that the client returns unchanged, and an operation the server asks for next. */
    public static class Server {
        @Expose
        public String nnlData;
        @Expose
        public String newOperation;
        @Expose
        public String protocolMessage;
    }

    @Expose
    public String version;
    @Expose
    public String operation;
    @Expose
    public String protocol;
    @Expose
    public String protocolMessage;
    @Expose
    public List<ProtocolMessage> protocolMessages;
    @Expose
    public Sdk sdk;
    @Expose
    public Device device;
    @Expose
    public App app;
    @Expose
    public Server server;
    @Expose
    public Notify notify;
    @Expose
    public List<Extension> extensions;
    @Expose
    public String oobData;
    @Expose
    public QuickAuthData quickAuthData;
    /** Quick authentication data the server hands out in its finish message. */
    @Expose
    public QuickData quickData;
    /** False when the server knows that the registration was not made on this device. */
    @Expose
    public boolean regUsedOnThisDevice = true;

    /**
     * Takes over every field of the given (parsed) message.
     *
     * @throws AppSDKException PROTOCOL_ERROR when there is no message
     */
    public Message copy(Message other) {
        if (other == null) {
            throw new AppSDKException(ResultType.PROTOCOL_ERROR, "Empty message");
        }
        version = other.version;
        operation = other.operation;
        protocol = other.protocol;
        protocolMessage = other.protocolMessage;
        protocolMessages = other.protocolMessages;
        sdk = other.sdk;
        device = other.device;
        app = other.app;
        server = other.server;
        notify = other.notify;
        extensions = other.extensions;
        oobData = other.oobData;
        quickAuthData = other.quickAuthData;
        quickData = other.quickData;
        regUsedOnThisDevice = other.regUsedOnThisDevice;
        return this;
    }
}
