/*
 * Feature flags; FactorsPush always reports disabled, because isEnabled returns false
 * unconditionally.
 */
package com.intuit

object FeatureManager{

    object FactorsPush{
        fun isEnabled():Boolean{
            return false
        }
    }
}
