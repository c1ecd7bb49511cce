package com.intuit.mobilelib.imagecapture.gmv;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.Text;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.intuit.feedbackloopsdk.FeedbackLoop;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Google Mobile Vision (GMV) async task manager
 * This task manager is for multiple asynchronous tasks
 * that can run at the same time. We use a thread pool.
 */
public class GMVTaskManager {
    /**
     * Lazily created singleton; getInstance is not synchronized.
     */
    private static GMVTaskManager instance;
    private Context context;

    PriorityQueue<GMVBaseTask> TaskQueue;
    Comparator<GMVBaseTask> comparator;

    // number of tasks running at the same time
    final static int MAX_NUMBER_OF_RUNNING_TASKS = 1;

    TextRecognizer textRecognizer;
    Frame.Builder frameBuilder;

    ExecutorService taskExecutor;
    ScheduledThreadPoolExecutor schedulePoolExecutor;

    static final String ROTATION_KEY = "rotation";

    Queue<Bitmap> bitmapQueue;
    Object bitmapQueueLock;
    boolean processingBitmap = false;
    boolean isFrameProcessing = false;
    boolean isLiveFrameTaskReady = false;
    JSONArray gmvRawData;
    Object gmvRawDataLock = new Object();

    /**
     * One cached OCR result per rotation 0..3, so several tasks on the same frame run OCR at most
     * once per rotation.
     */
    OcrTask[] ocrTasks;
    /**
     * Rotation tried first; set to the last rotation a task accepted, so later frames start with
     * it.
     */
    int defaultRotation = 1;

    /**
     * Get singleton instance
     */
    public static GMVTaskManager getInstance() {
        if (instance == null) {

            instance = new GMVTaskManager();
        }
        return instance;
    }

    /**
     * init GMV tasks
     *
     * @param context
     *         application context
     */
    public void init(Context context) {
        this.context = context;
        textRecognizer = new TextRecognizer.Builder(this.context).build();
        frameBuilder = new Frame.Builder();
        resetOcrTask();
    }

    void resetOcrTask() {
        // A new set of tasks drops the cached results of the previous frame; index i runs OCR with
        // rotation i.
        ocrTasks = new OcrTask[]{
                new OcrTask(),
                new OcrTask(),
                new OcrTask(),
                new OcrTask()
        };
        final int length = ocrTasks.length;
        for(int i = 0; i < length; i++) {
            ocrTasks[i].rotation = i;
        }

        // Clearing raw data also lets the feedback loop record each rotation again for the next
        // image.
        synchronized (gmvRawDataLock) {
            gmvRawData = null;
        }

    }

    /**
     * get the context that this task manager was initiated with
     */
    protected Context getContext() {
        return context;
    }

    /**
     * Add GMV task
     *
     * @param task
     */
    public void addTask(GMVBaseTask task) {
        if (task == null) {
            // nothing to do
            return;
        }

        if (comparator == null) {
            // o2 minus o1 puts higher priority first; all shown tasks return 0, so the order is
            // not defined.
            comparator = new Comparator<GMVBaseTask>() {
                @Override
                public int compare(GMVBaseTask o1, GMVBaseTask o2) {
                    // reverse the order
                    // higher priority value goes first
                    return o2.getPriority() - o1.getPriority();
                }
            };
        }

        if (TaskQueue == null) {
            TaskQueue = new PriorityQueue<>(10, comparator);
        }

        TaskQueue.add(task);
    }

    /**
     * Give a green light to start the tasks
     */
    public void startTasks() {
        if (TaskQueue != null) {
            // Only live frame tasks need a start; it sets them not ready and marks them ready
            // after their delay.
            for (GMVBaseTask t : TaskQueue) {
                if (t.isLiveFrame()) {
                    rescheduleLiveFrameTask(t);
                }
            }
        }
    }

    public int getNumberOfTasks() {
        if (TaskQueue == null || TaskQueue.isEmpty()) {
            return 0;
        }

        return TaskQueue.size();
    }

    public void rescheduleLiveFrameTask(GMVBaseTask task) {
        if (!task.isLiveFrame()) {
            return;
        }
        final GMVProcessLiveFrameTask t = (GMVProcessLiveFrameTask) task;
        // The task is held back until the scheduled runnable runs after getDelay() ms.
        t.setReady(false);
        if (schedulePoolExecutor == null) {
            schedulePoolExecutor = new ScheduledThreadPoolExecutor(1);
        }
        schedulePoolExecutor.schedule(new Runnable() {
            @Override
            public void run() {
                t.setReady(true);
                // Any ready live task opens the gate for processFrame to take the next preview
                // frame.
                setLiveFrameTaskReady(true);
            }
        }, t.getDelay(), TimeUnit.MILLISECONDS);
    }

    /**
     * Send a frame to task manager for processing
     * @param frame
     */
    public void processFrame(final byte[] frame, final int width, final int height) {
        // Frames arriving while one is being handled are dropped, not queued.
        if (isFrameProcessing) {
            // don't process too fast
            return;
        }
        isFrameProcessing = true;

        if (isLiveFrameTaskReady) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Preview bytes are taken as NV21 with the given size; the shared frameBuilder
                    // is changed here.
                    // The gate closes for each frame and opens again only when a rescheduled
                    // task becomes ready.
                    isLiveFrameTaskReady = false;
                    frameBuilder.setImageData(ByteBuffer.wrap(frame), width, height, ImageFormat.NV21);
                    runOcr(frameBuilder);
                    isFrameProcessing = false;
                }
            }).start();
        } else {
            isFrameProcessing = false;
        }
    }

    /**
     * Send a bitmap to task manager for processing
     * Store it in the queue, and run it until the queue is empty
     * @param bm
     */
    public void processBitmap(Bitmap bm) {
        if (bm == null) {
            return;
        }

        if (bitmapQueue == null) {
            bitmapQueue = new LinkedList<>();
        }
        if (bitmapQueueLock == null) {
            bitmapQueueLock = new Object();
        }

        boolean startDrain;
        synchronized (bitmapQueueLock) {
            bitmapQueue.add(bm);
            startDrain = !processingBitmap;
            processingBitmap = true;
        }

        // Only one drain thread is started; later bitmaps join the queue for it.
        if (startDrain) {
            // run tasks till we run out of bitmaps in the queue
            new Thread(new Runnable() {
                @Override
                public void run() {
                    while (true) {
                        Bitmap bitmap;
                        synchronized (bitmapQueueLock) {
                            bitmap = bitmapQueue.poll();
                            if (bitmap == null) {
                                // Reset only once the queue is empty, under the queue lock.
                                processingBitmap = false;
                                break;
                            }
                        }
                        frameBuilder.setBitmap(bitmap);
                        runOcr(frameBuilder);
                    }
                }
            }).start();
        }
    }

    /**
     * run ocr with different rotations until a rotation works
     * @param frameBuilder
     */
    void runOcr(Frame.Builder frameBuilder) {
        final Object o = new Object();
        List<Future> futures = new ArrayList<>();
        // The pool is created when missing or shut down and stored in the shared field that
        // stopAllTasks shuts down.
        if (taskExecutor == null || taskExecutor.isShutdown()) {
            taskExecutor = Executors.newFixedThreadPool(MAX_NUMBER_OF_RUNNING_TASKS);
        }

        // for each task, run it whenever instructed
        for (final GMVBaseTask task : TaskQueue) {
            // for a live frame task, check if it is ready to be processed
            if (task.isLiveFrame() && !((GMVProcessLiveFrameTask)task).isReady()) {
                // task's not ready, don't process it
                continue;
            }

            // wrap the task as a runnable and submit it to task executor (thread pool)
            futures.add(taskExecutor.submit(new Runnable() {
                @Override
                public void run() {
                    // ranked[i] is true once rotation i was tried and rejected; it has one slot
                    // per rotation 0..3.
                    final boolean[] ranked = {false, false, false, false};
                    int rotation;
                    int rank = 0;
                    while(true) {
                        rotation = getNextRotation(ranked);
                        // do we have more rotations to try?
                        if (rotation == -1) {
                            break;
                        }

                        // stop if the task executor has been shut down
                        if (taskExecutor == null || taskExecutor.isShutdown()) {
                            break;
                        }
                        // synchronize simply for syncing the change in default rotation variable
                        synchronized (o) {
                            // The default rotation goes first if not yet tried; e.g. with default
                            // 1 the order is 1, 0, 2, 3.
                            if (!ranked[defaultRotation]) {
                                // prefer default rotation
                                rotation = defaultRotation;
                            }
                        }


                        // we've got a valid rotation, let's try it
                        SparseArray<TextBlock> result = ocrTasks[rotation].runOcr(frameBuilder);
                        boolean isDone = task.execute(getContext(), result, rotation, rank);
                        if (isDone) {
                            // task is done with this result
                            synchronized (o) {
                                // Remember the accepted rotation so later frames try it first.
                                defaultRotation = rotation;
                            }
                            break;
                        } else {
                            // result not good, try again
                            rank++;
                            ranked[rotation] = true;
                        }
                    }

                    // Live tasks are rescheduled whether or not any rotation was accepted.
                    if (task.isLiveFrame()) {
                        // reschedule task to run later
                        rescheduleLiveFrameTask(task);
                    }

                }
            }));
        }

        try {
            // Waits for all tasks; cached results are reset whether or not a task fails.
            for (Future f : futures) {
                f.get();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } finally {
            resetOcrTask();
        }
    }

    /**
     * Get next rotation from the rotation array
     * @param ranked an array of boolean
     * @return -1 if we've tried all rotations, otherwise a valid next rotation
     */
    int getNextRotation(boolean ranked[]) {
        // Returns the lowest index not yet tried, or -1 once all are tried.
        int length = ranked.length;
        for (int i = 0; i < length; i++) {
            if (!ranked[i]) {
                return i;
            }
        }
        return -1;
    }

    /**
     * stop all
     */
    void stopAllTasks() {
        if (schedulePoolExecutor != null) {
            // shutdownNow interrupts pending delays and running tasks; the fields are nulled so
            // they are created again on next use.
            schedulePoolExecutor.shutdownNow();
            schedulePoolExecutor = null;
        }

        if (taskExecutor != null) {
            Log.d("task", "task stop tasks");
            taskExecutor.shutdownNow();
            taskExecutor = null;
        }
    }

    /**
     * use this to stop all existing tasks and clear the task queue
     * It is recommended that you add all tasks (at the beginning of the process)
     * and call this method to remove them (at the end of the process)
     */
    public void clearTasks() {
        stopAllTasks();
        if (TaskQueue != null) {
            TaskQueue.clear();
        }
    }

    public void setLiveFrameTaskReady(boolean ready) {
        this.isLiveFrameTaskReady = ready;
    }

    ///////////////
    // Feedback Loop to store raw data

    public void addGmvRawDataToFeedbackLoop(SparseArray<TextBlock> result, int rotation) {
        synchronized (gmvRawDataLock) {
            if (gmvRawData == null) {
                gmvRawData = new JSONArray();
            }

            // Each rotation is stored only once per image, until resetOcrTask clears the data.
            boolean isNewRotation = true;
            for (int i = 0; i < gmvRawData.length(); i++) {

                try {
                    if (rotation == gmvRawData.getJSONObject(i).getInt(ROTATION_KEY)) {
                        isNewRotation = false;
                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (isNewRotation) {
                gmvRawData.put(getRawDataJson(result, rotation));
                // The whole array so far is sent again each time a new rotation is added.
                FeedbackLoop.getInstance().addData("gmvRaw", gmvRawData.toString());
            }
        }
    }

    ////////////
    // Utilities for raw data json


    /**
     * Get json object of raw data: the rotation and the list of recognized text blocks.
     *
     * @param result
     * @param rotation
     */
    private JSONObject getRawDataJson(SparseArray<TextBlock> result, int rotation) {
        // A null OCR result gives null, which JSONArray.put adds as a null entry.
        if (result == null) {
            return null;
        }

        JSONObject jobj = new JSONObject();

        try {
            jobj.put(ROTATION_KEY, rotation);
            JSONArray jarr = new JSONArray();
            for (int i = 0; i < result.size(); i++) {
                TextBlock block = result.valueAt(i);
                JSONObject j = getTextJson(block);
                if (j != null) {
                    jarr.put(j);
                }
            }
            jobj.put("rawData", jarr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jobj;
    }


    /**
     * Util method to convert a Text instance to a JSON object
     * Will call itself recursively for nested components
     * @param text
     * @throws JSONException
     */
    private JSONObject getTextJson(Text text) throws JSONException {
        if (text == null) {
            return null;
        }
        JSONObject jobj = new JSONObject();
        Rect rect = text.getBoundingBox();
        Point[] corners = text.getCornerPoints();


        // Exact class check: only TextBlock counts as a block; lines and elements are tagged Text.
        if (text.getClass() == TextBlock.class) {
            jobj.put("unit", "TextBlock");
        } else {
            jobj.put("unit", "Text");
        }

        jobj.put("value", text.getValue());

        if (rect != null) {
            jobj.put("boundingBox", boundingBoxToJSON(rect));
        }

        // Corners are written only when there are exactly four, the count cornerPointsToJSON
        // indexes.
        if (corners != null && corners.length == 4) {
            jobj.put("cornerPoints", cornerPointsToJSON(corners));
        }

        JSONArray children = new JSONArray();
        // Children are written only when there are two or more; a single component is left out and
        // the array stays empty.
        if (text.getComponents() != null && text.getComponents().size() > 1) {
            ArrayList<? extends Text> components = (ArrayList<? extends Text>) text.getComponents();
            Text component;
            for (int i = 0; i < components.size(); i++) {
                component = components.get(i);
                JSONObject j = getTextJson(component);
                if (j != null) {
                    children.put(j);
                }
            }
        }

        jobj.put("components", children);

        return jobj;
    }


    private JSONObject boundingBoxToJSON(Rect rect) throws JSONException {
        JSONObject b = new JSONObject();
        b.put("top", rect.top);
        b.put("left", rect.left);
        b.put("right", rect.right);
        b.put("bottom", rect.bottom);
        return b;
    }

    private JSONObject cornerPointsToJSON(Point[] corners) throws JSONException {
        JSONObject cpj = new JSONObject();
        // Point objects are put as they are, so they are serialized by their toString form.
        cpj.put("topLeft", corners[0]);
        cpj.put("topRight", corners[1]);
        cpj.put("bottomLeft", corners[2]);
        cpj.put("bottomRight", corners[3]);
        return cpj;
    }

    ///////////
    // inner class that holds the ocr result
    class OcrTask {
        SparseArray<TextBlock> result;
        int rotation;
        Object lock = new Object();

        SparseArray<TextBlock> runOcr(Frame.Builder frameBuilder) {
            // Locked so parallel tasks on one rotation run recognition only once; the first
            // caller's frameBuilder state decides the cached result.
            synchronized (lock) {
                if (result == null) {
                    Frame frame = frameBuilder.setRotation(rotation).build();
                    result = textRecognizer.detect(frame);
                }
                return result;

            }
        }
    }
}
