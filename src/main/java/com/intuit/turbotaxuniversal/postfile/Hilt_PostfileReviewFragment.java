/*
 * Attachment drives injection here. Either onAttach overload creates the component context wrapper
 * and then calls inject(), which gets the fragment component from componentManager() and fills
 * PostfileReviewFragment's fields once. Callers of getContext() and views from
 * onGetLayoutInflater() receive wrapped contexts tied to the same component. The wrapper, the
 * manager made on demand and the injected flag are shared by these methods.
 */
package com.intuit.turbotaxuniversal.postfile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for PostfileReviewFragment that injects its fields when it is attached and hands Hilt's view
 * model factory to viewModels(). Its context is wrapped so views inflated by it can reach the
 * fragment component.
 */
public abstract class Hilt_PostfileReviewFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Stays null until attach; onAttach(Activity) checks that a new activity matches the one inside
   * it.
   */
  private ContextWrapper componentContext;

  /**
   * Captured alongside the wrapper. When true, getContext() still returns the wrapper once the
   * fragment has no host context.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so the lock-free read in componentManager() sees only a fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_PostfileReviewFragment() {
    super();
  }

  /**
   * Hands the layout id to Fragment, which inflates it as the default view.
   */
  Hilt_PostfileReviewFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * This overload and onAttach(Activity) may both fire on one attach. The wrapper null check and
   * the injected flag make the second pass do nothing.
   */
  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when the existing wrapper belongs to another activity, which happens if a retained
    // fragment outlives its activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Reached from both attach paths and from getContext(); it must stay idempotent, keeping the
   * first wrapper.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper is made once per attachment and keeps the fragment for component lookups.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A null host context means not attached, so null is returned like a plain Fragment would.
    // With the fix disabled, the earlier wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the platform inflater's context anew each call instead of reusing componentContext.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The outer check avoids locking once the manager exists; the inner one prevents a second
   * manager when two threads race.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag first makes a repeated attach callback skip injection.
      injected = true;
      ((PostfileReviewFragment_GeneratedInjector) this.generatedComponent()).injectPostfileReviewFragment(UnsafeCasts.<PostfileReviewFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default Fragment factory, which remains the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
