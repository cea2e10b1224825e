/*
 * Draws an audio waveform as a seek bar with a playback thumb and two crop handles, and turns
 * touches into position and crop events. Waveform extremes are read off the UI thread from a file
 * of little-endian short pairs, rendered once into a cached Picture or Bitmap with one column per
 * pair, and stretched into drawRect on every draw. Millisecond positions map linearly onto the
 * pixel span between the left handle and the reserve for the thumb and right handle, scaled by
 * maxPosition, so the mapping only holds after onSizeChanged has run. Touch releases publish the
 * chosen position and crop fractions through relays, and each published position locks out
 * setPosition until false arrives through lockConsumer.
 */
package com.dradario.karaoke.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Picture
import android.graphics.Rect
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.M
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import com.dradario.karaoke.R
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.base.extensions.throttleFirstMilliseconds
import com.dradario.karaoke.util.formatToTime
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.DecimalFormat
import kotlin.math.abs
import kotlin.math.floor
import kotlin.properties.Delegates

/**
 * JvmOverloads provides the constructors used for code and XML inflation; when attrSet is null no
 * styled attributes are read at all.
 */
class WaveformProgressBar @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    View(context, attrSet, defStyleAttr, defStyleRes) {

    /**
     * Minute and second formats handed to formatToTime for every time label this view shows.
     */
    private val minutesFormat = DecimalFormat("0")
    private val secondsFormat = DecimalFormat("00")

    /**
     * Used only to lift the time label above the top padding (see timeTextTop).
     */
    private val thumbPadding = context.resources.getDimension(R.dimen.waveform_progress_bar_time_thumb_padding)

    @ColorInt
    private val bgColor: Int
    @ColorInt
    private val bgCropColor: Int
    @ColorInt
    private val wavesColor: Int
    @ColorInt
    private val thumbColor: Int
    @ColorInt
    private val playedAreaColor: Int
    @ColorInt
    private val cropDeadzoneColor: Int
    private val bgCornerRadius: Float
    private val thumbWidth: Int
    private val thumbCornerRadius: Float
    @ColorInt
    private val timeTextColor: Int
    private val timeTextSize: Float

    private val cropHandlerCornerRadius = context.resources.getDimension(R.dimen.small_corners)

    /** When true, crop handles may be dragged over the playback thumb. See [cropConstrain] */
    private val cropIgnoresCurrentPosition = true
    private val minCropDistance: Int = context.resources.getInteger(R.integer.waveform_crop_distance_min)
    /**
     * Decides whether a handle may move to pos, a fraction of maxPosition: the left handle must
     * stay strictly before the right one, the right strictly after the left, and the gap must be
     * at least minCropDistance. With minCropDistance 5000 and maxPosition 200000 the gap must be
     * 0.025, so with the right handle at 0.5 the left may reach 0.475 but not 0.48. Because
     * cropIgnoresCurrentPosition is true, the thumb-touch and passed terms never block a move.
     */
    private val cropConstrain: (CropHandler, Float, Boolean) -> Boolean = { handler: CropHandler, pos: Float, passed: Boolean ->
        if (handler == leftCropThumb) {
            (cropIgnoresCurrentPosition || !handler.isTouched(thumbLeft) || !passed)
                    && abs(rightCropThumb.cropPosition - pos) >= minCropDistance.toFloat() / maxPosition // check left crop isn't beyond right crop
                    && pos < rightCropThumb.cropPosition
        } else {
            (cropIgnoresCurrentPosition || !handler.isTouched(thumbLeft) || passed)
                    && abs(leftCropThumb.cropPosition - pos) >= minCropDistance.toFloat() / maxPosition // check right crop isn't behind left crop
                    && pos > leftCropThumb.cropPosition
        }
    }

    /**
     * Both handles get the same cropConstrain; the left is built with 0f and the right with 1f.
     */
    private val leftCropThumb = CropHandler(context, 0f, LeftCropDelegate(context), cropConstrain)
    private val rightCropThumb = CropHandler(context, 1f, RightCropDelegate(context), cropConstrain)

    /**
     * Last accepted playback time in milliseconds; it changes through setCurrentPosition and
     * onSizeChanged, not while dragging, so on release it is the reference for seekForward.
     */
    private var currentPosition = 0L

    /** the currently played timestamp position in pixels */
    private var thumbLeft = 0f

    /** flag to check if this is seeking forward or backwards */
    private var seekForward = false

    /** Width of progress. (max 'left'-'right'-'thumb' position) */
    private var adjustedProgressWidth = 0

    /** Rect to draw full waveform */
    private var drawRect = Rect()

    /** Cached waveform path of amplitudes drawn in the background */
    private var cachedWaveform: Picture? = null
    private var cachedWaveformBitmap: Bitmap? = null

    /** Path to the file with the waveform extremes used to display the progress waveform */
    private var extremesFilePath: String? = null
    /**
     * Starts already disposed, so the first dispose() in computeWaveExtremePoints does nothing.
     */
    private var computeWavesDisposable = Disposables.disposed()
    private var wavesCenterLineTop = 0f

    private var timeText = "0:00"
    private var timeTextTop = 0f

    private val paint: Paint

    /**
     * Emits the release position in ms; the subscription in init also sets the lock on each
     * emission.
     */
    private val positionSubject = PublishRelay.create<Long>()
    /**
     * Emits the time in ms under a crop handle while it is pressed or dragged.
     */
    private val cropSeekSubject = PublishRelay.create<Long>()
    /**
     * Emits the left and right crop fractions once per release that ended a handle drag.
     */
    private val cropSubject = PublishRelay.create<Pair<Float, Float>>()

    /**
     * Starts unlocked; every released touch sets it to true and only a false pushed through
     * lockConsumer clears it, so setPosition ignores player updates in between.
     */
    private val lockRelay = BehaviorRelay.createDefault(false)
    val lockConsumer: Consumer<Boolean> = lockRelay

    /**
     * Overwritten with the position from each setPosition call and each touch release.
     */
    private var pendingPosition = -1L
    var usePendingPosition = true

    /** Total duration used to map positions to pixels */
    var maxPosition: Long by Delegates.observable(-1L) { _, old, value ->
        if (old != value) {
            // A new scale moves the thumb for the same currentPosition; if clamping next to a crop
            // handle changes the resulting time, that time is stored through setCurrentPosition,
            // which maps it a second time.
            val update = onPositionUpdated(currentPosition)
                .takeIf { it != currentPosition }
            if (update != null) {
                setCurrentPosition(update)
            }
        }
    }

    /**
     * True while the current gesture started on a crop handle.
     */
    private var isCropping = false
    /**
     * True from ACTION_DOWN until release; blocks setPosition and enables the time label.
     */
    private var isUserInteracts = false

    private val positionPaddingLeft: Float
        get() {
            // Left edge of the thumb's travel: past the left padding and the whole left handle.
            return paddingLeft + leftCropThumb.handlerWidth
        }

    init {
        // The defaults here match the fallbacks used when attributes are present.
        if (attrSet == null) {
            bgColor = Color.parseColor("#334abdff")
            bgCropColor = Color.parseColor("#3d767680")
            wavesColor = Color.parseColor("#d8d8d8")
            thumbColor = Color.WHITE
            playedAreaColor = Color.parseColor("#33d519ff")
            cropDeadzoneColor = Color.TRANSPARENT
            bgCornerRadius = resources.getDimension(R.dimen.waveform_progress_bar_default_thumb_bg_corner_radius)
            thumbWidth = resources.getDimensionPixelSize(R.dimen.waveform_progress_bar_default_thumb_width)
            timeTextColor = Color.WHITE
            timeTextSize = resources.getDimension(R.dimen.waveform_progress_bar_default_time_text_size)
        } else {
            context.obtainStyledAttributes(attrSet, R.styleable.WaveformProgressBar, defStyleAttr, defStyleRes).let {
                bgColor = it.getColor(R.styleable.WaveformProgressBar_bgColor, Color.parseColor("#334abdff"))
                bgCropColor = it.getColor(R.styleable.WaveformProgressBar_bgCropColor, Color.parseColor("#3d767680"))
                wavesColor = it.getColor(R.styleable.WaveformProgressBar_wavesColor, Color.parseColor("#d8d8d8"))
                playedAreaColor = it.getColor(R.styleable.WaveformProgressBar_playedAreaColor, Color.parseColor("#33d519ff"))
                cropDeadzoneColor = it.getColor(R.styleable.WaveformProgressBar_cropDeadzoneColor, Color.TRANSPARENT)
                thumbColor = it.getColor(R.styleable.WaveformProgressBar_thumbColor, Color.WHITE)
                // The bgSize attribute supplies the background corner radius, in pixels.
                bgCornerRadius = it.getDimensionPixelSize(R.styleable.WaveformProgressBar_bgSize, resources.getDimensionPixelSize(R.dimen.waveform_progress_bar_default_thumb_bg_corner_radius)).toFloat()
                thumbWidth = it.getDimensionPixelSize(R.styleable.WaveformProgressBar_thumbWidth, resources.getDimensionPixelSize(R.dimen.waveform_progress_bar_default_thumb_width))
                timeTextColor = it.getColor(R.styleable.WaveformProgressBar_timeTextColor, Color.WHITE)
                timeTextSize = it.getDimensionPixelSize(R.styleable.WaveformProgressBar_timeTextSize, resources.getDimensionPixelSize(R.dimen.waveform_progress_bar_default_time_text_size)).toFloat()
                // Recycled after every attribute has been read; the TypedArray is not touched
                // again.
                it.recycle()
            }
        }
        // Half the thumb width, rounded down: a 9 px thumb gets a 4 px radius.
        thumbCornerRadius = floor(thumbWidth * 0.5).toFloat()

        // One Paint is shared by every draw step, so each step sets its color first; strokeWidth
        // is also the center line thickness used in onSizeChanged.
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            strokeWidth = resources.getDimension(R.dimen.waveform_progress_bar_default_waves_center_line_height)
            textSize = timeTextSize
            textAlign = Paint.Align.CENTER
        }
        // Negative, so the label baseline sits thumbPadding above the top padding.
        timeTextTop = -thumbPadding

        // Every emitted release position locks further setPosition updates.
        positionSubject.safetySubscribe { lockRelay.accept(true) }
    }

    private fun computeWaveExtremePoints() {
        // Without a laid-out width the read is skipped; onSizeChanged calls this again once a size
        // exists.
        if (width == 0) {
            return
        }

        // Cancels any earlier read so a result for an old file or size cannot replace the new one.
        computeWavesDisposable.dispose()

        extremesFilePath?.let { filePath ->
            computeWavesDisposable = Single.fromCallable {
                FileInputStream(filePath).use { fis ->
                    val extremes = mutableListOf<ShortArray>()

                    // A full 1024-byte read gives 512 shorts, i.e. 256 extreme pairs.
                    val buffer = ByteArray(1024)
                    var count = fis.read(buffer)
                    while (count != -1) {
                        // Only the bytes actually read are wrapped, decoded as little-endian
                        // shorts.
                        val bb = ByteBuffer
                                .wrap(buffer, 0, count)
                                .order(ByteOrder.LITTLE_ENDIAN)
                        val sb = bb.asShortBuffer()

                        // The limit is the number of whole shorts in this chunk, count / 2.
                        val shortsRead = sb.limit()
                        val shorts = ShortArray(shortsRead)
                        sb.get(shorts)

                        (0 until shortsRead).step(2).forEach { i ->
                            extremes.add(shortArrayOf(shorts[i], shorts[i + 1]))
                        }

                        count = fis.read(buffer)
                    }

                    extremes.toList()
                }
            }
                    .subscribeOn(Schedulers.io())
                    .observeOnUI()
                    .safetySubscribe { list ->
                        createPlaybackWaveform(list)
                        invalidate()
                    }
        }
    }

    /**
     * Renders one column per extreme pair at full view height; the horizontal stretch to drawRect
     * happens in onDraw. Nothing is rendered before layout.
     */
    private fun createPlaybackWaveform(waveExtremes: List<ShortArray>) {
        if (width > 0 && height > 0) {
            val canvas: Canvas
            // On API 23 and later with hardware acceleration the path is recorded into a Picture;
            // otherwise it is rasterised into an ARGB bitmap of the same size.
            if (SDK_INT >= M && isHardwareAccelerated) {
                cachedWaveform = Picture()
                canvas = cachedWaveform!!.beginRecording(waveExtremes.size, height)
            } else {
                val cachedWaveform = Bitmap.createBitmap(waveExtremes.size, height, Bitmap.Config.ARGB_8888)
                canvas = Canvas(cachedWaveform)
                cachedWaveformBitmap = cachedWaveform
            }

            paint.color = wavesColor
            val path = drawPlaybackWaveform(waveExtremes.size, height, waveExtremes)
            canvas.drawPath(path, paint)

            // Closes the recording on the Picture path; drawing into the bitmap needs no finishing
            // step.
            cachedWaveform?.endRecording()
        }
    }

    /**
     * Builds one closed shape: the top edge follows each column's first value left to right, the
     * bottom edge follows the second value right to left. A value v lands at y = h/2 - v/32767 *
     * h/2; with height 100, 16384 gives about 25, -16384 about 75 and 0 the center line.
     */
    private fun drawPlaybackWaveform(width: Int, height: Int, extremes: List<ShortArray>): Path {
        val path = Path()
        val sampledHeight = height / 2f
        path.moveTo(0f, sampledHeight)
        (0 until width).forEach {
            path.lineTo(it.toFloat(), sampledHeight - (extremes[it][0] / Short.MAX_VALUE.toFloat()) * sampledHeight)
        }
        (width - 1 downTo 0).forEach {
            path.lineTo(it.toFloat(), sampledHeight - (extremes[it][1] / Short.MAX_VALUE.toFloat()) * sampledHeight)
        }
        path.close()
        return path
    }

    private fun handleSeek(event: MotionEvent) {
        // Maps the touch x across drawRect to ms: x 496, left 40, width 912, maxPosition 200000
        // gives 100000. The returned time is dropped; only thumbLeft and timeText change, so
        // currentPosition is left as it was.
        onPositionUpdated(Math.round((event.x.toDouble() - drawRect.left) / drawRect.width() * maxPosition))
    }

    private fun onPositionUpdated(position: Long): Long {
        if (maxPosition > 0) {
            // Example: position 50000 of 200000, width 800, left offset 40 gives thumbLeft 240. If
            // the left handle's right edge were at 300, the thumb is pushed to 301.
            thumbLeft = positionPaddingLeft + (position / maxPosition.toFloat()) * adjustedProgressWidth

            // check that the thumb bg is not overlapping either of the crop handles. If it is, move the thumb next to the handle
            if (leftCropThumb.isBehind(thumbLeft)) {
                // force position back to end of left handle
                thumbLeft = leftCropThumb.handlerRightInPixels() + 1
            } else if (rightCropThumb.isAhead(thumbLeft + thumbWidth)) {
                // force position back to left side of right handle minus thumb width
                thumbLeft = rightCropThumb.handlerLeftInPixel() - thumbWidth
            }
        }
        // Time is read back from the clamped thumb so the label and return value match where the
        // thumb is drawn: thumbLeft 301 gives round(261 / 800 * 200000) = 65250. Before layout,
        // position passes through unchanged.
        val ms = if (adjustedProgressWidth > 0) Math.round((thumbLeft - positionPaddingLeft) / adjustedProgressWidth.toDouble() * maxPosition) else position
        timeText = ms.formatToTime(minutesFormat, secondsFormat)
        invalidate()
        return ms
    }

    private fun setCurrentPosition(value: Long) {
        // Equal values are skipped; otherwise the stored time is the clamped one returned by
        // onPositionUpdated, which can differ from value.
        if (currentPosition != value) {
            currentPosition = onPositionUpdated(value)
        }
    }

    fun observePositionUpdates(): Observable<Long> = positionSubject.hide()

    /**
     * Handle times pass through throttleFirstMilliseconds with 50.
     */
    fun observerCropSeekUpdates(): Observable<Long> = cropSeekSubject.hide()
            .throttleFirstMilliseconds(50L)

    fun observerCropUpdates(): Observable<Pair<Float, Float>> = cropSubject.hide()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Caches are dropped and any pending read is cancelled; onAttachedToWindow rebuilds them.
        cachedWaveform = null
        cachedWaveformBitmap = null
        computeWavesDisposable.dispose()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Rebuilds the waveform only when neither cache survived.
        if (cachedWaveform == null && cachedWaveformBitmap == null) {
            computeWaveExtremePoints()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Layers are painted back to front, so each later step covers the earlier ones.
        super.onDraw(canvas)

        paint.color = bgColor
        canvas.drawRoundRect(paddingLeft.toFloat(), paddingTop.toFloat(), width.toFloat() - paddingRight, height.toFloat() - paddingBottom, bgCornerRadius, bgCornerRadius, paint)

        // Draw the background of the active crop area
        paint.color = bgCropColor
        // The crop background spans from the left handle's left edge to the right handle's right
        // edge.
        canvas.drawRoundRect(leftCropThumb.handlerLeftInPixel(), paddingTop.toFloat(), rightCropThumb.handlerRightInPixels(), height.toFloat() - paddingBottom, bgCornerRadius, bgCornerRadius, paint)

        // Draw waveform
        when {
            // The cached picture or bitmap is stretched into drawRect; until a read finishes no
            // waveform is drawn.
            cachedWaveform != null -> canvas.drawPicture(cachedWaveform!!, drawRect)
            cachedWaveformBitmap != null -> canvas.drawBitmap(cachedWaveformBitmap!!, null, drawRect, null)
        }

        // Draw horizontal line centered
        paint.color = wavesColor
        canvas.drawLine(0f, wavesCenterLineTop, width.toFloat(), wavesCenterLineTop, paint)

        // Draw the timestamp thumb played area
        paint.color = playedAreaColor
        // The played area runs from the left handle to the thumb's left edge.
        canvas.drawRoundRect(leftCropThumb.handlerLeftInPixel(), paddingTop.toFloat(), thumbLeft, height.toFloat() - paddingBottom, bgCornerRadius, bgCornerRadius, paint)

        // crop area
        paint.color = cropDeadzoneColor
        // Fills the reserves that the handles occupy outside drawRect: left of it, and right of
        // the thumb-width gap after it.
        canvas.drawRoundRect(paddingLeft.toFloat(), drawRect.top.toFloat(), positionPaddingLeft, drawRect.bottom.toFloat(), cropHandlerCornerRadius, cropHandlerCornerRadius, paint)
        canvas.drawRoundRect(drawRect.right + thumbWidth.toFloat(), drawRect.top.toFloat(), drawRect.right + thumbWidth + rightCropThumb.handlerWidth, drawRect.bottom.toFloat(), cropHandlerCornerRadius, cropHandlerCornerRadius, paint)

        // Draw the crop handles
        leftCropThumb.draw(canvas)
        rightCropThumb.draw(canvas)

        // Draw the timestamp thumb
        paint.color = thumbColor
        canvas.drawRoundRect(thumbLeft, paddingTop.toFloat(), thumbLeft + thumbWidth, height.toFloat() - paddingBottom, thumbCornerRadius, thumbCornerRadius, paint)

        // The time label appears only during a touch gesture and shows the dragged handle's time
        // instead of the thumb's when a handle is dragged.
        if (isUserInteracts) {
            val text: String
            val x: Float
            when {
                leftCropThumb.isDragged -> {
                    text = (leftCropThumb.cropPosition * maxPosition).toLong().formatToTime(minutesFormat, secondsFormat)
                    x = leftCropThumb.handlerCenterInPixels
                }
                rightCropThumb.isDragged -> {
                    text = (rightCropThumb.cropPosition * maxPosition).toLong().formatToTime(minutesFormat, secondsFormat)
                    x = rightCropThumb.handlerCenterInPixels
                }
                else -> {
                    text = timeText
                    x = thumbLeft
                }
            }

            paint.color = timeTextColor
            // x is shifted by half a thumb width; with centered text alignment the label is
            // centered on that point.
            canvas.drawText(text, x + thumbWidth * 0.5f, paddingTop + timeTextTop, paint)
        }

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Example: width 1000, thumb 8, paddings 16, handles 24 each: left offset 40, so 1000 - 8
        // - 16 - 24 - 40 = 912 px of travel.
        adjustedProgressWidth = w - thumbWidth - paddingRight - rightCropThumb.handlerWidth.toInt() - positionPaddingLeft.toInt()
        wavesCenterLineTop = (h - paint.strokeWidth) * 0.5f
        cachedWaveform = null
        cachedWaveformBitmap = null
        // Spans the same 912 px as adjustedProgressWidth, so thumb pixels and waveform columns
        // line up.
        drawRect = Rect(positionPaddingLeft.toInt(), paddingTop, w - thumbWidth - paddingRight - rightCropThumb.handlerWidth.toInt(), h - paddingBottom)
        computeWaveExtremePoints()
        // Each handle's padding also reserves the other handle's width, keeping the two handles
        // apart.
        leftCropThumb.onSizeChanged(width = w, height = h, paddingLeft = paddingLeft, paddingTop = paddingTop, paddingRight = paddingRight + rightCropThumb.handlerWidth.toInt(), paddingBottom = paddingBottom)
        rightCropThumb.onSizeChanged(width = w, height = h,
            paddingLeft = paddingLeft + leftCropThumb.handlerWidth.toInt(),
            paddingTop = paddingTop,
            paddingRight = paddingRight,
            paddingBottom = paddingBottom)
        if (maxPosition > 0) {
            // Re-maps the stored time onto the new width once a scale is known.
            currentPosition = onPositionUpdated(currentPosition)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val handled = when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isUserInteracts = true
                // The left handle gets the touch first; the right one is asked only if the left
                // declines.
                val isCropHandlerTouched = when {
                    leftCropThumb.onTouch(event) -> {
                        cropSeekSubject.accept((leftCropThumb.cropPosition * maxPosition).toLong())
                        true
                    }
                    rightCropThumb.onTouch(event) -> {
                        cropSeekSubject.accept((rightCropThumb.cropPosition * maxPosition).toLong())
                        true
                    }
                    else -> false
                }
                isCropping = isCropHandlerTouched
                // A touch that misses both handles seeks at once.
                if (!isCropping) {
                    handleSeek(event)
                }
                true
            }
            MotionEvent.ACTION_MOVE -> {
                if (isCropping) {
                    if (leftCropThumb.onTouch(event)) {
                        cropSeekSubject.accept((leftCropThumb.cropPosition * maxPosition).toLong())
                    } else if (rightCropThumb.onTouch(event)) {
                        cropSeekSubject.accept((rightCropThumb.cropPosition * maxPosition).toLong())
                    }
                    // When a dragged handle reaches the thumb, seeking to the finger lets
                    // onPositionUpdated park the thumb beside the handle.
                    if (leftCropThumb.handlerRightInPixels() >= thumbLeft ||
                            rightCropThumb.handlerLeftInPixel() <= thumbLeft + thumbWidth) {
                        handleSeek(event)
                    }
                } else {
                    handleSeek(event)
                }
                true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isCropping) {
                    // Delivers the final event to whichever handle accepts it before the crop
                    // fractions are emitted.
                    leftCropThumb.onTouch(event) || rightCropThumb.onTouch(event)
                    cropSubject.accept(leftCropThumb.cropPosition to rightCropThumb.cropPosition)
                }
                // Converts the thumb's pixel position back to ms, so the value published is where
                // the thumb was clamped, not where the finger lifted.
                val pauseAt = ((thumbLeft - positionPaddingLeft) / adjustedProgressWidth * maxPosition).toLong()
                seekForward = pauseAt > currentPosition
                pendingPosition = pauseAt
                // Publishing also locks setPosition through the init subscription.
                positionSubject.accept(pauseAt)
                isCropping = false
                isUserInteracts = false
                true
            }
            else -> {
                false
            }
        }

        if (handled) {
            invalidate()
        }

        return handled
    }

    fun setAudioFile(filePath: String) {
        // If the view has no width yet, the read waits for onSizeChanged.
        this.extremesFilePath = filePath
        computeWaveExtremePoints()
    }

    fun setPosition(position: Long) {
        // Player updates are ignored during a gesture and while the lock is set.
        if (!isUserInteracts && lockRelay.value != true) {
            val pos = onPositionUpdated(position)
            setCurrentPosition(pos)
            pendingPosition = pos
        }
    }

}
