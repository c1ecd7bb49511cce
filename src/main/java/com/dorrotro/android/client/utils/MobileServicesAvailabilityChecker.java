/*
 * Checks at runtime, through reflection, whether Google or Huawei mobile services and their
 * location libraries are present and usable, so neither library is needed at compile time. Each
 * method loads a class by name, looks up its methods, invokes them with the given Context and
 * turns any of the caught reflection exceptions into false. The two services checks compare the
 * reported status with a success value, while the two location checks only require that a fused
 * location client can be obtained without error.
 */
package com.dorrotro.android.client.utils;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MobileServicesAvailabilityChecker
{
    public static boolean isGMSAvailable(Context context)
    {
        try
        {
            // If the Google library is not on the classpath this throws ClassNotFoundException and
            // the method returns false.
            Class apiClass = Class.forName("com.google.android.gms.common.GoogleApiAvailability");
            Method getInstanceMethod = apiClass.getDeclaredMethod("getInstance");
            Method isGooglePlayServicesAvailableMethod = apiClass.getDeclaredMethod("isGooglePlayServicesAvailable", Context.class);

            Object apiInstance = getInstanceMethod.invoke(null);
            // The reflective call returns a boxed Integer, which the cast unboxes; a different
            // return type would throw ClassCastException, which is not caught here.
            int serviceInstalled = (int) (isGooglePlayServicesAvailableMethod.invoke(apiInstance, context));

            Class connectionResultClass = Class.forName("com.google.android.gms.common.ConnectionResult");
            // The success value is read from the static SUCCESS field at runtime, with a null
            // receiver because the field is static, instead of being written into this code.
            int SUCCESS = connectionResultClass.getDeclaredField("SUCCESS").getInt(null);

            return serviceInstalled == SUCCESS;
        }
        catch (ClassNotFoundException e) {}
        catch (NoSuchMethodException e) {}
        catch (IllegalAccessException e) {}
        catch (InvocationTargetException e) {}
        catch (NoSuchFieldException e) {}

        // Reached only after one of the listed reflection exceptions; runtime exceptions from the
        // casts or invoked code still propagate to the caller.
        return false;
    }

    public static boolean isGMSLocationLibraryAvailable(Context context)
    {
        try
        {
            Class apiClass = Class.forName("com.google.android.gms.location.LocationServices");
            Method getfusedLocationProviderClientMethod = apiClass.getDeclaredMethod("getFusedLocationProviderClient", Context.class);

            // The returned client is discarded; a call that succeeds proves the library works, and
            // an exception thrown inside it arrives as InvocationTargetException and gives false.
            getfusedLocationProviderClientMethod.invoke(null, context);

            return true;
        }
        catch (ClassNotFoundException e) {}
        catch (NoSuchMethodException e) {}
        catch (IllegalAccessException e) {}
        catch (InvocationTargetException e) {}

        return false;
    }

    public static boolean isHMSAvailable(Context context)
    {
        try
        {
            Class apiClass = Class.forName("com.huawei.hms.api.HuaweiApiAvailability");
            Method getInstanceMethod = apiClass.getDeclaredMethod("getInstance");
            Method isHuaweiMobileServicesAvailableMethod = apiClass.getDeclaredMethod("isHuaweiMobileServicesAvailable", Context.class);

            Object apiInstance = getInstanceMethod.invoke(null);
            int serviceInstalled = (int) (isHuaweiMobileServicesAvailableMethod.invoke(apiInstance, context));

            // Unlike the Google check, the Huawei status is compared with a literal 0 rather than
            // a constant read by reflection.
            return serviceInstalled == 0;
        }
        catch (ClassNotFoundException e) {}
        catch (NoSuchMethodException e) {}
        catch (IllegalAccessException e) {}
        catch (InvocationTargetException e) {}

        return false;
    }

    public static boolean isHMSLocationLibraryAvailable(Context context)
    {
        try
        {
            // Same probe as the Google location check, against the Huawei location class.
            Class apiClass = Class.forName("com.huawei.hms.location.LocationServices");
            Method getfusedLocationProviderClientMethod = apiClass.getDeclaredMethod("getFusedLocationProviderClient", Context.class);

            getfusedLocationProviderClientMethod.invoke(null, context);

            return true;
        }
        catch (ClassNotFoundException e) {}
        catch (NoSuchMethodException e) {}
        catch (IllegalAccessException e) {}
        catch (InvocationTargetException e) {}

        return false;
    }
}
