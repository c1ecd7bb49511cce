package com.intuit.turbotax.platform.network.service.ctds.model

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

private val raceModeJson = Json { ignoreUnknownKeys = true }

/**
 * The race mode data held in the container's JSON document, or null when the container has no
 * document. A document that is not race mode JSON throws.
 */
fun TaxDocumentContainer.getData(): RaceModeModel? =
    document?.let { raceModeJson.decodeFromString<RaceModeModel>(it) }

/**
 * The race mode data as a JSON document container, the form the CTDS service stores.
 */
fun RaceModeModel.toDocument(): TaxDocumentContainer =
    TaxDocumentContainer(format = "JSON", document = raceModeJson.encodeToString(this))
