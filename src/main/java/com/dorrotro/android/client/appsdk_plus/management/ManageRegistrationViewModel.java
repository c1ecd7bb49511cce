/*
 * Holds the management screen's results as LiveData, which the background tasks fill through the
 * IManageRegistrationsLiveData callbacks. Registration lists, remove results and rename results
 * each have their own stream.
 */
package com.dorrotro.android.client.appsdk_plus.management;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorrotro.android.client.appsdk.ResultType;

import org.json.JSONArray;

public class ManageRegistrationViewModel extends ViewModel implements IManageRegistrationsLiveData {
    final MutableLiveData<ManageRegResultParam> fidoMethods = new MutableLiveData<ManageRegResultParam>();
    final MutableLiveData<Pair<ResultType,  String>> removeResult = new MutableLiveData<Pair<ResultType, String>>();
    final MutableLiveData<Pair<ResultType,  String>> renameResult = new MutableLiveData<Pair<ResultType, String>>();


    public MutableLiveData<ManageRegResultParam> getFidoMethodsLiveData() {
        return fidoMethods;
    }

    public MutableLiveData<Pair<ResultType,  String>> getRemoveResult() {
        return removeResult;
    }

    public MutableLiveData<Pair<ResultType, String>> getRenameResult(){
        return renameResult;
    }

    @Override
    public void onRemoveCompleted(ResultType resultType, String message) {
        // postValue hands the value to the main thread, so these callbacks can be called from a
        // task's background work. If several posts arrive before the main thread runs, observers
        // see only the last.
        this.removeResult.postValue(new Pair<>(resultType, message));
    }

    @Override
    public void onRenameCompleted(ResultType resultType, String message) {
        this.renameResult.postValue(new Pair<>(resultType, message));
    }

    @Override
    public void setMethods(org.json.JSONArray jsonRegList, ResultType resultType, String message) {
        this.fidoMethods.postValue(new ManageRegResultParam(jsonRegList, resultType, message));
    }

    /**
     * Bundles the list, result type and message so one observer receives all three together in a
     * single update.
     */
    public static class ManageRegResultParam {
        public final JSONArray jsonRegList;
        public final ResultType resultType;
        public final String message;

        ManageRegResultParam(JSONArray jsonRegList, ResultType resultType, String message) {
            this.jsonRegList = jsonRegList;
            this.resultType = resultType;
            this.message = message;
        }
    }
}
