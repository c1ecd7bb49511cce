/*
 * Declares one parameterless method per backend service, each returning a ready-to-use client for
 * that service's interface. Callers depend only on this contract, and the HTTP client, base URL
 * and converter setup stay in the implementing class.
 */
package com.intuit.fullservice.data.network

import com.intuit.fullservice.data.network.api.ConsumerOnboardingApi
import com.intuit.fullservice.data.network.api.ConsumerTaxDocumentsApi
import com.intuit.fullservice.data.network.api.ConversationApi
import com.intuit.fullservice.data.network.api.InterviewServiceApi
import com.intuit.fullservice.data.network.api.SRSPreviewApi
import com.intuit.fullservice.data.network.api.TaxFilingApi
import com.intuit.fullservice.data.network.api.UXOApi
import com.intuit.fullservice.data.network.api.UserApi
import com.intuit.fullservice.data.network.api.XperienceOrchestratorApi
import com.intuit.triton.network.api.TritonApi

interface ApiFactory {
  fun provideSRSPreviewApi(): SRSPreviewApi

  fun provideInterviewServiceApi(): InterviewServiceApi

  fun provideUserApi(): UserApi

  fun provideUxoApi(): UXOApi

  /**
   * The name says filing status, but the method returns the general tax-filing service interface.
   */
  fun provideTaxFilingStatusApi(): TaxFilingApi

  fun provideXperienceOrchestratorApi(): XperienceOrchestratorApi

  fun provideTritonApi(): TritonApi

  fun provideConsumerTaxDocumentsApi(): ConsumerTaxDocumentsApi

  fun provideConversationApi(): ConversationApi
  fun provideConsumerOnboardingApi(): ConsumerOnboardingApi
}
