/*
 * Returns the kotlinx.serialization serializer for Table.ResponsiveTable whenever it is invoked as
 * a function.
 */
package com.intuit.player.android.cg.assets.table

import kotlinx.serialization.KSerializer

internal object TableResponsiveTableCompanion1 : () -> KSerializer<Table.ResponsiveTable> {
    override fun invoke(): KSerializer<Table.ResponsiveTable> = Table.ResponsiveTable.serializer()
}
