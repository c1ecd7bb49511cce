/*
 * Exposes tax home settings from remote taxHomeConfig and keeps one override object in the
 * override store, whose fields are edited one at a time. Each override setter copies the stored
 * override, or the remote config if none is stored yet, changes one field and writes the whole
 * object back. As a result, the first override that is set also copies the current remote values
 * of the other fields into the stored object.
 */
package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.TaxHomeConfigInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigOverrideInterface
import com.intuit.turbotax.platform.config.remote.model.TaxHomeConfig
import com.intuit.turbotax.platform.config.remote.model.TaxHomeConfig.V2
import com.intuit.turbotax.platform.config.remote.model.TaxHomeConfig.Version

class TaxHomeConfiguration(
    val remote: RemoteConfigGetterInterface,
    val override: RemoteConfigOverrideInterface
) : TaxHomeConfigInterface {

    override val enabled: Boolean
        get() {
            return remote.taxHomeConfig.enabled
        }

    override val version: TaxHomeConfig.Version
        get() {
            // A missing remote version falls back to V1; the override getter below applies no such
            // fallback.
            return remote.taxHomeConfig.version ?: Version.V1
        }

    override val v2: TaxHomeConfig.V2?
        get() {
            return remote.taxHomeConfig.v2
        }


    override var overrideEnabled: Boolean?
        get() {
            return override.overrideTaxHomeConfig?.enabled
        }
        set(enabled) {
            // Null is stored as false, so this setter cannot clear the override, and none of the
            // three setters ever stores a null config.
            val overrideConfig = override.overrideTaxHomeConfig?.copy(
                enabled = enabled ?: false
            ) ?: remote.taxHomeConfig.copy(
                enabled = enabled ?: false
            )

            override.overrideTaxHomeConfig = overrideConfig
        }


    override var overrideV2: TaxHomeConfig.V2?
        get() {
            return override.overrideTaxHomeConfig?.v2
        }
        set(v2) {
            // E.g. with no stored override and remote enabled = true, setting overrideV2 first
            // stores a copy with enabled = true, after which overrideEnabled returns true.
            val overrideConfig = override.overrideTaxHomeConfig?.copy(
                v2 = v2
            ) ?: remote.taxHomeConfig.copy(
                v2 = v2
            )

            override.overrideTaxHomeConfig = overrideConfig
        }


    override var overrideVersion: TaxHomeConfig.Version?
        get() {
            return override.overrideTaxHomeConfig?.version
        }
        set(version) {
            val overrideConfig = override.overrideTaxHomeConfig?.copy(
                version = version
            ) ?: remote.taxHomeConfig.copy(
                version = version
            )

            override.overrideTaxHomeConfig = overrideConfig
        }
}
