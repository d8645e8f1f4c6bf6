/*
 * Opens an AudioRecord on the microphone in start. A background thread reads it in a loop and
 * passes each block to the listener until stop clears the flag. That thread then stops and
 * releases the recorder itself.
 */
package com.zallanix.jugao.videowatermark.codec;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Records the microphone as 44.1 kHz stereo 16-bit PCM and hands each block read to the listener.
 */
public class AudioCapture {
    private static final int SAMPLE_RATE = 44100;
    private static final int CHANNELS = AudioFormat.CHANNEL_IN_STEREO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;
    /** Bytes of one sample of both channels. */
    private static final int FRAME_SIZE = 4;

    private AudioCaptureListener captureListener;
    private AudioRecord audioRecord;
    /**
     * Written by stop on the caller's thread and read by the capture thread.
     */
    private volatile boolean capturing;

    public interface AudioCaptureListener {
        void onCaptureListener(byte[] data, int size);
    }

    public AudioCaptureListener getCaptureListener() {
        return captureListener;
    }

    public void setCaptureListener(AudioCaptureListener captureListener) {
        this.captureListener = captureListener;
    }

    public void start() {
        // the buffer must hold whole frames
        int bufferSize = (AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNELS, ENCODING) + FRAME_SIZE - 1) / FRAME_SIZE * FRAME_SIZE;
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNELS, ENCODING, bufferSize);
        audioRecord.startRecording();
        capturing = true;
        new Thread(() -> {
            byte[] buffer = new byte[bufferSize];
            while (capturing) {
                // Blocks until data arrives; zero and negative error codes are skipped.
                int size = audioRecord.read(buffer, 0, buffer.length);
                if (size > 0 && captureListener != null) {
                    // The same array is reused for the next read, so the listener must use the
                    // first size bytes before it returns.
                    captureListener.onCaptureListener(buffer, size);
                }
            }
            audioRecord.stop();
            audioRecord.release();
        }, "AudioCapture").start();
    }

    /**
     * Returns at once; the loop ends after its current read, and the recorder is released on the
     * capture thread.
     */
    public void stop() {
        capturing = false;
    }
}
