package com.intuit.mobilelib.imagecapture.common

import android.graphics.PointF
import com.intuit.mobilelib.imagecapture.common.task.base.GroupTask
import com.intuit.mobilelib.imagecapture.common.task.base.Task
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera.ContourDetectorFrameHandler

class ContourFrameProcessingPipeline(val polygonDetectionHelper: PolygonDetectionHelper, val polygonCompareHelper: PolygonCompareHelper) {
    private val MAX_QUEUE_SIZE = 10
    private lateinit var detectedFrameResult: ContourDetectorFrameHandler.DetectedFrame
    internal val polygonsList: MutableList<List<PointF>> = mutableListOf()
    internal var isReadyForNext = true

    fun getDetectedFrame(): ContourDetectorFrameHandler.DetectedFrame {
        return detectedFrameResult
    }

    internal fun addPolygon(polygon: List<PointF>) {
        // Keeps at most 10 polygons; the oldest is evicted first, so the list works as a sliding
        // window.
        if(polygonsList.size>=MAX_QUEUE_SIZE) {
            polygonsList.removeAt(0)
        }
        polygonsList.add(polygon)
    }

    internal fun getNewDetectedFrame(detectedFrame: ContourDetectorFrameHandler.DetectedFrame, isStable: Boolean): ContourDetectorFrameHandler.DetectedFrame {
        // Copies every field but the stability flag, which is the only value replaced.
        return ContourDetectorFrameHandler.DetectedFrame(detectedFrame.detectionResult, detectedFrame.polygon, detectedFrame.frameOrientation, detectedFrame.frameWidth, detectedFrame.frameHeight, detectedFrame.detectionScores, isStable)
    }

    /***
     * This function process new camera frame and detect polygon hence update the `DetectedFrame`.
     * - If list having previous results is empty then result is directly updated with detected polygons.
     * - If  pipeline is not ready for next frame then function return back immediately.
     * - Otherwise the detected polygon is compared with each polygon in the list. If the comparisons are evaluated as stable,
     *   the result is marked stable (the new frame if its polygon differs from the current result, else the current result) and the list is cleared.
     * - If the comparisons are not evaluated as stable then the result is replaced by the newly detected frame.
     * In both of the last cases the detected polygon is added to the list afterwards.
     */
    fun processFrame(byteArray: ByteArray, width: Int, height: Int, calculatedDisplayWidth: Int = 0, calculatedDisplayHeight: Int = 0, frameOrientation: Int = 0) {

        // The first frame is detected synchronously and seeds the history; it is not gated by
        // isReadyForNext, so it may overlap an in-flight comparison.
        if (polygonsList.isEmpty()) {
            var detectedFrame = polygonDetectionHelper.detectPolygons(byteArray, width, height, calculatedDisplayWidth, calculatedDisplayHeight, frameOrientation)
            detectedFrameResult = detectedFrame
            addPolygon(detectedFrameResult.polygon)
            return
        }

        if (!isReadyForNext) {
            return
        }

        // Cleared here and set again only in the complete handler, so frames arriving while a
        // comparison runs are dropped rather than queued.
        isReadyForNext = false

        val detectedFrame = polygonDetectionHelper.detectPolygons(byteArray, width, height, calculatedDisplayWidth, calculatedDisplayHeight, frameOrientation)

        // Calculating frame stability
        val groupTask = GroupTask()
        val compareTaskList = mutableListOf<Task>()

        // Reads compareTaskList when it runs, after the loop below has filled it; it depends on
        // every compare task, so each result is set by then.
        var compareResultsTask = Task("compare result task") { task ->
            val resultList = mutableListOf<Boolean>()

            for (taskResult in compareTaskList) {
                resultList.add(taskResult.result as Boolean)
            }
            task.result = polygonCompareHelper.evaluateIfStable(resultList)
        }

        groupTask.add(compareResultsTask)

        for ((index, polygon) in polygonsList.withIndex()) {
            var compareTask = Task(index.toString()) {
                it.result = polygonCompareHelper.isPolygonSimilar(detectedFrame.polygon, polygon)
            }

            compareTaskList.add(compareTask)
            compareResultsTask.dependsOn(compareTask)
            groupTask.add(compareTask)
        }

        groupTask.completeHandler = {
            val isStable = compareResultsTask.result as Boolean

            // A stable result keeps the current polygon unless the new one differs, so the
            // reported contour does not jitter between similar shapes.
            if (isStable) {
                if (!polygonCompareHelper.isPolygonSimilar(detectedFrameResult.polygon, detectedFrame.polygon)) {
                    // new polygon which is stable
                    detectedFrameResult = getNewDetectedFrame(detectedFrame, true)
                } else {
                    detectedFrameResult = getNewDetectedFrame(detectedFrameResult, true)
                }
                // Clearing the history means the next frame takes the synchronous seeding path
                // above.
                polygonsList.clear()
            } else {
                detectedFrameResult = detectedFrame
            }
            // Runs after the clear, so a stable frame leaves a one-entry history containing the
            // newest polygon.
            addPolygon(detectedFrame.polygon)
            isReadyForNext = true
        }

        groupTask.startAsync()
    }
}
