/*
 * Runs CRUD and custom GraphQL operations through a single lazily built Apollo client, leaving
 * request building and response parsing to injected request objects. Each CRUD method asks its
 * request object to build an operation, then passes that operation and the shared client back to
 * the same object, which executes and parses it. The client is built on first use from the
 * subclass's baseUrl and interceptors, so a subclass must have both ready before its first call.
 * Any request object not supplied defaults to an Unimplemented variant.
 */
package com.intuit.genericDataLayer.service.graphql

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.genericDataLayer.FilterBy
import com.intuit.genericDataLayer.GenericDataLayer
import com.intuit.genericDataLayer.SortBy
import com.intuit.genericDataLayer.interfaces.IdentifiableEntity
import com.intuit.genericDataLayer.service.ServiceInterface
import com.intuit.genericDataLayer.service.graphql.interfaces.CreateGraphQLRequest
import com.intuit.genericDataLayer.service.graphql.interfaces.CustomMutationGraphQLRequest
import com.intuit.genericDataLayer.service.graphql.interfaces.CustomQueryGraphQLRequest
import com.intuit.genericDataLayer.service.graphql.interfaces.DeleteGraphQLRequest
import com.intuit.genericDataLayer.service.graphql.interfaces.GetGraphQLRequest
import com.intuit.genericDataLayer.service.graphql.interfaces.UpdateGraphQLRequest
import com.intuit.genericDataLayer.service.graphql.unimplementedrequests.UnimplementedGraphQlCreateRequest
import com.intuit.genericDataLayer.service.graphql.unimplementedrequests.UnimplementedGraphQlDeleteRequest
import com.intuit.genericDataLayer.service.graphql.unimplementedrequests.UnimplementedGraphQlGetRequest
import com.intuit.genericDataLayer.service.graphql.unimplementedrequests.UnimplementedGraphQlUpdateRequest
import com.intuit.genericDataLayer.service.interceptors.AuthHeadersCallback
import com.intuit.genericDataLayer.service.interceptors.CommonRequestInterceptor
import com.intuit.genericDataLayer.service.interceptors.NetworkLoggingInterceptor
import okhttp3.Interceptor

/**
 * Generic interface that can be used to make GraphQL Request
 * Supports [Query] for regular client queries
 * Support [Mutation] for regular client mutations
 * Default CRUD operations are supported here as well
 *
 * Note: Apollo client is created here and used for all the queries under this client.
 */
abstract class GenericGraphQLService<Entity : IdentifiableEntity, MutationResponse : Operation.Data, QueryResponseObject : Operation.Data>(
    private val sandbox: ISandbox,
    private val getRequest: GetGraphQLRequest<Entity> = UnimplementedGraphQlGetRequest(),
    private val createRequest: CreateGraphQLRequest<Entity> = UnimplementedGraphQlCreateRequest(),
    private val updateRequest: UpdateGraphQLRequest<Entity> = UnimplementedGraphQlUpdateRequest(),
    private val deleteRequest: DeleteGraphQLRequest<Entity> = UnimplementedGraphQlDeleteRequest(),
    private val additionalLoggingField: Map<String, Any?>? = null,
    private val shouldLogAllHeaders: Boolean = false
) : ServiceInterface<Entity, MutationResponse, QueryResponseObject> {
    /**
     * GraphQl server url
     */
    abstract val baseUrl: String

    /**
     * List of okhttp interceptors to be added to the OkHttpClient
     */
    abstract val interceptors: MutableList<Interceptor>

    /**
     * Deferred with lazy so that baseUrl and interceptors, which subclasses supply, are read on
     * the first request and not during this base constructor, before subclass properties are set.
     * The client is built once and then reused by every method below.
     */
    private val apolloClient by lazy {
        val apolloClientBuilder = ApolloClient.builder()
            .serverUrl(baseUrl)
        // newBuilder starts from the shared GenericDataLayer client, so the interceptors added
        // here go only into this service's copy. Interceptors run in the order they are added: the
        // common request interceptor, then the subclass list, then logging.
        val okHttpClient = GenericDataLayer.okHttpClient.newBuilder()
            .addInterceptor(
                CommonRequestInterceptor(
                    object : AuthHeadersCallback {
                        // Adapts the sandbox's suspending authentication delegate to the
                        // AuthHeadersCallback that CommonRequestInterceptor takes.
                        override suspend fun getAuthHeadersWithCoroutine() =
                            sandbox.authenticationDelegate.getAuthHeadersWithCoroutine()
                    },
                    sandbox.contextDelegate.hostAppInfo.appName,
                    sandbox.contextDelegate.hostAppInfo.appVersion
                )
            )

        // The subclass list is copied into the builder once, so changes to it after the client is
        // built have no effect.
        interceptors.forEach {
            okHttpClient.addInterceptor(it)
        }

        //logging interceptor should be the last interceptor
        okHttpClient.addInterceptor(
            NetworkLoggingInterceptor(
                GenericDataLayer.hostAppSandBox.loggingDelegate,
                additionalLoggingField,
                shouldLogAllHeaders
            )
        )

        // This built client is the value the lazy delegate caches.
        apolloClientBuilder.okHttpClient(
            okHttpClient
                .build()
        ).build()
    }

    /**
     * The query map goes only to makeGetRequest; the request object decides both the operation and
     * how the response maps to an Entity or null.
     */
    override suspend fun get(queryParameter: Map<String, Any>): Entity? {
        val query = getRequest.makeGetRequest(queryParameter)
        return getRequest.parseGetResponseToEntity(apolloClient, query)
    }

    /**
     * The search text, which may be null, and the sort and filters are all handed to
     * makeGetListRequest; this class applies none of them itself.
     */
    override suspend fun queryList(searchQuery: String?, sortBy: SortBy, filterBy: List<FilterBy>): List<Entity> {
        return getRequest.parseGetListResponseToEntityList(apolloClient, getRequest.makeGetListRequest(searchQuery, sortBy, filterBy))
    }

    override suspend fun create(entity: Entity): Entity {
        return createRequest.parseCreatedResponseToEntity(apolloClient, createRequest.makeCreateRequest(entity))
    }

    override suspend fun update(entity: Entity): Entity {
        return updateRequest.parseUpdateResponseToEntity(apolloClient, updateRequest.makeUpdateRequest(entity))
    }

    /**
     * The Boolean comes straight from the delete request's parser.
     */
    override suspend fun delete(entityId: String): Boolean {
        return deleteRequest.parseDeleteResponse(apolloClient, deleteRequest.makeDeleteRequest(entityId))
    }

    /**
     * Custom requests, since they are not generic methods related to a single entity
     */
    suspend fun <T> query(request: CustomQueryGraphQLRequest<T>): T =
        request.parseResponse(apolloClient, request.makeRequest())

    /**
     * Works like query, but the response goes to parseResponseToEntity.
     */
    suspend fun <T> mutation(request: CustomMutationGraphQLRequest<T>): T =
        request.parseResponseToEntity(apolloClient, request.makeRequest())
}
