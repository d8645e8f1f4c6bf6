package com.zallanix.jugao.videowatermark.codec;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.zallanix.jugao.videowatermark.TextureDrawer;

/**
 * Draws one video frame on the encoder's GL context: the camera texture shared with the preview,
 * then the sticker bitmap over it at the bottom left, where the sticker starts on the screen, at
 * the size it has there relative to the screen width.
 */
public class VideoEncodeRender {
    private final int cameraTextureId;
    private final int facing;
    private final int color;
    private final Bitmap watermark;
    private final int screenWidth;
    private TextureDrawer drawer;
    private int watermarkTextureId;
    private int width;
    private int height;

    /**
     * @param cameraTextureId the preview's camera texture
     * @param facing          which camera delivers it (CameraSurfaceView.getType())
     * @param color           the colour around the picture (CameraSurfaceView.getColor())
     */
    public VideoEncodeRender(Context context, int cameraTextureId, int facing, int color, Bitmap watermark) {
        this.cameraTextureId = cameraTextureId;
        this.facing = facing;
        this.color = color;
        this.watermark = watermark;
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    void onSurfaceCreated() {
        drawer = new TextureDrawer();
        watermarkTextureId = TextureDrawer.createBitmapTexture(watermark);
    }

    void onSurfaceChanged(int width, int height) {
        this.width = width;
        this.height = height;
    }

    void onDrawFrame() {
        GLES20.glViewport(0, 0, width, height);
        TextureDrawer.clear(color);
        drawer.drawCamera(cameraTextureId, facing);
        float scale = (float) width / screenWidth;
        GLES20.glViewport(0, 0, (int) (watermark.getWidth() * scale), (int) (watermark.getHeight() * scale));
        drawer.drawBitmap(watermarkTextureId);
    }
}
