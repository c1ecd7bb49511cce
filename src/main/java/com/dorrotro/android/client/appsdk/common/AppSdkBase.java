package com.dorrotro.android.client.appsdk.common;

import android.content.Context;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.FidoOut;
import com.dorrotro.android.client.appsdk.IAppSDK;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.commlib.ICommunicationClientResponse;
import com.dorrotro.android.client.utils.Logger;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Common state of the protocol SDKs: the application context, the client location, the
 * initialization flag and the hand-over of the responses that the communication clients deliver
 * (synchronously or from another thread) to the thread waiting in {@link #waitForResponse()}.
 */
public abstract class AppSdkBase implements IAppSDK {

    protected Context mContext;
    protected IAppSDK.ClientLocation mClientLocation;
    protected volatile boolean isInitialized = false;

    private final LinkedBlockingQueue<FidoOut> responses = new LinkedBlockingQueue<>();

    /**
     * Keeps the application context. A second call on an initialized SDK gives
     * ALREADY_INITIALIZED.
     */
    @Override
    public ResultType init(Context context) {
        if (context == null) {
            Logger.e("AppSdkBase", "init called without context");
            return ResultType.FAILURE;
        }
        if (isInitialized) {
            return ResultType.ALREADY_INITIALIZED;
        }
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        responses.clear();
        return ResultType.SUCCESS;
    }

    /**
     * @throws AppSDKException FAILURE when init did not succeed
     */
    protected void assertState() {
        if (!isInitialized) {
            throw new AppSDKException(ResultType.FAILURE, "AppSDK is not initialized");
        }
    }

    /**
     * Blocks until a {@link CommunicationResponse} delivers the response of the request sent.
     */
    protected FidoOut waitForResponse() {
        try {
            return responses.take();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            Logger.w("AppSdkBase", "Interrupted while waiting for the client response", e);
            return new FidoOut().setStatus(ResultType.FAILURE);
        }
    }

    /**
     * Passes the response of a communication client to {@link #waitForResponse()}. A missing or
     * foreign response object is delivered as FAILURE.
     */
    public class CommunicationResponse implements ICommunicationClientResponse {
        @Override
        public void onResponse(String source, Object response) {
            FidoOut out;
            if (response instanceof FidoOut) {
                out = (FidoOut) response;
                if (out.fidoStatus == null) {
                    out.fidoStatus = ResultType.FAILURE;
                }
            } else {
                Logger.e("AppSdkBase", "Unexpected client response: " + response);
                out = new FidoOut().setStatus(ResultType.FAILURE);
            }
            responses.offer(out);
        }
    }
}
