/*
 * Builds a FeatureModuleComponent that injects CaptureFragment. Callers get a Builder from
 * builder(), supply a Context and a FeatureModuleDependencies, each rejected at once if null, and
 * then call build(), which fails if either value was never set. The component keeps the
 * dependencies object, and each inject() call fetches appMonitorAndCrashLogger from it and hands
 * it to CaptureFragment_MembersInjector.
 */
package com.intuit.turbotax.mobile.sharey;

import android.content.Context;

import com.intuit.turbotax.mobile.sharey.fragment.CaptureFragment;
import com.intuit.turbotax.mobile.sharey.fragment.CaptureFragment_MembersInjector;
import com.intuit.turbotaxuniversal.sharey.FeatureModuleDependencies;

import dagger.internal.Preconditions;

public final class DaggerFeatureModuleComponent {
  private DaggerFeatureModuleComponent() {
  }

  public static FeatureModuleComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements FeatureModuleComponent.Builder {
    private FeatureModuleDependencies featureModuleDependencies;

    private Context context;

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder appDependencies(FeatureModuleDependencies dependencies) {
      this.featureModuleDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public FeatureModuleComponent build() {
      // Both checks run before construction, so a builder missing either value throws here instead
      // of producing a half-configured component.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(featureModuleDependencies, FeatureModuleDependencies.class);
      return new FeatureModuleComponentImpl(featureModuleDependencies, context);
    }
  }

  private static final class FeatureModuleComponentImpl implements FeatureModuleComponent {
    private final FeatureModuleDependencies featureModuleDependencies;

    private final FeatureModuleComponentImpl featureModuleComponentImpl = this;

    private FeatureModuleComponentImpl(FeatureModuleDependencies featureModuleDependencies,
        Context contextParam) {
      this.featureModuleDependencies = featureModuleDependencies;
    }

    @Override
    public void inject(CaptureFragment captureFragment) {
      injectCaptureFragment(captureFragment);
    }

    private CaptureFragment injectCaptureFragment(CaptureFragment instance) {
      // The logger is fetched anew on each injection, and a null return throws instead of being
      // injected into the fragment.
      CaptureFragment_MembersInjector.injectAppMonitorAndCrashLogger(instance, Preconditions.checkNotNullFromComponent(featureModuleDependencies.appMonitorAndCrashLogger()));
      return instance;
    }
  }
}
