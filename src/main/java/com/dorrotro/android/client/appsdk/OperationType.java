/*
 * Names each operation the SDK can run and flags which ones belong to the adaptive group, namely
 * every constant from INIT_ADAPTIVE onward. getByName turns an exact constant name into its value,
 * logging a warning and returning null when no constant matches.
 */
package com.dorrotro.android.client.appsdk;

import com.dorrotro.android.client.utils.Logger;

/**
 * Describes the various Operation types.
 */
public enum OperationType {
    INIT_REG(false), FINISH_REG(false), INIT_AUTH(false), FINISH_AUTH(false), LIST_REG(false),
    CANCEL_REG(false), CANCEL_AUTH(false), CANCEL_OOB_REG(false), CANCEL_OOB_AUTH(false), CANCEL_DELETE_REG(false),

    FINISH_OOB_REG(false), FINISH_OOB_AUTH(false), FINISH_DELETE_REG(false),  //OOB ops

    INIT_OOB_REG(false), INIT_OOB_AUTH(false), INIT_DELETE_REG(false), //OOB ops

    START_OOB_REG(false), CANCEL_STATUS_OOB_REG(false), STATUS_OOB_REG(false), //OOB ops
    START_OOB_AUTH(false), CANCEL_STATUS_OOB_AUTH(false), STATUS_OOB_AUTH(false), //OOB ops

    DELETE_REG(false), FETCH_USER_DATA(false), //other
    PURGE_USER_DATA(false), // other
    UPDATE_REG(false), // other
    INIT_ADAPTIVE(true), INIT_ADAPTIVE_REG(true), INIT_SETUP(true), SETUP(true), CANCEL_SETUP(true), LIST_METHODS(true), DELETE_METHODS(true),
    INIT_VERIFY(true), VERIFY(true), CANCEL_VERIFY(true);

    final boolean mIsAdaptive;

    OperationType(boolean isAdaptive) {
        mIsAdaptive = isAdaptive;
    }

    /**
     * Matching is exact and case-sensitive: "INIT_REG" gives INIT_REG, while "init_reg" logs "not
     * found init_reg" and returns null, so callers must check for null.
     */
    public static OperationType getByName(String param) {
        final String logTag = OperationType.class.getName();
        try {
            return valueOf(param);
        } catch (IllegalArgumentException e) {
            Logger.w(logTag, "not found " + param);
            return null;
        }
    }

    public boolean isAdaptive() {
        return mIsAdaptive;
    }
}
