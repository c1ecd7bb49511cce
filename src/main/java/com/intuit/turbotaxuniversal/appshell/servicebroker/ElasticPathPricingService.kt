/*
 * Fetches prices for a fixed table of catalog offers and turns the reply into two maps, current
 * prices and strike-through prices, which are stored in the app data model. fetchPriceFromService
 * builds a JSON request from every product's offer ID and asks Provider for an app authorization
 * header. Only when that header is non-empty does fetchPriceFromServiceInternal add device, app
 * and request-ID headers and hand the request to the service broker, with this object as the
 * callback. The broker then calls successResponse, errorResponse or noNetworkConnection, and a
 * non-null success body goes to parsePriceJson. Provider wraps every call into app-wide singletons
 * and configuration.
 */
package com.intuit.turbotaxuniversal.appshell.servicebroker

import android.content.Context
import android.os.Bundle

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.model.AppDataModel
import com.intuit.turbotaxuniversal.appshell.utils.auth.AuthUtil
import com.intuit.turbotaxuniversal.appshell.utils.auth.ClientAuthResponseListener
import com.intuit.turbotaxuniversal.config.Configuration
import com.intuit.turbotaxuniversal.startup.StartupEvents
import com.intuit.turbotaxuniversal.startup.StartupEvents.StartUpEventType

import java.util.HashMap
import java.util.UUID

class ElasticPathPricingService : ServiceBrokerCallbacks {

    /**
     * Read from configuration on every access, but baseList is lazy, so the products keep whatever
     * year was current when the list was first touched.
     */
    private val year: String
        get() = "${Configuration.getCurrentTaxYear()}"

    /**
     * 30 * 1000 = 30000 milliseconds, passed to the broker as the request timeout.
     */
    private val timeOutInMilliSeconds = 30 * 1000
    /**
     * Each name and ID pair below becomes a Sku. The ID string later forms the start of every
     * price map key.
     */
    private val freeEditionSku = "LEO"
    private val freeEditionSkuId = "512"
    private val premierSku = "PREMIER"
    private val premierSkuId = "8"
    private val deluxeSku = "DELUXE"
    private val deluxeSkuId = "16"
    private val selfEmployedSku = "SELFEMPLOYED"
    private val selfEmployedSkuId = "64"
    private val liveBasicEditionSku = "TTLEO"
    private val liveBasicEditionSkuId = "5512"
    private val livePremierSku = "TTPREMIER"
    private val livePremierSkuId = "5008"
    private val liveDeluxeSku = "TTDELUXE"
    private val liveDeluxeSkuId = "5016"
    private val liveSelfEmployedSku = "TTSELFEMPLOYED"
    private val liveSelfEmployedSkuId = "5064"

    /**
     * The pricing alias is appended to the SKU ID to form the map key, so FED and STATE entries
     * for the same SKU stay distinct. Both bundles share one item type.
     */
    private val fedPriceAlias = "FED"
    private val fedItemType = "FeePrep"
    private val statePriceAlias = "STATE"
    private val stateItemType = "FeePrep"

    private val fullServiceBasicSku = "FullServiceBasic"
    private val fullServiceBasicSkuId = "6512"
    private val fullServiceDeluxeSku = "FullServiceDeluxe"
    private val fullServiceDeluxeSkuId = "6016"
    private val fullServicePremierSku = "FullServicePremier"
    private val fullServicePremierSkuId = "6008"
    private val fullServiceSelfEmployedSku = "FullServiceSelfEmployed"
    private val fullServiceSelfEmployedSkuId = "6064"

    private val free = Sku(freeEditionSku, freeEditionSkuId)
    private val deluxe = Sku(deluxeSku, deluxeSkuId)
    private val premier = Sku(premierSku, premierSkuId)
    private val selfEmployed = Sku(selfEmployedSku, selfEmployedSkuId)

    private val liveBasic = Sku(liveBasicEditionSku, liveBasicEditionSkuId)
    private val liveDeluxe = Sku(liveDeluxeSku, liveDeluxeSkuId)
    private val livePremier = Sku(livePremierSku, livePremierSkuId)
    private val liveSelfEmployed = Sku(liveSelfEmployedSku, liveSelfEmployedSkuId)

    private val fullServiceBasic = Sku(fullServiceBasicSku, fullServiceBasicSkuId)
    private val fullServiceDeluxe = Sku(fullServiceDeluxeSku, fullServiceDeluxeSkuId)
    private val fullServicePremier = Sku(fullServicePremierSku, fullServicePremierSkuId)
    private val fullServiceSelfEmployed = Sku(fullServiceSelfEmployedSku, fullServiceSelfEmployedSkuId)

    private val fedBundle = SkuBundle(fedPriceAlias, fedItemType)
    private val stateBundle = SkuBundle(statePriceAlias, stateItemType)

    /**
     * Lists 24 products: the same 12 SKUs paired once with the federal bundle and once with the
     * state bundle. The last argument is the catalog offer ID, which is both what the request
     * sends and what each response offer is matched against. A duplicated ID would match only its
     * first entry.
     */
    private val baseList by lazy {
        arrayOf(
                Product(year, free, fedBundle, "20020788"),
                Product(year, deluxe, fedBundle, "20020787"),
                Product(year, premier, fedBundle, "20020789"),
                Product(year, selfEmployed, fedBundle, "20020790"),

                Product(year, liveBasic, fedBundle, "20021150"),
                Product(year, liveDeluxe, fedBundle, "20021151"),
                Product(year, livePremier, fedBundle, "20021152"),
                Product(year, liveSelfEmployed, fedBundle, "20021153"),

                Product(year, fullServiceBasic, fedBundle, "20021134"),
                Product(year, fullServiceDeluxe, fedBundle, "20021135"),
                Product(year, fullServicePremier, fedBundle, "20021136"),
                Product(year, fullServiceSelfEmployed, fedBundle, "20021137"),

                Product(year, free, stateBundle, "20021628"),
                Product(year, deluxe, stateBundle, "20020827"),
                Product(year, premier, stateBundle, "20020828"),
                Product(year, selfEmployed, stateBundle, "20020830"),

                Product(year, liveBasic, stateBundle, "20020831"),
                Product(year, liveDeluxe, stateBundle, "20020832"),
                Product(year, livePremier, stateBundle, "20020833"),
                Product(year, liveSelfEmployed, stateBundle, "20020834"),

                Product(year, fullServiceBasic, stateBundle, "20020835"),
                Product(year, fullServiceDeluxe, stateBundle, "20020836"),
                Product(year, fullServicePremier, stateBundle, "20020837"),
                Product(year, fullServiceSelfEmployed, stateBundle, "20020838"))
    }
    /**
     * Returns the same lazily built array each time, so the prices parsePriceJson writes onto
     * these Product objects are visible to every later reader.
     */
    val listOfSkuToFetch get() = baseList

    /**
     * Inner class instance created on first use. Every global read, write and event record in this
     * class goes through it.
     */
    val provider: Provider by lazy<Provider> { Provider() }

    /**
     * Payload is json
     * Fetch price data from product catalog
     */
    fun fetchPriceFromService(context: Context) {
        val positions = listOfSkuToFetch
        val n = positions.size

        // Offer IDs are collected in list order, one per product.
        val offerIds = ArrayList<String>(n)

        val gson = GsonBuilder().create()

        for (item in positions){
            offerIds.add(item.catalogOfferId)
        }

        // The request carries all offer IDs plus a single-element list holding the app's customer
        // source.
        val request = SkuRequest(offerIds, listOf(Configuration.getApp().customerSource))
        val requestJsonStr = gson.toJson(request)

        // The token arrives asynchronously through the listener. If the header map is empty, no
        // request is sent and no event is recorded.
        provider.getAppAuthorizationClientBearerTokenFromAuthUtil(context, object : ClientAuthResponseListener {
            override fun onClientAuthFetched(header: Map<String, String>) {
                if (!(header.isEmpty())) {
                    fetchPriceFromServiceInternal(header, context, requestJsonStr)
                }
            }
        })
    }

    fun fetchPriceFromServiceInternal(header: Map<String, String>, context: Context, requestJsonStr: String) {
        // Copies the auth header so the added keys do not change the caller's map.
        val headerInfo = HashMap(header)

        headerInfo["intuit_deviceid"] = provider.deviceId
        headerInfo["intuit_appid"] = provider.offeringId
        headerInfo["intuit_offeringid"] = provider.assetAlias

        // One UUID serves as both the request ID and the tid, so the two headers always match for
        // a given call.
        val uuid = provider.randomUUID

        headerInfo["intuit_requestid"] = uuid
        headerInfo["intuit_tid"] = uuid

        // Locale and country are fixed values and do not follow the device settings.
        val country = "en_US"
        headerInfo["intuit_locale"] = country
        headerInfo["intuit_country"] = "US"

        val localContext = context
        // Passing this as the callback routes the broker's reply to successResponse, errorResponse
        // or noNetworkConnection below.
        provider.getServiceBroker(localContext).fetchPriceFromElasticPath(
                provider.productCatalogUrl,
                requestJsonStr, this,
                headerInfo, "tag_e_commerce", localContext, timeOutInMilliSeconds
        )
    }

    public override fun noNetworkConnection() {
        // The second argument records the event under the price-fetch type.
        provider.addEventRecord(StartUpEventType.ELASTIC_PATH_PRICE_FETCH_NO_CONNECTION, StartUpEventType.ELASTIC_PATH_PRICE_FETCH)
    }

    public override fun successResponse(data: String?, requestID: String?, requestTag: String?, requestBundle: Bundle?) {
        // A null body is dropped without recording any event.
        if (data != null) {
            parsePriceJson(data)
        }
    }

    public override fun errorResponse(errorMessage: Any?, requestID: String?, requestTag: String?) {
        provider.addEventRecord(StartUpEventType.ELASTIC_PATH_PRICE_FETCH_FAILED, StartUpEventType.ELASTIC_PATH_PRICE_FETCH)
    }

    /**
     * Parsing either stores both price maps or records one event, except when an offer fails, in
     * which case errorOnSkuParsing records the event and clears the stored prices instead.
     */
    fun parsePriceJson(jsonData: String) {
        var jsonParser: JsonElement? = null
        val parser = JsonParser()
        try {
            // Malformed JSON throws JsonSyntaxException, leaving jsonParser null. That leads to
            // the parse-error event in the else branch.
            jsonParser = parser.parse(jsonData)
        } catch (e: JsonSyntaxException) {
            // leave jsonParser as null
        }

        if (jsonParser != null) {
            val resultJson = try {
                // Valid JSON whose top level is not an object, such as an array, throws
                // IllegalStateException. That case records its own event and stops.
                jsonParser.asJsonObject
            } catch (e: IllegalStateException) {
                // log and return
                provider.addEventRecord(StartUpEventType.ELASTIC_PATH_JSON_PARSE_EXCEPTION, StartUpEventType.ELASTIC_PATH_PRICE_FETCH_SUCCESSFUL)
                return
            }

            resultJson?.let {
                // Returns null when the "offers" member is absent. The code then skips to the
                // null-offers event below.
                val jsonArray = resultJson.getAsJsonArray("offers")

                jsonArray?.let {
                    val priceMapAlternative = HashMap<String, String>()
                    val infoMapAlternative = HashMap<String, String>()

                    // The loop stops at the first offer that fails. Entries gathered so far are
                    // discarded and never stored.
                    for (item in jsonArray) {
                        val jsonObject = item.asJsonObject

                        val offerKey = "offerID"
                        val offerIdJsonResult = jsonObject.getAsJsonPrimitive(offerKey)
                        val offeringId = offerIdJsonResult.asString
                        // Linear search over the 24 products by catalog offer ID.
                        val product = listOfSkuToFetch.firstOrNull{ it.catalogOfferId == offeringId}

                        // An offer ID that is not in the table aborts the whole parse.
                        if (product == null) {
                            errorOnSkuParsing(offeringId)
                            return
                        }

                        // Only the first charge is read. An empty charges array, or a missing or
                        // non-numeric price field, throws and is caught below.
                        try {
                            val chargesKey = "charges"
                            val chargesJsonResult = jsonObject.getAsJsonArray(chargesKey)
                            val firstChargeResult = chargesJsonResult.first()
                            val firstChargeJsonObject = firstChargeResult.asJsonObject

                            val listPriceKey = "listPrice"
                            val listPriceJsonResult = firstChargeJsonObject.getAsJsonPrimitive(listPriceKey)
                            val listPriceResult = listPriceJsonResult.asDouble

                            val maxPriceKey ="maxPrice"
                            val maxPriceJsonResult = firstChargeJsonObject.getAsJsonPrimitive(maxPriceKey)
                            val maxPriceResult = maxPriceJsonResult.asDouble

                            val purchasePriceKey = "purchasePrice"
                            val purchasePriceJsonResult = firstChargeJsonObject.getAsJsonPrimitive(purchasePriceKey)
                            val purchasePriceResult = purchasePriceJsonResult.asDouble

                            // The prices are written onto the shared Product only after all three
                            // values have parsed.
                            product.maxPrice = maxPriceResult
                            product.purchasePrice = purchasePriceResult
                            product.listPrice = listPriceResult
                        } catch (ex: Exception) {
                            errorOnSkuParsing(offeringId)
                            return
                        }

                        // For example, skuId "16" with alias "FED" gives the key "16FED".
                        val key = product.sku.skuId + product.bundle.pricingAlias
                        // Double.toString is used, so 39.99 becomes "39.99" and a zero price
                        // becomes "0.0".
                        val value = product.purchasePrice.toString()
                        priceMapAlternative[key] = value

                        // Chooses the strike-through text. If max equals purchase, it is empty and
                        // nothing is struck. For max 89.99, list 59.99 and purchase 59.99, the
                        // second branch gives "89.99". Any other combination falls to the list
                        // price.
                        if(product.maxPrice == product.purchasePrice) {
                            infoMapAlternative[key] = ""
                        } else if (product.maxPrice > product.listPrice && product.listPrice == product.purchasePrice) {
                            infoMapAlternative[key] = product.maxPrice.toString()
                        } else {
                            //this block should not be hit. If not discounted, max price and purchase price should be the same
                            infoMapAlternative[key] = product.listPrice.toString()
                        }
                    }
                    // This is reached only when every offer parsed. An empty "offers" array stores
                    // two empty maps.
                    provider.setElasticPathSkuStrikeThruPrices(infoMapAlternative)
                    provider.setElasticPathSkuPrices(priceMapAlternative)

                    return
                }
            }
            // Reached only when "offers" was missing.
            provider.addEventRecord(StartUpEventType.ELASTIC_PATH_JSON_NULL_OFFERS, StartUpEventType.ELASTIC_PATH_PRICE_FETCH_SUCCESSFUL)
        } else {
            // log the parse failure
            provider.addEventRecord(StartUpEventType.ELASTIC_PATH_JSON_PARSE_ERROR, StartUpEventType.ELASTIC_PATH_PRICE_FETCH_SUCCESSFUL)
        }
    }

    /**
     * Records the offending ID as metadata, for example "offerId=123", and stores null as the SKU
     * prices. The strike-through map is not touched here.
     */
    private fun errorOnSkuParsing(offeringId: String) {
        val md = "offerId=${offeringId}"
        provider.addEventRecord(StartUpEventType.ELASTIC_PATH_PRICE_FETCH_OFFER_ID_NOT_FOUND, StartUpEventType.ELASTIC_PATH_PRICE_FETCH_SUCCESSFUL, md)
        provider.setElasticPathSkuPrices(null)
    }

    inner class Provider {
        val deviceId: String
            get() {
                // Reads the device ID from the AppDataModel singleton on each access.
                val instance = AppDataModel.getInstance()
                return instance.getDeviceId()
            }

        val offeringId: String
            get() = Configuration.getApp().offeringId

        val assetAlias: String
            get() = Configuration.getApp().assetAlias

        /**
         * Produces a fresh UUID on every access, so callers that need one value for several
         * headers must read it once.
         */
        val randomUUID: String
            get() = UUID.randomUUID().toString()

        val isProductionConfiguration: Boolean
            get() = Configuration.getApp().isProductionConfiguration

        /**
         * Null is accepted and is passed straight to the data model.
         */
        fun setElasticPathSkuPrices(elasticPathSkuPrices: HashMap<String, String>?) {
            AppDataModel.getInstance().setElasticPathSkuPrices(elasticPathSkuPrices)
        }

        fun setElasticPathSkuStrikeThruPrices(elasticPathSkuStikeThruPrices: HashMap<String, String>?) {
            AppDataModel.getInstance().setElasticPathSkuStrikeThruPrices(elasticPathSkuStikeThruPrices)
        }

        val productCatalogUrl
            get() = Configuration.getUrl().getProductCatalogUrl()

        fun getAppAuthorizationClientBearerTokenFromAuthUtil(context: Context, listener: ClientAuthResponseListener) {
            // Delegates to AuthUtil with the flag set to true. The header is delivered later
            // through the listener.
            AuthUtil.getAppAuthorizationClientBearerToken(context, true, listener)
        }

        fun getServiceBroker(context: Context) : ServiceBroker {
            // The context argument is not used. The shared ServiceBroker instance is returned.
            return ServiceBroker.getInstance()
        }

        /**
         * Overload that also attaches a metadata string, used for the failing offer ID.
         */
        fun addEventRecord(e: StartupEvents.StartUpEventType, rt: StartUpEventType, md: String) {
            TurboTaxUniversalApp.getInstance().addEventRecord(e, rt, md)
        }

        /**
         * Overload without metadata. The parent event type may be null.
         */
        fun addEventRecord(e: StartupEvents.StartUpEventType, rt: StartUpEventType?) {
            TurboTaxUniversalApp.getInstance().addEventRecord(e, rt)
        }
    }

    private val listOfSegments: List<String>
        get() {
            return listOf("CONSUMER")
        }
}
