package com.dorrotro.android.client.appsdk.adaptive;

import android.app.Activity;
import android.content.Context;

import com.dorrotro.android.client.utils.ActivityProxy;

import java.util.HashMap;
import java.util.List;

public abstract class MethodUIFactory {

    public static final String FIDO_AUTH = "FIDO Auth";
    public static final String SMS_OTP = "SMS OTP";
    public static final String EMAIL_OTP = "Email OTP";
    /**
     * The merged key matches joinTypeNames output, whose types are sorted alphabetically.
     */
    public static final String EMAIL_OTP_SMS_OTP = "Email OTP|SMS OTP";
    public static final String FIDO_OOB_AUTH = "FIDO OOB Auth";
    public static final String EXTERNAL_AUTH = "External Auth";

    private static volatile MethodUIFactory instance;

    /**
     * Creates the default factory lazily under a class lock; the instance field is volatile. A
     * factory given to setInstance first takes precedence.
     */
    public static MethodUIFactory getInstance() {
        if (null == instance) {
            synchronized(MethodUIFactory.class) {
                if (null == instance) {
                    setInstance(new DefaultMethodUIFactory());
                }
            }
        }

        return instance;
    }

    public static void setInstance(MethodUIFactory instance) {
        MethodUIFactory.instance = instance;
    }

    public abstract List<List<AdaptiveMethod>> getGroups();

    public abstract boolean isSupported(String type);

    /**
     * @param type It is "Email OTP|SMS OTP" in case of merged method
     * @param groupName It is a group name that may be displayed as part of the method's name
     * @param operation Define is it a registration or auth operation
     * @return Method's name
     */
    public abstract String getTitle(String type, String groupName, Operation operation, Context context);

    /**
     * @param groupName It is a group name that may be displayed as part of the method's name
     * @return Icon name
     */
    public abstract String getIcon(String type, String groupName, Context context);

    public abstract String getInstructions(String type, Context context);

    public enum Operation {
        Reg,
        Auth,
        Trans;
    }

    public IMethodUI createMethodUI(ActivityProxy activity, String type, HashMap<String, String> extras) {
        // Passes the proxy's worker activity to the deprecated overload, so subclasses must
        // override one or the other, or this throws.
        return createMethodUI(activity.getWorkerActivity(), type, extras);
    }

    @Deprecated
    public IMethodUI createMethodUI(Activity activity, String type, HashMap<String, String> extras) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public abstract String getTitle(String type, Operation operation, Context context);
}
