/*
 * Declares the Retrofit service that uploads one document as a multipart PUT to
 * /ingress/v1/document. All metadata goes in request headers, and the result arrives as an RxJava
 * Observable of the raw response body.
 */
package com.intuit.feedbackloopsdk.Web;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PUT;
import retrofit2.http.Part;

/**
 * Web client interface for adding various endpoints for web service
 */
public interface WebClient {

    /**
     * Each String argument becomes the header named in its annotation, and Retrofit leaves out a
     * header whose value is null. The file travels as the single multipart part, so the caller
     * must build that part itself.
     */
    @Headers({
            "Connection: Keep-Alive",
            "Accept: application/json"
    })
    @Multipart
    @PUT("/ingress/v1/document")
    Observable<ResponseBody> uploadToServer(@Header("Authorization") String receiptAuth, @Header("tid") String tid,
                                                         @Header("app_id") String appId, @Header("offering_id") String offeringId,
                                                         @Header("mi_correlation_id") String miCorrelationId, @Header("mi_customer_app_id") String miCustomerAppId,
                                                         @Header("mi_customer_offering_id") String miCustomerOfferingId,
                                                         @Header("mi_document_type") String miDocumentType, @Header("mi_7216_gov_required") String mi7216GovRequired,
                                                         @Header("mi_user_consent_share_internal") String miUserConsentShareInternal,
                                                         @Header("mi_user_consent_share_external") String miUserConsentShareExternal,
                                                         @Header("mi_event_time") String miEventTime, @Part MultipartBody.Part imageFile);


}
