/*
 * Drives a JavaScript flow engine in a WebView from Android, and every engine call goes through
 * executeJSMethod. executeJSMethod posts the call to the UI thread and hands its string result to
 * a JSResultCallback. One shared instance holds the engine, the current activity, the PlayerShell
 * delegate and per-page maps of field views that getDataVal registers. Loading goes
 * flowLoadCompleted, setFlowDefinition, the engine's startFlow, then delegate.viewReady. An action
 * goes executeAction, then batched setDataVal and validateDataVal, then doNext, whose result type
 * picks between handing serialized data to the delegate, building the next view or stopping. The
 * flags markedForCompletion, topicCompleted and backBeforeTopic carry doNext's topic outcomes into
 * the next flow-load result.
 */
package com.intuit.common.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.intuit.common.builder.CTOViewBuilderImpl;
import com.intuit.common.model.ViewFieldsContainer;
import com.intuit.common.util.LogUtil;
import com.intuit.common.util.ReportCrashToAcra;
import com.intuit.common.util.ResponseHelper;
import com.intuit.common.util.SCPlayerBaseStatus;
import com.intuit.common.webview.jsengine.JavaScriptCallback;
import com.intuit.common.webview.jsengine.WebViewJSEngine;
import com.intuit.player.utils.BatchObject;
import com.intuit.player.utils.FuegoBatchCallHelper;
import com.intuit.player.utils.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@SuppressLint("JavascriptInterface")
public class PlayerManagerImpl implements PlayerManagerProtocol {

  /**
   * Null until setPlayerDelegate; the engine-ready, crash and flow callbacks all dereference it.
   */
  private PlayerShell playerDelegate = null;
  private        WebViewJSEngine jsEngine                   = null;
  private        String          jsReturnValue              = null;
  /**
   * Static and replaced on every getInstance(activity) or setCurrentActivity, so UI-thread posting
   * and broadcasts use the most recently supplied activity.
   */
  private static Activity        mActivity                  = null;
  private static PlayerManagerImpl playerManager             = null;
  private        CTOViewBuilderImpl mViewBuilder;
  boolean flowLoaded = false;
  /**
   * Set when doNext ends with outcome doneWithTopic; the next flow-load result turns it into
   * topicCompleted and broadcasts end of topic.
   */
  boolean markedForCompletion = false;
  boolean topicCompleted = false;
  /**
   * Set when doNext ends with outcome backBeforeTopic; the next flow-load result broadcasts it,
   * sends an empty viewReady and clears it.
   */
  boolean backBeforeTopic = false;

  /**
   * EditText fields of the current page keyed by binding; executeAction sends their values in one
   * batched setDataVal call, and doNext replaces the map when the page changes.
   */
  public HashMap<String, ViewFieldsContainer> viewFieldsContainer = null;
  /**
   * Non-EditText fields keyed by binding, validated through batched validateDataVal; their error
   * views are looked up under "error" + binding.
   */
  public HashMap<String, ViewFieldsContainer> viewChoiceFieldsContainer = null;

  ReportCrashToAcra reportCrashToAcra;

  /**
   * The delegate is read when each callback fires, not at construction, so setPlayerDelegate may
   * come after the engine is created.
   */
  private PlayerManagerImpl(final Activity activity) {
    mActivity = activity;

    reportCrashToAcra = new ReportCrashToAcra() {
      @Override
      public void reportCrash(final Exception e) {
        playerDelegate.sendCrash(e);
      }
    };

    jsEngine = new WebViewJSEngine(activity, new JavaScriptCallback() {
      @Override
      public void jsEngineReady() {
        playerDelegate.jsEngineReady();
      }

      @Override
      public void javascriptCallback(final String output, final String mojoFunction) {

      }
    }, reportCrashToAcra);

  }

  /**
   * Only the first call creates the instance, so the WebViewJSEngine stays built on the first
   * activity passed in, while mActivity follows the latest one.
   */
  public static PlayerManagerImpl getInstance(final Activity activity) {
    if (playerManager == null) {
      playerManager = new PlayerManagerImpl(activity);
    }
    mActivity = activity;
    return playerManager;
  }

  /**
   * Returns null until getInstance(activity) has run once.
   */
  public static PlayerManagerImpl getInstance() {
    return playerManager;
  }

  /**
   * Must run before getDataVal, which writes into these maps. If the engine is already
   * initialized, readiness is signalled again here; otherwise it comes later through the
   * constructor's jsEngineReady callback.
   */
  public void loadFlow() {
    viewFieldsContainer = new HashMap<>();
    viewChoiceFieldsContainer = new HashMap<>();
    if (jsEngine.isJavascriptInitialized()) {
      playerDelegate.jsEngineReady();
    }
  }


  @Override
  public void flowLoadCompleted(final String json) {
    if (ResponseHelper.wasSuccessful(json)) {
      // Checked first so that a pending doneWithTopic is promoted to topicCompleted and handled in
      // this same call: the delegate gets a null view and the JSON is not loaded into the engine.
      if (markedForCompletion) {
        topicCompleted = true;
        UIUtil.sendBroadcastNotification(mActivity, "UXPLAYER_NOTIFICATION_END_OF_TOPIC");
      }
      if (topicCompleted) {
        SCPlayerBaseStatus status = new SCPlayerBaseStatus(false, null);
        playerDelegate.viewReady(null, status);
        topicCompleted = false;
        markedForCompletion = false;


      }else if(backBeforeTopic){
        UIUtil.sendBroadcastNotification(mActivity, "UXPLAYER_NOTIFICATION_BACK_BEFORE_TOPIC");
        SCPlayerBaseStatus status = new SCPlayerBaseStatus(false, null);
        playerDelegate.viewReady(null, status);
        backBeforeTopic = false;
      }
      else if (jsEngine.isJavascriptInitialized()) {
        setFlowDefinition(json);
      }
    }
    else {
      // flow will fail to start
      LogUtil.e("FUEGO_PLAYER", "Jobservice Json error: " + json);

      playerDelegate.onError(json);
    }
  }

  @Override
  public void flowLoadFailed(final Exception error) {
    // The delegate always gets viewReady with the error message first; when a topic flag is set it
    // gets the same status a second time.
    SCPlayerBaseStatus status = new SCPlayerBaseStatus(false, error.getMessage());
    playerDelegate.viewReady(null, status);
    if (markedForCompletion) {
      topicCompleted = true;
      UIUtil.sendBroadcastNotification(mActivity,"UXPLAYER_NOTIFICATION_END_OF_TOPIC");
    }
    if (topicCompleted){
      playerDelegate.viewReady(null, status);
      topicCompleted = false;
      markedForCompletion = false;
    }else if(backBeforeTopic){
      UIUtil.sendBroadcastNotification(mActivity,"UXPLAYER_NOTIFICATION_BACK_BEFORE_TOPIC");
      playerDelegate.viewReady(null, status);
      backBeforeTopic = false;
    }
  }

  public Activity getCurrentActivity() {
    return mActivity;
  }

  public void setCurrentActivity(final Activity activity) {
    mActivity = activity;
  }

  /**
   * params holds the engine function name followed by its arguments. Results arrive
   * asynchronously, so callers chain any follow-up work inside the callback.
   */
  void executeJSMethod(final JSResultCallback resultListener, final String ... params) {
    mActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        jsEngine.executeMojo(resultListener, params);
      }
    });
  }

  // JAVA -> JS

  public void setFlowDefinition(final String json) {
    // Two engine calls in sequence: setFlowDefinition with the data part of the JSON, then
    // startFlow, whose successful result is turned into a view.
    executeJSMethod(new JSResultCallback() {
      @Override
      public void onJSResult(final String value) {
        flowLoadedByJSEngine(new JSResultCallback() {
          @Override
          public void onJSResult(final String value) {
            if (!ResponseHelper.wasSuccessful(value)) {
              LogUtil.e("FUEGO_PLAYER", "startFlow ERROR: " + value);
              playerDelegate.onError(value);
            }
            else {
              startFlow(value);
            }
          }
        });
        // Set once startFlow has been requested, before its result arrives.
        flowLoaded = true;
      }
    }, "setFlowDefinition", ResponseHelper.getDataStr(json));
  }

  @Override
  public void executeAction(final String action) {
    // Prepare Json for batch call to JS Interface

    BatchObject batchObject =  FuegoBatchCallHelper.getJsonForSetDataVal(viewFieldsContainer);
    String batchObjectJSONContent = batchObject.getBatchJSONContent();
    // moving to the previous screen stores nothing from the current page
    if (action.equalsIgnoreCase("Prev")) {
      executeActionIfValid(action);
    }
    // Moving to Next screen or proceed to submit
    else if (batchObjectJSONContent != null && batchObjectJSONContent.length() > 0) {
      LogUtil.i("FUEGO_PLAYER", batchObjectJSONContent);

      // Bulk setDataVal calls
      batchCalls(new JSResultCallback() {
        @Override
        public void onJSResult(final String value) {
          LogUtil.i("FUEGO_PLAYER", "BATCH SetDataVal: " + value);

          boolean wasValidationSuccessful = ResponseHelper.wasValidationSuccessful(value);
          // Choice fields are validated only after every EditText value has been stored and
          // accepted.
          if (wasValidationSuccessful) {

            // Validation of the choice fields
            if (viewChoiceFieldsContainer != null && viewChoiceFieldsContainer.size() > 0) {

              BatchObject batchObject = FuegoBatchCallHelper.getJsonForValidateDataVal(viewChoiceFieldsContainer);
              String batchObjectJSONContent = batchObject.getBatchJSONContent();

              // An empty choice batch ends here without running the action.
              if (batchObjectJSONContent != null && batchObjectJSONContent.length() > 0) {
                LogUtil.i("FUEGO_PLAYER", "Batch json content: " + batchObjectJSONContent);

                // Bulk validateDataVal calls
                batchCalls(new JSResultCallback() {
                  @Override
                  public void onJSResult(final String value) {
                    LogUtil.i("FUEGO_PLAYER", "Validation BATCH calls: " + value);

                    boolean wasValidationSuccessful = ResponseHelper.wasValidationSuccessful(value);

                    if (wasValidationSuccessful) {
                      // validation of Datafields and Choice fields successful

                      // Execute next operation
                      executeActionIfValid(action);

                    }
                    else {

                      // validation failed
                      // showing the error messages for all the failed fields

                      ArrayList<HashMap<String, Object>> validationResults =
                        (ArrayList<HashMap<String, Object>>) ResponseHelper.getData(value);

                      // Results are matched to the batch's bindings by position, so result i
                      // belongs to bindings.get(i).
                      ArrayList<String> bindings = batchObject.getBindings();

                      // Needs at least as many results as bindings: with 3 bindings and 2 results,
                      // no error is shown.
                      if (validationResults != null && validationResults.size() >= 1 && bindings.size() <= validationResults.size()) {
                        int index = 0;
                        for (String binding : bindings) {
                          final Map<String, Object> tempMap = validationResults.get(index++);

                          String status = (String) tempMap.get("status");

                          if (status.equalsIgnoreCase("error")) {
                            // Each choice field's error view is expected to be a LinearLayout
                            // whose first child is the message TextView; it is made visible and
                            // filled in.
                            ViewFieldsContainer viewField = viewChoiceFieldsContainer.get("error" + binding);
                            LinearLayout ll = (LinearLayout) viewField.getView();
                            ll.setVisibility(View.VISIBLE);
                            TextView tv = (TextView) ll.getChildAt(0);

                            String errorMessage = (String) tempMap.get("message");

                            tv.setText(errorMessage);
                            playerDelegate.onError(errorMessage);
                          }
                        }
                      }
                    }
                  }
                }, batchObjectJSONContent);
              }

            }
            else {
              // no choice fields to validate
              executeActionIfValid(action);
            }

          }
          else {

            // validation failed
            ArrayList<HashMap<String, Object>> validationResults = (ArrayList<HashMap<String, Object>>) ResponseHelper
                .getData(value);

            // Results are read one per field as the key set is iterated; only non-empty messages
            // are set as the field's TextView error.
            if (validationResults != null && validationResults.size() > 0) {

              Set<String> keys = viewFieldsContainer.keySet();
              int index = 0;

              for (String key : keys) {
                ViewFieldsContainer container = viewFieldsContainer.get(key);

                Map<String, Object> tempMap = validationResults.get(index++);


                String message = (String) tempMap.get("message");

                if (!TextUtils.isEmpty(message)) {
                  TextView tv = (TextView) container.getView();
                  tv.setError(message);
                }
              }
            }
            // After the field errors are shown, the delegate is notified with an empty message.
            String resultError = "";
            playerDelegate.onError(resultError);
          }
        }
      }, batchObjectJSONContent);
    }
  }
  /**
   * Clears the collected fields once the engine moves off the page, because the next page's views
   * register their own through getDataVal.
   */
  public void executeActionIfValid( final String action )
  {
    executeJSMethod( new JSResultCallback() {
      @Override
      public void onJSResult(final String value) {
        // On failure the field maps are kept, so the same page can be submitted again.
        if (!ResponseHelper.wasSuccessful(value))
        {
          Log.e("TaxPlayer", "doNext - failed" );
          return;
        }
        final HashMap<String, Object> jsResult = (HashMap<String, Object>) ResponseHelper.getData(value);
        if ( jsResult != null )
        {
          Object resultType = jsResult.get("type");
          // The maps are reset for END and other results, and for a JUMP only when the action is
          // "Prev". ERROR, or a JUMP after any other action, keeps the current page's fields.
          if (!"ERROR".equals(resultType) && (!"JUMP".equals(resultType) || "Prev".equals(action))) {
            viewFieldsContainer = new HashMap<>();
            viewChoiceFieldsContainer = new HashMap<>();
          }
          // Each END outcome first fetches the serialized data models and then hands them to the
          // matching delegate callback.
          if ("END".equals(resultType))
          {
            String outcome = (String) jsResult.get("outcome");
            if ("doneWithFlow".equals(outcome) || "done".equals(outcome)) {

              getSerializedData(new JSResultCallback() {
                @Override
                public void onJSResult(final String value) {
                  // get current page data and pass it to next page
                  getPlayerDelegate().loadFlow(value, outcome); // do the transition + request page data for next page
                }
              });


            }
            else if ("doneWithTopic".equals(outcome)) {
              LogUtil.i("FUEGO_PLAYER" , "UXPlayer: end of topic, markedForCompletion");
              // Set before the delegate is called so that the flow-load result following
              // endOfTopic sees it.
              markedForCompletion = true;

              getSerializedData(new JSResultCallback() {
                @Override
                public void onJSResult(final String value) {
                  getPlayerDelegate().endOfTopic(value);
                }
              });
            }
            else if("backBeforeTopic".equals(outcome)){
              backBeforeTopic = true;

              getSerializedData(new JSResultCallback() {
                @Override
                public void onJSResult(final String value) {
                  getPlayerDelegate().backBeforeTopic(value);
                }
              });
            }
            else {
              getSerializedData(new JSResultCallback() {
                @Override
                public void onJSResult(final String value) {
                  getPlayerDelegate().loadFlow(value, outcome);
                }
              });
            }
          }
          else if ("JUMP".equals(resultType))
          {
            // A JUMP after any other action makes no delegate call.
            if ("Prev".equals(action)) {
              // get current page data and pass it to previous page
              getSerializedData(new JSResultCallback() {
                @Override
                public void onJSResult(final String value) {
                  getPlayerDelegate().loadFlow(value, "Prev"); // do the transition + request page data for previous page
                }
              });

            }
          }
          else if ("ERROR".equals(resultType))
          {
            // ERROR only hides the progress dialog; the page and its registered fields stay as
            // they are.
            UIUtil.hideProgressDialog();
          }
          else
          {
            // Any other result type is a new page: the whole doNext response string is built into
            // a view.
            startFlow( value );
          }
        }
      }
    }, "doNext", action );
  }




  /**
   * This and the wrappers below pass their engine function name and arguments to executeJSMethod;
   * the engine's reply goes to the given callback.
   */
  public void setCurrentModel(final JSResultCallback jsResultCallback, final String params) {
    executeJSMethod(jsResultCallback, "setCurrentModel", params);
  }

  public void setDataVal(final JSResultCallback jsResultCallback, final String binding, final String value) {
    executeJSMethod(jsResultCallback, "setDataVal", binding, value);
  }

  public void getVersion(final JSResultCallback jsResultCallback) {
    executeJSMethod(jsResultCallback, "getVersion");
  }

  public void validateView(final JSResultCallback jsResultCallback) {
    executeJSMethod(jsResultCallback, "validateView");
  }

  public void batchCalls(final JSResultCallback jsResultCallback, final String params) {
    executeJSMethod(jsResultCallback, "batchCalls", params);
  }

  /**
   * Registers each binding once per page: EditText views go to the data map, any other view to the
   * choice map. A null view only queries the value.
   */
  public void getDataVal(final JSResultCallback jsResultCallback, final View fieldView, final String bindingName) {
    if (fieldView != null) {
      if (!viewFieldsContainer.containsKey(bindingName)) {
        if (fieldView instanceof EditText) {
          viewFieldsContainer.put(bindingName, new ViewFieldsContainer(fieldView, bindingName));
        }
        else {
          viewChoiceFieldsContainer.put(bindingName, new ViewFieldsContainer(fieldView, bindingName));
        }
      }
    }
    executeJSMethod(jsResultCallback, "getDataVal", bindingName);
  }

  public void getDataType(final JSResultCallback jsResultCallback, final String binding) {
    executeJSMethod(jsResultCallback, "getDataType", binding);
  }

  public void formatDataVal(final JSResultCallback jsResultCallback, final String bindingName, final String fieldValue) {
    executeJSMethod(jsResultCallback, "formatDataVal", bindingName, fieldValue);
  }

  public void resolve(final JSResultCallback jsResultCallback, final String binding) {
    executeJSMethod(jsResultCallback, "resolve", binding);
  }

  public void getApplicability(final JSResultCallback jsResultCallback, final String binding) {
    executeJSMethod(jsResultCallback, "getApplicability", binding);
  }

  /**
   * mViewBuilder is null until startFlow has run, so this and updateUI need a built page.
   */
  public void setApplicability(Map<String, Object> inVuewItem) {
    mViewBuilder.setApplicability(inVuewItem);
  }

  public void updateUI(Map<String, Object> inVuewItem) {
    mViewBuilder.updateUI(inVuewItem);
  }

  @Override
  public Map<Object, Object> getDataForBinding(final String binding) {
    return null;
  }

  @Override
  public int contentAfterAction(final String action) {
    return 0;
  }

  public void getSerializedData(final JSResultCallback jsResultCallback) {
    // The engine function is named getSerializedDataModels; its result is what the delegate's
    // transition callbacks receive.
    executeJSMethod(jsResultCallback, "getSerializedDataModels");
  }

  public void setPlayerDelegate(final PlayerShell playerDelegate) {
    this.playerDelegate = playerDelegate;
  }

  public void flowLoadedByJSEngine(final JSResultCallback jsResultCallback) {
    // Calls the engine's startFlow, which answers with the first page's description.
    executeJSMethod(jsResultCallback, "startFlow");
  }

  public PlayerShell getPlayerDelegate() {
    return playerDelegate;
  }


  private void startFlow(final String value) {



    // Each new page gets a new builder, so setApplicability and updateUI act on the latest page
    // only.
    mViewBuilder = new CTOViewBuilderImpl(mActivity);

    PlayerViewDataSource view = mViewBuilder.buildViewWithDetails(value);

    SCPlayerBaseStatus status = new SCPlayerBaseStatus(false, null);
    getPlayerDelegate().viewReady(view, status);

  }

  public HashMap<String, ViewFieldsContainer> getViewChoiceFieldsContainer() {
    return viewChoiceFieldsContainer;
  }
}
