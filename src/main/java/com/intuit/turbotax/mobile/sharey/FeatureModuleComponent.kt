/*
 * Dagger component that injects CaptureFragment using bindings exposed by
 * FeatureModuleDependencies. Its builder needs a Context, bound directly as an instance, and the
 * dependencies object before build() creates it.
 */
package com.intuit.turbotax.mobile.sharey

import android.content.Context
import com.intuit.turbotax.mobile.sharey.fragment.CaptureFragment
import com.intuit.turbotaxuniversal.sharey.FeatureModuleDependencies
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [FeatureModuleDependencies::class])
interface FeatureModuleComponent {
    fun inject(captureFragment: CaptureFragment)

    @Component.Builder
    interface Builder {
        fun context(@BindsInstance context: Context): Builder

        fun appDependencies(featureModuleDependency: FeatureModuleDependencies): Builder

        fun build(): FeatureModuleComponent
    }
}
