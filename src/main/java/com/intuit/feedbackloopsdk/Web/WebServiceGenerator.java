/*
 * Builds Retrofit clients from one shared static Retrofit.Builder that uses an RxJava2 call
 * adapter and a Gson converter. Its OkHttp client logs request and response bodies only in debug
 * mode. getWebClient caches the first WebClient it creates and returns that instance afterwards.
 */
package com.intuit.feedbackloopsdk.Web;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.intuit.feedbackloopsdk.FeedbackLoop;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Web service generator for building network clients with passed base url
 */
public class WebServiceGenerator {

    private static OkHttpClient httpClient = new OkHttpClient();

    private static Retrofit.Builder builder =
            new Retrofit.Builder().addCallAdapterFactory(RxJava2CallAdapterFactory.create());

    /**
     * Each call adds one more Gson converter factory to the shared builder and replaces the static
     * httpClient, so FeedbackLoop's debug flag is read when the service is created.
     */
    public static <S> S createService(Class<S> serviceClass) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.create();
        builder.addConverterFactory(GsonConverterFactory.create(gson));

        // Display request/response logs in debug mode
        if( FeedbackLoop.getInstance().isDebugMode()) {
            httpClient = new OkHttpClient.Builder().addInterceptor(httpLoggingInterceptor).build();
        }else {
            httpClient = new OkHttpClient.Builder().build();
        }
        return builder.client(httpClient).build().create(serviceClass);
    }

    private static WebClient webClient;

    public static WebClient getWebClient(String baseUrl) {
        // The base URL is set on the shared builder even when the cached client is returned, so
        // only the URL given on the first call reaches that client.
        builder.baseUrl(baseUrl);
        if(webClient == null) {
            webClient = createService(WebClient.class);
        }
        return webClient;
    }
}
