/*
 * Sends card or bank account details to a wallet tokenization endpoint and returns the token as an
 * RxJava Single. The environment picks the base URL when the object is built. The Retrofit client
 * is built on the first tokenize call and reused after that.
 */
package com.intuit.conversation.v2.chat.pii.network

import com.intuit.conversation.v2.chat.pii.network.model.BankAccountRequest
import com.intuit.conversation.v2.chat.pii.network.model.CreditCardRequest
import com.intuit.conversation.v2.chat.pii.network.model.PiiToken
import com.intuit.conversation.v2.network.CFEnvironment
import com.intuit.conversation.v2.network.HeaderProvider
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal class PiiWalletService(
    environment: CFEnvironment,
    private val headerProvider: HeaderProvider
) {

    /**
     * PROD maps to the production host, and every other environment value goes to the other host.
     */
    private val baseUrl = when (environment) {
        CFEnvironment.PROD -> "https://wallet-aws.api.example/"
        else -> "https://wallet-aws-e2e.api.example/"
    }

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls build only one client.
     */
    private val walletServiceApi: PiiWalletServiceApi by lazy { createService() }

    /**
     * Retrofit's RxJava2 adapter returns a cold Single, so no request is sent until something
     * subscribes.
     */
    fun tokenize(creditCardRequest: CreditCardRequest): Single<PiiToken> = walletServiceApi.tokenize(creditCardRequest)

    fun tokenize(bankAccountRequest: BankAccountRequest): Single<PiiToken> = walletServiceApi.tokenize(bankAccountRequest)

    private fun createService(): PiiWalletServiceApi {
        // Interceptors run in the order they are added, so the header interceptor changes each
        // request before logging sees it.
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(PiiWalletHeaderInterceptor(headerProvider))
            .addInterceptor(
                HttpLoggingInterceptor().apply {
                    // Request and response bodies carry card and bank data, so only the request line is logged
                    level = HttpLoggingInterceptor.Level.BASIC
                }
            )
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.create()
            )
            .build()

        return retrofit.create(PiiWalletServiceApi::class.java)
    }
}
