package com.intuit.utilities.components.reliabletransmission;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.VolleyError;
import com.intuit.utilities.components.reliabletransmission.Metrics.MetricsMonitor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

/**
 * The {@code ItemQueue} Class is the primary entry point for users.
 * This stores all items to be transmitted within the item store,
 * converts those items into {@code NetworkRequest} objects, and transfers these to the Dispatcher.
 * <p>
 */
public class ItemQueue implements DispatcherCallback {

  private Context context;
  private SQLiteItemStore itemStore;
  private String itemStoreIdentifier;
  private String url;
  private Map<String, String> headers;
  private Map<String, String> queryParams;
  private int method;
  private Dispatcher dispatcher;
  private Collector collector;
  private Transformer transformer;
  private RTConfiguration configuration;
  private PurgeStrategy purgeStrategy;
  private RetryStrategy retryStrategy;
  private ItemQueueCallback itemQueueCallback;
  private Boolean isTimerStarted = false;
  private Timer timer;
  private DispatcherTimerTask timertask;

  private ExecutorService executorService;

  private MetricsMonitor metricsMonitor;

  /**
   * This constructor is used when we want to inject our own Collector,Transformer,Retry Strategy and Purge Strategy. It could also be used by user for customization of functionality within the ItemQueue. Since it is powerful, it must always be used by developers with caution to ensure the integrity of the module.
   *
   * @param application    the main android application
   * @throws RTException the RT exception
   */
  public ItemQueue(Application application, RTConfiguration configuration, Dispatcher dispatcher, Collector collector, Transformer transformer, RetryStrategy retryStrategy, PurgeStrategy purgeStrategy) throws RTException {
    // Configuration is stored before the identifier check, so a null identifier fails fast before
    // any context, database or thread pool is created.
    this.configuration = configuration;
    if(configuration.getItemStoreIdentifier() == null)
    {
      throw new RTException("Please give the item queue a unique identifier");
    }
    this.context = application.getApplicationContext();
    String passPhrase = "";
    String configuredPassPhrase;

    // Passphrase precedence: the configured passphrase wins over the managed one, and both are
    // ignored unless DB encryption is enabled.
    boolean isEncryptionEnabled = configuration.getDBEncryption();
    if(isEncryptionEnabled)
      passPhrase = PassPhraseManager.getInstance().getPassPhrase(context);


    configuredPassPhrase = "";
    if(isEncryptionEnabled)
      configuredPassPhrase = configuration.getDBPassPhrase();

    if(!TextUtils.isEmpty(configuredPassPhrase)) {
      passPhrase = configuredPassPhrase;
    }

    SupportFactory factory = null;
    // The factory stays null when encryption is off or no passphrase resolved, so the store is
    // opened without SQLCipher in those cases.
    if (!TextUtils.isEmpty(passPhrase) && isEncryptionEnabled) {
      factory = new SupportFactory(SQLiteDatabase.getBytes(passPhrase.toCharArray()));
    }

    this.itemStoreIdentifier = configuration.getItemStoreIdentifier();
    this.itemStore = SQLiteItemStore.getRoomDatabase(this.context, this.itemStoreIdentifier, factory);
    this.collector = collector;
    this.transformer = transformer;
    this.dispatcher = dispatcher;
    this.url = configuration.getUrl();
    this.method = configuration.getMethod();
    this.headers = configuration.getHeaders();
    this.queryParams = configuration.getQueryParams();
    this.purgeStrategy = purgeStrategy;
    this.retryStrategy = retryStrategy;
    // The dispatcher reports back through this queue, so the callback must be registered before
    // start() lets the timer dispatch anything.
    this.dispatcher.setDispatcherCallback(this);
    executorService = createThreadPoolExecutor();
    metricsMonitor = new MetricsMonitor();
    metricsMonitor.setConfigurationValues(configuration);
    // The timer starts as soon as construction finishes; a queue cannot be built without it
    // running.
    start();

  }

  /**
   * Up to 10000 tasks queue before rejection; the pool grows past 10 threads (to 20) only once
   * that queue is full, and idle extra threads die after one second.
   */
  private ThreadPoolExecutor createThreadPoolExecutor() {
    return new ThreadPoolExecutor(
            10,
            20,
            1,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(10000),  //if the thread pool queue size exceeds this number, this reject handler will be notified
            signalRejectionHandler()
    );
  }

  /**
   * Rejected work is dropped; the only signal is onError with a null request, and nothing at all
   * if no callback is set.
   */
  private RejectedExecutionHandler signalRejectionHandler() {
    ItemQueue itemQueue = this;
    return new RejectedExecutionHandler() {
      @Override
      public void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        if(itemQueueCallback != null){
          itemQueueCallback.onError(itemQueue,null,new RTException("Item cannot be transmitted because thread pool queue limit has been exceeded"));
        }
      }
    };
  }

  /**
   * Instantiates a new {@code ItemQueue}
   * <p>
   * This is the basic constructor to be used by developers for creating the {@code ItemQueue}.
   * It creates an {@code ItemQueue} with all default constructs(implementations).
   *
   * @param application       the main android application
   * @throws RTException the RT exception
   */
  public ItemQueue(Application application, RTConfiguration configuration) throws RTException {
    this(application, configuration, new DefaultDispatcher(application,configuration), new DefaultCollector(), new BaseHTTPTransformer(), new DefaultRetryStrategy(configuration), new DefaultPurgeStrategy(configuration));
  }

  /**
   * Any transformer failure is logged and swallowed, so callers may get a request with no payload,
   * url or method set rather than an exception.
   */
  public NetworkRequest buildNetworkRequest(Transformer transformer, int method, String url, Map<String, String> queryParams, Map<String, String> headers, List<Object> itemList) {

    NetworkRequest networkRequest = new NetworkRequest();

    try {
      if (itemList != null) {
        networkRequest.setItemCount(itemList.size());
      }

      HTTPTransformResult httpTransformResult = transformer.transform(headers, queryParams, itemList);

      networkRequest.setPayload(httpTransformResult.getBody());
      networkRequest.setHeaders(httpTransformResult.getHeaders());
      networkRequest.setQueryParams(httpTransformResult.getQueryParams());
      networkRequest.setUrl(url);
      networkRequest.setMethod(method);

    } catch (Exception e) {
      Log.d("ReliableTransmission", Log.getStackTraceString(e));
    }

    return networkRequest;
  }

  /**
   * Builds and dispatches one batch; if the transformer failed (no url set), the items are put
   * back into the store instead.
   */
  private void dispatchBatch(List<Object> batch) {
    NetworkRequest networkRequest = buildNetworkRequest(transformer, method, url, queryParams, headers, batch);
    if (networkRequest.getUrl() == null) {
      for (Object item : batch) {
        itemStore.insert((Item) item);
      }
      return;
    }
    dispatchNetworkRequest(networkRequest, batch.size());
  }

  /**
   * Hands out the current value and stores the next one, wrapping to 0 once it passes 9e18, so
   * numbers repeat after wrap.
   */
  public Long getSerialNumber() {
    SharedPreferences prefs = context.getSharedPreferences(itemStoreIdentifier, Context.MODE_PRIVATE);
    Long serialNumber = prefs.getLong("SerialNumber", 0);

    SharedPreferences.Editor editor = prefs.edit();
    // Example: stored 5 returns 5 and stores 6.
    if (serialNumber <= 9000000000000000000L) {
      editor.putLong("SerialNumber", serialNumber + 1);
    } else {
      editor.putLong("SerialNumber", 0);
    }
    // commit() writes synchronously, but the read-then-write is not atomic, so concurrent inserts
    // can receive the same number.
    editor.commit();
    return serialNumber;
  }

  /**
   * Inserts an Item into the {@code ItemQueue}
   * <p>
   * It will be stored in the {@code ItemQueue} and ready for transfer/transmission when the next Dispatcher interval occurs.
   * If you wish to transmit the Item as soon as possible, you should also {@code drain()} the {@code ItemQueue} to send the Item to the CCM sooner.
   *
   * @param item the item
   */
  public void insert(final Item item) throws Exception {
    if (item == null) {
      throw new RTException("Item cannot be null");
    }
    // Size is checked on the caller thread so oversize items throw immediately instead of failing
    // silently on the pool.
    if (item.getObjectSize() > 512000 /*500KB*/) {
      metricsMonitor.incrementInsertFailedCount();
      throw new RTException("Due to SQLite limitations, this item larger than 500KB will not be inserted");
    }
    final ItemQueue itemQueue = this;
    metricsMonitor.incrementInsertCount();
    executorService.execute(new Runnable() {
      @Override
      public void run() {
        // A configured max size of 0 discards every item after it was already counted as inserted.
        if (configuration.getMaxItemQueueSize() == 0) {
          metricsMonitor.incrementInsertFailedCount();
          return;
        }
        Long serialNumber = getSerialNumber();
        item.setSerialNumber(serialNumber);
        itemStore.insert(item);
        // Once the stored items reach 536576 bytes a forced drain runs that ignores the queue-size
        // threshold; otherwise storage limits are enforced first.
        if (getCurrentItemStoreSize() >= 536576) {
          drain(true);
        } else {

          int totalStoreSize = getTotalStoreSize();
          int configuredMaxStorageInBytes = purgeStrategy.getMaxStorageInBytes();
          if (totalStoreSize > configuredMaxStorageInBytes) {
            purgeStrategy.onStorageLimitExceeded(itemQueue);
          }
          drain(false);
        }
      }
    });

  }

  public void insertObject(Object object) throws Exception {
    if (object == null) {
      throw new RTException("Object cannot be null");
    }
    this.insert(new Item(object));
  }

  /**
   * Calls collect from the Collector on the ItemsStore
   */

  public void drain() {
    drain(true);
  }

  /**
   * ignoreItemQueueSize is passed to the collector, letting it return items even below the
   * configured queue size.
   */
  public void drain(final boolean ignoreItemQueueSize) {
    executorService.execute(new Runnable() {
      @Override
      public void run() {
        // Due retries are sent before new items are collected, on every drain.
        retryRequests();
        synchronized (this) {
          // Locks the Runnable itself, not the queue, so separate drain tasks do not exclude each
          // other here.
          List<Item> itemList = collector.collect(itemStore, configuration, ignoreItemQueueSize);
          if (itemList.size() == 0) {
            return;
          }
          // Items leave the store before they are dispatched; if the delete count differs the
          // batch is abandoned, leaving those rows unsent.
          int deletedRows = itemStore.deleteItems(itemList);
          // notifyAll wakes only threads waiting on this same Runnable's monitor.
          if (collector instanceof DefaultCollector) {
            ((DefaultCollector) collector).setItemStoreGetAllItemsRunning(false);
            notifyAll();
          }
          if (deletedRows != itemList.size()) {
            return;
          }
          // Batches are capped at 250000 bytes; larger single items are logged and dropped, since
          // they were already deleted.
          int MAX_OBJECT_SIZE = 250 * 1000;  //limit to 250KB
          List<Object> lotOfValues = new ArrayList<Object>();
          long currentBatchSize = 0;
          for (Item i : itemList) {
            long potentialBatchSize = currentBatchSize + i.getObjectSize();
            if (i.getObjectSize() > MAX_OBJECT_SIZE) {
              Log.w("ReliableTransmission", " item payload size is more than 250kb, Unable to dispatch this item");
              continue;
            }
            // Example with sizes 150000, 120000, 50000: the first is sent alone, the next two form
            // one batch of 170000.
            if (potentialBatchSize <= MAX_OBJECT_SIZE) {
              lotOfValues.add(i);
              currentBatchSize += i.getObjectSize();
            } else {
              if (lotOfValues.size() > 0) {
                dispatchBatch(lotOfValues);
                lotOfValues.clear();
              }
              if (i.getObjectSize() <= MAX_OBJECT_SIZE) {
                lotOfValues.add(i);
                currentBatchSize = i.getObjectSize();
              }
            }
          }

          if (lotOfValues.size() > 0) {
            dispatchBatch(lotOfValues);
            lotOfValues.clear();
          }
        }
      }
    });
  }

  /**
   * The request is persisted as in progress before dispatch so a later retry scan skips it until a
   * failure or skip clears the flag.
   */
  private void dispatchNetworkRequest(NetworkRequest networkRequest, int size) {
    networkRequest.setDispatchInProgress(true);
    itemStore.insertNetworkRequest(networkRequest);
    dispatcher.dispatch(networkRequest);
    metricsMonitor.setActualDispatchInterval(System.currentTimeMillis());
    metricsMonitor.setBatchSize(size);
  }

  private synchronized void retryRequests() {
    // The argument 2 is compared by the DAO against retry_time, so only requests whose retry time
    // is below 2 are fetched.
    List<NetworkRequest> networkRequests = itemStore.getRequestsNotInProgress(2);
    for (NetworkRequest networkRequest : networkRequests) {
      if (retryStrategy != null && retryStrategy.maxRetryCountExceeded(networkRequest)) {
        metricsMonitor.incrementMessagesDeletedDueToRetry(networkRequest.getItemCount());
        purgeStrategy.onRetryCountExceeded(this, networkRequest);
        metricsMonitor.incrementBatchDeletedDueToRetry();
        if (itemQueueCallback != null) {
          itemQueueCallback.onError(this, networkRequest, new RTRetryCountExceededVolleyError("Retry count exceeded"));
        }
      } else {
        // Requests under the retry limit are resent only after their retry time; the count is
        // incremented before dispatch.
        if (System.currentTimeMillis() >= networkRequest.getRetryTime()) {
          Log.d("ReliableTransmission", "Failed to Send, will retry request with id " + networkRequest.getId());
          updateNetworkRequestDispatchStatus(networkRequest, true);
          networkRequest.setRetryCount(networkRequest.getRetryCount() + 1);
          dispatcher.dispatch(networkRequest);
          metricsMonitor.incrementRetrycount();
        }
      }
    }
  }

  private void updateNetworkRequestDispatchStatus(NetworkRequest networkRequest, boolean status) {
    networkRequest.setDispatchInProgress(status);
    itemStore.updateNetworkRequest(networkRequest);
  }

  /**
   * Start the {@code ItemQueue} so that it will begin the Dispatcher and start sending data to the CCM servers.
   */
  public void start() {
    if (!isTimerStarted) {
      isTimerStarted = true;
      timertask = new DispatcherTimerTask(this);
      //Set the schedule of the timer using the configured interval
      timer = new Timer();
      // The first run and every later run are one configured interval apart, in milliseconds.
      timer.schedule(timertask, configuration.getIntervalSeconds() * 1000, configuration.getIntervalSeconds() * 1000);
    } else {
      Log.d("ReliableTransmission", "Dispatcher is already started");
    }
  }

  /**
   * Stop the {@code ItemQueue} so that it will no longer transmit data to the CCM servers.
   * <p>
   * This is useful if you want to send Items manually and still want to use all the utilities of the {@code ItemQueue}
   */
  public void stop() {
    // A cancelled Timer cannot be reused; start() creates a new one.
    if (isTimerStarted) {
      isTimerStarted = false;
      timer.cancel();
    } else {
      Log.d("ReliableTransmission", "Dispatcher has already been stopped");
    }
  }

  @Override
  public void dispatchSuccess(Dispatcher dispatcher, final NetworkRequest networkRequest, String jsonObject) {
    // Deletion runs on the pool, so onSuccess can fire before the stored request is removed.
    executorService.execute(new Runnable() {
      @Override
      public void run() {
        itemStore.deleteNetworkRequests(networkRequest);
      }
    });


    if (itemQueueCallback != null) {
      itemQueueCallback.onSuccess(this, networkRequest);
    }
  }

  @Override
  public void dispatchFailed(Dispatcher dispatcher, final NetworkRequest networkRequest, final VolleyError error) {

    try {
      metricsMonitor.incrementDispatchFailedCounter();

      String errorMessage = getErrorMessage(error);

      if (errorMessage.length() > 0) {
        metricsMonitor.addErrorReasons(errorMessage);
      }
    } catch (Exception ex) {
      Log.e("ReliableTransmission", "Error from metricsMonitor: " + ex.getMessage());
    }

    // Clearing the in-progress flag lets retryRequests pick this request up again.
    final ItemQueue itemQueue = this;
    executorService.execute(new Runnable() {
      @Override
      public void run() {
        updateNetworkRequestDispatchStatus(networkRequest, false);
        if (retryStrategy != null) {
          retryStrategy.onSendFailed(itemQueue, networkRequest, error);
        }
      }
    });

    if (itemQueueCallback != null) {
      itemQueueCallback.onError(this, networkRequest, error);
    }
  }

  @Override
  public void dispatchInitiated(Dispatcher dispatcher, final NetworkRequest networkRequest, final RTCompletionCallback callback) {
    if (itemQueueCallback != null) {
      itemQueueCallback.onPrepareNetworkRequest(this, networkRequest, new RTCompletionCallback() {
        @Override
        public void onCompletion(Boolean result) {
          // The dispatch proceeds or not based on the user's result; if no callback is set it
          // always proceeds.
          callback.onCompletion(result);
        }
      });
    } else {
      callback.onCompletion(true);
    }
  }

  @Override
  public void dispatchSkipped(Dispatcher dispatcher, NetworkRequest networkRequest) {
    // Undoes the retry increment, floored at 0, since a skipped dispatch is not counted as an
    // attempt.
    networkRequest.setRetryCount(Math.max(networkRequest.getRetryCount() - 1, 0));
    updateNetworkRequestDispatchStatus(networkRequest, false);
  }

  public ItemQueueCallback getItemQueueCallback() {
    return itemQueueCallback;
  }

  /**
   * Sets the callback to be notified on a successful/failed transmission
   * @param itemQueueCallback an object of type ItemQueueCallback
   */
  public void setItemQueueCallback(ItemQueueCallback itemQueueCallback) {
    this.itemQueueCallback = itemQueueCallback;
  }

  protected Dispatcher getDispatcher() {
    return dispatcher;
  }

  protected int getCurrentItemStoreSize() {
    return itemStore.getCurrentItemStoreSize();
  }

  public int getCurrentNetworkRequestStoreSize() {
    return itemStore.getCurrentNetworkRequestStoreSize();
  }

  protected int getTotalStoreSize() {
    int itemStoreSize = getCurrentItemStoreSize();
    return itemStoreSize + getCurrentNetworkRequestStoreSize();
  }

  public int getItemCount() {
    return itemStore.getOverallItemCount();
  }

  /**
   * Gets method.
   *
   * @return the method to be used for sending request
   */
  public int getMethod() {
    return method;
  }

  /**
   * Sets method.
   *
   * @param method method for the request to be used in sending request
   */
  public void setMethod(int method) {
    this.method = method;
  }

  /**
   * Gets the url to be Transmitted the Item to.
   *
   * @return the url to be Transmitted the Item to.
   */
  public String getUrl() {
    return url;
  }

  /**
   * Sets the url to be Transmitted the Item to.
   *
   * @param url the url to be Transmitted the Item to.
   */
  public void setUrl(String url) {
    this.url = url;
  }

  /**
   * Gets the {@code ItemQueue} Headers.
   * <p>
   * Headers are added to the request for special characteristics of the queue
   *
   * @return HashMap of the headers currently used by the {@code ItemQueue}
   */
  public Map<String, String> getHeaders() {
    return headers;
  }

  /**
   * Sets the {@code ItemQueue} Headers.
   * <p>
   * Headers are added to the request for special characteristics of the queue
   *
   * @param headers HashMap of the headers used by the {@code ItemQueue}
   */
  public void setHeaders(Map<String, String> headers) {
    this.headers = headers;
  }

  public Map<String, String> getQueryParams() {
    return queryParams;
  }

  /**
   * Sets the {@code ItemQueue} Query Parameters.
   * <p>
   * Query Parameters are appended in post request to the queue url
   *
   * @param queryParams HashMap of the query parameters used by the {@code ItemQueue}
   */
  public void setQueryParams(Map<String, String> queryParams) {
    this.queryParams = queryParams;
  }


  /**
   * Sets the transformer of the {@code ItemQueue}
   * <p>
   * The Transformer is used to transform the list of items to the request payload
   *
   * @param transformer the transformer
   */
  public void setTransformer(Transformer transformer) {
    this.transformer = transformer;
  }

  /**
   * Gets the {@code Transformer}
   *
   * @return the {@code Transformer} of the {@code ItemQueue}
   */
  public Transformer getTransformer() {
    return transformer;
  }

  public ItemStore getItemStore() {
    return itemStore;
  }

  public MetricsMonitor getMetricsMonitor() {
    return metricsMonitor;
  }

  public void setItemStore(SQLiteItemStore itemStore) {
    this.itemStore = itemStore;
  }

  private String getErrorMessage(final VolleyError error) {
    String errorMessage = "";
    // A message that is literally "null" is treated as absent.
    if (error != null && error.getMessage() != null && !error.getMessage().equalsIgnoreCase("null")) {
      errorMessage = error.getMessage() + " ";
      Utils.incrementExceptionCountForMetricsMonitor(error.getMessage() + " ", metricsMonitor);
    }

    // The HTTP status text is appended when there is a message or a network response.
    if (error != null && ((error.getMessage() != null && !error.getMessage().equalsIgnoreCase("null")) || error.networkResponse != null)) {
      errorMessage = errorMessage + Utils.getErrorMessageFromHTTPStatusCode(metricsMonitor, error);
    }

    return errorMessage;
  }
}
