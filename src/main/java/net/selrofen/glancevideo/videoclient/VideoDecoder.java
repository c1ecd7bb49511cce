/*
 * Decodes an H.264 (AVC) stream on its own thread and hands the results to a DecoderListener.
 * Callers push encoded buffers through queueFrames, which turns them into byte arrays with the
 * WebMDecoder and queues each one as a timestamped sample. run consumes the samples through a
 * state machine that startWithSurface, resetWithSurface and stopDecoding drive from other threads.
 * The codec is created in the STARTING state but is configured only when the first sample arrives,
 * because that sample supplies the codec config data. Output goes to a caller's Surface, or, when
 * none is given, to an offscreen SurfaceRenderer whose frames are read back into Bitmaps.
 */
package net.selrofen.glancevideo.videoclient;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.opengl.GLES20;
import android.os.Build;
import android.util.Log;
import android.view.Surface;

import gl.GlUtil;
import rendering.DecoderListener;
import rendering.SurfaceRenderer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Being a Thread, it needs start() before run can act on any state; startWithSurface only sets a
 * state.
 */
public class VideoDecoder extends Thread {
    private MediaCodec decoder = null;
    private Surface surface = null;
    private int width;
    private int height;
    private int bitrate;
    private int frameRate;
    private int iFrameInterval;
    /**
     * Set once the first sample has configured and started the codec; output is only dequeued
     * after that, and reset and stopDecoding clear it.
     */
    private boolean decoderStarted = false;
    private boolean firstFrameReported = false;
    /**
     * Holds the timestamp of the first sample. Zero means the codec is not configured yet, so
     * decode treats the next sample as the config sample; reset sets it back to zero.
     */
    private long firstFrameTimeNanos;
    private int decodedFrameCount;
    /**
     * Held by queueFrames for a whole batch and by resetWithSurface around its queue clear.
     */
    private Object lock = new Object();
    private WebMDecoder webMDecoder;
    /**
     * Holds the surface given to resetWithSurface; after teardown the run loop passes it to
     * startWithSurface, which clears it.
     */
    private Surface pendingSurface = null;
    /**
     * Written from other threads; the run loop reads it each pass, so a change can take a pass or
     * more to be acted on.
     */
    private volatile DecoderState state = DecoderState.WAITING;
    /**
     * Guards the check-and-set in startDecoder, so a stop or reset written meanwhile is not
     * overwritten with STARTED.
     */
    private final Object stateLock = new Object();
    private BlockingQueue<Sample> sampleQueue;
    private DecoderListener listener;
    private SurfaceRenderer renderer;

    /**
     * One encoded chunk, stamped with the System.nanoTime at which queueFrames queued it;
     * presentation times come from these arrival times.
     */
    class Sample {
        public Sample(byte[] data, long timestamp) {
            this.data = data;
            this.timestampNanos = timestamp;
        }

        public byte[] data;
        public long timestampNanos;
    }

    /**
     * On WAITING and RESETTING the run loop does nothing for that pass; only RESET, STARTING and
     * STARTED trigger work, and STOPPED ends the loop.
     */
    enum DecoderState {
        WAITING,
        STARTING,
        STARTED,
        RESETTING,
        RESET,
        STOPPED
    }

    public VideoDecoder(int width, int height, int frameRate, int iFrameInterval, int bitrate, WebMDecoder webMDecoder) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.iFrameInterval = iFrameInterval;
        this.bitrate = bitrate;
        this.webMDecoder = webMDecoder;

        // Bounded at 1024 samples, so queueFrames waits once the decode loop falls that far
        // behind.
        sampleQueue = new ArrayBlockingQueue<Sample>(1024);
        decodedFrameCount = 0;
    }

    /**
     * One pass of the loop: feed at most one queued sample to the codec, then try once to take one
     * decoded buffer. A true endOfStream skips all work and only logs.
     */
    private void decode(boolean endOfStream) {
        if (decoder != null && !endOfStream) {
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            try {
                // The 10 µs wait keeps the loop from blocking; with no sample it goes straight to
                // the output side.
                Sample inSample = sampleQueue.poll(10, TimeUnit.MICROSECONDS);
                if (inSample != null) {
                    final int TIMEOUT_USEC = 10000;
                    // For the first sample after a start or reset, its whole content becomes
                    // csd-0, and only now is the codec configured with the current surface.
                    if (firstFrameTimeNanos == 0) {
                        firstFrameTimeNanos = inSample.timestampNanos;

                        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC     , width, height);
                        // Zero or negative settings are left out of the format.
                        if (bitrate > 0)
                            format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
                        if (frameRate > 0)
                            format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
                        if (iFrameInterval > 0)
                            format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iFrameInterval);
                        format.setByteBuffer("csd-0", ByteBuffer.wrap(inSample.data, 0, inSample.data.length));
                        decoder.configure(format, surface, null, 0);
                        decoder.start();

                        decoderStarted = true;

                        // find the next start code after the codec config data of the first sample
                        int start = -1;
                        // Scans for the four-byte 00 00 00 01 code from index 4 to length-5, which
                        // skips a code at the very start. For example, a 40-byte sample with a
                        // second code at index 20 gives start 20, and bytes 20..39 are queued.
                        for (int i = 4; i < inSample.data.length - 4; i++) {
                            if (inSample.data[i] == 0x00 && inSample.data[i + 1] == 0x00 && inSample.data[i + 2] == 0x00 && inSample.data[i + 3] == 0x01) {
                                start = i;
                                break;
                            }
                        }
                        // If no later start code is found, the first sample only configures the
                        // codec and is not queued as input.
                        if (start > 0) {
                            // If no input buffer frees up within 10 ms, the sample is dropped,
                            // since it has already left the queue.
                            int inputBufIndex = decoder.dequeueInputBuffer(TIMEOUT_USEC);
                            if (inputBufIndex >= 0) {
                                ByteBuffer inputBuf;
                                // Before Lollipop, buffers come from the array and need clear() to
                                // reset position and limit.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                                    inputBuf = decoder.getInputBuffers()[inputBufIndex];
                                    inputBuf.clear();
                                } else {
                                    inputBuf = decoder.getInputBuffer(inputBufIndex);
                                }
                                if (inputBuf != null) {
                                    // Presentation times count from the first sample, so that
                                    // sample gets 0; a sample arriving 33,333,000 ns later gets
                                    // 33,333 µs.
                                    long presentationTimeNanos = inSample.timestampNanos - firstFrameTimeNanos;
                                    long presentationTimeMicros = presentationTimeNanos / 1000;
                                    byte[] keyFrameBuffer = new byte[inSample.data.length - start];
                                    int idx = 0;
                                    for (int i = start; i < inSample.data.length; i++) {
                                        keyFrameBuffer[idx++] = inSample.data[i];
                                    }
                                    inputBuf.put(keyFrameBuffer, 0, keyFrameBuffer.length);
                                    decoder.queueInputBuffer(inputBufIndex, 0, keyFrameBuffer.length, presentationTimeMicros, 0);
                                }
                            }
                        }
                    } else {
                        // Later samples are queued whole, with no start-code handling.
                        int inputBufIndex = decoder.dequeueInputBuffer(TIMEOUT_USEC);
                        if (inputBufIndex >= 0) {
                            ByteBuffer inputBuf;
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                                inputBuf = decoder.getInputBuffers()[inputBufIndex];
                                inputBuf.clear();
                            } else {
                                inputBuf = decoder.getInputBuffer(inputBufIndex);
                            }

                            if (inputBuf != null) {
                                long presentationTimeNanos = inSample.timestampNanos - firstFrameTimeNanos;
                                long presentationTimeMicros = presentationTimeNanos / 1000;
                                inputBuf.put(inSample.data, 0, inSample.data.length);
                                decoder.queueInputBuffer(inputBufIndex, 0, inSample.data.length, presentationTimeMicros, 0);
                            }
                        }
                    }
                }
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
            // Try to get decoder output
            if (decoderStarted) {
                int TIMEOUT_USEC = 10000;
                int decoderStatus = decoder.dequeueOutputBuffer(info, TIMEOUT_USEC);
                if (decoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    // no output available yet
                } else if (decoderStatus == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    Log.d("VideoDecoder", "decoder output buffers changed");
                } else if (decoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    MediaFormat newFormat = decoder.getOutputFormat();
                    Log.d("VideoDecoder", "decoder output format changed: " + newFormat);
                } else if (decoderStatus < 0) {
                    Log.d("VideoDecoder", "unexpected result from decoder.dequeueOutputBuffer: " +
                            decoderStatus);
                } else { // decoderStatus >= 0
                    // An empty buffer, such as one carrying only the end-of-stream flag, is
                    // released without rendering.
                    boolean doRender = (info.size != 0);

                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        Log.d("VideoDecoder", "output EOS");
                    }
                    // As soon as we call releaseOutputBuffer, the buffer will be forwarded
                    // to SurfaceTexture to convert to a texture.  The API doesn't guarantee
                    // that the texture will be available before the call returns, so we
                    // need to wait for the onFrameAvailable callback to fire.
                    Log.d("VideoDecoder", "releaseOutputBuffer");
                    decoder.releaseOutputBuffer(decoderStatus, doRender);
                    if (doRender) {
                        // onFirstFrame fires only once per VideoDecoder object, because a reset
                        // leaves firstFrameReported set.
                        if (!firstFrameReported) {
                            firstFrameReported = true;
                            if (listener != null)
                                listener.onFirstFrame();
                        }

                        // Readback only happens with the offscreen renderer; with a caller's
                        // Surface the frame is shown there and no Bitmap is made.
                        if (renderer != null) {
                            renderer.awaitFrame();
                            renderer.drawFrame(true);

                            // Four bytes per RGBA pixel, so a 640x480 frame needs 1,228,800 bytes.
                            ByteBuffer pixelBuffer = ByteBuffer.allocateDirect(width *  height * 4);
                            pixelBuffer.order(ByteOrder.LITTLE_ENDIAN);

                            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixelBuffer);
                            GlUtil.checkGlError("glReadPixels");
                            pixelBuffer.rewind();


                            // Create a new bitmap
                            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                            // ARGB_8888 keeps its bytes in R, G, B, A order in memory, so the
                            // GL_RGBA readback copies straight across.
                            bitmap.copyPixelsFromBuffer(pixelBuffer);

                            if (listener != null)
                                listener.onFrame(bitmap);
                        }
                        // Counts only rendered buffers; a reset sets it back to zero.
                        decodedFrameCount++;
                    }
                }
            }
        } else {
            Log.d("VideoDecoder", "Decoder null");
        }
    }

    /**
     * Stop and release each have their own try, so release still runs after a failed stop. The
     * field is nulled either way, which makes repeat calls harmless.
     */
    private void releaseDecoder()
    {
        if (decoder != null) {
            try {
                decoder.stop();
            } catch (IllegalStateException ex) {
                Log.e("VideoDecoder", "mDecoder.stop failure: " + ex.toString());
            }
            try {
                decoder.release();
            } catch (Exception ex) {
                Log.e("VideoDecoder", "mDecoder.release failure: " + ex.toString());
            }

            decoder = null;
        }

    }

    /**
     * The surface is cleared only when a renderer exists, because then the surface belonged to the
     * renderer; a caller's surface is kept.
     */
    private void releaseRenderer() {
        if (renderer != null) {
            renderer.release();
            renderer = null;
            surface = null;
        }
    }

    /**
     * Runs while the state is STARTING. Without a caller surface it builds an offscreen renderer
     * sized to the video, then replaces any existing codec with a fresh AVC decoder and leaves
     * configuring to decode. If no surface can be had, it returns with the state still STARTING,
     * so the loop calls it again on the next pass.
     */
    private void startDecoder() throws IOException {
        Log.d("VideoDecoder", "startDecoder()");

        if (surface == null && renderer == null) {
            renderer = new SurfaceRenderer(width, height);
            surface = renderer.getSurface();
        }

        if (surface == null) {
            Log.d("VideoDecoder", "Surface not installed");
            return;
        }

        releaseDecoder();

        decoder = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);

        synchronized (stateLock) {
            if (state == DecoderState.STARTING)
                state = DecoderState.STARTED;
        }
    }

    /**
     * The loop sees STOPPED on its next check, then releases the codec and renderer on its own
     * thread.
     */
    public void stopDecoding() {
        synchronized (stateLock) {
            state = DecoderState.STOPPED;
        }
        decoderStarted = false;
    }

    /**
     * RESETTING is set first so the loop stops decoding while the queue is cleared, and the clear
     * waits for any batch queueFrames is adding. RESET then makes the loop tear down and restart
     * with newSurface, or wait if newSurface is null.
     */
    public void resetWithSurface(Surface newSurface) {
        state = DecoderState.RESETTING;
        this.pendingSurface = newSurface;

        synchronized (lock) {
            sampleQueue.clear();
        }

        synchronized (stateLock) {
            state = DecoderState.RESET;
        }
    }

    public void setListener(DecoderListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the whole buffer from position 0 to its limit, whatever its position was. Each array
     * from webMDecoder.decode becomes one sample stamped with the current time, so samples in one
     * batch get nearly equal timestamps. The caller blocks while the queue is full.
     */
    public void queueFrames(ByteBuffer encodedData) throws InterruptedException {
        encodedData.rewind();
        byte[] dst = new byte[encodedData.remaining()];
        encodedData.get(dst);

        byte[][] output = webMDecoder.decode(dst);
        // Holding the lock makes a reset's queue clear wait until the whole batch is in; while the
        // queue is full the lock is released in wait, so a reset can clear it.
        synchronized (lock) {
            for (int i = 0; i < output.length; i++) {
                byte[] tmp = output[i];
                Sample sample = new Sample(tmp, System.nanoTime());

                while (!sampleQueue.offer(sample)) {
                    lock.wait(10);
                }
            }
        }

    }

    /**
     * A null surface makes startDecoder create an offscreen renderer. Also called from the run
     * loop on reset.
     */
    public void startWithSurface(Surface newSurface) {
        // Without a surface, both fields are nulled so that startDecoder builds a fresh offscreen
        // renderer.
        if (newSurface == null) {
            renderer = null;
            surface = null;
        } else {
            surface = newSurface;
            pendingSurface = null;
        }

        // Takes effect once the run loop reads STARTING.
        state = DecoderState.STARTING;
    }

    /**
     * Loops until STOPPED, doing one step per pass; WAITING and RESETTING spin without sleeping.
     * Any exception stops the loop, and onDecoderError is reported only after the codec and
     * renderer are released.
     */
    @Override
    public void run() {
        Log.d("VideoDecoder", "VideoDecoder run loop started");
        boolean failed = false;
        while (state != DecoderState.STOPPED) {
            try {
                // Tears down first, then clears the counters so the next sample reconfigures the
                // codec.
                if (state == DecoderState.RESET) {
                    releaseDecoder();
                    releaseRenderer();


                    decodedFrameCount = 0;
                    firstFrameTimeNanos = 0;
                    decoderStarted = false;

                    // A pending surface restarts decoding at once; otherwise the decoder waits for
                    // a startWithSurface call.
                    if (pendingSurface != null) {
                        startWithSurface(pendingSurface);
                    } else
                        state = DecoderState.WAITING;
                } else if (state == DecoderState.STARTING) {
                    startDecoder();
                } else if (state == DecoderState.STARTED) {
                    decode(false);
                }
            } catch (Exception ex) {
                Log.d("VideoDecoder", "EXCEPTION!!!! " + ex.getMessage());
                state = DecoderState.STOPPED;
                ex.printStackTrace();
                failed = true;
            }
        }

        Log.d("VideoDecoder", "VideoDecoder releasing");
        try {
            releaseDecoder();
            releaseRenderer();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        Log.d("VideoDecoder", "VideoDecoder run loop finished");

        if (failed && listener != null)
            listener.onDecoderError();
    }
}
