/*
 * Binds to a FIDO UAF client's remote AIDL service in a given package and forwards UAF request
 * intents to it, handing each parsed reply to a caller's callback. init stores the package name
 * and a shared static context, then creates a Connection and starts binding. When the service
 * connects, the Connection keeps the IUAFOperation proxy and sends an empty message to its
 * handler. process drops a connection that is dead, rebinds through init with the class's own
 * handler and blocks on the semaphore until that handler releases a permit, then calls the remote
 * process method; any remote failure unbinds, so the next call binds again.
 */
package com.dorrotro.android.uaf.framework.agent;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.uaf.UafIntentParser;
import com.dorrotro.android.client.commlib.ICommunicationClientResponse;
import com.dorrotro.android.client.utils.AppSDKConfig;
import com.dorrotro.android.client.utils.Logger;

import java.util.concurrent.Semaphore;

import org.fidoalliance.aidl.IUAFOperation;
import org.fidoalliance.aidl.IUAFResponseListener;

public class UafAppSdkAidl {
    /**
     * Shared by all calls; when init receives a different context it unbinds first, because the
     * existing binding was made through the old context.
     */
    private static Context context = null;
    /** Singleton instance */
    private static UafAppSdkAidl instance = null;
    /** Synchronizing bind request between threads */
    private final Semaphore semaphore = new Semaphore(0, true);
    /** Binding to the FIDO client's remote service */
    private Connection connection = null;
    /** Package name of the FIDO client service to bind to */
    private String packageName = null;

    public static class IUAFResponseListenerImpl extends IUAFResponseListener.Stub {
        private final ICommunicationClientResponse response;

        public IUAFResponseListenerImpl(ICommunicationClientResponse response) {
            this.response = response;
        }

        @Override
        public void onResult(Intent result) {
            // The reply intent is parsed and passed as the second argument, with null as the
            // first.
            response.onResponse(null, UafIntentParser.parseUafResponseIntent(result));
        }
    }

    private static class Connection {
        private final ServiceConnection serviceConnection;
        private final Context context;
        private IUAFOperation operation;

        private Connection(Context context, final Handler handler) throws ServiceException {
            if (handler == null || context == null)
                throw new ServiceException("Invalid parameter exception");
            this.context = context;
            operation = null;
            serviceConnection = new ServiceConnection() {
                public void onServiceConnected(ComponentName className, IBinder service) {
                    // Android delivers this on the main thread once binding succeeds; the message
                    // sent next is what wakes a process call waiting on the semaphore.
                    operation = IUAFOperation.Stub.asInterface(service);
                    handler.sendEmptyMessage(0);
                }

                public void onServiceDisconnected(ComponentName className) {
                    operation = null;
                }
            };
        }

        private boolean bind(final String packageName) {
            // The MIME type is added only when no custom client is configured, so a custom client
            // is matched by action and package alone.
            Intent intent = new Intent("org.fidoalliance.aidl.FIDO_OPERATION").setPackage(packageName);
            if (AppSDKConfig.getInstance(context).get(AppSDKConfig.Key.customClient) == null || AppSDKConfig.getInstance(context).get(AppSDKConfig.Key.customClient).getAsString() == null)
                intent.setType("application/fido.uaf_client+json");
            return context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }

        private void disconnect() {
            try {
                // unbindService throws IllegalArgumentException for a connection that is not
                // registered; it is logged and ignored so the proxy is still cleared below.
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException e) {
                Logger.e("Connection", "failed unbinding service", e);
            }
            operation = null;
        }
    }

    private UafAppSdkAidl() {
    }

    public static class ServiceException extends Exception {
        private ServiceException(String message) {
            super(message);
        }
    }

    /**
     * Get singleton instance
     *
     * @return singleton instance
     */
    public static UafAppSdkAidl Instance() {
        synchronized (UafAppSdkAidl.class) {
            if (instance == null)
                instance = new UafAppSdkAidl();
        }
        return instance;
    }

    /**
     * Disconnect from the bound service
     */
    private void disconnect() {
		/* cleanup */
        if (connection != null) {
            connection.disconnect();
        }
        connection = null;
    }

    /**
     * Bind to the FIDO client service.
     *
     * @param context
     *            Context
     * @param handler
     *            Handler
     * @param serviceAppPackageName
     *            The packageName of the service to bind with.
     * @return SUCCESS, or NOT_INSTALLED if the client service can't be bound.
     */
    public ResultType init(Context context, final Handler handler, final String serviceAppPackageName) {
        packageName = serviceAppPackageName;
        synchronized (UafAppSdkAidl.class) {
            if (UafAppSdkAidl.context == null)
                UafAppSdkAidl.context = context;
            else if (!UafAppSdkAidl.context.equals(context)) {
                disconnect();
                UafAppSdkAidl.context = context;
            }
        }
        if (connection == null) {
            try {
                Connection con = new Connection(UafAppSdkAidl.context, handler);
                // bindService returns false when no matching service can be bound; the handler is
                // still notified so a waiter wakes, and NOT_INSTALLED reports the failure.
                if (!con.bind(serviceAppPackageName)) {
                    handler.sendEmptyMessage(0);
                    return ResultType.NOT_INSTALLED;
                }
                connection = con;
            } catch (ServiceException e) {
                UafAppSdkAidl.instance.disconnect();
                return ResultType.NOT_INSTALLED;
            }
        } else {
            Logger.i("UafAppSdkAidl", "Connection already exist");
            // An existing connection produces no new onServiceConnected callback, so the handler
            // is notified here directly.
            handler.sendEmptyMessage(0);
        }
        return ResultType.SUCCESS;
    }

    public void process(final Intent uafRequestIntent, final ICommunicationClientResponse responseCallback) throws ServiceException {

        //Kill the connection if the service client is not binder anymore.
        if ((connection != null && connection.operation == null) || (connection != null && !connection.operation.asBinder().pingBinder())) {
            UafAppSdkAidl.instance.disconnect();
        }
        //Otherwise we want to connect first before processing uaf request.
        if (connection == null) {
            try {
                // Discards permits left by earlier messages, such as one sent after a failed bind,
                // so acquire waits for this bind's own callback.
                semaphore.drainPermits();
                // Passing the inner handler makes onServiceConnected release the awaited permit; a
                // non-SUCCESS result skips waiting and becomes a ServiceException.
                if (UafAppSdkAidl.instance.init(context, handler, packageName).equals(ResultType.SUCCESS))
                    semaphore.acquire();
                else
                    throw new InterruptedException();
            } catch (InterruptedException e) {
                throw new ServiceException("Fido not connected");
            }
            if (connection == null)
                throw new ServiceException("Fido not connected");
        }

        try {
            // Read once so the null check and the remote call use the same proxy even if
            // onServiceDisconnected clears the field meanwhile.
            IUAFOperation operation = connection.operation;
            if (operation == null) {
                UafAppSdkAidl.instance.disconnect();
                throw new ServiceException("Service disconnected");
            }
            // Returns before the result exists; the reply arrives later through the listener's
            // onResult.
            operation.process(uafRequestIntent, new IUAFResponseListenerImpl(responseCallback));
        } catch (RemoteException e) {
            // The binder call failed, so the connection is dropped and the next process call binds
            // afresh.
            UafAppSdkAidl.instance.disconnect();
            throw new ServiceException("Remote exception");
        }

    }

    /** Handler that releases the waiting request once the service is connected */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            semaphore.release();
        }
    };
}
