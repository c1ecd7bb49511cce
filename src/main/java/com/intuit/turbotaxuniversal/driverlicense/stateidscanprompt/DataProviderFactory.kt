/*
 * Turns a DataProvider value into its prompt configuration; any value other than SELF gives the
 * spouse one.
 */
package com.intuit.turbotaxuniversal.driverlicense.stateidscanprompt

class DataProviderFactory{
    fun create(user: DataProvider) : StateIdUserDataProvider{
        if(user == DataProvider.SELF) return PrimaryDataProvider()
        return SpouseDataProvider()
    }
}
