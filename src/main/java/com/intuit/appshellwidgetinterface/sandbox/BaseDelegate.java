package com.intuit.appshellwidgetinterface.sandbox;

import java.util.Date;

/**
 * Base of the host-side delegates. A sandbox never shares a delegate object: it stores its own
 * copy, bound to itself, through {@code delegate.clone().setSandbox(this)}, and the delegate reads
 * the context, logging and other delegates of that sandbox through getSandbox(). The app shell
 * tells every delegate when the app goes to the background or comes back, and clears the
 * delegates when the user's session ends; a delegate that keeps such state overrides those hooks.
 *
 * @param <T> the delegate type that clone and setSandbox hand back
 */
public abstract class BaseDelegate<T extends BaseDelegate<T>> implements IDelegate, Cloneable {

    private ISandbox sandbox;

    /** The sandbox this delegate is bound to; null until a sandbox binds it. */
    public ISandbox getSandbox() {
        return sandbox;
    }

    /** Binds this delegate to sandbox and returns it, for chaining after clone(). */
    @SuppressWarnings("unchecked")
    public T setSandbox(ISandbox sandbox) {
        this.sandbox = sandbox;
        return (T) this;
    }

    /** The app went to the background at time; nothing to do for a delegate without app state. */
    public void onBackground(Date time) {
    }

    /** The app came back to the foreground at time; nothing to do for a delegate without app state. */
    public void onForeground(Date time) {
    }

    /** Drops the state the delegate keeps for the session; nothing to do for a stateless delegate. */
    public void clear() {
    }

    /** A shallow copy of this delegate, still bound to the same sandbox until setSandbox. */
    @SuppressWarnings("unchecked")
    @Override
    public T clone() {
        try {
            return (T) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
