package com.intuit.fullservice.data.network.models

//Consumer Tax Document Response

data class ConsumerTaxDocumentsResponse (val entities : List<Entity>?)
