package com.zallanix.jugao.videowatermark;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import java.io.IOException;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The camera preview, drawn with OpenGL from the camera's external texture. The texture and the GL
 * context are shared with the video encoder, which draws the same frames into the video.
 */
public class CameraSurfaceView extends GLSurfaceView implements GLSurfaceView.Renderer,
        SurfaceTexture.OnFrameAvailableListener {
    /** Preview size asked of the camera (sensor orientation, so wider than high). */
    private static final int WANTED_WIDTH = 1280;
    private static final int WANTED_HEIGHT = 720;

    private Camera camera;
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private int textureId;
    private SurfaceTexture surfaceTexture;
    private TextureDrawer drawer;
    private EGLContext eglContext;
    private int previewWidth = WANTED_WIDTH;
    private int previewHeight = WANTED_HEIGHT;

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEGLContextClientVersion(2);
        setRenderer(this);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        eglContext = EGL14.eglGetCurrentContext();
        textureId = TextureDrawer.createCameraTexture();
        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setOnFrameAvailableListener(this);
        drawer = new TextureDrawer();
        openCamera();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        surfaceTexture.updateTexImage();
        TextureDrawer.clear(getColor());
        drawer.drawCamera(textureId, facing);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        requestRender();
    }

    /**
     * @param front true for the front camera, false for the back one
     */
    public void switchCamera(boolean front) {
        queueEvent(() -> {
            releaseCamera();
            facing = front ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
            openCamera();
        });
    }

    private void openCamera() {
        camera = Camera.open(cameraId(facing));
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size best = null;
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            if (best == null || Math.abs(size.width * size.height - WANTED_WIDTH * WANTED_HEIGHT)
                    < Math.abs(best.width * best.height - WANTED_WIDTH * WANTED_HEIGHT)) {
                best = size;
            }
        }
        previewWidth = best.width;
        previewHeight = best.height;
        parameters.setPreviewSize(previewWidth, previewHeight);
        camera.setParameters(parameters);
        surfaceTexture.setDefaultBufferSize(previewWidth, previewHeight);
        try {
            camera.setPreviewTexture(surfaceTexture);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        camera.startPreview();
    }

    private static int cameraId(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                return id;
            }
        }
        return 0;
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        queueEvent(this::releaseCamera);
        super.onDetachedFromWindow();
    }

    /** Preview size as the camera delivers it (sensor orientation). */
    public int getCameraPreviewWidth() {
        return previewWidth;
    }

    public int getCameraPreviewHeight() {
        return previewHeight;
    }

    public int getTextureId() {
        return textureId;
    }

    /** Which camera the frames come from: Camera.CameraInfo.CAMERA_FACING_BACK or FRONT. */
    public int getType() {
        return facing;
    }

    /** The colour the frame is cleared to around the camera picture (ARGB). */
    public int getColor() {
        return Color.BLACK;
    }

    /** The preview's GL context, which the encoder's context shares textures with. */
    public EGLContext getEglContext() {
        return eglContext;
    }
}
