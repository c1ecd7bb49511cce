/*
 * Tracks failed attempts per method type in a private SharedPreferences file named after that
 * type, and derives baseline, probation or lockout by comparing the stored count with the maximum.
 * Callers of the single instance should check getLockedState before an attempt, because it ends
 * expired lockouts. They then report failures through incrementFailedCount, which throws while the
 * type is still locked. Times are in seconds, and the limits live only in memory.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorrotro.android.client.utils.IAntiHammeringCallback;

import java.util.List;

public class AdaptiveAntiHammering {
    private static volatile AdaptiveAntiHammering instance;
    private final Context context;
    protected int mMaxFalseAttempts = 3;
    protected long mProbationPeriod = 0;
    protected long mLockoutPeriod = 0;
    private final IAntiHammeringCallback.ITimeProvider timeProvider = () -> System.currentTimeMillis() / 1000L;

    private enum State {
        BASELINE,
        PROBATION,
        LOCKOUT
    }

    /**
     * Field initialisers run before this body, so mLockoutPeriod is always 0 here, and any type
     * whose stored count already reaches 3 is cleared back to baseline.
     */
    private AdaptiveAntiHammering(Context appContext, List<AdaptiveMethod> methods) {
        context = appContext;
        for (AdaptiveMethod method : methods) {
            if (getState(method.type) == State.LOCKOUT && mLockoutPeriod == 0) {
                resetAttempts(method.type);
            }
        }
    }

    private State getState(String methodType) {
        int attempts = context.getSharedPreferences(methodType, Context.MODE_PRIVATE).getInt("attempts_count", 0);
        if (attempts >= mMaxFalseAttempts) {
            return State.LOCKOUT;
        } else if (attempts > 0) {
            return State.PROBATION;
        } else {
            return State.BASELINE;
        }
    }

    /**
     * Uses double-checked locking on the volatile field. The context and methods are used only by
     * the first call; later calls return the existing instance and ignore both.
     */
    public static AdaptiveAntiHammering getInstance(Context appContext, List<AdaptiveMethod> methods) {
        if (instance == null) {
            synchronized (AdaptiveAntiHammering.class) {
                if (instance == null) {
                    instance = new AdaptiveAntiHammering(appContext.getApplicationContext(), methods);
                }
            }
        }
        return instance;
    }

    public long getFailedTime(String methodType) {
        return context.getSharedPreferences(methodType, Context.MODE_PRIVATE).getLong("fails_time", 0);
    }

    /**
     * Returns the seconds of lockout left, or 0 when the type is not locked or no lockout period
     * is set. Example: with period 60, a failure stored at 1000 and now at 1030, the result is 30.
     * At 1070 it would be -10, so the count drops to 0 and the type returns to baseline.
     */
    public long getLockedState(String methodType) {
        long result = 0;
        if (getState(methodType) == State.LOCKOUT && mLockoutPeriod != 0) {
            result = mLockoutPeriod - (timeProvider.getCurrentTime() - getFailedTime(methodType));
            if (result <= 0) {
                setFailedAttempts(0, methodType);
                result = 0;
            }
        }
        return result;
    }

    /**
     * With no lockout period the counters are wiped at once, so the lockout ends immediately.
     * Otherwise the stored time becomes the lockout start that getLockedState measures from.
     */
    private void startLockout(String methodType) {
        if (mLockoutPeriod != 0) {
            setFailedTime(timeProvider, methodType);
        } else {
            resetAttempts(methodType);
        }
    }

    /**
     * Returns true only when this failure reaches the maximum. apply() updates the in-memory
     * preferences at once, so each getState after a write sees the new count.
     */
    public boolean incrementFailedCount(String methodType) {
        switch (getState(methodType)) {
            case BASELINE:
                setFailedAttempts(1, methodType);
                if (getState(methodType) == State.LOCKOUT) {
                    startLockout(methodType);
                    return true;
                }
                if (mProbationPeriod != 0) {
                    // Marks the start of the probation window; later failures inside the window
                    // leave this time unchanged.
                    setFailedTime(timeProvider, methodType);
                }
                return false;
            case PROBATION: {
                int attemptsCount = 0;
                // Example with maximum 3 and probation 300: failures at 0 and 100 give counts 1
                // and 2. A failure at 500 is past the window, so the count restarts at 1 with a
                // new window.
                if ((mProbationPeriod != 0) && (timeProvider.getCurrentTime() - getFailedTime(methodType) > mProbationPeriod)) {
                    attemptsCount = 1;
                    setFailedAttempts(1, methodType);
                    setFailedTime(timeProvider, methodType);
                } else {
                    attemptsCount = context.getSharedPreferences(methodType, Context.MODE_PRIVATE).getInt("attempts_count", 0) + 1;
                    setFailedAttempts(attemptsCount, methodType);
                }
                if (getState(methodType) == State.LOCKOUT) {
                    startLockout(methodType);
                    return true;
                }
                return false;
            }
            // Callers must clear or wait out a lockout through getLockedState before reporting
            // another failure.
            case LOCKOUT:
                throw new IllegalArgumentException("Lockout state was not checked");
        }
        // Reached only if getState returned null, which it never does.
        return false;
    }

    public void setFailedAttempts(int count, String methodType) {
        context.getSharedPreferences(methodType, Context.MODE_PRIVATE).edit().putInt("attempts_count", count).apply();
    }

    public void setFailedTime(IAntiHammeringCallback.ITimeProvider timeProvider, String methodType) {
        context.getSharedPreferences(methodType, Context.MODE_PRIVATE).edit().putLong("fails_time", timeProvider.getCurrentTime()).apply();
    }

    public void setLockoutPeriod(int lockoutPeriod) {
        mLockoutPeriod = lockoutPeriod;
    }

    public void setMaxFalseAttemptsCount(int maxFalseAttemptsCount) {
        mMaxFalseAttempts = maxFalseAttemptsCount;
    }

    public void setProbationPeriod(long probationPeriod) {
        mProbationPeriod = probationPeriod;
    }

    private void resetAttempts(String methodType) {
        SharedPreferences pref = context.getSharedPreferences(methodType, Context.MODE_PRIVATE);
        pref.edit().remove("attempts_count").apply();
        pref.edit().remove("fails_time").apply();
    }
}
