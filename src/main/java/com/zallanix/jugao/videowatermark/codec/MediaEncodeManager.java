/*
 * Records one MP4 from camera frames and microphone PCM. initMediaCodec builds the muxer, a video
 * encoder with an input surface and an AAC encoder. startEncode then runs three threads: one
 * renders frames through VideoEncodeRender into that surface on an EGL context shared with the
 * preview, and two drain the encoders into the muxer. The muxer starts only when both output
 * formats are known. stopEncode ends the render thread, signals end of stream to both encoders,
 * waits for the drains and releases everything.
 */
package com.zallanix.jugao.videowatermark.codec;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;

import com.zallanix.jugao.videowatermark.MediaCodecConstant;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Records a video: an H.264 encoder fed through its input surface by a GL thread that draws each
 * frame with VideoEncodeRender, an AAC encoder fed with PCM, and a muxer writing both to an MP4.
 * Order: initMediaCodec, initThread, startEncode; setPcmSource while recording; stopEncode.
 */
public class MediaEncodeManager {
    private static final String TAG = "MediaEncodeManager";
    /**
     * Used both as the encoder's frame rate and for the render loop's sleep of 1000 / 30 = 33 ms.
     */
    private static final int FRAME_RATE = 30;
    /**
     * A 10 ms wait for an encoder buffer, given in microseconds.
     */
    private static final long TIMEOUT_US = 10000;

    private final VideoEncodeRender render;
    private MediaCodec videoCodec;
    private MediaCodec audioCodec;
    private MediaMuxer muxer;
    private Surface inputSurface;
    private int width;
    private int height;
    /**
     * PCM bytes per second, used to turn queued bytes into time stamps.
     */
    private int bytesPerSecond;
    private long audioPtsUs;
    /**
     * Stays -1 until that encoder reports its output format; addTrack starts the muxer when
     * neither track is negative.
     */
    private int videoTrack = -1;
    private int audioTrack = -1;
    /**
     * muxerStarted and keyFrameWritten change only inside the synchronized addTrack and
     * writeSample, which both drain threads call; stopEncode reads muxerStarted only after the
     * joins.
     */
    private boolean muxerStarted;
    private boolean keyFrameWritten;
    private MediaMuxerChangeListener listener;
    private EGLContext sharedContext;
    /**
     * Both flags are set in startEncode and cleared by stopEncode. rendering stops the render
     * loop; draining stops the drain loops.
     */
    private volatile boolean rendering;
    private volatile boolean draining;
    private Thread renderThread;
    private Thread videoThread;
    private Thread audioThread;

    public MediaEncodeManager(VideoEncodeRender render) {
        this.render = render;
    }

    /**
     * @param muxerFormat MediaMuxer.OutputFormat (0: MPEG-4)
     */
    public void initMediaCodec(String path, int muxerFormat, String audioMime, int sampleRate, int channelCount,
                               int bitsPerSample, String videoMime, int width, int height) {
        this.width = width;
        this.height = height;
        // 44100 Hz, 2 channels and 16 bits give 44100 * 2 * 16 / 8 = 176400 bytes a second.
        bytesPerSecond = sampleRate * channelCount * bitsPerSample / 8;
        try {
            muxer = new MediaMuxer(path, muxerFormat);
            MediaFormat videoFormat = MediaFormat.createVideoFormat(videoMime, width, height);
            videoFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
            // Four bits per pixel: 1280 x 720 gives 3686400 bit/s.
            videoFormat.setInteger(MediaFormat.KEY_BIT_RATE, width * height * 4);
            videoFormat.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
            // One key frame per second.
            videoFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
            videoCodec = MediaCodec.createEncoderByType(videoMime);
            videoCodec.configure(videoFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            // The input surface has to be made after configure and before start; the render thread
            // draws into it.
            inputSurface = videoCodec.createInputSurface();

            MediaFormat audioFormat = MediaFormat.createAudioFormat(audioMime, sampleRate, channelCount);
            audioFormat.setInteger(MediaFormat.KEY_BIT_RATE, 96000);
            audioFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            audioFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 16384);
            audioCodec = MediaCodec.createEncoderByType(audioMime);
            audioCodec.configure(audioFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        } catch (IOException e) {
            // A failure is only logged. The codecs made after it stay null, and audioCodec, made
            // last, is what the start and stop methods test.
            Log.e(TAG, "no encoder or muxer", e);
        }
    }

    /**
     * @param sharedContext the preview's GL context, whose camera texture the encoder draws
     * @param renderMode    GLSurfaceView's render mode; the encoder renders continuously (1)
     */
    public void initThread(MediaMuxerChangeListener listener, EGLContext sharedContext, int renderMode) {
        this.listener = listener;
        this.sharedContext = sharedContext;
    }

    public void startEncode() {
        // the audio encoder is made last: without it the codecs or the muxer could not be made
        if (audioCodec == null) {
            return;
        }
        // These static flags stay true after a previous stopEncode, so they are reset before any
        // new recording.
        MediaCodecConstant.videoStop = false;
        MediaCodecConstant.audioStop = false;
        // Both encoders start before the threads that dequeue from them.
        videoCodec.start();
        audioCodec.start();
        rendering = true;
        draining = true;
        renderThread = new Thread(this::renderLoop, "VideoRender");
        videoThread = new Thread(() -> drain(videoCodec, true), "VideoEncode");
        audioThread = new Thread(() -> drain(audioCodec, false), "AudioEncode");
        renderThread.start();
        videoThread.start();
        audioThread.start();
        // Status 1 is reported once the three threads are running.
        listener.onMediaMuxerChangeListener(1);
    }

    /**
     * Queues PCM for the audio encoder, in as many input buffers as it takes; each time stamp
     * follows from the bytes queued before.
     */
    public void setPcmSource(byte[] data, int size) {
        // Loops until all size bytes are queued, splitting them whenever a buffer is smaller than
        // what is left.
        for (int offset = 0; offset < size; ) {
            int index = audioCodec.dequeueInputBuffer(TIMEOUT_US);
            if (index < 0) {
                // If no buffer frees within 10 ms, the rest of the block is dropped and adds no
                // time.
                return;
            }
            ByteBuffer buffer = audioCodec.getInputBuffer(index);
            // clear resets position and limit, so the whole buffer can be filled from the start.
            buffer.clear();
            int length = Math.min(size - offset, buffer.remaining());
            buffer.put(data, offset, length);
            audioCodec.queueInputBuffer(index, 0, length, audioPtsUs, 0);
            // A 4096-byte block at 176400 bytes a second adds 4096 * 1000000 / 176400 = 23219
            // microseconds.
            audioPtsUs += length * 1000000L / bytesPerSecond;
            offset += length;
        }
    }

    public void stopEncode() {
        if (audioCodec == null) {
            return;
        }
        MediaCodecConstant.videoStop = true;
        MediaCodecConstant.audioStop = true;
        // The render thread ends first, so no frame is drawn after the end of the video stream is
        // signalled.
        rendering = false;
        try {
            renderThread.join();
            videoCodec.signalEndOfInputStream();
            // The audio stream ends with an empty buffer that carries the end flag. If no buffer
            // is free within 10 ms, no end is queued and the drain relies on the timeout below.
            int index = audioCodec.dequeueInputBuffer(TIMEOUT_US);
            if (index >= 0) {
                audioCodec.queueInputBuffer(index, 0, 0, audioPtsUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            }
            // the encoders end their streams; one that does not within a second is stopped
            videoThread.join(1000);
            audioThread.join(1000);
            // Makes any drain loop that never saw its end flag exit, so the untimed joins that
            // follow return.
            draining = false;
            videoThread.join();
            audioThread.join();
        } catch (InterruptedException e) {
            // The interrupt flag is restored, and the codecs and muxer are still released.
            Thread.currentThread().interrupt();
        }
        videoCodec.release();
        audioCodec.release();
        // MediaMuxer.stop is only valid on a started muxer, which needs both tracks.
        if (muxerStarted) {
            muxer.stop();
        }
        muxer.release();
    }

    /** Draws frames into the encoder's input surface on its own EGL context until stopped. */
    private void renderLoop() {
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // The major and minor version go into slots 0 and 1.
        EGL14.eglInitialize(display, version, 0, version, 1);
        int[] attributes = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGLExt.EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0);
        // Sharing the preview's context makes its camera texture usable on this thread.
        EGLContext context = EGL14.eglCreateContext(display, configs[0], sharedContext,
                new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        EGLSurface surface = EGL14.eglCreateWindowSurface(display, configs[0], inputSurface,
                new int[]{EGL14.EGL_NONE}, 0);
        EGL14.eglMakeCurrent(display, surface, surface, context);
        render.onSurfaceCreated();
        render.onSurfaceChanged(width, height);
        long start = System.nanoTime();
        while (rendering) {
            render.onDrawFrame();
            // Time stamps are nanoseconds since the loop began, so the first frame is near zero.
            EGLExt.eglPresentationTimeANDROID(display, surface, System.nanoTime() - start);
            EGL14.eglSwapBuffers(display, surface);
            try {
                Thread.sleep(1000 / FRAME_RATE);
            } catch (InterruptedException e) {
                break;
            }
        }
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroySurface(display, surface);
        EGL14.eglDestroyContext(display, context);
        // The encoder's input surface is released only after the EGL surface on it is destroyed.
        inputSurface.release();
    }

    /** Moves an encoder's output into the muxer until the end of its stream. */
    private void drain(MediaCodec codec, boolean video) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int lastSecond = -1;
        while (draining) {
            int index = codec.dequeueOutputBuffer(info, TIMEOUT_US);
            // Arrives before the encoder's first data buffer; addTrack may then start the muxer.
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                addTrack(codec.getOutputFormat(), video);
            } else if (index >= 0) {
                // Codec config buffers are not written, because the muxer takes that data from the
                // track format.
                boolean config = (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
                // The callback fires for written video samples whose whole second changes: a time
                // of 2500000 microseconds gives second 2, reported once.
                if (!config && info.size > 0 && writeSample(video, codec.getOutputBuffer(index), info)
                        && video && info.presentationTimeUs / 1000000 != lastSecond) {
                    lastSecond = (int) (info.presentationTimeUs / 1000000);
                    listener.onMediaInfoListener(lastSecond);
                }
                // Every dequeued buffer is returned, written or not, so the encoder can reuse it.
                codec.releaseOutputBuffer(index, false);
                // The end flag ends this drain thread before draining is cleared.
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }

    /** The muxer starts once both tracks are known. */
    private synchronized void addTrack(MediaFormat format, boolean video) {
        if (video) {
            videoTrack = muxer.addTrack(format);
        } else {
            audioTrack = muxer.addTrack(format);
        }
        // The muxer starts when the second track arrives.
        if (videoTrack >= 0 && audioTrack >= 0) {
            muxer.start();
            muxerStarted = true;
            // frames before the start were not written: the video begins at the next key frame
            Bundle sync = new Bundle();
            sync.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
            videoCodec.setParameters(sync);
        }
    }

    /**
     * @return whether the sample was written: nothing is before the muxer has started, and no video
     * before its first key frame
     */
    private synchronized boolean writeSample(boolean video, ByteBuffer buffer, MediaCodec.BufferInfo info) {
        if (!muxerStarted) {
            return false;
        }
        if (video && !keyFrameWritten) {
            if ((info.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) == 0) {
                return false;
            }
            keyFrameWritten = true;
        }
        // The sample goes to the track that matches the encoder that made it.
        muxer.writeSampleData(video ? videoTrack : audioTrack, buffer, info);
        return true;
    }
}
