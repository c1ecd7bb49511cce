package com.intuit.turbotax.platform.network.service.txo.model

/**
 * Identification card section of the GTKM data sent to TXO. The onboarding flow collects no card
 * data, so the section goes out empty.
 */
class IdentificationCardData
