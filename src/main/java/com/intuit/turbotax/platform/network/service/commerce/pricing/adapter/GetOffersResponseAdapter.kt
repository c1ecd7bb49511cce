/*
 * Turns a get-offers JSON reply into a GetOffersResponse by streaming it with Moshi's JsonReader;
 * writing JSON back is refused. fromJson reads the top object and hands the offers array to
 * readOffers, which calls readOfferPriceInfo for each element, which in turn calls readProduct for
 * the nested product. Each level starts from local defaults, overwrites them as keys appear and
 * skips unknown keys, so absent fields stay empty or false and a repeated key keeps its last
 * value. Offers whose product is missing, or names an unknown alias or family, are dropped rather
 * than failing the whole parse.
 */
package com.intuit.turbotax.platform.network.service.commerce.pricing.adapter

import com.intuit.turbotax.platform.network.service.commerce.model.ProductAlias
import com.intuit.turbotax.platform.network.service.commerce.model.ProductFamily
import com.intuit.turbotax.platform.network.service.commerce.pricing.model.GetOffersResponse
import com.intuit.turbotax.platform.network.service.commerce.pricing.model.OfferPriceInfo
import com.intuit.turbotax.platform.network.service.commerce.pricing.model.ProductInfo
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

class GetOffersResponseAdapter {

    @ToJson
    fun toJson(getOffersResponse: GetOffersResponse): String {
        // Any attempt to serialize a GetOffersResponse with this adapter installed throws, so the
        // type can only be read.
        throw UnsupportedOperationException("toJson is not supported")
    }

    @FromJson
    fun fromJson(reader: JsonReader): GetOffersResponse {

        // These are the defaults used when a key is absent; segments is never read here, so it
        // keeps its null default.
        var priorityCode = ""
        var defaultPricing = false
        var offers = emptyList<OfferPriceInfo>()

        reader.beginObject()

        while (reader.hasNext()) {
            // Keys are matched exactly, and skipValue consumes the whole value of an unknown key,
            // nested objects included, so the reader stays positioned at the next name.
            when (reader.nextName()) {
                "priorityCode" -> priorityCode = reader.nextString()
                "defaultPricing" -> defaultPricing = reader.nextBoolean()
                "offers" -> offers = readOffers(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        return GetOffersResponse(defaultPricing, priorityCode, offers)
    }

    private fun readOffers(jsonReader: JsonReader): List<OfferPriceInfo> {

        val offers = mutableListOf<OfferPriceInfo>()

        jsonReader.beginArray()

        while (jsonReader.hasNext()) {
            val offer = readOfferPriceInfo(jsonReader)
            // A null from readOfferPriceInfo means the product was unusable, so the element is
            // left out; for example, three offers where one has an unknown alias yield a list of
            // two.
            if (offer != null) {
                offers.add(offer)
            }
        }

        jsonReader.endArray()

        return offers
    }

    private fun readOfferPriceInfo(jsonReader: JsonReader): OfferPriceInfo? {

        var product: ProductInfo? = null
        var name = ""
        var description = ""
        var price = ""
        var strikeThroughPrice = ""
        var formattedPrice = ""
        var formattedStrikeThroughPrice = ""
        var currency = ""
        var offerId = ""
        var effectiveStartDate = ""
        var subscription = false
        var discounted = false

        jsonReader.beginObject()

        while (jsonReader.hasNext()) {
            when (jsonReader.nextName()) {
                "product" -> product = readProduct(jsonReader)
                "name" -> name = jsonReader.nextString()
                "description" -> description = jsonReader.nextString()
                "price" -> price = jsonReader.nextString()
                "strikeThroughPrice" -> strikeThroughPrice = jsonReader.nextString()
                "formattedPrice" -> formattedPrice = jsonReader.nextString()
                "formattedStrikeThroughPrice" -> formattedStrikeThroughPrice =
                    jsonReader.nextString()
                "currency" -> currency = jsonReader.nextString()
                "offerId" -> offerId = jsonReader.nextString()
                "effectiveStartDate" -> effectiveStartDate = jsonReader.nextString()
                "subscription" -> subscription = jsonReader.nextBoolean()
                "discounted" -> discounted = jsonReader.nextBoolean()
                else -> jsonReader.skipValue()
            }
        }

        jsonReader.endObject()

        // Arguments are positional, so their order must follow the OfferPriceInfo constructor; an
        // offer object with no product key yields null.
        return if (product != null) OfferPriceInfo(
            product,
            name,
            description,
            price,
            strikeThroughPrice,
            formattedPrice,
            formattedStrikeThroughPrice,
            currency,
            discounted,
            subscription,
            offerId,
            effectiveStartDate
        ) else null
    }

    private fun readProduct(jsonReader: JsonReader): ProductInfo? {

        var productAlias = ""
        var productFamily = ""
        var catalog = ""

        jsonReader.beginObject()

        while (jsonReader.hasNext()) {
            when (jsonReader.nextName()) {
                "productAlias" -> productAlias = jsonReader.nextString()
                "productFamily" -> productFamily = jsonReader.nextString()
                "catalog" -> catalog = jsonReader.nextString()
                else -> jsonReader.skipValue()
            }
        }

        jsonReader.endObject()

        // Checking the names first keeps valueOf from throwing IllegalArgumentException: an alias
        // of "" (key missing) or one not in the enum gives false here, and the product becomes
        // null.
        val isKnownAlias = ProductAlias.values().any { aliasName -> aliasName.name == productAlias }
        val isKnownFamily = ProductFamily.values().any { familyName ->
            familyName.name == productFamily
        }

        return if (isKnownAlias && isKnownFamily) ProductInfo(
            catalog,
            ProductAlias.valueOf(productAlias),
            ProductFamily.valueOf(productFamily)
        )
        else null
    }
}
