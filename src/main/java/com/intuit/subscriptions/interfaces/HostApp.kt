package com.intuit.subscriptions.interfaces

/**
 * Static product code, company type and offering ID for each host app.
 */
enum class HostApp(val productCode: String, val companyType: String, val offeringId: String) {
    /**
     * Constants are lowercase, so lookups by name must use mint or qbo.
     */
    mint("MINT", "2", "Intuit.cg.mint.premium"),
    qbo("QBO", "2", "Intuit.sbe.salsa.default")
}
