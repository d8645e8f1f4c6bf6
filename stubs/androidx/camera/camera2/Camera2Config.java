// Stands in for camera-camera2's Camera2Config (CameraX's device backend, not served): Robolectric has no camera, so
// this backend offers a plain back and front camera whose every still picture is a plain grey frame of the size
// CameraX asks for. CameraX finds it as camera-camera2 is found, through MetadataHolderService's meta-data.
package androidx.camera.camera2;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.Image;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.CameraIdentifier;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ExposureState;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.camera.core.impl.AttachedSurfaceInfo;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.ForwardingCameraControl;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.stabilization.VideoStabilization;
import androidx.camera.core.impl.utils.CameraOrientationUtil;
import androidx.camera.core.impl.utils.ExifData;
import androidx.camera.core.impl.utils.ExifOutputStream;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class Camera2Config {
    /** The colour of every picture the plain camera takes. */
    public static final int FRAME_COLOR = 0xFF808080;
    static final List<Size> SIZES = Arrays.asList(new Size(1440, 1080), new Size(1920, 1080), new Size(1080, 1080));
    static Reader reader;

    private Camera2Config() { }

    public static CameraXConfig defaultConfig() {
        // Unlike the library's use-case config factory, which fills the session and capture
        // options from camera2, this one gives every use case empty defaults whose unpackers add
        // nothing.
        return new CameraXConfig.Builder()
                .setCameraFactoryProvider((context, threads, limiter, timeout, config, calculator) -> new Factory())
                .setDeviceSurfaceManagerProvider((context, manager, ids) -> new SurfaceManager())
                .setUseCaseConfigFactoryProvider(context -> (type, mode) -> {
                    MutableOptionsBundle options = MutableOptionsBundle.create();
                    options.insertOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, SessionConfig.defaultEmptySessionConfig());
                    options.insertOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, CaptureConfig.defaultEmptyCaptureConfig());
                    options.insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, (size, useCaseConfig, builder) -> { });
                    options.insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, (useCaseConfig, builder) -> { });
                    // Still pictures reach CameraX through a reader of this backend, not through a device surface.
                    options.insertOption(ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER,
                            (width, height, format, maxImages, usage) -> reader = new Reader(width, height, format));
                    return options;
                })
                .build();
    }

    public static final class DefaultProvider implements CameraXConfig.Provider {
        @Override public CameraXConfig getCameraXConfig() { return defaultConfig(); }
    }

    static final class Factory implements CameraFactory {
        final Map<String, Camera> cameras = new HashMap<>();

        Factory() {
            // The library reads camera ids, facing and sensor orientation from the device. Here
            // they are fixed: "0" is back at 90 degrees and "1" is front at 270.
            cameras.put("0", new Camera("0", CameraSelector.LENS_FACING_BACK, 90));
            cameras.put("1", new Camera("1", CameraSelector.LENS_FACING_FRONT, 270));
        }

        @Override public CameraInternal getCamera(String id) { return cameras.get(id); }
        @Override public Set<String> getAvailableCameraIds() { return cameras.keySet(); }
        @Override public CameraCoordinator getCameraCoordinator() { return new Coordinator(); }
        /**
         * Returns null where the library returns its camera manager wrapper.
         */
        @Override public Object getCameraManager() { return null; }

        @Override
        public Observable<List<CameraIdentifier>> getCameraPresenceSource() {
            List<CameraIdentifier> ids = new ArrayList<>();
            for (String id : cameras.keySet()) {
                ids.add(CameraIdentifier.Factory.create(Collections.singletonList(id), null));
            }
            return ConstantObservable.withValue(ids);
        }

        @Override public void onCameraIdsUpdated(List<String> ids) { }
    }

    /**
     * Reports no concurrent camera pairs and ignores listeners, whereas the library's coordinator
     * asks the device.
     */
    static final class Coordinator implements CameraCoordinator {
        int mode = CAMERA_OPERATING_MODE_UNSPECIFIED;

        @Override public List<List<CameraSelector>> getConcurrentCameraSelectors() { return Collections.emptyList(); }
        @Override public List<CameraInfo> getActiveConcurrentCameraInfos() { return Collections.emptyList(); }
        @Override public void setActiveConcurrentCameraInfos(List<CameraInfo> infos) { }
        @Override public String getPairedConcurrentCameraId(String id) { return null; }
        @Override public int getCameraOperatingMode() { return mode; }
        @Override public void setCameraOperatingMode(int mode) { this.mode = mode; }
        @Override public void addListener(ConcurrentCameraModeListener listener) { }
        @Override public void removeListener(ConcurrentCameraModeListener listener) { }
        @Override public void shutdown() { }
        @Override public void onCamerasUpdated(List<String> ids) { }
    }

    static final class SurfaceManager implements CameraDeviceSurfaceManager {
        @Override
        public SurfaceConfig transformSurfaceConfig(int mode, String id, int format, Size size, StreamUseCase useCase) {
            return SurfaceConfig.create(SurfaceConfig.getConfigType(format), SurfaceConfig.ConfigSize.PREVIEW);
        }

        /** Each use case gets the first (best) size CameraX offers it. */
        @Override
        public SurfaceStreamSpecQueryResult getSuggestedStreamSpecs(int mode, String id,
                List<AttachedSurfaceInfo> attached, Map<UseCaseConfig<?>, List<Size>> sizes,
                VideoStabilization stabilization, boolean a, boolean b, boolean c) {
            Map<UseCaseConfig<?>, StreamSpec> specs = new HashMap<>();
            for (Map.Entry<UseCaseConfig<?>, List<Size>> entry : sizes.entrySet()) {
                // Takes the first offered size without checking stream combinations, unlike the
                // library's surface manager.
                specs.put(entry.getKey(), StreamSpec.builder(entry.getValue().get(0)).build());
            }
            return new SurfaceStreamSpecQueryResult(specs, new HashMap<>(), 30);
        }

        @Override public void onCamerasUpdated(List<String> ids) { }
    }

    /** Draws the plain frame for a still capture into the capture's reader. */
    static final class Control extends ForwardingCameraControl {
        int flashMode;

        Control() {
            super(CameraControlInternal.DEFAULT_EMPTY_INSTANCE);
        }

        @Override public int getFlashMode() { return flashMode; }
        @Override public void setFlashMode(int flashMode) { this.flashMode = flashMode; }

        @Override
        public ListenableFuture<List<Void>> submitStillCaptureRequests(List<CaptureConfig> configs, int mode, int flashType) {
            for (CaptureConfig config : configs) {
                for (CameraCaptureCallback callback : config.getCameraCaptureCallbacks()) {
                    callback.onCaptureStarted(config.getId());
                }
                // Draws into the most recently created reader instead of sending the request to a
                // device. That reader comes from the image-reader provider in defaultConfig, so it
                // must exist first.
                reader.take(config.getImplementationOptions().retrieveOption(CaptureConfig.OPTION_ROTATION, 0));
            }
            return Futures.immediateFuture(new ArrayList<>(Collections.nCopies(configs.size(), (Void) null)));
        }
    }

    static final class Reader implements ImageReaderProxy {
        final int width, height, format;
        final Surface surface = new Surface(new SurfaceTexture(0));
        ImageProxy image;
        OnImageAvailableListener listener;
        Executor executor;

        Reader(int width, int height, int format) {
            this.width = width;
            this.height = height;
            this.format = format;
        }

        /** A still picture as a device takes it: the frame as JPEG bytes with the asked orientation in EXIF. */
        void take(int rotation) {
            Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            frame.eraseColor(FRAME_COLOR);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            frame.compress(Bitmap.CompressFormat.JPEG, 95,
                    new ExifOutputStream(jpeg, ExifData.builderForDevice().setOrientationDegrees(rotation).build()));
            image = new Frame(ByteBuffer.wrap(jpeg.toByteArray()), width, height);
            executor.execute(() -> listener.onImageAvailable(this));
        }

        @Override
        public ImageProxy acquireLatestImage() {
            ImageProxy taken = image;
            image = null;
            return taken;
        }

        @Override public ImageProxy acquireNextImage() { return acquireLatestImage(); }
        @Override public void close() { }
        @Override public int getHeight() { return height; }
        @Override public int getWidth() { return width; }
        @Override public int getImageFormat() { return format; }
        /**
         * Fixed at 4, ignoring the maxImages given to the provider.
         */
        @Override public int getMaxImages() { return 4; }
        @Override public Surface getSurface() { return surface; }

        @Override
        public void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) {
            this.listener = listener;
            this.executor = executor;
        }

        @Override public void clearOnImageAvailableListener() { listener = null; }
    }

    static final class Frame implements ImageProxy, ImageProxy.PlaneProxy {
        final ByteBuffer bytes;
        final int width, height;
        Rect crop;
        /**
         * Rotation is always 0 and the timestamp is taken when the frame is built, not from a
         * sensor.
         */
        final ImageInfo info = ImmutableImageInfo.create(TagBundle.emptyBundle(), System.nanoTime(), 0, new Matrix(), 0);

        Frame(ByteBuffer bytes, int width, int height) {
            this.bytes = bytes;
            this.width = width;
            this.height = height;
            crop = new Rect(0, 0, width, height);
        }

        @Override public void close() { }
        @Override public Rect getCropRect() { return crop; }
        @Override public void setCropRect(Rect rect) { crop = rect; }
        @Override public int getFormat() { return ImageFormat.JPEG; }
        @Override public int getHeight() { return height; }
        @Override public int getWidth() { return width; }

        @Override public PlaneProxy[] getPlanes() { return new PlaneProxy[]{this}; }
        @Override public ImageInfo getImageInfo() { return info; }
        @Override public Image getImage() { return null; }
        @Override public int getRowStride() { return 0; }
        @Override public int getPixelStride() { return 0; }
        @Override public ByteBuffer getBuffer() { return bytes; }
    }

    static final class Camera implements CameraInternal {
        final Info info;
        final Control control = new Control();
        final LiveDataObservable<State> state = new LiveDataObservable<>();

        Camera(String id, int lensFacing, int sensorRotation) {
            info = new Info(id, lensFacing, sensorRotation);
            // State jumps straight between CLOSED and OPEN, without the library's opening and
            // closing stages.
            state.postValue(State.CLOSED);
        }

        @Override public void open() { state.postValue(State.OPEN); }
        @Override public void close() { state.postValue(State.CLOSED); }
        @Override public ListenableFuture<Void> release() { return Futures.immediateFuture(null); }
        @Override public Observable<State> getCameraState() { return state; }

        @Override
        public void attachUseCases(Collection<UseCase> useCases) {
            for (UseCase useCase : useCases) {
                useCase.onSessionStart();
            }
        }

        @Override
        public void detachUseCases(Collection<UseCase> useCases) {
            for (UseCase useCase : useCases) {
                useCase.onSessionStop();
            }
        }

        @Override public CameraControlInternal getCameraControlInternal() { return control; }
        @Override public CameraInfoInternal getCameraInfoInternal() { return info; }
        @Override public void onUseCaseActive(UseCase useCase) { }
        @Override public void onUseCaseInactive(UseCase useCase) { }
        @Override public void onUseCaseUpdated(UseCase useCase) { }
        @Override public void onUseCaseReset(UseCase useCase) { }
    }

    static final class Info implements CameraInfoInternal {
        final String id;
        final int lensFacing, sensorRotation;

        Info(String id, int lensFacing, int sensorRotation) {
            this.id = id;
            this.lensFacing = lensFacing;
            this.sensorRotation = sensorRotation;
        }

        @Override public String getCameraId() { return id; }
        @Override public int getLensFacing() { return lensFacing; }
        @Override public int getSensorRotationDegrees() { return getSensorRotationDegrees(Surface.ROTATION_0); }

        @Override
        public int getSensorRotationDegrees(int relativeRotation) {
            int degrees = CameraOrientationUtil.surfaceRotationToDegrees(relativeRotation);
            return CameraOrientationUtil.getRelativeImageRotation(degrees, sensorRotation,
                    lensFacing == CameraSelector.LENS_FACING_BACK);
        }

        @Override public boolean hasFlashUnit() { return true; }
        @Override public LiveData<Integer> getTorchState() { return new MutableLiveData<>(0); }
        @Override public LiveData<ZoomState> getZoomState() { return new MutableLiveData<>(); }
        @Override public ExposureState getExposureState() { return null; }

        @Override
        public LiveData<CameraState> getCameraState() {
            // Always reports OPEN, whatever the Camera's own state holds.
            return new MutableLiveData<>(CameraState.create(CameraState.Type.OPEN));
        }

        @Override public String getImplementationType() { return IMPLEMENTATION_TYPE_FAKE; }
        @Override public Object getCameraCharacteristics() { return null; }
        @Override public Object getPhysicalCameraCharacteristics(String id) { return null; }
        @Override public void addSessionCaptureCallback(Executor executor, CameraCaptureCallback callback) { }
        @Override public void removeSessionCaptureCallback(CameraCaptureCallback callback) { }
        @Override public Quirks getCameraQuirks() { return new Quirks(new ArrayList<>()); }
        @Override public EncoderProfilesProvider getEncoderProfilesProvider() { return EncoderProfilesProvider.EMPTY; }
        @Override public Timebase getTimebase() { return Timebase.UPTIME; }

        @Override
        public Set<Integer> getSupportedOutputFormats() { return new HashSet<>(Arrays.asList(256, 34, 35, 1)); }
        @Override public List<Size> getSupportedResolutions(int format) { return SIZES; }
        @Override public List<Size> getSupportedHighResolutions(int format) { return Collections.emptyList(); }

        @Override
        public Set<DynamicRange> getSupportedDynamicRanges() { return Collections.singleton(DynamicRange.SDR); }
        @Override public boolean isHighSpeedSupported() { return false; }
        @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRanges() { return Collections.emptySet(); }

        @Override
        public Set<Range<Integer>> getSupportedHighSpeedFrameRateRangesFor(Size size) { return Collections.emptySet(); }
        @Override public List<Size> getSupportedHighSpeedResolutions() { return Collections.emptyList(); }

        @Override
        public List<Size> getSupportedHighSpeedResolutionsFor(Range<Integer> range) { return Collections.emptyList(); }
        /**
         * A fixed sensor area, not one read from camera characteristics.
         */
        @Override public Rect getSensorRect() { return new Rect(0, 0, 1920, 1440); }
        @Override public boolean isPreviewStabilizationSupported() { return false; }
        @Override public boolean isVideoStabilizationSupported() { return false; }
    }
}
