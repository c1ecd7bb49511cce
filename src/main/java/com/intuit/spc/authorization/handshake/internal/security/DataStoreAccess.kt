package com.intuit.spc.authorization.handshake.internal.security

import android.content.Context
import com.intuit.identity.IntuitIdentityException
import com.intuit.identity.Logger
import com.intuit.spc.authorization.handshake.internal.DataProtection
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Class that is used for accessing the data store
 * @param context Context
 * @param dataProtection DataProtection to use
 * @param transactionFactory Factory for creating transactions.
 */
internal open class DataStoreAccess<T : DataStoreTransaction>(
    context: Context,
    val dataProtection: DataProtection,
    private val transactionFactory: DataStoreTransactionFactory<T>
) : CoroutineScope {
    /**
     * One thread for the whole scope: every launch and async here runs one at a time, which is
     * what keeps cachedItems and the save in transactionAsync from racing without locks.
     */
    override val coroutineContext: ExecutorCoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    
    // Internal cache of the data store items.
    internal var cachedItems: Map<String,Any?>? = null
    
    // Create the flow
    private val flowMutable = MutableSharedFlow<T>(1)
    /**
     * Replay of one means a late collector still receives the latest transaction snapshot straight
     * away.
     */
    val flow: Flow<T> = flowMutable.asSharedFlow()
    
    // Initialize the data store
    init {
        launch {
            try {
                dataProtection.initialize(context.getDir("Authorization", Context.MODE_PRIVATE))
            } catch (t: Throwable) {
                Logger.getInstance().log(t)
            }
            
            // Started outside this scope so the prefetch transaction can queue on the single
            // thread behind this init block instead of waiting inside it.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    transactionAsync {
                        // no-op to prefetch datastore cache during initialization
                    }.await()
                } catch (e: SecureDataException) {
                    // Already logged and published inside transactionAsync.
                    return@launch
                }
                
                // After pre-load, ensure flow is delivered to eliminate requirement to call transactionAsync later.
                publishFlow()
            }
        }
    }
    
    /**
     * Delete all entries.
     */
    fun deleteAllDataAsync() : Job = launch {
        try {
            cachedItems = null
            dataProtection.deleteData()
        } catch (t: Throwable) {
            Logger.getInstance().log(t)
        }
    }
    
    /**
     * Ensures access is synchronized.
     * @param actions Callback for allowing any modification to the data store.
     * @return Result of the callback.
     */
    fun <R> transactionBlocking(actions: T.() -> R) : R = runBlocking {
        // Blocks the calling thread, so calling this from inside a transaction on this scope's
        // thread would deadlock.
        transactionAsync(actions).await()
    }
    
    /**
     * Ensures access is synchronized.
     * @param actions Callback for allowing any modification to the data store.
     * @return Result of the callback.
     */
    fun <R> transactionAsync(actions: T.() -> R) : Deferred<R> = async {
        try {
            // Load and cache the items on first access.
            if (cachedItems == null) {
                // A null load fails the whole transaction, and cachedItems stays null so the next
                // call tries again.
                cachedItems = dataProtection.loadDatastore()?.items ?: throw Exception("Failed to load datastore for cache")
            }
            
            // Create a transaction to modification to the data store
            val transaction = transactionFactory.createTransaction(cachedItems!!)
            
            // Make any modifications
            val ret = actions(transaction)
            
            // If modified, save the database.
            if (transaction.wasDataModified) {
                // Reloads the stored container so that only its items are replaced and its other
                // fields are kept.
                val datastore = dataProtection.loadDatastore() ?: throw Exception("Failed to load datastore before save")
                datastore.items = transaction.data
                dataProtection.saveDatastore(datastore)
                // The cache is updated only after saveDatastore returns, so a failed save leaves
                // the old items cached.
                cachedItems = transaction.data
                
                // Publish results
                publishFlow()
            }
            
            ret
        } catch (t: Throwable) {
            Logger.getInstance().log(t)
            
            // Publish results even if error
            publishFlow()
            
            // Every failure, including one thrown by actions, reaches the caller wrapped as
            // SecureDataException.
            throw SecureDataException(t.message, t)
        }
    }
    
    /**
     * Internal publishing of data store updates
     */
    private suspend fun publishFlow() {
        // When the cache is empty, an empty map is published, so collectors never receive null.
        flowMutable.emit(transactionFactory.createTransaction(cachedItems ?: mapOf()))
    }
    
    /**
     * Runs on the source's scope but switches to this instance's single thread, so the source's
     * queue and this instance's queue are both held while the transfer happens.
     */
    fun transferDataFromAsync(sourceSecureData: DataStoreAccess<T>) : Deferred<Unit> = sourceSecureData.async {
        withContext (this@DataStoreAccess.coroutineContext) {
            // Call the underlying storage to perform the transfer
            if (!dataProtection.transferDataFrom(sourceSecureData.dataProtection)) {
                throw IntuitIdentityException(message = "Session transfer was unsuccessful.")
            }
            
            // Reset cache to force reloading
            cachedItems = null
        }
    }
}
