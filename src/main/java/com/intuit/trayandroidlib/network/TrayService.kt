/*
 * Declares the Retrofit suspend endpoints for the tray: config, display config and locale fetches,
 * message lookup and listing, provisioning, badge counts, and message status changes. Each call
 * returns a Retrofit Response, so callers read status codes and error bodies themselves instead of
 * catching HTTP errors. Annotated paths resolve against the Retrofit base URL.
 */
package com.intuit.trayandroidlib.network

import com.intuit.trayandroidlib.network.model.Badge
import com.intuit.trayandroidlib.network.model.Config
import com.intuit.trayandroidlib.network.model.ConfigResponse
import com.intuit.trayandroidlib.network.model.GroupMessage
import com.intuit.trayandroidlib.network.model.Messages
import com.intuit.trayandroidlib.network.model.Provision
import com.intuit.trayandroidlib.network.model.ProvisionBody
import com.intuit.trayandroidlib.network.model.Results
import com.intuit.trayandroidlib.network.model.WidgetState

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface TrayService {
    @GET("config/{trayName}")
    suspend fun getConfig(@Path("trayName") trayName:String): Response<Config>

    @GET
    suspend fun getDisplayConfig(@Url url: String): Response<ConfigResponse>

    @GET
    suspend fun getDynamicLocale(@Url url: String): Response<Map<String,String>>

    @GET("message/{id}")
    suspend fun getMessagesById(@Path("id") messageId:String,
                               @QueryMap params: Map<String, String>): Response<Results>

    /**
     * Despite its name, this is a POST: the WidgetState travels as the body and the map adds query
     * parameters.
     */
    @POST("widget/message/")
    suspend fun getMessages(@QueryMap params: Map<String, String>,
                            @Body requestBody: WidgetState
                           ): Response<Messages>

    @POST("message/provision/filter/")
    suspend fun getProvision(
        @Body requestBody: ProvisionBody
                            ): Response<Provision>

    @GET("message/badge/")
    suspend fun getBadge(
        @QueryMap params: Map<String, String>
                        ): Response<Badge>

    /**
     * The READ status is fixed in the path, so only the message id varies.
     */
    @PATCH("message/{id}/READ/")
    suspend fun markAsRead(@Path("id") messageId:String,
                          @QueryMap params: Map<String, String>): Response<Results>

    /**
     * The Unit body type means no payload is parsed, so the status code is the outcome.
     */
    @DELETE("message/{id}")
    suspend fun deleteMessage(@Path("id") messageId:String,
                     @QueryMap params: Map<String, String>): Response<Unit>

    /**
     * Responds with a list of Results, unlike the single Results returned by markAsRead.
     */
    @POST("message/status/")
    suspend fun modifyGroupMessageStatus(@Body requestBody: GroupMessage, @QueryMap params: Map<String, String>): Response<List<Results>>
}
