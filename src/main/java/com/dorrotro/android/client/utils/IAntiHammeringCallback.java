/*
 * Base for counting failed attempts and reporting a locked state, with chainable setters for the
 * attempt limit (default 3) and the probation and lockout periods (default 0). The time provider
 * is static, so setTimeProvider affects every instance.
 */
package com.dorrotro.android.client.utils;

public abstract class IAntiHammeringCallback {

    protected int mMaxFalseAttempts = 3;
    protected long mProbationPeriod = 0;
    protected long mLockoutPeriod = 0;

    /**
     * Stays null until setTimeProvider is called.
     */
    protected static ITimeProvider mTimeProvider = null;

    abstract public long getLockedState();
    abstract public boolean incrementFailedCount();
    abstract public int getFailedCount();
    abstract public boolean resetFailedCount();

    public IAntiHammeringCallback setMaxFalseAttempts(final int maxFalseAttempts) {
        mMaxFalseAttempts = maxFalseAttempts;
        return this;
    }

    public IAntiHammeringCallback setProbationPeriod(long probationPeriod) {
        mProbationPeriod = probationPeriod;
        return this;
    }

    public IAntiHammeringCallback setLockoutPeriod(long lockoutPeriod) {
        mLockoutPeriod = lockoutPeriod;
        return this;
    }

    public interface ITimeProvider {
        long getCurrentTime();
    }

    public static void setTimeProvider(ITimeProvider tp) {
        mTimeProvider = tp;
    }

}
