/*
 * Builds client objects for many remote services as extension functions on ServiceFactory, so each
 * client comes from one call that takes the Android context, a sandbox and an address. The
 * REST-style builders take a base URL, read the logging delegate from the sandbox, ask the factory
 * for an OkHttp client provider for the context, and choose an AuthType that decides how requests
 * are authenticated. The three GraphQL-style builders take a GraphQL URL string instead and hand
 * the whole sandbox to the service class. These functions keep no state of their own, and each
 * call constructs a new service object.
 */
package com.intuit.turbotax.platform.network.service

import android.content.Context

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.turbotax.platform.network.ServiceFactory
import com.intuit.turbotax.platform.network.apollo.ApolloClientProvider
import com.intuit.turbotax.platform.network.common.RequestHeadersProvider
import com.intuit.turbotax.platform.network.common.ServiceEndpoint
import com.intuit.turbotax.platform.network.okhttp.AuthType
import com.intuit.turbotax.platform.network.service.cjs.CustomerJourneyServiceInterface
import com.intuit.turbotax.platform.network.service.cjs.CustomerJourneyServiceOkHttp
import com.intuit.turbotax.platform.network.service.commerce.pricing.PricingServiceInterface
import com.intuit.turbotax.platform.network.service.commerce.pricing.PricingServiceOkHttp
import com.intuit.turbotax.platform.network.service.commerce.product.ProductServiceInterface
import com.intuit.turbotax.platform.network.service.commerce.product.ProductServiceOkHttp
import com.intuit.turbotax.platform.network.service.consent.ConsentServiceInterface
import com.intuit.turbotax.platform.network.service.consent.ConsentServiceOkHttp
import com.intuit.turbotax.platform.network.service.ctds.CtdsServiceInterface
import com.intuit.turbotax.platform.network.service.ctds.CtdsServiceOkHttp
import com.intuit.turbotax.platform.network.service.docChecklist.DocumentChecklistServiceInterface
import com.intuit.turbotax.platform.network.service.docChecklist.DocumentChecklistServiceOkHttp
import com.intuit.turbotax.platform.network.service.friendBuy.FriendBuyServiceInterface
import com.intuit.turbotax.platform.network.service.friendBuy.FriendBuyServiceOkHttp
import com.intuit.turbotax.platform.network.service.geoLocationDetails.GeoLocationServiceInterface
import com.intuit.turbotax.platform.network.service.geoLocationDetails.GeoLocationServiceOkHttp
import com.intuit.turbotax.platform.network.service.identity.IdentityServiceApollo
import com.intuit.turbotax.platform.network.service.identity.IdentityServiceInterface
import com.intuit.turbotax.platform.network.service.mint.MintExperienceInterface
import com.intuit.turbotax.platform.network.service.mint.MintExperienceService
import com.intuit.turbotax.platform.network.service.mxs.MxsServiceInterface
import com.intuit.turbotax.platform.network.service.mxs.MxsServiceOkHttp
import com.intuit.turbotax.platform.network.service.mytt.MyTTServiceInterface
import com.intuit.turbotax.platform.network.service.mytt.MyTTServiceOkHttp
import com.intuit.turbotax.platform.network.service.oihs.ConsumerTaxDocumentsServiceInterface
import com.intuit.turbotax.platform.network.service.oihs.ConsumerTaxDocumentsServiceOkHttp
import com.intuit.turbotax.platform.network.service.oihs.TaxFilingStatusServiceInterface
import com.intuit.turbotax.platform.network.service.oihs.TaxFilingStatusServiceOkHttp
import com.intuit.turbotax.platform.network.service.player.gtkm.GtkmServiceInterface
import com.intuit.turbotax.platform.network.service.player.gtkm.GtkmServiceOkHttp
import com.intuit.turbotax.platform.network.service.player.tto.TtoPlayerServiceInterface
import com.intuit.turbotax.platform.network.service.player.tto.TtoPlayerServiceOkHttp
import com.intuit.turbotax.platform.network.service.preference.PreferenceServiceApolloClient
import com.intuit.turbotax.platform.network.service.preference.PreferenceServiceInterface
import com.intuit.turbotax.platform.network.service.testeasy.TestEasyServiceInterface
import com.intuit.turbotax.platform.network.service.testeasy.TestEasyServiceOkHttp
import com.intuit.turbotax.platform.network.service.tto.postLogin.TTOServiceInterface
import com.intuit.turbotax.platform.network.service.tto.postLogin.TTOServiceOkHttp
import com.intuit.turbotax.platform.network.service.tto.preLogin.TTOPreLoginServiceInterface
import com.intuit.turbotax.platform.network.service.tto.preLogin.TTOPreLoginServiceOkHttp
import com.intuit.turbotax.platform.network.service.txo.TxoServiceInterface
import com.intuit.turbotax.platform.network.service.txo.TxoServiceOkHttp
import com.intuit.turbotax.platform.network.service.uxo.UXOServiceInterface
import com.intuit.turbotax.platform.network.service.uxo.UXOServiceOkHttp

/**
 * Most builders below repeat this pattern. Only endpoint.baseUrl is read from the endpoint. The
 * sandbox supplies both the logging delegate and the sandbox-backed AuthType, and
 * callTimeoutSeconds is passed through unchanged, so leaving it null leaves the timeout choice to
 * the service class. Calling this twice yields two separate service instances.
 */
fun ServiceFactory.documentChecklistService(
    context: Context,
    endpoint: ServiceEndpoint,
    sandbox: ISandbox,
    callTimeoutSeconds: Int? = null
): DocumentChecklistServiceInterface =
    DocumentChecklistServiceOkHttp(
        baseUrl = endpoint.baseUrl,
        loggingDelegate = sandbox.loggingDelegate,
        okHttpClientProvider = getOkHttpClientProvider(context),
        authType = AuthType.Intuit(sandbox = sandbox),
        callTimeoutSeconds = callTimeoutSeconds
    )

fun ServiceFactory.consentService(
    context: Context,
    endpoint: ServiceEndpoint,
    sandbox: ISandbox,
    callTimeoutSeconds: Int? = null
): ConsentServiceInterface =
    ConsentServiceOkHttp(
        baseUrl = endpoint.baseUrl,
        loggingDelegate = sandbox.loggingDelegate,
        okHttpClientProvider = getOkHttpClientProvider(context),
        authType = AuthType.Intuit(sandbox = sandbox),
        callTimeoutSeconds = callTimeoutSeconds
    )

/**
 * Same wiring as the checklist builder. Because the sandbox is captured inside the auth type, a
 * client built here keeps using the sandbox it was given, even if the caller later holds a
 * different one.
 */
fun ServiceFactory.ctdsService(
    context: Context,
    endpoint: ServiceEndpoint,
    sandbox: ISandbox,
    callTimeoutSeconds: Int? = null
): CtdsServiceInterface =
    CtdsServiceOkHttp(
        baseUrl = endpoint.baseUrl,
        loggingDelegate = sandbox.loggingDelegate,
        okHttpClientProvider = getOkHttpClientProvider(context),
        authType = AuthType.Intuit(sandbox = sandbox),
        callTimeoutSeconds = callTimeoutSeconds
    )

fun ServiceFactory.mxsService(
    context: Context,
    endpoint: ServiceEndpoint,
    sandbox: ISandbox,
    callTimeoutSeconds: Int? = null
): MxsServiceInterface =
    MxsServiceOkHttp(
        baseUrl = endpoint.baseUrl,
        loggingDelegate = sandbox.loggingDelegate,
        okHttpClientProvider = getOkHttpClientProvider(context),
        authType = AuthType.Intuit(sandbox = sandbox),
        callTimeoutSeconds = callTimeoutSeconds
    )

fun ServiceFactory.productService(
    context: Context,
    endpoint: ServiceEndpoint,
    sandbox: ISandbox,
    callTimeoutSeconds: Int? = null
): ProductServiceInterface =
    ProductServiceOkHttp(
        baseUrl = endpoint.baseUrl,
        loggingDelegate = sandbox.loggingDelegate,
        okHttpClientProvider = getOkHttpClientProvider(context),
        authType = AuthType.Intuit(sandbox = sandbox),
        callTimeoutSeconds = callTimeoutSeconds
    )

/**
 * Pricing requests authenticate with the apiKey wrapped in AuthType.SimpleAuth, so the sandbox
 * contributes only its logging delegate. The parameter order puts sandbox before endpoint. Swapped
 * positional arguments are rejected by the compiler because the types differ, and named arguments
 * avoid the mix-up.
 */
fun ServiceFactory.pricingService(
    context: Context,
    sandbox: ISandbox,
    endpoint: ServiceEndpoint,
    apiKey: String,
    callTimeoutSeconds: Int? = null
): PricingServiceInterface =
    PricingServiceOkHttp(
        baseUrl = endpoint.baseUrl,
        loggingDelegate = sandbox.loggingDelegate,
        okHttpClientProvider = getOkHttpClientProvider(context),
        authType = AuthType.SimpleAuth(apiKey = apiKey),
        callTimeoutSeconds = callTimeoutSeconds
    )

fun ServiceFactory.ttoPreLoginService(
    context: Context,
    endpoint: ServiceEndpoint,
    sandbox: ISandbox,
    callTimeoutSeconds: Int? = null
): TTOPreLoginServiceInterface =
    TTOPreLoginServiceOkHttp(
        baseUrl = endpoint.baseUrl,
        loggingDelegate = sandbox.loggingDelegate,
        okHttpClientProvider = getOkHttpClientProvider(context),
        authType = AuthType.Intuit(sandbox = sandbox),
        callTimeoutSeconds = callTimeoutSeconds
    )

/**
 * The two filing and tax-document builders differ only in the class they construct. Both take the
 * same ServiceEndpoint type, so the compiler cannot tell their endpoints apart, and each call must
 * be given the endpoint meant for that service.
 */
fun ServiceFactory.oihsFilingStatusService(
    context: Context,
    endpoint: ServiceEndpoint,
    sandbox: ISandbox,
    callTimeoutSeconds: Int? = null
): TaxFilingStatusServiceInterface =
    TaxFilingStatusServiceOkHttp(
        baseUrl = endpoint.baseUrl,
        loggingDelegate = sandbox.loggingDelegate,
        okHttpClientProvider = getOkHttpClientProvider(context),
        authType = AuthType.Intuit(sandbox = sandbox),
        callTimeoutSeconds = callTimeoutSeconds
    )

fun ServiceFactory.oihsTaxDocumentsService(
    context: Context,
    endpoint: ServiceEndpoint,
    sandbox: ISandbox,
    callTimeoutSeconds: Int? = null
): ConsumerTaxDocumentsServiceInterface =
    ConsumerTaxDocumentsServiceOkHttp(
        baseUrl = endpoint.baseUrl,
        loggingDelegate = sandbox.loggingDelegate,
        okHttpClientProvider = getOkHttpClientProvider(context),
        authType = AuthType.Intuit(sandbox = sandbox),
        callTimeoutSeconds = callTimeoutSeconds
    )

fun ServiceFactory.txoService(
    context: Context,
    endpoint: ServiceEndpoint,
    sandbox: ISandbox,
    callTimeoutSeconds: Int? = null
): TxoServiceInterface =
    TxoServiceOkHttp(
        baseUrl = endpoint.baseUrl,
        loggingDelegate = sandbox.loggingDelegate,
        okHttpClientProvider = getOkHttpClientProvider(context),
        authType = AuthType.Intuit(sandbox = sandbox),
        callTimeoutSeconds = callTimeoutSeconds
    )

fun ServiceFactory.uxoService(
    context: Context,
    endpoint: ServiceEndpoint,
    sandbox: ISandbox,
    callTimeoutSeconds: Int? = null
): UXOServiceInterface =
    UXOServiceOkHttp(
        baseUrl = endpoint.baseUrl,
        loggingDelegate = sandbox.loggingDelegate,
        okHttpClientProvider = getOkHttpClientProvider(context),
        authType = AuthType.Intuit(sandbox = sandbox),
        callTimeoutSeconds = callTimeoutSeconds
    )

fun ServiceFactory.customerJourneyService(
    context: Context,
    endpoint: ServiceEndpoint,
    sandbox: ISandbox,
    callTimeoutSeconds: Int? = null
): CustomerJourneyServiceInterface =
    CustomerJourneyServiceOkHttp(
        baseUrl = endpoint.baseUrl,
        loggingDelegate = sandbox.loggingDelegate,
        okHttpClientProvider = getOkHttpClientProvider(context),
        authType = AuthType.Intuit(sandbox = sandbox),
        callTimeoutSeconds = callTimeoutSeconds
    )

/**
 * Despite the get prefix, this returns a service client built the same way as the others, not a
 * location value.
 */
fun ServiceFactory.getGeoLocation(
    context: Context,
    endpoint: ServiceEndpoint,
    sandbox: ISandbox,
    callTimeoutSeconds: Int? = null
): GeoLocationServiceInterface =
    GeoLocationServiceOkHttp(
        baseUrl = endpoint.baseUrl,
        loggingDelegate = sandbox.loggingDelegate,
        okHttpClientProvider = getOkHttpClientProvider(context),
        authType = AuthType.Intuit(sandbox = sandbox),
        callTimeoutSeconds = callTimeoutSeconds
    )

/**
 * With AuthType.None, requests carry neither the sandbox-backed credentials nor an API key, and
 * the sandbox is used only for logging. As in the pricing builder, sandbox comes before endpoint
 * in the parameter list.
 */
fun ServiceFactory.friendBuyService(
    context: Context,
    sandbox: ISandbox,
    endpoint: ServiceEndpoint,
    callTimeoutSeconds: Int? = null
): FriendBuyServiceInterface =
    FriendBuyServiceOkHttp(
        baseUrl = endpoint.baseUrl,
        loggingDelegate = sandbox.loggingDelegate,
        okHttpClientProvider = getOkHttpClientProvider(context),
        authType = AuthType.None,
        callTimeoutSeconds = callTimeoutSeconds
    )

/**
 * This is a GraphQL-style builder. It takes a plain URL string instead of a ServiceEndpoint and
 * has no timeout parameter. It passes the whole sandbox rather than just its logging delegate, so
 * logging and authentication are left to the service class.
 */
fun ServiceFactory.mintExperienceService(
    context: Context,
    sandbox: ISandbox,
    graphqlUrl: String
): MintExperienceInterface =
    MintExperienceService(
        graphQlUrl = graphqlUrl,
        okHttpClientProvider = getOkHttpClientProvider(context),
        sandbox = sandbox
    )

/**
 * This has the same shape as the pricing builder, with API-key auth through SimpleAuth and sandbox
 * before endpoint. The apiKey string is passed on as given, with no check here for an empty value.
 */
fun ServiceFactory.testEasyService(
    context: Context,
    sandbox: ISandbox,
    endpoint: ServiceEndpoint,
    apiKey: String,
    callTimeoutSeconds: Int? = null
): TestEasyServiceInterface =
    TestEasyServiceOkHttp(
        baseUrl = endpoint.baseUrl,
        loggingDelegate = sandbox.loggingDelegate,
        okHttpClientProvider = getOkHttpClientProvider(context),
        authType = AuthType.SimpleAuth(apiKey = apiKey),
        callTimeoutSeconds = callTimeoutSeconds
    )

/**
 * This is the only endpoint-based builder with a RequestHeadersProvider. The provider is nullable,
 * so callers without extra headers pass null, and the service receives it as null.
 */
fun ServiceFactory.ttoService(
    context: Context,
    endpoint: ServiceEndpoint,
    headersProvider: RequestHeadersProvider?,
    sandbox: ISandbox,
    callTimeoutSeconds: Int? = null
): TTOServiceInterface =
    TTOServiceOkHttp(
        baseUrl = endpoint.baseUrl,
        loggingDelegate = sandbox.loggingDelegate,
        okHttpClientProvider = getOkHttpClientProvider(context),
        headersProvider = headersProvider,
        authType = AuthType.Intuit(sandbox = sandbox),
        callTimeoutSeconds = callTimeoutSeconds
    )

/**
 * Each call creates a new ApolloClientProvider, so two preference services built from the same
 * factory do not share that provider object. The OkHttp client provider still comes from the
 * factory through getOkHttpClientProvider.
 */
fun ServiceFactory.preferenceService(
    context: Context,
    sandbox: ISandbox,
    graphqlUrl: String
): PreferenceServiceInterface =
    PreferenceServiceApolloClient(
        graphQlUrl = graphqlUrl,
        okHttpClientProvider = getOkHttpClientProvider(context),
        sandbox = sandbox,
        apolloClientProvider = ApolloClientProvider()
    )

/**
 * Built like the preference service, including a new ApolloClientProvider on every call, but it
 * returns the identity client type.
 */
fun ServiceFactory.identityService(
    context: Context,
    sandbox: ISandbox,
    graphqlUrl: String
): IdentityServiceInterface =
    IdentityServiceApollo(
        graphQlUrl = graphqlUrl,
        okHttpClientProvider = getOkHttpClientProvider(context),
        sandbox = sandbox,
        apolloClientProvider = ApolloClientProvider()
    )

/**
 * The base URL comes first as a raw String instead of a ServiceEndpoint, so callers can target an
 * address that no endpoint object describes. The headersProvider is non-null here, unlike in
 * ttoService, so a caller without headers cannot pass null.
 */
fun ServiceFactory.ttoPlayerService(
    baseUrl: String,
    context: Context,
    headersProvider: RequestHeadersProvider,
    sandbox: ISandbox,
    callTimeoutSeconds: Int? = null
): TtoPlayerServiceInterface =
    TtoPlayerServiceOkHttp(
        baseUrl = baseUrl,
        loggingDelegate = sandbox.loggingDelegate,
        okHttpClientProvider = getOkHttpClientProvider(context),
        headersProvider = headersProvider,
        authType = AuthType.Intuit(sandbox = sandbox),
        callTimeoutSeconds = callTimeoutSeconds
    )

/**
 * Standard sandbox-backed wiring. Compared with ttoPlayerService, the address comes from an
 * endpoint and no headers provider is passed.
 */
fun ServiceFactory.gtkmService(
    context: Context,
    endpoint: ServiceEndpoint,
    sandbox: ISandbox,
    callTimeoutSeconds: Int? = null
): GtkmServiceInterface =
    GtkmServiceOkHttp(
        baseUrl = endpoint.baseUrl,
        loggingDelegate = sandbox.loggingDelegate,
        okHttpClientProvider = getOkHttpClientProvider(context),
        authType = AuthType.Intuit(sandbox = sandbox),
        callTimeoutSeconds = callTimeoutSeconds
    )

/**
 * Standard wiring. The sandbox is read twice, once for loggingDelegate and once inside the auth
 * type, so logging and credentials both come from the same sandbox instance passed here.
 */
fun ServiceFactory.myTTService(
    context: Context,
    endpoint: ServiceEndpoint,
    sandbox: ISandbox,
    callTimeoutSeconds: Int? = null
): MyTTServiceInterface =
    MyTTServiceOkHttp(
        baseUrl = endpoint.baseUrl,
        loggingDelegate = sandbox.loggingDelegate,
        okHttpClientProvider = getOkHttpClientProvider(context),
        authType = AuthType.Intuit(sandbox = sandbox),
        callTimeoutSeconds = callTimeoutSeconds
    )
