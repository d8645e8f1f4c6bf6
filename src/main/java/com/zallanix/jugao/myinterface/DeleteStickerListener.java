/*
 * Callback that passes on the position of the sticker to delete.
 */
package com.zallanix.jugao.myinterface;

public interface DeleteStickerListener {
    void deleteStickerListener(int position);
}
