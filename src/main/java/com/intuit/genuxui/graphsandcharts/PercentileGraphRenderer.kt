/*
 * Draws each bar as a rounded rectangle. Where a bar's entry carries GenUXPercentileGraphData, it
 * also draws a vertical dashed line and a two-colour percentile label. drawDataSet fills the
 * library's BarBuffer, converts it in place to pixel coordinates and passes it to drawValues.
 * drawValues walks the bars that lie inside the viewport and calls drawHighlightBarLabel for each
 * labelled bar. spacingBuffer is scaled to pixels on the first draw and later offsets the label
 * vertically, while PercentileLabelFontProvider sets the label's font.
 */
package com.intuit.genuxui.graphsandcharts

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.buffer.BarBuffer
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import com.intuit.genuxui.graphsandcharts.data.GenUXPercentileGraphData
import com.intuit.genuxui.graphsandcharts.PercentileGraphRendererLiveLiterals as LiveLiterals

internal class PercentileGraphRenderer(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler, private val fontProvider: PercentileLabelFontProvider
) : BarChartRenderer(chart, animator, viewPortHandler) {

    private var isSpacingBufferReady = false
    /**
     * Holds two (x, y) points, (0, 9) and (0, 4), in chart value units. mapPoints overwrites them
     * in place with pixel values.
     */
    private val spacingBuffer = floatArrayOf(0f, 9f, 0f, 4f)

    override fun drawDataSet(canvas: Canvas, dataSet: IBarDataSet, index: Int) {

        val trans = mChart.getTransformer(dataSet.axisDependency)

        // The mapping happens in place, so this flag keeps already-mapped values from being scaled
        // again for as long as it holds. Only the value matrix is applied, not the offset and
        // touch matrices that pointValuesToPixel adds.
        if (!isSpacingBufferReady) {
            trans.valueMatrix.mapPoints(spacingBuffer)
            isSpacingBufferReady = LiveLiterals.boolSetSpacingBufferReady()
        }

        mBarBorderPaint.color = dataSet.barBorderColor
        mBarBorderPaint.strokeWidth = Utils.convertDpToPixel(dataSet.barBorderWidth)

        val phaseX = mAnimator.phaseX
        val phaseY = mAnimator.phaseY

        val buffer = mBarBuffers[index]

        buffer.setPhases(phaseX, phaseY)
        buffer.setDataSet(index)
        buffer.setInverted(mChart.isInverted(dataSet.axisDependency))
        buffer.setBarWidth(mChart.barData.barWidth)

        buffer.feed(dataSet)

        val pixelBuffer = buffer.buffer.copyOf(buffer.buffer.size)
        trans.valueMatrix.mapPoints(pixelBuffer)

        // Converts the buffer in place, so drawValues and drawHighlightBarLabel read pixel
        // coordinates, four floats per bar in BarBuffer's layout.
        trans.pointValuesToPixel(buffer.buffer)

        drawValues(canvas, dataSet, buffer)
    }

    private fun drawValues(c: Canvas, dataSet: IBarDataSet, barBuffer: BarBuffer) {

        // Buffers at or below the size limit are not drawn at all.
        if (barBuffer.size() <= LiveLiterals.intBufferSizeLimit()) {
            return
        }

        // One corner radius, derived from two fixed buffer slots, is shared by every bar in this
        // data set.
        val barTopRadius =
            (barBuffer.buffer[LiveLiterals.intTopIndexA()] - barBuffer.buffer[LiveLiterals.intTopIndexB()]) / LiveLiterals.intBarTopDivisor()

        var bufferIndex = LiveLiterals.intStartJ()
        var dataSetIndex = LiveLiterals.intStartPos()

        // bufferIndex walks the floats and dataSetIndex walks the entries, and both advance
        // together for every bar, skipped or drawn.
        while (bufferIndex < barBuffer.size()) {

            // check outofbounds
            if (!mViewPortHandler.isInBoundsLeft(barBuffer.buffer[bufferIndex + LiveLiterals.intLeftOffsetX()])) {
                bufferIndex += LiveLiterals.intSkipStepLeft()
                dataSetIndex++
                continue
            }

            // The loop breaks rather than continues here because bars are fed in x order, so every
            // later bar is also past the right edge.
            if (!mViewPortHandler.isInBoundsRight(barBuffer.buffer[bufferIndex])) {
                break
            }

            // check color
            if (dataSet.colors.size != LiveLiterals.intSingleColorCount() || dataSetIndex == LiveLiterals.intColorIndexSentinel()) {
                mRenderPaint.color = dataSet.getColor(dataSetIndex)
            }

            c.drawRoundRect(
                barBuffer.buffer[bufferIndex],
                barBuffer.buffer[bufferIndex + LiveLiterals.intRoundRectTopOffset()],
                barBuffer.buffer[bufferIndex + LiveLiterals.intRoundRectBottomOffset()],
                barBuffer.buffer[bufferIndex + LiveLiterals.intRoundRectRightOffset()],
                barTopRadius, barTopRadius,
                mRenderPaint
            )

            // The border is a plain rectangle over the rounded fill and is skipped unless the
            // width exceeds the threshold.
            if (dataSet.barBorderWidth > LiveLiterals.floatBorderWidthThreshold()) {
                c.drawRect(
                    barBuffer.buffer[bufferIndex],
                    barBuffer.buffer[bufferIndex + LiveLiterals.intRectTopOffset()],
                    barBuffer.buffer[bufferIndex + LiveLiterals.intRectBottomOffset()],
                    barBuffer.buffer[bufferIndex + LiveLiterals.intRectRightOffset()],
                    mBarBorderPaint
                )
            }

            // Entries without GenUXPercentileGraphData get a bar but no dashed line or label.
            val data = dataSet.getEntryForIndex(dataSetIndex).data as? GenUXPercentileGraphData
            data?.run { drawHighlightBarLabel(this, c, barBuffer, bufferIndex) }

            bufferIndex += LiveLiterals.intStepAfterDraw()
            dataSetIndex++
        }
    }

    private fun drawHighlightBarLabel(
        data: GenUXPercentileGraphData,
        c: Canvas,
        barBuffer: BarBuffer,
        targetInd: Int
    ) {
        val path = Path()
        // The x value is interpolated between this bar's first buffer coordinate and another
        // coordinate of the same bar.
        val dashLineX =
            barBuffer.buffer[targetInd] + (barBuffer.buffer[targetInd + LiveLiterals.intDashXIndexA()] - barBuffer.buffer[targetInd]) / LiveLiterals.intDashXDivisor()
        // Takes the minimum over every bar in the buffer, not just this one, so the line spans the
        // whole chart's range. The fallback applies only if the buffer is empty.
        val dashTopY =
            barBuffer.buffer.filterIndexed { index, _ -> index % LiveLiterals.intEveryOtherModulus() == LiveLiterals.intEveryOtherRemainder() }.minOrNull()
                ?: LiveLiterals.floatMinDefault()
        val dashBottomY =
            barBuffer.buffer.filterIndexed { index, _ -> index % LiveLiterals.intEveryOtherModulus() == LiveLiterals.intEveryOtherRemainder() }.maxOrNull()
                ?: LiveLiterals.floatMaxDefault()
        path.moveTo(dashLineX, dashTopY)
        path.lineTo(dashLineX, dashBottomY)

        val dashWidth = Utils.convertDpToPixel(LiveLiterals.floatDashWidthDp())
        val dashPaint = Paint().apply {
            color = data.dashedLineColor
            style = Paint.Style.STROKE
            // The on and off dash lengths are multiples of the stroke width in pixels.
            pathEffect = DashPathEffect(
                floatArrayOf(
                    dashWidth * LiveLiterals.intDashOnFactor(),
                    dashWidth * LiveLiterals.intDashOffFactor()
                ),
                LiveLiterals.floatDashPhase()
            )
            strokeWidth = dashWidth
        }
        c.drawPath(path, dashPaint)

        val rectAll = Rect()
        val rectPrefix = Rect()
        val rankString = LiveLiterals.stringRankPrefix() + data.percentile + LiveLiterals.stringRankSuffix()
        val labelText = data.labelPrefix + rankString

        val labelPaint = Paint().apply {
            color = data.labelPrefixColor
            textAlign = Paint.Align.LEFT
            typeface = fontProvider.typeFace
            textSize = fontProvider.textSize
            // rectAll measures the whole label for clamping, and rectPrefix measures the prefix so
            // the rank can be drawn right after it.
            getTextBounds(labelText, LiveLiterals.intTextBoundsStart(), labelText.length, rectAll)
            getTextBounds(
                data.labelPrefix,
                LiveLiterals.intPrefixBoundsStart(),
                data.labelPrefix.length,
                rectPrefix
            )
        }

        // The lower bound applies first and the upper bound last, so the upper bound wins on
        // conflict. For example, a lower bound of 120 and an upper bound of 100 give 100.
        val labelX = (barBuffer.buffer[LiveLiterals.intLabelXIndex()])
            .coerceAtLeast(dashLineX - rectAll.width() / LiveLiterals.floatLabelXDivisor() - rectAll.left.toFloat())
            .coerceAtMost(barBuffer.buffer[barBuffer.buffer.size - LiveLiterals.intLastIndexOffset()] - rectAll.width() * LiveLiterals.floatLabelXWidthScale())

        // The label sits above the topmost dash y, shifted by the text height and one mapped
        // spacingBuffer value.
        val labelY =
            dashTopY - rectAll.height() / LiveLiterals.floatLabelYDivisor() + spacingBuffer[LiveLiterals.intSpacingIndex()]

        c.drawText(
            data.labelPrefix,
            labelX,
            labelY,
            labelPaint
        )

        // The same paint is reused, so only the colour changes between the prefix and the rank.
        labelPaint.color = data.highlightColor
        c.drawText(
            rankString,
            labelX + rectPrefix.width(),
            labelY,
            labelPaint
        )
    }
}
