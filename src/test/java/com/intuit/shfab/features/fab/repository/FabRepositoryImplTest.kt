/*
 * Checks the repository's wait-time text and its choice of active conversation. Every case goes
 * through one helper that builds a repository with an in-memory spout, which answers every
 * wait-time request with the given channels, a config with two equally weighted preFile queues,
 * and the Unconfined dispatcher. The tests then read the dynamicWaitTime or conversationDetails
 * flow after runBlocking returns, not a return value.
 */
package com.intuit.shfab.features.fab.repository

import com.intuit.intuitappshelllib.AppSandbox
import com.intuit.intuitappshelllib.config.AppConfig
import com.intuit.intuitappshelllib.config.ConfigManager
import com.intuit.intuitappshelllib.config.EnvironmentType
import com.intuit.shfab.features.fab.model.ChannelQueue
import com.intuit.shfab.features.fab.model.FabConfig
import com.intuit.shfab.features.fab.model.FilingStatusQueues
import com.intuit.shfab.features.fab.model.HttpError
import com.intuit.shfab.features.fab.model.ResultWrapper
import com.intuit.shfab.features.fab.model.request.ChannelsRequestPayload
import com.intuit.shfab.features.fab.model.request.Inputs
import com.intuit.shfab.features.fab.model.response.Channel
import com.intuit.shfab.features.fab.model.response.ChannelsResponsePayload
import com.intuit.shfab.features.fab.model.response.ConversationApiResponse
import com.intuit.shfab.features.fab.model.response.CustomAttributes
import com.intuit.shfab.features.fab.network.AppResponseLoggingHandler
import com.intuit.shfab.features.fab.network.api.ConversationApi
import com.intuit.shfab.features.fab.network.data.ConversationNetworkDataProvider
import com.intuit.shfab.features.fab.network.data.NetworkDataProvider
import com.intuit.shfab.features.fab.utilities.FabWidgetLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** The FAB's expert wait time: Spout channels weighted by the configured queues. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FabRepositoryImplTest {

    /**
     * Builds a Channel in which only the queue name and the wait in minutes vary; every other
     * constructor argument is the same for every channel in these tests.
     */
    private fun channel(queue: String, minutes: Int) = Channel(
        "chat", true, 1, queue, null, false, "OPEN", null, "CHAT", "help", null, minutes, null, null
    )

    /**
     * Calls ConfigManager.initConfig on each use, so every test gets the same host configuration
     * whatever ran before it. The wait-time tests keep the Retrofit-made conversation API.
     */
    private fun repository(
        channels: List<Channel>,
        conversationApi: ConversationApi = Retrofit.Builder().baseUrl("https://api.example/").build()
            .create(ConversationApi::class.java),
    ): FabRepositoryImpl {
        // the shell's host app configuration, which the widget logger reads
        ConfigManager.initConfig(
            AppConfig("fab", "1.0", "appId", "token", EnvironmentType.PROD, RuntimeEnvironment.getApplication())
        )
        val sandbox = AppSandbox()
        val logger = FabWidgetLogger(sandbox)
        // Ignores the payload and always returns Success with the given channels, so the result
        // depends only on those channels and the config.
        val spout = object : NetworkDataProvider {
            override suspend fun getExpertWaitTime(channelsRequestPayload: ChannelsRequestPayload):
                ResultWrapper<ChannelsResponsePayload, HttpError> =
                ResultWrapper.Success(ChannelsResponsePayload(channels))
        }
        // Both queues have weight 0.5, so before rounding the figure is the plain mean of the two
        // channel waits.
        val config = FabConfig(
            queues = FilingStatusQueues(preFile = listOf(ChannelQueue("q1", 0.5), ChannelQueue("q2", 0.5)))
        )
        // Unconfined runs work started on it on the calling thread until the work first suspends,
        // so the flows can be read right after runBlocking.
        return FabRepositoryImpl(
            spout,
            ConversationNetworkDataProvider(AppResponseLoggingHandler(logger), conversationApi, sandbox),
            config,
            logger,
            sandbox,
            Dispatchers.Unconfined
        )
    }

    private val prefileRequest = ChannelsRequestPayload("dynamicWait", "en", "en-us", Inputs("prefile"))

    @Test
    fun waitTimeIsTheQueueWeightedAverageRoundedUp() {
        // Worked number: 0.5 × 10 + 0.5 × 13 = 11.5 minutes, which the expected "~12m" shows
        // rounded up.
        val repository = repository(listOf(channel("q1", 10), channel("q2", 13)))

        runBlocking { repository.getExpertWaitTime(prefileRequest) }

        assertEquals("~12m", repository.dynamicWaitTime.value)
    }

    @Test
    fun shortWaitTimesAreShownAsFiveMinutes() {
        // Both queues wait 2 minutes, so the weighted figure is 2, yet the expected text is "~5m":
        // a short wait is expected to show as five minutes.
        val repository = repository(listOf(channel("q1", 2), channel("q2", 2)))

        runBlocking { repository.getExpertWaitTime(prefileRequest) }

        assertEquals("~5m", repository.dynamicWaitTime.value)
    }

    @Test
    fun theMostRecentMatchingConversationIsTheActiveOne() {
        // Each conversation is an ended chat with "exp" in its custom attributes, matching the
        // call's arguments, so only lastModifiedOn tells the two apart.
        fun chat(channelId: String, lastModifiedOn: String) =
            ConversationApiResponse(channelId, "CHAT", "ENDED", CustomAttributes("exp", channelId, null), null, lastModifiedOn)
        val conversations = object : ConversationApi {
            // The older conversation comes first, so choosing by list order would give "older".
            // The expected "newer" means the later lastModifiedOn wins.
            override suspend fun getEphemeralConversations(headers: Map<String, String>) =
                listOf(chat("older", "2024-01-10T09:00:00.000Z"), chat("newer", "2024-02-20T09:00:00.000Z"))

            override suspend fun getNonEphemeralConversations(headers: Map<String, String>, authId: String, prodInfo: String) =
                emptyList<ConversationApiResponse>()
        }
        val repository = repository(emptyList(), conversations)

        runBlocking { repository.getActiveConversationDetails("exp", "exp") }

        assertEquals("newer", repository.conversationDetails.value?.channelId)
    }
}
