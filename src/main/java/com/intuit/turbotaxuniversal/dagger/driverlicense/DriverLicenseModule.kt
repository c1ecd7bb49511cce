/*
 * Builds the state ID data model from AppDataModel and then the scan prompt repository from that
 * model, so the repository always depends on the model. AppDataModel has to be bound elsewhere in
 * the graph.
 */
package com.intuit.turbotaxuniversal.dagger.driverlicense

import com.intuit.turbotaxuniversal.appshell.model.AppDataModel
import com.intuit.turbotaxuniversal.dagger.scopes.ActivityScope
import com.intuit.turbotaxuniversal.driverlicense.StateIdDataModel
import com.intuit.turbotaxuniversal.driverlicense.stateidscanprompt.StateIdScanPromptRepository
import dagger.Module
import dagger.Provides

@Module
class DriverLicenseModule {

    /**
     * Activity-scoped, so every consumer in that component receives one shared instance.
     */
    @ActivityScope
    @Provides
    fun provideStateIdDataModel(
        appDataModel: AppDataModel
    ): StateIdDataModel {
        return StateIdDataModel(appDataModel)
    }

    /**
     * The model passed in is that same scoped instance, so the repository and any other consumer
     * hold the same object.
     */
    @ActivityScope
    @Provides
    fun providesStateIdScanPromptRepository(
        stateIdDataModel: StateIdDataModel,
    ): StateIdScanPromptRepository {
        return StateIdScanPromptRepository(
            model = stateIdDataModel,
        )
    }
}
