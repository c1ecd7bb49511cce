package com.intuit.genericDataLayer.service.rest

import com.google.gson.GsonBuilder
import com.intuit.appshellwidgetinterface.callbacks.ICompletion
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.genericDataLayer.FilterBy
import com.intuit.genericDataLayer.GenericDataLayer
import com.intuit.genericDataLayer.SortBy
import com.intuit.genericDataLayer.interfaces.IdentifiableEntity
import com.intuit.genericDataLayer.service.ErrorHandlingCallAdapterFactory
import com.intuit.genericDataLayer.service.ServiceInterface
import com.intuit.genericDataLayer.service.interceptors.AuthHeadersCallback
import com.intuit.genericDataLayer.service.interceptors.CommonRequestInterceptor
import com.intuit.genericDataLayer.service.interceptors.NetworkLoggingInterceptor
import com.intuit.genericDataLayer.service.rest.interfaces.CreateRestRetrofitRequest
import com.intuit.genericDataLayer.service.rest.interfaces.CustomRestRequest
import com.intuit.genericDataLayer.service.rest.interfaces.DeleteRestRetrofitRequest
import com.intuit.genericDataLayer.service.rest.interfaces.GetRestRetrofitRequest
import com.intuit.genericDataLayer.service.rest.interfaces.UpdateRestRetrofitRequest
import com.intuit.genericDataLayer.service.rest.unimplementedrequests.UnimplementedRestCreateRequest
import com.intuit.genericDataLayer.service.rest.unimplementedrequests.UnimplementedRestDeleteRequest
import com.intuit.genericDataLayer.service.rest.unimplementedrequests.UnimplementedRestGetRequest
import com.intuit.genericDataLayer.service.rest.unimplementedrequests.UnimplementedRestUpdateRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * This class provides a generic layer for making Retrofit-based REST service calls.
 * It extends the [ServiceInterface] and allows you to perform basic CRUD operations and
 * custom requests using Retrofit.
 * This class should be extended with the appropriate configuration for the desired REST API and sandbox.
 *
 * @param NetworkEntity The type of the data model used to represent a network entity.
 * @param QueryResponseObject The type of data model used to represent a response of a query request (like list request, which might have other information besides list data).
 * @param Entity The type of the data model used to represent an entity. It should implement [IdentifiableEntity].
 * @param API The interface that defines the specific CRUD operations for the REST API.
 * @param api The class representing the specific API interface (e.g., UserApi).
 * @param sandbox The [ISandbox] interface used to manage authentication and context.
 * @param getRequest The custom request for retrieving entities. Defaults to [UnimplementedRestGetRequest].
 * @param createRequest The custom request for creating entities. Defaults to [UnimplementedRestCreateRequest].
 * @param updateRequest The custom request for updating entities. Defaults to [UnimplementedRestUpdateRequest].
 * @param deleteRequest The custom request for deleting entities. Defaults to [UnimplementedRestDeleteRequest].
 * @param shouldLogAllHeaders This flag if is true then all headers except AUTH related headers will be added in the request/response params list by [NetworkLoggingInterceptor].
 * @param additionalLoggingField Additional information that the client wants to add to any particular log in [NetworkLoggingInterceptor].
 */
abstract class GenericRetrofitRestService<NetworkEntity, QueryResponseObject, Entity : IdentifiableEntity, API>(
    private val api: Class<API>,
    internal val sandbox: ISandbox,
    internal val getRequest: GetRestRetrofitRequest<QueryResponseObject, NetworkEntity, Entity, API> =
        UnimplementedRestGetRequest(),
    private val createRequest: CreateRestRetrofitRequest<NetworkEntity, Entity, API> =
        UnimplementedRestCreateRequest(),
    private val updateRequest: UpdateRestRetrofitRequest<NetworkEntity, Entity, API> =
        UnimplementedRestUpdateRequest(),
    private val deleteRequest: DeleteRestRetrofitRequest<NetworkEntity, API> =
        UnimplementedRestDeleteRequest(),
    private val additionalLoggingField: Map<String, Any>? = null,
    private val shouldLogAllHeaders: Boolean = false,
) : ServiceInterface<Entity, NetworkEntity, QueryResponseObject> {

    /**
     * The base URL of the REST API.
     */
    abstract val baseUrl: String

    /**
     * The list of OkHttp interceptors that will be used to intercept requests and responses.
     * Subclasses can override this to provide custom interceptors for logging, authentication, etc.
     */
    abstract val interceptors: List<Interceptor>

    /**
     * The list of custom converter factories to be used in Retrofit for serialization and deserialization.
     * Subclasses can override this to provide their own converters.
     */
    abstract val additionalConverters: List<Converter.Factory>

    /**
     * Built once, on first use by any request method, so baseUrl, interceptors and
     * additionalConverters must already be valid when a subclass first calls the service; later
     * changes to them have no effect.
     */
    val apiInstance by lazy {
        // Create a Retrofit builder with the provided base URL
        val retrofit = Retrofit.Builder().baseUrl(baseUrl)
        // Retrieve the shared OkHttpClient builder from the singleton
        val okHttpClient = (GenericDataLayer.okHttpClient.newBuilder())
            // Add the common request interceptor for authentication and appName, appVersion headers
            .addInterceptor(
                CommonRequestInterceptor(
                    object : AuthHeadersCallback {
                        // Auth headers are fetched through the sandbox on every request rather
                        // than captured once, so refreshed credentials are picked up.
                        override suspend fun getAuthHeadersWithCoroutine(): ICompletion<Map<String, String>> {
                            return sandbox.authenticationDelegate.getAuthHeadersWithCoroutine()
                        }
                    },
                    sandbox.contextDelegate.hostAppInfo.appName,
                    sandbox.contextDelegate.hostAppInfo.appVersion
                )
            ).apply {
                // Add each of the provided interceptors (from subclasses)
                interceptors.forEach { interceptor ->
                    addInterceptor(interceptor)
                }
                // Add Logging client for logging
                addInterceptor(
                    NetworkLoggingInterceptor(
                        GenericDataLayer.hostAppSandBox.loggingDelegate,
                        additionalLoggingField,
                        shouldLogAllHeaders
                    )
                )

            }

        // Set the configured OkHttpClient in the Retrofit builder
        retrofit.client(okHttpClient.build()).apply {
            // Add all the additional converter factories provided by subclasses
            additionalConverters.forEach { converterFactory ->
                addConverterFactory(converterFactory)
            }
            // Add the factories for handling retrofit converter.
            retrofitConverterFactory.forEach {
                // Scalars comes before Gson so String and primitive bodies are handled as plain
                // text; Gson would otherwise claim every type.
                addConverterFactory(it)
            }

            // Add the error handling call adapter factory for handling errors in a generic way
            addCallAdapterFactory(ErrorHandlingCallAdapterFactory())

        }.build()// Build the Retrofit instance
            .create(api) // Create an instance of the specified API interface
    }

    // List of converter factories used for Retrofit
    private val retrofitConverterFactory: List<Converter.Factory>
        get() {
            // A getter, so a new list and Gson instance are built on each read; it is read only
            // inside the lazy block, so that happens once.
            return mutableListOf(
                ScalarsConverterFactory.create(),
                GsonConverterFactory.create(
                    GsonBuilder()
                        .setLenient()
                        .serializeNulls()
                        .create()
                )
            )
        }


    /**
     * Executes a custom request using a [CustomRestRequest] instance.
     * This allows you to define your own request logic for specific API calls.
     *
     * @param request The custom request to be executed.
     * @param requestParameters The parameters for the custom request.
     * @return The parsed response in the entity format.
     */
    suspend fun <T, CustomResponseEntity> custom(
        request: CustomRestRequest<T, CustomResponseEntity, API>,
        requestParameters: Map<String, Any>,
    ): T {
        // The call and the parse are split so a request implementation controls both the Retrofit
        // call and how its raw result maps to T.
        val result = request.makeCustomRequest(apiInstance, requestParameters)
        return request.parseResponseToEntity(result)
    }

    /**
     * Creates a new entity by sending it to the API.
     *
     * @param entity The entity to create.
     * @return The created entity, parsed from the API's response.
     */
    override suspend fun create(entity: Entity): Entity {
        // With the default UnimplementedRestCreateRequest, the behaviour of this call comes from
        // that class, so subclasses supply a real createRequest to use create.
        return createRequest.parseCreateResponseToEntity(
            createRequest.makeCreateRequest(apiInstance, entity)
        )
    }

    /**
     * Deletes an entity by its ID.
     *
     * @param entityId The ID of the entity to delete.
     * @return [Boolean] value indicating if the delete operation was successful.
     */
    override suspend fun delete(entityId: String): Boolean {
        // The Boolean result comes entirely from the delete request's parser, not from the HTTP
        // status.
        return deleteRequest.parseDeleteResponse(deleteRequest.makeDeleteRequest(apiInstance, entityId))
    }

    /**
     * Retrieves an entity based on the query parameter.
     *
     * @param queryParameter The query parameters to use in the request (e.g., entity ID).
     * @return The retrieved entity, parsed from the API's response.
     */
    override suspend fun get(queryParameter: Map<String, Any>): Entity {
        // The query map is passed through unchanged; which keys are required is defined by the
        // getRequest implementation.
        return getRequest.parseGetResponseToEntity(getRequest.makeGetRequest(apiInstance, queryParameter))
    }

    /**
     * Queries a list of entities based on the search query, sort order, and filter parameters.
     *
     * @param searchQuery The search query string to use for filtering.
     * @param sortBy The sorting criteria for the results.
     * @param filterBy A list of filter criteria for the results.
     * @return A list of entities matching the query parameters.
     */
    override suspend fun queryList(
        searchQuery: String?,
        sortBy: SortBy,
        filterBy: List<FilterBy>,
    ): List<Entity> {
        // Only queryList switches to Dispatchers.IO; the other operations run on the caller's
        // dispatcher, so any blocking work in their request implementations stays on the calling
        // thread. The first access of apiInstance, which builds the client, may therefore also
        // happen on the caller's thread.
        return withContext(Dispatchers.IO) {
            getRequest.parseQueryResponseToEntity(
                getRequest.makeGetListRequest(apiInstance, searchQuery, sortBy, filterBy)
            )
        }
    }

    /**
     * Updates an existing entity by sending the updated entity to the API.
     *
     * @param entity The entity to update.
     * @return The updated entity, parsed from the API's response.
     */
    override suspend fun update(entity: Entity): Entity {
        return updateRequest.parseUpdateResponseToEntity(
            updateRequest.makeUpdateRequest(apiInstance, entity)
        )
    }

}
