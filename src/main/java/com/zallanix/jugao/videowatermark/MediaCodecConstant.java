package com.zallanix.jugao.videowatermark;

/**
 * Set while the encoders stop, so that no more PCM is handed to them.
 */
public class MediaCodecConstant {
    public static volatile boolean audioStop;
    public static volatile boolean videoStop;
}
