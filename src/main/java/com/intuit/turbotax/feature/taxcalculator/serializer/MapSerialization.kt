package com.intuit.turbotax.feature.taxcalculator.serializer

import com.intuit.turbotax.feature.taxcalculator.model.AgiGroup
import com.intuit.turbotax.feature.taxcalculator.model.TaxFilingStatus
import com.intuit.turbotax.feature.taxcalculator.model.WithholdingConfiguration
import com.intuit.turbotax.feature.taxcalculator.model.WithholdingRawData
import com.intuit.turbotax.feature.taxcalculator.model.WithholdingResult
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The withholding table file is a JSON list of WithholdingRawData rows; it is read as a map from
 * the row's configuration (filing status code, dependents flag, AGI group label) to its average
 * withholding. An unknown filing status or AGI group label fails the decoding.
 */
object MapSerialization : KSerializer<Map<WithholdingConfiguration, Int>> {
    private val listSerializer = ListSerializer(WithholdingRawData.serializer())

    override val descriptor: SerialDescriptor = listSerializer.descriptor

    override fun deserialize(decoder: Decoder): Map<WithholdingConfiguration, Int> =
        decoder.decodeSerializableValue(listSerializer).associate { row ->
            WithholdingConfiguration(
                filingStatus = TaxFilingStatus.getFilingStatus(row.filing_status),
                dependents = row.dependents,
                agiGroup = AgiGroup.getAgiGroup(row.agi_group)
            ) to row.withholding_result.avg_withholding
        }

    override fun serialize(encoder: Encoder, value: Map<WithholdingConfiguration, Int>) {
        encoder.encodeSerializableValue(
            listSerializer,
            value.map { (configuration, withholding) ->
                WithholdingRawData(
                    _comment = "",
                    filing_status = configuration.filingStatus.value,
                    dependents = configuration.dependents,
                    agi_group = configuration.agiGroup.value,
                    withholding_result = WithholdingResult(withholding)
                )
            }
        )
    }
}
