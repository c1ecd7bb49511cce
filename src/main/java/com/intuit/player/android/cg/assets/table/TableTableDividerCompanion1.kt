/*
 * Returns the kotlinx.serialization serializer for Table.TableDivider whenever it is invoked.
 */
package com.intuit.player.android.cg.assets.table

import kotlinx.serialization.KSerializer

internal object TableTableDividerCompanion1 : () -> KSerializer<Table.TableDivider> {
    override fun invoke(): KSerializer<Table.TableDivider> = Table.TableDivider.serializer()
}
