package com.zallanix.jugao.myinterface;

import com.zallanix.jugao.model.CheckStickerData;

/**
 * The sticker picker's answers: the chosen sticker, and whether stickers are shown.
 */
public interface CheckStickerListener {
    void checkListener(CheckStickerData data);

    void visible(boolean isVisible);
}
