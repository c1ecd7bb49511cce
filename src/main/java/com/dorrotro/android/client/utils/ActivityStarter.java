package com.dorrotro.android.client.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Starts an activity from a background thread and waits for the result it reports. The started
 * activity follows the state of its request: New until it calls {@link #setActivity}, Started
 * while it runs (also after being recreated), Completed once it reported its result with
 * {@link #setResult}.
 */
public final class ActivityStarter {

    public enum State {
        New,
        Started,
        Completed
    }

    private static final String KEY_REQUEST_ID = "ActivityStarter.requestId";
    private static final AtomicInteger nextId = new AtomicInteger(1);
    private static final Map<Integer, Request> requests = new HashMap<>();

    private static class Request {
        State state = State.New;
        Object result;
        final Semaphore done = new Semaphore(0);
    }

    private ActivityStarter() {
    }

    /**
     * Starts the activity and blocks until it reports its result; must not run on the main thread.
     *
     * @return the result the activity reported (null when it ended without one)
     */
    public static Object startActivityForResult(Context context, Intent intent) {
        int id = nextId.getAndIncrement();
        Request request = new Request();
        synchronized (requests) {
            requests.put(id, request);
        }
        intent.putExtra(KEY_REQUEST_ID, id);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        try {
            request.done.acquire();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        synchronized (requests) {
            requests.remove(id);
        }
        return request.result;
    }

    /**
     * @return state of the request the intent belongs to; New for an intent not started here
     */
    public static State getState(Intent intent) {
        Request request = find(intent);
        return request == null ? State.New : request.state;
    }

    /**
     * Marks the request of the intent as running in the given activity.
     */
    public static void setActivity(Activity activity, Intent intent) {
        Request request = find(intent);
        if (request != null && request.state == State.New) {
            request.state = State.Started;
        }
        if (activity.getIntent() != intent) {
            activity.setIntent(intent);
        }
    }

    /**
     * Reports the result of the request of the intent and releases its caller; later results are
     * ignored.
     */
    public static void setResult(Intent intent, Object result) {
        Request request = find(intent);
        if (request == null || request.state == State.Completed) {
            return;
        }
        request.result = result;
        request.state = State.Completed;
        request.done.release();
    }

    private static Request find(Intent intent) {
        if (intent == null || !intent.hasExtra(KEY_REQUEST_ID)) {
            return null;
        }
        synchronized (requests) {
            return requests.get(intent.getIntExtra(KEY_REQUEST_ID, 0));
        }
    }
}
