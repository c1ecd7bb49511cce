package com.intuit.intuitappshelllib;

import com.intuit.appshellwidgetinterface.sandbox.AbstractABTestingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.AbstractActionDelegate;
import com.intuit.appshellwidgetinterface.sandbox.AbstractAnalyticsDelegate;
import com.intuit.appshellwidgetinterface.sandbox.AbstractAppDataDelegate;
import com.intuit.appshellwidgetinterface.sandbox.AbstractAuthenticationDelegate;
import com.intuit.appshellwidgetinterface.sandbox.AbstractContextDelegate;
import com.intuit.appshellwidgetinterface.sandbox.AbstractDataLayerDelegate;
import com.intuit.appshellwidgetinterface.sandbox.AbstractErrorDelegate;
import com.intuit.appshellwidgetinterface.sandbox.AbstractFeatureFlagDelegate;
import com.intuit.appshellwidgetinterface.sandbox.AbstractHelpDelegate;
import com.intuit.appshellwidgetinterface.sandbox.AbstractLocalPubSubDelegate;
import com.intuit.appshellwidgetinterface.sandbox.AbstractLoggingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.AbstractPerformanceDelegate;
import com.intuit.appshellwidgetinterface.sandbox.AbstractPubSubDelegate;
import com.intuit.appshellwidgetinterface.sandbox.AbstractRemoteConfigurationDelegate;
import com.intuit.appshellwidgetinterface.sandbox.AbstractShellNetworkDelegate;
import com.intuit.appshellwidgetinterface.sandbox.AbstractSmartLookDelegate;
import com.intuit.appshellwidgetinterface.sandbox.AbstractSubscriptionDelegate;
import com.intuit.appshellwidgetinterface.sandbox.AbstractUIDelegate;
import com.intuit.appshellwidgetinterface.sandbox.AbstractWidgetDelegate;
import com.intuit.appshellwidgetinterface.sandbox.AbstractWidgetEventDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IABTestingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IActionDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IAppDataDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IAuthenticationDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IDataLayerDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IErrorDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IFeatureFlagDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IHelpDelegate;
import com.intuit.appshellwidgetinterface.sandbox.ILocalPubSubDelegate;
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IPubSubDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IRemoteConfigurationDelegate;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.appshellwidgetinterface.sandbox.IShellNetworkDelegate;
import com.intuit.appshellwidgetinterface.sandbox.ISmartLookDelegate;
import com.intuit.appshellwidgetinterface.sandbox.ISubscriptionDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IUIDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IWidgetDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IWidgetEventDelegate;
import com.intuit.appshellwidgetinterface.sandbox.SandboxSource;
import com.intuit.intuitappshelllib.delegate.NoopABTestingDelegate;
import com.intuit.intuitappshelllib.delegate.NoopAnalyticsDelegate;
import com.intuit.intuitappshelllib.delegate.NoopDataLayerDelegate;
import com.intuit.intuitappshelllib.delegate.NoopFeatureFlagDelegate;
import com.intuit.intuitappshelllib.delegate.NoopLocalPubSubDelegate;
import com.intuit.intuitappshelllib.delegate.NoopLoggingDelegate;
import com.intuit.intuitappshelllib.delegate.NoopPerformanceDelegate;
import com.intuit.intuitappshelllib.delegate.NoopPubSubDelegate;
import com.intuit.intuitappshelllib.delegate.NoopSmartlookDelegate;
import com.intuit.intuitappshelllib.delegate.NoopSubscriptionDelegate;
import com.intuit.intuitappshelllib.eventBase.DefaultActionDelegate;
import com.intuit.intuitappshelllib.eventBase.DefaultAppDataDelegate;
import com.intuit.intuitappshelllib.eventBase.DefaultAuthenticationDelegate;
import com.intuit.intuitappshelllib.eventBase.DefaultContextDelegate;
import com.intuit.intuitappshelllib.eventBase.DefaultErrorDelegate;
import com.intuit.intuitappshelllib.eventBase.DefaultHelpDelegate;
import com.intuit.intuitappshelllib.eventBase.DefaultUIDelegate;
import com.intuit.intuitappshelllib.eventBase.DefaultWidgetDelegate;
import com.intuit.intuitappshelllib.eventBase.DefaultWidgetEventDelegate;
import com.intuit.intuitappshelllib.eventBase.RemoteConfigurationDelegate;
import com.intuit.intuitappshelllib.eventBase.ShellNetworkDelegate;

/**
 * Sandbox that holds one delegate per service. Every setter rejects null, and an abstract-typed
 * delegate is cloned and bound to this sandbox rather than stored as given. So two sandboxes never
 * share a bound instance of those types. Delegates of other types are stored by reference and may
 * be shared.
 */
class MobileSandbox implements ISandbox {

    protected IAnalyticsDelegate mAnalyticsDelegate;
    protected ILoggingDelegate mLoggingDelegate;
    protected IActionDelegate mActionDelegate;
    protected IContextDelegate mContextDelegate;
    protected ISubscriptionDelegate subscriptionDelegate;

    protected IAuthenticationDelegate mAuthenticationDelegate;
    protected IUIDelegate mUIDelegate;
    protected IHelpDelegate mHelpDelegate;
    protected ILocalPubSubDelegate localPubSubDelegate;
    protected IPubSubDelegate pubSubDelegate;
    protected IAppDataDelegate mAppDataDelegate;
    protected IPerformanceDelegate mPerformanceDelegate;
    protected IWidgetEventDelegate mWidgetEventDelegate;
    protected IErrorDelegate mErrorDelegate;
    protected IRemoteConfigurationDelegate remoteConfigurationDelegate;
    protected IWidgetDelegate mWidgetDelegate;
    protected IShellNetworkDelegate shellNetworkDelegate;
    private IABTestingDelegate abTestingDelegate;
    private IFeatureFlagDelegate featureFlagDelegate;
    protected IDataLayerDelegate dataLayerDelegate;
    protected ISmartLookDelegate smartLookDelegate;
    /**
     * A new sandbox reports SHELL until setSource is called. merge() does not copy the source, so
     * a sandbox built from another one still starts as SHELL.
     */
    protected SandboxSource mSource = SandboxSource.SHELL;

    /**
     * Log tag for errors raised while clearing delegates.
     */
    private final String TAG = "MobileSandbox";

    /**
     * Call to get the DataLayer Delegate which is set to the current Sandbox
     * @return a DataLayer instance
     */
    @Override
    public IDataLayerDelegate getDataLayerDelegate() {
        // Returns the bound copy when the delegate set was abstract, not the instance passed to
        // the setter.
        return dataLayerDelegate;
    }

    /**
     * Set the DataLayer Delegate to the current Sandbox.
     * @param dataLayerDelegate {@link com.intuit.intuitappshelllib.delegate.NoopDataLayerDelegate}
     */
    @Override
    public void setDataLayerDelegate(IDataLayerDelegate dataLayerDelegate) {
        // Null is rejected here, so every getter returns a non-null delegate until clear() runs.
        throwExceptionForNullDelegates(dataLayerDelegate);

        // An abstract delegate is cloned before setSandbox, so the caller's instance keeps
        // whatever sandbox it was bound to. Only the copy points at this sandbox.
        if (dataLayerDelegate instanceof AbstractDataLayerDelegate) {
            this.dataLayerDelegate = ((AbstractDataLayerDelegate) dataLayerDelegate).clone().setSandbox(this);
        } else {
            // A delegate that does not extend the abstract base cannot be rebound, so the given
            // reference is kept and may be shared with other sandboxes.
            this.dataLayerDelegate = dataLayerDelegate;
        }
    }

    /**
     * Every delegate is set through its setter, so defaults that extend the abstract bases are
     * cloned and bound to this sandbox like any other delegate. After this constructor no getter
     * returns null.
     */
    public MobileSandbox() {
        // Start with default or no-op delegates so that none of them is null
        setWidgetDelegate(new DefaultWidgetDelegate());
        setAnalyticsDelegate(new NoopAnalyticsDelegate());
        setAuthenticationDelegate(new DefaultAuthenticationDelegate());
        setActionDelegate(new DefaultActionDelegate());
        setContextDelegate(new DefaultContextDelegate());
        setLoggingDelegate(new NoopLoggingDelegate());
        setAppDataDelegate(new DefaultAppDataDelegate());
        setHelpDelegate(new DefaultHelpDelegate());
        setUIDelegate(new DefaultUIDelegate());
        setPerformanceDelegate(new NoopPerformanceDelegate());
        setWidgetEventDelegate(new DefaultWidgetEventDelegate());
        setErrorDelegate(new DefaultErrorDelegate());
        setPubSubDelegate(new NoopPubSubDelegate());
        setRemoteConfigurationDelegate(new RemoteConfigurationDelegate());
        setLocalPubSubDelegate(new NoopLocalPubSubDelegate());
        setABTestingDelegate(new NoopABTestingDelegate());
        setDataLayerDelegate(new NoopDataLayerDelegate());
        setSubscriptionDelegate(new NoopSubscriptionDelegate());
        setFeatureFlagDelegate(new NoopFeatureFlagDelegate());
        setSmartlookDelegate(new NoopSmartlookDelegate());
        setShellNetworkDelegate(new ShellNetworkDelegate());
    }

    /**
     * Copy constructor. The defaults are installed first, and then any non-null delegate of the
     * given sandbox replaces its default.
     */
    public MobileSandbox(ISandbox sandbox) {
        // this() must be the first statement, so the null check can only run after the defaults
        // are built. A null argument still throws before any merge happens.
        this();

        if (sandbox == null) {
            throw new IllegalArgumentException("Unable to init an MobileSandbox instance with a null sandbox");
        }

        // Delegates are copied through their setters. Abstract ones from the other sandbox are
        // cloned and rebound here, while the other sandbox keeps its own bound instances.
        merge(sandbox);
    }

    @Override
    public IAnalyticsDelegate getAnalyticsDelegate() {
        // Returns the bound copy for abstract delegates, so identity checks against the instance
        // passed in will fail.
        return mAnalyticsDelegate;
    }

    /**
     * Set the Analytics Delegate to the current Sandbox.
     * @param analyticsDelegate {@link com.intuit.intuitappshelllib.delegate.NoopAnalyticsDelegate}
     */
    @Override
    public void setAnalyticsDelegate(IAnalyticsDelegate analyticsDelegate) {
        // A null analytics delegate throws IllegalArgumentException. Pass a no-op delegate to turn
        // analytics off.
        throwExceptionForNullDelegates(analyticsDelegate);

        if (analyticsDelegate instanceof AbstractAnalyticsDelegate) {
            this.mAnalyticsDelegate = ((AbstractAnalyticsDelegate) analyticsDelegate).clone().setSandbox(this);
        } else {
            this.mAnalyticsDelegate = analyticsDelegate;
        }
    }

    /**
     * Call to get the Logging Delegate which is set to the current Sandbox
     * @return a {@link com.intuit.intuitappshelllib.delegate.NoopLoggingDelegate} instance
     */
    @Override
    public ILoggingDelegate getLoggingDelegate() {
        return mLoggingDelegate;
    }

    @Override
    public void setLoggingDelegate(ILoggingDelegate loggingDelegate) {
        // Same rule as the other setters: null throws, and an abstract logging delegate is cloned
        // and bound to this sandbox.
        throwExceptionForNullDelegates(loggingDelegate);

        if (loggingDelegate instanceof AbstractLoggingDelegate) {
            this.mLoggingDelegate = ((AbstractLoggingDelegate) loggingDelegate).clone().setSandbox(this);
        } else {
            this.mLoggingDelegate = loggingDelegate;
        }
    }

    /**
     * Call to get the Widget Event Delegate which is set to the current Sandbox
     * @return a {@link IWidgetEventDelegate} instance
     */
    @Override
    public IWidgetEventDelegate getWidgetEventDelegate() {
        return mWidgetEventDelegate;
    }

    /**
     * Set the Widget Event Delegate to the current Sandbox.
     * @param widgetEventDelegate {@link com.intuit.intuitappshelllib.eventBase.DefaultWidgetEventDelegate}
     */
    @Override
    public void setWidgetEventDelegate(IWidgetEventDelegate widgetEventDelegate) {
        throwExceptionForNullDelegates(widgetEventDelegate);

        if (widgetEventDelegate instanceof AbstractWidgetEventDelegate) {
            this.mWidgetEventDelegate = ((AbstractWidgetEventDelegate) widgetEventDelegate).clone().setSandbox(this);
        } else {
            this.mWidgetEventDelegate = widgetEventDelegate;
        }
    }

    /**
     * Call to get the Action Delegate which is set to the current Sandbox
     * @return a {@link IActionDelegate} instance
     */
    @Override
    public IActionDelegate getActionDelegate() {
        return mActionDelegate;
    }

    /**
     * Set the Action Delegate to the current Sandbox.
     * @param actionDelegate actionDelegate {@link com.intuit.intuitappshelllib.eventBase.DefaultActionDelegate}
     */
    @Override
    public void setActionDelegate(IActionDelegate actionDelegate) {
        throwExceptionForNullDelegates(actionDelegate);

        if (actionDelegate instanceof AbstractActionDelegate) {
            this.mActionDelegate = ((AbstractActionDelegate) actionDelegate).clone().setSandbox(this);
        } else {
            this.mActionDelegate = actionDelegate;
        }
    }

    /**
     * Call to get the UI Delegate which is set to the current Sandbox
     * @return a {@link IUIDelegate} instance
     */
    @Override
    public IUIDelegate getUIDelegate() {
        return mUIDelegate;
    }

    @Override
    public void setUIDelegate(IUIDelegate delegate) {
        // Null throws, and an abstract UI delegate is cloned and rebound, so the caller's instance
        // stays tied to its previous sandbox.
        throwExceptionForNullDelegates(delegate);
        if (delegate instanceof AbstractUIDelegate) {
            this.mUIDelegate = ((AbstractUIDelegate) delegate).clone().setSandbox(this);
        } else {
            this.mUIDelegate = delegate;
        }
    }

    /**
     * Call to get the Help Delegate which is set to the current Sandbox
     * @return a {@link com.intuit.intuitappshelllib.eventBase.DefaultHelpDelegate} instance
     */
    @Override
    public IHelpDelegate getHelpDelegate() {
        return mHelpDelegate;
    }

    /**
     * Set the Help Delegate to the current Sandbox.
     * @param delegate {@link com.intuit.intuitappshelllib.eventBase.DefaultHelpDelegate}
     */
    @Override
    public void setHelpDelegate(IHelpDelegate delegate) {
        throwExceptionForNullDelegates(delegate);
        if (delegate instanceof AbstractHelpDelegate) {
            this.mHelpDelegate = ((AbstractHelpDelegate) delegate).clone().setSandbox(this);
        } else {
            this.mHelpDelegate = delegate;
        }
    }

    /**
     * Call to get the AppData Delegate which is set to the current Sandbox
     * @return a {@link IAppDataDelegate} instance
     */
    @Override
    public IAppDataDelegate getAppDataDelegate() {
        return mAppDataDelegate;
    }

    /**
     * Set the AppData Delegate to the current Sandbox.
     * @param appDataDelegate {@link com.intuit.intuitappshelllib.eventBase.DefaultAppDataDelegate}
     */
    @Override
    public void setAppDataDelegate(IAppDataDelegate appDataDelegate) {
        throwExceptionForNullDelegates(appDataDelegate);

        if (appDataDelegate instanceof AbstractAppDataDelegate) {
            this.mAppDataDelegate = ((AbstractAppDataDelegate) appDataDelegate).clone().setSandbox(this);
        } else {
            this.mAppDataDelegate = appDataDelegate;
        }
    }

    /**
     * Call to get the Authentication Delegate which is set to the current Sandbox
     * @return a {@link IAuthenticationDelegate} instance
     */
    @Override
    public IAuthenticationDelegate getAuthenticationDelegate() {
        return mAuthenticationDelegate;
    }

    /**
     * Set the Authentication Delegate to the current Sandbox.
     * @param authenticationDelegate {@link com.intuit.intuitappshelllib.eventBase.DefaultAuthenticationDelegate}
     */
    @Override
    public void setAuthenticationDelegate(IAuthenticationDelegate authenticationDelegate) {
        throwExceptionForNullDelegates(authenticationDelegate);

        if (authenticationDelegate instanceof AbstractAuthenticationDelegate) {
            this.mAuthenticationDelegate = ((AbstractAuthenticationDelegate) authenticationDelegate).clone().setSandbox(this);
        } else {
            this.mAuthenticationDelegate = authenticationDelegate;
        }
    }

    /**
     * Call to get the Performance Delegate which is set to the current Sandbox
     * @return a {@link IPerformanceDelegate} instance
     */
    @Override
    public IPerformanceDelegate getPerformanceDelegate() {
        return mPerformanceDelegate;
    }

    /**
     * Set the Performance Delegate to the current Sandbox.
     * @param performanceDelegate {@link com.intuit.intuitappshelllib.delegate.NoopPerformanceDelegate}
     */
    @Override
    public void setPerformanceDelegate(IPerformanceDelegate performanceDelegate) {
        throwExceptionForNullDelegates(performanceDelegate);

        if (performanceDelegate instanceof AbstractPerformanceDelegate) {
            this.mPerformanceDelegate = ((AbstractPerformanceDelegate) performanceDelegate).clone().setSandbox(this);
        } else {
            this.mPerformanceDelegate = performanceDelegate;
        }
    }

    /**
     * Call to get the Error Delegate which is set to the current Sandbox
     * @return a {@link IErrorDelegate} instance
     */
    @Override
    public IErrorDelegate getErrorDelegate() {
        return mErrorDelegate;
    }

    @Override
    public void setErrorDelegate(IErrorDelegate errorDelegate) {
        throwExceptionForNullDelegates(errorDelegate);

        if (errorDelegate instanceof AbstractErrorDelegate) {
            this.mErrorDelegate = ((AbstractErrorDelegate) errorDelegate).clone().setSandbox(this);
        } else {
            this.mErrorDelegate = errorDelegate;
        }
    }

    /**
     * Call to get the PubSub Delegate which is set to the current Sandbox
     * @return a {@link IPubSubDelegate} instance
     */
    @Override
    public IPubSubDelegate getPubSubDelegate() {
        return pubSubDelegate;
    }

    @Override
    public void setPubSubDelegate(IPubSubDelegate pubSubDelegate) {
        throwExceptionForNullDelegates(pubSubDelegate);
        if (pubSubDelegate instanceof AbstractPubSubDelegate) {
            this.pubSubDelegate = ((AbstractPubSubDelegate) pubSubDelegate).clone().setSandbox(this);
        } else {
            this.pubSubDelegate = pubSubDelegate;
        }
    }

    /**
     * Call to get the Local PubSub Delegate which is set to the current Sandbox
     * @return a {@link ILocalPubSubDelegate} instance
     */
    @Override
    public ILocalPubSubDelegate getLocalPubSubDelegate() {
        // Returns the local pub/sub delegate, a no-op one by default.
        return localPubSubDelegate;
    }

    @Override
    public void setLocalPubSubDelegate(ILocalPubSubDelegate localPubSubDelegate) {
        throwExceptionForNullDelegates(localPubSubDelegate);
        if(localPubSubDelegate instanceof AbstractLocalPubSubDelegate) {
            this.localPubSubDelegate = ((AbstractLocalPubSubDelegate) localPubSubDelegate).clone().setSandbox(this);
        } else {
            this.localPubSubDelegate = localPubSubDelegate;
        }
    }

    @Override
    public SandboxSource getSource() {
        return mSource;
    }

    @Override
    public void setSource(SandboxSource source) {
        // The source is stored as given, with no null check unlike the delegate setters.
        mSource = source;
    }

    /**
     * Call to get the Remote Configuration Delegate which is set to the current Sandbox
     * @return a {@link IRemoteConfigurationDelegate} instance
     */
    @Override
    public IRemoteConfigurationDelegate getRemoteConfigurationDelegate() {
        // Returns the remote configuration delegate. The default is the library's own
        // implementation, not a no-op.
        return remoteConfigurationDelegate;
    }

    /**
     * Set the Remote Configuration Delegate to the current Sandbox.
     * @param remoteConfigurationDelegate {@link com.intuit.intuitappshelllib.eventBase.RemoteConfigurationDelegate}
     */
    @Override
    public void setRemoteConfigurationDelegate(IRemoteConfigurationDelegate remoteConfigurationDelegate) {
        throwExceptionForNullDelegates(remoteConfigurationDelegate);

        if (remoteConfigurationDelegate instanceof AbstractRemoteConfigurationDelegate) {
            this.remoteConfigurationDelegate = ((AbstractRemoteConfigurationDelegate) remoteConfigurationDelegate).clone().setSandbox(this);
        } else {
            this.remoteConfigurationDelegate = remoteConfigurationDelegate;
        }
    }

    /**
     * Clears all the sandbox information.
     */
    @Override
    public void clear() {
        // After clear() these getters return null until a setter is called again, so callers must
        // not use the sandbox in between.
        mAnalyticsDelegate = null;
        mActionDelegate = null;
        mAppDataDelegate = null;
        mAuthenticationDelegate = null;
        mContextDelegate = null;
        mHelpDelegate = null;
        mPerformanceDelegate = null;
        mUIDelegate = null;
        mWidgetEventDelegate = null;
        mErrorDelegate = null;
        abTestingDelegate = null;
        featureFlagDelegate = null;
        dataLayerDelegate = null;
        mWidgetDelegate = null;
        pubSubDelegate = null;
        localPubSubDelegate = null;
        subscriptionDelegate = null;
        shellNetworkDelegate = null;
        remoteConfigurationDelegate = null;

        smartLookDelegate = null;

        // The logging delegate is cleared last so that a failure during its own clear() can still
        // be reported. Any exception is only logged and never thrown, so clear() always finishes.
        try {
            // Only delegates extending the abstract base expose clear(). Other logging delegates
            // are dropped without being cleared.
            if (mLoggingDelegate instanceof AbstractLoggingDelegate) {
                ((AbstractLoggingDelegate) mLoggingDelegate).clear();
            }
        } catch (Exception e) {
            // fillInStackTrace returns the same exception, so its string form, type and message,
            // is what gets logged.
            Logger.logError(TAG, " exception: " + e.fillInStackTrace());
        }
        // The reference is dropped even when its clear() threw.
        mLoggingDelegate = null;
    }

    @Override
    public ISmartLookDelegate getSmartlookDelegate() {
        return smartLookDelegate;
    }

    @Override
    public void setSmartlookDelegate(ISmartLookDelegate smartLookDelegate) {
      // Null throws. An abstract Smartlook delegate is cloned and bound to this sandbox.
      throwExceptionForNullDelegates(smartLookDelegate);

        if (smartLookDelegate instanceof AbstractSmartLookDelegate) {
          this.smartLookDelegate = ((AbstractSmartLookDelegate) smartLookDelegate).clone().setSandbox(this);
        } else {
          this.smartLookDelegate = smartLookDelegate;
        }
    }

    /**
     * Call to get the Widget delegate which is set to current Sandbox
     * @return a {@link IWidgetDelegate} instance
     */
    @Override
    public IWidgetDelegate getWidgetDelegate() {
        return mWidgetDelegate;
    }

    /**
     * Sets the widget delegate for the current Sandbox.
     * @param widgetDelegate {@link com.intuit.intuitappshelllib.eventBase.DefaultWidgetDelegate}
     */
    @Override
    public void setWidgetDelegate(IWidgetDelegate widgetDelegate) {
        throwExceptionForNullDelegates(widgetDelegate);
        if (widgetDelegate instanceof AbstractWidgetDelegate) {
            // The widget delegate is set first in the constructor. The order of the other defaults
            // does not depend on it, since each setter only touches its own field.
            this.mWidgetDelegate = ((AbstractWidgetDelegate) widgetDelegate).clone().setSandbox(this);
        } else {
            this.mWidgetDelegate = widgetDelegate;
        }
    }

    /**
     * Call to get the Context Delegate which is set to the current Sandbox
     * @return a {@link IContextDelegate} instance
     */
    @Override
    public IContextDelegate getContextDelegate() {
        return mContextDelegate;
    }

    /**
     * Set the Context Delegate to the current Sandbox.
     * @param contextDelegate {@link com.intuit.intuitappshelllib.eventBase.DefaultContextDelegate}
     */
    @Override
    public void setContextDelegate(IContextDelegate contextDelegate) {
        throwExceptionForNullDelegates(contextDelegate);
        if(contextDelegate instanceof AbstractContextDelegate) {
            this.mContextDelegate = ((AbstractContextDelegate) contextDelegate).clone().setSandbox(this);
        }  else {
            this.mContextDelegate = contextDelegate;
        }
    }

    /**
     * Call to get the AB Testing Delegate which is set to the current Sandbox
     * @return a {@link IABTestingDelegate} instance
     */
    @Override
    public IABTestingDelegate getABTestingDelegate() {
        return abTestingDelegate;
    }

    @Override
    public void setABTestingDelegate(IABTestingDelegate abTestingDelegate) {
        throwExceptionForNullDelegates(abTestingDelegate);
        if (abTestingDelegate instanceof AbstractABTestingDelegate) {
            // The cloned copy is cast back to the interface type before it is stored in the field.
            this.abTestingDelegate = (IABTestingDelegate) ((AbstractABTestingDelegate)abTestingDelegate).clone().setSandbox(this);
        } else {
            this.abTestingDelegate = abTestingDelegate;
        }
    }

    /**
     * Call to get the FeatureFlag Delegate which is set to the current Sandbox
     * @return a {@link IFeatureFlagDelegate} instance
     */
    @Override
    public IFeatureFlagDelegate getFeatureFlagDelegate() {
        return featureFlagDelegate;
    }

    @Override
    public void setFeatureFlagDelegate(IFeatureFlagDelegate featureFlagDelegate) {
        throwExceptionForNullDelegates(featureFlagDelegate);
        if (featureFlagDelegate instanceof AbstractFeatureFlagDelegate) {
           this.featureFlagDelegate = ((AbstractFeatureFlagDelegate) featureFlagDelegate).clone().setSandbox(this);
        } else {
            this.featureFlagDelegate = featureFlagDelegate;
        }
    }


    /**
     * Call to get the Subscription Delegate which is set to the current Sandbox
     * @return a {@link ISubscriptionDelegate} instance
     */
    @Override
    public ISubscriptionDelegate getSubscriptionDelegate() {
        return subscriptionDelegate;
    }

    /**
     * Set the Subscription Delegate to the current Sandbox.
     * @param subscriptionDelegate {@link com.intuit.intuitappshelllib.delegate.NoopSubscriptionDelegate}
     */
    @Override
    public void setSubscriptionDelegate(ISubscriptionDelegate subscriptionDelegate) {
        throwExceptionForNullDelegates(subscriptionDelegate);
        if(subscriptionDelegate instanceof AbstractSubscriptionDelegate){
            this.subscriptionDelegate = ((AbstractSubscriptionDelegate)subscriptionDelegate).clone().setSandbox(this);
        }else {
            this.subscriptionDelegate = subscriptionDelegate;
        }
    }

    /**
     * Call to get the Shell Network Delegate which is set to the current Sandbox
     * @return a {@link IShellNetworkDelegate} instance
     */
    @Override
    public IShellNetworkDelegate getShellNetworkDelegate() {
        // Returns the shell network delegate. The default is the library's own implementation,
        // cloned and bound when it extends the abstract base.
        return shellNetworkDelegate;
    }

    /**
     * Set the Shell Network Delegate to the current Sandbox.
     * @param shellNetworkDelegate {@link ShellNetworkDelegate}
     */
    @Override
    public void setShellNetworkDelegate(IShellNetworkDelegate shellNetworkDelegate) {
        throwExceptionForNullDelegates(shellNetworkDelegate);
        if(shellNetworkDelegate instanceof AbstractShellNetworkDelegate){
            this.shellNetworkDelegate = ((AbstractShellNetworkDelegate)shellNetworkDelegate).clone().setSandbox(this);
        }else {
            this.shellNetworkDelegate = shellNetworkDelegate;
        }
    }

    /**
     * Copies every non-null delegate of the given sandbox into this one; null delegates keep the current ones.
     * @param val the sandbox to take delegates from
     */
    public void merge(ISandbox val) {
        // The given action delegate is stored by reference first. The setter call just below then
        // replaces it with a bound clone when it extends the abstract base.
        mActionDelegate = val.getActionDelegate() != null ? val.getActionDelegate() : mActionDelegate;

        // Each line copies one delegate only when the source holds a non-null one. A null left by
        // clear() in the source keeps this sandbox's current delegate instead of throwing in the
        // setter.
        if (val.getActionDelegate() != null) setActionDelegate(val.getActionDelegate());
        if (val.getAnalyticsDelegate() != null) setAnalyticsDelegate(val.getAnalyticsDelegate());
        if (val.getAuthenticationDelegate() != null) setAuthenticationDelegate(val.getAuthenticationDelegate());
        if (val.getContextDelegate() != null) setContextDelegate(val.getContextDelegate());
        if (val.getLoggingDelegate() != null) setLoggingDelegate(val.getLoggingDelegate());

        if (val.getAppDataDelegate() != null) setAppDataDelegate(val.getAppDataDelegate());
        if (val.getHelpDelegate() != null) setHelpDelegate(val.getHelpDelegate());
        if (val.getUIDelegate() != null) setUIDelegate(val.getUIDelegate());
        if (val.getPerformanceDelegate() != null) setPerformanceDelegate(val.getPerformanceDelegate());
        // Setting the UI delegate again yields a fresh clone of the same source delegate. The
        // earlier clone is simply replaced.
        if (val.getUIDelegate() != null) setUIDelegate(val.getUIDelegate());
        if (val.getWidgetEventDelegate() != null) setWidgetEventDelegate(val.getWidgetEventDelegate());
        if (val.getErrorDelegate() != null) setErrorDelegate(val.getErrorDelegate());
        if (val.getDataLayerDelegate() != null) setDataLayerDelegate(val.getDataLayerDelegate());
        if (val.getSubscriptionDelegate() != null) setSubscriptionDelegate(val.getSubscriptionDelegate());
        if (val.getABTestingDelegate() != null) setABTestingDelegate(val.getABTestingDelegate());
        if (val.getRemoteConfigurationDelegate() != null) setRemoteConfigurationDelegate(val.getRemoteConfigurationDelegate());
        if (val.getLocalPubSubDelegate() != null) setLocalPubSubDelegate(val.getLocalPubSubDelegate());
        if (val.getPubSubDelegate() != null) setPubSubDelegate(val.getPubSubDelegate());
        if (val.getShellNetworkDelegate() != null) setShellNetworkDelegate(val.getShellNetworkDelegate());
        if (val.getFeatureFlagDelegate() != null) setFeatureFlagDelegate(val.getFeatureFlagDelegate());
        if (val.getSmartlookDelegate() != null) setSmartlookDelegate(val.getSmartlookDelegate());
        if (val.getWidgetDelegate() != null) setWidgetDelegate(val.getWidgetDelegate());
    }

    /**
     * Shared guard for every delegate setter. A null delegate throws IllegalArgumentException
     * instead of leaving a null field behind.
     */
    private void throwExceptionForNullDelegates(IDelegate delegate) {
        if (delegate == null) {
            throw new IllegalArgumentException("A delegate can only be set to a non-null value");
        }
    }
}
