/*
 * Runs one out-of-band QR authentication or registration and hands out the QR image as a bitmap.
 * waitForResult starts a Timer that asks the server for the status of the session's status handle.
 * It then blocks the caller on a semaphore for up to 150 seconds. The timer task keeps polling
 * while the server reports pending or in-progress. On any final answer or error it stores
 * authenticationData or error, reports to OperationResultListener and releases the semaphore, and
 * the waiting thread then reads that state. cancelWait only acts once waitForResult has created
 * the timer: it sets a flag that the next poll turns into a CANCELED failure, and it also sends a
 * cancel request.
 */
package com.dorrotro.android.client.appsdk_plus;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.dorrotro.android.client.appsdk.AppSDK2;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.OperationType;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.utils.Logger;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * QR code authentication/registration session
 */
public class QRCodeSession {

    /**
     * Interface for the listener of authentication/registration session pending message.
     */
    public interface IOnQRPendingListener{
        /**
         * this function is called from the waitForResult function when the QR session is in progress
         * @param additionalData  additional info from the server response
         */
        void onPending(JsonObject additionalData);
    }

    /**
     * The two operation prefixes are joined with operation.name() and resolved through
     * OperationType.valueOf, so OOB_AUTH becomes STATUS_OOB_AUTH or CANCEL_STATUS_OOB_AUTH. A
     * combination with no matching constant throws IllegalArgumentException.
     */
    private final String TAG = "QRCodeSession";
    private final String QR_PENDING_REST_OPERATION = "STATUS_";
    private final String LASER_CANCEL_QR_REST_OPERATION = "CANCEL_STATUS_";

    private final AppSDK2.Operation operation;
    private final SessionData sessionData;
    private final RestResponse.ModeResult modeResult;
    private final String oobStatusHandle;
    private final String serverUrl;
    private final IRestClient restClient;
    private final HashMap<String, String> listenerParams;

    private final AppSDKPlus sdkPlus;
    /**
     * listenerParams is not read here; it is passed unchanged to every OperationResultListener
     * callback.
     */
    protected QRCodeSession(AppSDKPlus sdkPlus, SessionData sessionData, RestResponse.ModeResult modeResult, AppSDK2.Operation operation, String oobStatusHandle, String serverUrl, IRestClient restClient,
            HashMap<String, String> listenerParams)
    {
        this.sdkPlus = sdkPlus;
        this.modeResult = modeResult;
        this.operation = operation;
        this.sessionData = sessionData;
        this.serverUrl = serverUrl;
        this.oobStatusHandle = oobStatusHandle;
        this.restClient = restClient;
        this.listenerParams = listenerParams;
    }

    /**
     * Cancel the QR session
     */
    public void cancelWait() {
        // The QR wait ended by the user
        try {
            // timer stays null until waitForResult runs, so a cancel before that sends nothing and
            // sets no flag.
            if(null!=timer){
                cancelRequested = true;
                RestRequest restRequest = new RestRequest();
                JsonObject jsonObject = restRequest.setOperation(OperationType.valueOf(LASER_CANCEL_QR_REST_OPERATION +operation.name())).setOobStatusHandle(oobStatusHandle).toJSON();
                RestParams restParams = new RestParams().setServerUrl(serverUrl).setSessionData(sessionData).setSessionKeys(sdkPlus.mSessionKeys);
                // The parsed response is not used. Only an AppSDKException from the request or
                // from parsing is caught, and it is only logged.
                RestResponse.fromJSON(restClient.sendRequest(jsonObject, restParams));
            }
        } catch (AppSDKException e) {
            Logger.e(TAG,"Server Error",e);
        }
    }

    /**
     * This function gets additional authentication data from the server
     * @return the authentication data, or null if the session has not completed
     */
    public AuthenticationData getAuthenticationData() {
        return authenticationData;
    }

    /**
     * This function returns a bitmap of a QR code
     * @return the QR code bitmap scaled to 600x600
     */
    public Bitmap getBitmap() {
        // Requires modeResult.qrCode to be present and qrImage to hold Base64 image bytes.
        // Malformed Base64 makes Base64.decode throw IllegalArgumentException.
        String qrImageData = modeResult.qrCode.qrImage;
        byte[] byteArrayImageData = Base64.decode(qrImageData, Base64.DEFAULT);
        if(byteArrayImageData == null) {
            throw new AppSDKException(ResultType.INVALID_QR);
        }
        // BitmapFactory returns null when the bytes are not a decodable image, which is reported
        // as INVALID_QR.
        Bitmap bmp = BitmapFactory.decodeByteArray(byteArrayImageData, 0, byteArrayImageData.length);
        if(bmp == null){
            throw new AppSDKException(ResultType.INVALID_QR,"Failed to create bitmap");
        }
        // The image is stretched to a fixed 600x600 whatever its aspect ratio, without filtering.
        return Bitmap.createScaledBitmap(bmp, 600, 600, false);
    }

    /**
     * This function returns mode result of a QR session
     * @return the mode result
     */
    public RestResponse.ModeResult getModeResult() {
        return modeResult;
    }

    /**
     * These fields are written on the Timer thread and read by the waiting thread after it
     * acquires resultSemaphore. The semaphore starts with zero permits and is released once, when
     * the task finishes.
     */
    private AuthenticationData authenticationData = null;
    private final Semaphore resultSemaphore = new Semaphore(0, true);
    private AppSDKException error = null;
    private boolean cancelRequested = false;
    /**
     * Keeps onPending to at most one call per session, even though the server may answer
     * in-progress on many polls.
     */
    private boolean pendingNotified = false;
    private Timer timer;

    /**
     * Blocking function that waits for QR authentication session to finish or fail
     * @param callback  instance of the pending listener
     */
    public void waitForResult(IOnQRPendingListener callback) {

        // OOB_AUTH is reported as AUTH; every other operation is reported as REG.
        final OperationResultListener.ListenerOperationType listenerOperationType = operation.equals(AppSDK2.Operation.OOB_AUTH) ?
                OperationResultListener.ListenerOperationType.AUTH : OperationResultListener.ListenerOperationType.REG;
        timer = new Timer();
        // The first poll runs at once, then again 2000 ms after each run (Timer.schedule is
        // fixed-delay). All callbacks, including onPending, run on the Timer thread.
        timer.schedule(new TimerTask() {

                @Override
                public void run() {

                    // finished starts true, so every exception and every final result stops
                    // polling in the finally block. Only the pending and in-progress paths set it
                    // false.
                    boolean finished = true;
                    try {
                            if (cancelRequested){
                                cancelRequested = false;
                                throw new AppSDKException(ResultType.CANCELED);
                            }

                            RestRequest restRequest = new RestRequest();
                            JsonObject jsonObject = restRequest.setOperation(OperationType.valueOf(QR_PENDING_REST_OPERATION +operation.name())).setOobStatusHandle(oobStatusHandle).toJSON();
                            RestParams restParams = new RestParams().setServerUrl(serverUrl).setSessionData(sessionData).setSessionKeys(sdkPlus.mSessionKeys);

                            JsonObject serverContent = restClient.sendRequest(jsonObject, restParams);
                            RestResponse restResponse = RestResponse.fromJSON(serverContent);
                            // A reply without a status code, for example an empty one, counts as a
                            // server error.
                            if(restResponse.statusCode == null){
                                Logger.e(TAG,"Server Error");
                                throw new AppSDKException(ResultType.SERVER_ERROR);
                            }
                            // StatusCode 4004 (pending) and 4005 (in progress) keep the timer polling,
                            // every other outcome ends it

                            String id = restResponse.id;
                            // A reply whose id starts with CANCEL_STATUS ends the session as
                            // canceled, whatever its status code.
                            if(id != null && id.startsWith("CANCEL_STATUS")){
                                throw new AppSDKException(ResultType.CANCELED);
                            }

                            // getResultType maps 4000, 4002, 4004 and 4005 to SUCCESS. 4450
                            // becomes CANCELED, and an unknown code becomes SERVER_ERROR, which is
                            // the type the exception carries.
                            ResultType resultType = restResponse.getResultType();
                            if(resultType != ResultType.SUCCESS) {
                                Logger.e(TAG,"Server Error: "+restResponse.statusCode);
                                throw new AppSDKException(resultType);
                            }

	                        // On 4005 the return still passes through finally, where finished ==
	                        // false keeps the timer running.
	                        if(restResponse.statusCode.equals(RestResponse.UAF_IN_PROGRESS_STATUS_CODE)){
		                        if(!pendingNotified){
			                        pendingNotified = true;
			                        callback.onPending(restResponse.additionalInfo);
		                        }
		                        finished = false;
		                        return;
	                        }

                            if(restResponse.statusCode.equals(RestResponse.UAF_PENDING_STATUS_CODE)){
	                            finished = false;
	                            return;
                            }


                            // Only codes 4000 and 4002 reach this point.
                            authenticationData = new AuthenticationData();
                            authenticationData.sessionData = restResponse.sessionData;
                            authenticationData.additionalInfo = restResponse.additionalInfo;

                            IOperationResultListener.OperationData operationData = new IOperationResultListener.OperationData();
                            // profileData stays null when the reply carries no userName.
                            if(restResponse.userName != null) {
                                authenticationData.profileData = new HashMap<>();
                                authenticationData.profileData.put("userName",restResponse.userName);
                                operationData.username = restResponse.userName;
                            }

                            // additionalInfo is never null for the listener, but it may be empty.
                            operationData.additionalInfo = new JsonObject();
                            if(restResponse.push != null && restResponse.push.get("pushHandle") != null) {
                                operationData.additionalInfo.add("pushHandle",restResponse.push.get("pushHandle"));
                            }

                            // If "device" is not a JSON object, getAsJsonObject throws
                            // IllegalStateException, which the RuntimeException branch turns into
                            // SERVER_ERROR.
                            if(restResponse.additionalInfo != null && restResponse.additionalInfo.get("device") != null &&
                                    restResponse.additionalInfo.get("device").getAsJsonObject().get("id") != null) {
                                operationData.additionalInfo.add("secondDevice",restResponse.additionalInfo.get("device").getAsJsonObject().get("id"));
                            }

                            OperationResultListener.getInstance(sdkPlus.mContext).onComplete(listenerOperationType,operationData,listenerParams);

                    }catch(AppSDKException e){
                        OperationResultListener.getInstance(sdkPlus.mContext).onFailure(listenerOperationType,e,listenerParams);
                        if(e.getMessage() != null) {
                            Logger.e(TAG, e.getMessage(), e);
                        }
                        error = e;
                    }catch(RuntimeException e){
                        // Covers runtime failures such as an unknown OperationType name or a
                        // malformed field, wrapping them as SERVER_ERROR so the waiter still gets
                        // an error.
                        Logger.e(TAG, "Server Error", e);
                        AppSDKException sdkException = new AppSDKException(ResultType.SERVER_ERROR, e.toString());
                        OperationResultListener.getInstance(sdkPlus.mContext).onFailure(listenerOperationType,sdkException,listenerParams);
                        error = sdkException;
                    }finally {
	                    if(finished)  {
		                    // Cancels the timer before releasing so no further poll starts once
		                    // the waiter wakes.
		                    timer.cancel();
		                    resultSemaphore.release();
	                    }
                    }
                }
            },
            0,2 * 1000);
        try {
            // At a 2-second interval, 150 seconds allows roughly 75 polls. On timeout, CANCELED is
            // thrown here without an onFailure call.
            if(!resultSemaphore.tryAcquire(150L, TimeUnit.SECONDS)){
                timer.cancel();
                Logger.e(TAG,"QR Code scanning timed out.");
                throw new AppSDKException(ResultType.CANCELED);
            }
        } catch (InterruptedException e) {
            // On interrupt polling stops, the interrupt flag is restored and the wait ends as
            // canceled.
            Logger.e(TAG,"Failed to try acquire a semaphore ",e);
            timer.cancel();
            Thread.currentThread().interrupt();
            throw new AppSDKException(ResultType.CANCELED);
        }
        // Returning normally means success, and the result is read through getAuthenticationData.
        if(error != null){
            throw error;
        }
    }
}
