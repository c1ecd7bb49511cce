/*
 * Checks the welcome hub's tax calculator input in two parts. MapSerialization turns JSON rows
 * into a map keyed by WithholdingConfiguration. WelcomeHubTaxDataBuilder looks its withholdings up
 * in that map through WithholdingsRepositoryInterface and produces a JSON string, which the tests
 * decode back into TaxData.
 */
package com.intuit.turbotax.feature.taxcalculator

import com.intuit.turbotax.feature.taxcalculator.model.AgiGroup
import com.intuit.turbotax.feature.taxcalculator.model.TaxData
import com.intuit.turbotax.feature.taxcalculator.model.TaxFilingStatus
import com.intuit.turbotax.feature.taxcalculator.model.WithholdingConfiguration
import com.intuit.turbotax.feature.taxcalculator.repository.WithholdingsRepositoryInterface
import com.intuit.turbotax.feature.taxcalculator.serializer.MapSerialization
import com.intuit.turbotax.feature.taxcalculator.taxDataBuilder.WelcomeHubTaxDataBuilder
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The welcome hub refund estimate input: the withholding table read from its JSON rows, and the
 * calculator input built from the card's answers.
 */
class WelcomeHubTaxDataTest {

    /**
     * Each row's filing_status, dependents and agi_group make up the map key, and
     * result.avg_withholding is the value. Only an MFJ row with dependents and a SINGLE row
     * without dependents exist.
     */
    private val table = Json.decodeFromString(
        MapSerialization,
        """
        [
          {"_comment": "", "filing_status": "MFJ", "dependents": true, "agi_group": "40k-50k",
           "result": {"avg_withholding": 4100}},
          {"_comment": "", "filing_status": "SINGLE", "dependents": false, "agi_group": "40k-50k",
           "result": {"avg_withholding": 3900}}
        ]
        """
    )

    @Test
    fun withholdingTableIsKeyedByConfiguration() {
        // MFJ with dependents in the 40k-50k group is the first row, so the lookup gives 4100.
        val key = WithholdingConfiguration(TaxFilingStatus.MARRIED_FILING_JOINTLY, true, AgiGroup.BW_40K_50K)
        assertEquals(4100, table[key])
    }

    @Test
    fun buildAddsWithholdingsDependentsAndAge() {
        // A missing configuration makes the map lookup return null, which the repository passes
        // on.
        val builder = WelcomeHubTaxDataBuilder(object : WithholdingsRepositoryInterface {
            override fun getWithholdings(withholdingConfiguration: WithholdingConfiguration): Int? =
                table[withholdingConfiguration]
        })
        // Filing as MFJ with wages of 45,000 and 2 + 1 dependents means the builder has to look up
        // the MFJ, dependents, 40k-50k row.
        builder.filingStatus(TaxFilingStatus.MARRIED_FILING_JOINTLY)
        builder.tpTaxableWages(45_000)
        builder.dependentsUnder17(2)
        builder.dependentsAbove17(1)

        val data = Json.decodeFromString(TaxData.serializer(), builder.build())

        assertEquals("MFJ", data.filingStatus)
        assertEquals(45_000, data.tpTaxableWages)
        // Dependents under and above 17 are added together: 2 + 1 = 3.
        assertEquals(3, data.qualifiedDependents)
        assertEquals(4100, data.tpWithholdings)
        // No age is set on the builder, so the age of 35 comes from the builder itself.
        assertEquals(35, data.tpAge)
    }

    @Test
    fun withholdingsFollowDependentsAbove17() {
        // The same builder is built twice, so a later setter call changes what the next build
        // produces.
        val builder = WelcomeHubTaxDataBuilder(object : WithholdingsRepositoryInterface {
            override fun getWithholdings(withholdingConfiguration: WithholdingConfiguration): Int? =
                table[withholdingConfiguration]
        })
        builder.filingStatus(TaxFilingStatus.MARRIED_FILING_JOINTLY)
        builder.tpTaxableWages(45_000)
        // A single dependent above 17 is enough to select the MFJ row with dependents, which gives
        // 4100.
        builder.dependentsAbove17(1)
        assertEquals(4100, Json.decodeFromString(TaxData.serializer(), builder.build()).tpWithholdings)

        // With no dependents the key becomes MFJ without dependents, which is not in the table.
        // The null lookup ends up as 0 withholdings.
        builder.dependentsAbove17(0)
        assertEquals(0, Json.decodeFromString(TaxData.serializer(), builder.build()).tpWithholdings)
    }
}
