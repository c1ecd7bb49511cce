package com.dorrotro.android.client.appsdk.commlib;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.dorrotro.android.client.appsdk.FidoOut;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.commlib.ICommunicationClient;
import com.dorrotro.android.client.commlib.ICommunicationClientResponse;
import com.dorrotro.android.client.utils.AppSDKConfig;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.uaf.framework.agent.UafAppSdkAidl;

import java.util.ArrayList;
import java.util.List;

/**
 * UAF communication client over the AIDL service of an installed FIDO client.
 */
public class UafAidlCommClient implements ICommunicationClient {

    private static final String AIDL_ACTION = "org.fidoalliance.aidl.FIDO_OPERATION";
    private static final String UAF_MIME_TYPE = "application/fido.uaf_client+json";

    private final Context context;

    public UafAidlCommClient(Context context) {
        this.context = context;
    }

    /**
     * @return packages (other than this app) that offer the FIDO UAF AIDL service
     */
    @Override
    public String[] getServiceModuleList(String moduleType) {
        Intent intent = new Intent(AIDL_ACTION).setType(UAF_MIME_TYPE);
        List<ResolveInfo> services = context.getPackageManager()
                .queryIntentServices(intent, PackageManager.GET_META_DATA);
        AppSDKConfig config = AppSDKConfig.getInstance(context);
        boolean preloadedOnly = config.get(AppSDKConfig.Key.usePreloadedOnly) != null
                && config.get(AppSDKConfig.Key.usePreloadedOnly).getAsBoolean();
        List<String> modules = new ArrayList<>();
        if (services == null) {
            return new String[0];
        }
        for (ResolveInfo info : services) {
            String pkg = info.serviceInfo.applicationInfo.packageName;
            if (pkg.equals(context.getPackageName()) || modules.contains(pkg)) {
                continue;
            }
            if (preloadedOnly && (info.serviceInfo.applicationInfo.flags
                    & (android.content.pm.ApplicationInfo.FLAG_SYSTEM
                    | android.content.pm.ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) == 0) {
                continue;
            }
            modules.add(pkg);
        }
        return modules.toArray(new String[0]);
    }

    /**
     * Passes the request intent to the bound service; the response arrives through the callback.
     * A service that cannot be reached is answered with NOT_INSTALLED.
     */
    @Override
    public long sendRequest(String serviceModule, String message, Object token,
                            ICommunicationClientResponse response) {
        try {
            UafAppSdkAidl.Instance().process((Intent) token, response);
        } catch (UafAppSdkAidl.ServiceException e) {
            Logger.e("UafAidlCommClient", "FIDO client service not reachable", e);
            response.onResponse(null, new FidoOut().setStatus(ResultType.NOT_INSTALLED));
        }
        return 0;
    }

    @Override
    public void postRequest(String destination, String message, Object token) {
        // Not supported for the AIDL service
    }

    @Override
    public void removeRequest(long handle) {
        // Not supported for the AIDL service
    }

    @Override
    public void waitForResponse(long handle) {
        // Responses are delivered through the callback
    }
}
