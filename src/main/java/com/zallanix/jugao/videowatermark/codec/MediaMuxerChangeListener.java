package com.zallanix.jugao.videowatermark.codec;

public interface MediaMuxerChangeListener {
    /**
     * @param type 1: the encoders run and take PCM; the muxer starts once both tracks are known
     */
    void onMediaMuxerChangeListener(int type);

    /**
     * @param time seconds of video recorded so far
     */
    void onMediaInfoListener(int time);
}
