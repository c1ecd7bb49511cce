/*
 * Bootstrap task that forces the lazily injected feature repository to be built during startup,
 * and it always reports success.
 */
package com.intuit.turbotaxuniversal.bootstrap.tasks

import com.intuit.turbotax.mobile.bootstrap.BootstrapTask
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface

class TaskFeatureEnablement(
    private val featureRepository: dagger.Lazy<FeatureRepositoryInterface>,
) : BootstrapTask {

    override val identifier = Companion.IDENTIFIER

    override suspend fun run(): Boolean {
        // dagger.Lazy builds the instance on the first get() and keeps it, so later users receive
        // this already-built repository.
        featureRepository.get()
        return true
    }

    companion object {
        const val IDENTIFIER = "FeatureEnablement"
    }
}
