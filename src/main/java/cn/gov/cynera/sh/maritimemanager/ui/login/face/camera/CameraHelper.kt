/*
 * Runs a Camera2 preview of one camera on a TextureView and passes every frame to a CameraListener
 * twice: first as the raw Y, U and V planes, then as a JPEG. start() sets up a background
 * HandlerThread and opens the camera, either at once or when the texture becomes available. The
 * open callback builds a capture session that targets both the texture surface and an ImageReader,
 * and onImage handles the reader's frames on the background thread. cameraDevice, captureSession
 * and imageReader are written from camera callbacks and cleared by closeCamera(). stop() closes
 * the camera before quitting the thread, and release() also detaches the texture listener.
 */
package cn.gov.cynera.sh.maritimemanager.ui.login.face.camera

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Point
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.graphics.YuvImage
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.view.Surface
import android.view.TextureView
import java.io.ByteArrayOutputStream

/**
 * Camera2 预览：把指定摄像头的画面显示在 TextureView 上，并把每一帧交给 CameraListener。
 */
class CameraHelper private constructor(builder: Builder) {
    /**
     * The !! means the constructor throws if context() or previewOn() was not called on the
     * Builder.
     */
    private val context: Context = builder.context!!
    private val textureView: TextureView = builder.previewDisplayView!!
    private val cameraListener: CameraListener? = builder.cameraListener
    /**
     * When this is null, openCamera uses the first id in CameraManager.cameraIdList.
     */
    private val specificCameraId: String? = builder.specificCameraId
    private val previewViewSize: Point? = builder.previewViewSize
    /**
     * The rotation counts quarter turns; openCamera multiplies it by 90 to get degrees.
     */
    private val rotation: Int = builder.rotation

    private var cameraDevice: CameraDevice? = null
    private var captureSession: CameraCaptureSession? = null
    private var imageReader: ImageReader? = null
    private var previewSize: Size? = null
    private var backgroundThread: HandlerThread? = null
    private var backgroundHandler: Handler? = null

    /**
     * This defers openCamera until the TextureView has a SurfaceTexture. Returning true from
     * onSurfaceTextureDestroyed lets the view release the texture itself.
     */
    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            openCamera()
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
    }

    @Synchronized
    fun start() {
        // Once onOpened has stored a device, further calls return early instead of opening it
        // again.
        if (cameraDevice != null) return
        startBackgroundThread()
        if (textureView.isAvailable) {
            openCamera()
        } else {
            // Without an available texture, opening waits for onSurfaceTextureAvailable.
            textureView.surfaceTextureListener = surfaceTextureListener
        }
    }

    @Synchronized
    fun stop() {
        // The camera is closed first, then the thread is quit with quitSafely, which still lets
        // already queued messages run.
        closeCamera()
        stopBackgroundThread()
    }

    /**
     * Clearing the listener means a texture that becomes available later no longer reopens the
     * camera.
     */
    fun release() {
        stop()
        textureView.surfaceTextureListener = null
    }

    @Synchronized
    fun closeCamera() {
        captureSession?.close()
        captureSession = null
        // onCameraClosed fires only if a device was actually open, so calling closeCamera twice
        // reports it once.
        val opened = cameraDevice != null
        cameraDevice?.close()
        cameraDevice = null
        imageReader?.close()
        imageReader = null
        if (opened) cameraListener?.onCameraClosed()
    }

    @SuppressLint("MissingPermission")
    private fun openCamera() {
        try {
            val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            // first() throws on a device with no cameras, and the catch below turns that into
            // onCameraError.
            val cameraId = specificCameraId ?: manager.cameraIdList.first()
            val characteristics = manager.getCameraCharacteristics(cameraId)
            // A missing stream configuration map throws here and is reported through
            // onCameraError.
            val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!
            val size = chooseSize(map.getOutputSizes(SurfaceTexture::class.java))
            previewSize = size
            val isMirror = characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT
            val sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
            // Worked example: a front camera with sensorOrientation 270 and rotation 1 gives
            // degrees 90, then (270+90)%360 = 0 and (360-0)%360 = 0. A back camera with sensor 90
            // and rotation 0 gives (90-0+360)%360 = 90. The front formula turns the other way
            // because that preview is mirrored.
            val degrees = rotation * 90
            val displayOrientation = if (isMirror) {
                (360 - (sensorOrientation + degrees) % 360) % 360
            } else {
                (sensorOrientation - degrees + 360) % 360
            }
            // The open, disconnect and error callbacks are posted to backgroundHandler, so the
            // listener hears about them off the main thread.
            manager.openCamera(cameraId, object : CameraDevice.StateCallback() {
                override fun onOpened(camera: CameraDevice) {
                    cameraDevice = camera
                    createPreviewSession(camera, size)
                    cameraListener?.onCameraOpened(camera, cameraId, size, displayOrientation, isMirror)
                }

                // A disconnected or failed device is closed and the field cleared, so a later
                // start() can open it again.
                override fun onDisconnected(camera: CameraDevice) {
                    camera.close()
                    cameraDevice = null
                    cameraListener?.onCameraClosed()
                }

                override fun onError(camera: CameraDevice, error: Int) {
                    camera.close()
                    cameraDevice = null
                    cameraListener?.onCameraError(Exception("camera error: $error"))
                }
            }, backgroundHandler)
        } catch (e: Exception) {
            cameraListener?.onCameraError(e)
        }
    }

    /**
     * 不超过 1280x720 且最接近预览控件宽高比的尺寸。
     */
    private fun chooseSize(sizes: Array<Size>): Size {
        // Sizes wider than 1280 or taller than 720 are dropped, unless none would remain, in which
        // case every size is kept.
        val candidates = sizes.filter { it.width <= 1280 && it.height <= 720 }.ifEmpty { sizes.toList() }
        // With no view size given, the candidate with the largest area wins.
        val view = previewViewSize ?: return candidates.maxByOrNull { it.width * it.height }!!
        // The view ratio is long side over short side, and maxOf(1, ...) stops a zero dimension
        // from dividing by zero. Example: a 1080x1920 view gives about 1.78. Between 1280x720
        // (1.78) and 640x480 (1.33), the first wins, and equal ratios go to the larger area.
        val viewRatio = maxOf(view.x, view.y).toFloat() / maxOf(1, minOf(view.x, view.y))
        return candidates.minWithOrNull(compareBy<Size> {
            Math.abs(it.width.toFloat() / it.height - viewRatio)
        }.thenByDescending { it.width * it.height })!!
    }

    private fun createPreviewSession(camera: CameraDevice, size: Size) {
        try {
            // The texture exists here because openCamera is reached only once the TextureView is
            // available.
            val texture = textureView.surfaceTexture!!
            // Setting the buffer to the chosen size makes the texture receive frames at that
            // resolution.
            texture.setDefaultBufferSize(size.width, size.height)
            val previewSurface = Surface(texture)
            // Holding at most 2 images, together with acquireLatestImage in onImage, lets older
            // frames be dropped when processing falls behind.
            val reader = ImageReader.newInstance(size.width, size.height, ImageFormat.YUV_420_888, 2)
            reader.setOnImageAvailableListener({ onImage(it, size) }, backgroundHandler)
            imageReader = reader
            val request = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            request.addTarget(previewSurface)
            request.addTarget(reader.surface)
            @Suppress("DEPRECATION")
            camera.createCaptureSession(listOf(previewSurface, reader.surface), object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(session: CameraCaptureSession) {
                    // If the camera was closed while the session was being configured, the session
                    // is neither stored nor started.
                    if (cameraDevice == null) return
                    captureSession = session
                    try {
                        session.setRepeatingRequest(request.build(), null, backgroundHandler)
                    } catch (e: Exception) {
                        cameraListener?.onCameraError(e)
                    }
                }

                override fun onConfigureFailed(session: CameraCaptureSession) {
                    cameraListener?.onCameraError(Exception("configure preview failed"))
                }
            }, backgroundHandler)
        } catch (e: Exception) {
            cameraListener?.onCameraError(e)
        }
    }

    private fun onImage(reader: ImageReader, size: Size) {
        // acquireLatestImage returns null when no new frame is queued, and that call is skipped.
        val image = reader.acquireLatestImage() ?: return
        try {
            val planes = image.planes
            // Each plane's buffer is copied whole, row padding included, so the strides passed
            // along let the listener index into it.
            val y = planes[0].buffer.let { ByteArray(it.remaining()).also { b -> it.get(b) } }
            val u = planes[1].buffer.let { ByteArray(it.remaining()).also { b -> it.get(b) } }
            val v = planes[2].buffer.let { ByteArray(it.remaining()).also { b -> it.get(b) } }
            cameraListener?.onPreview(y, u, v, size, planes[0].rowStride, planes[1].rowStride, planes[2].rowStride)

            // YUV_420_888 -> NV21 -> JPEG
            val width = image.width
            val height = image.height
            // NV21 holds a full-size Y block followed by interleaved V,U pairs at quarter
            // resolution. For example, 640x480 needs 307200 + 153600 = 460800 bytes.
            val nv21 = ByteArray(width * height * 3 / 2)
            var pos = 0
            for (row in 0 until height) {
                // Copying row by row with rowStride leaves out any padding at the end of each Y
                // row.
                System.arraycopy(y, row * planes[0].rowStride, nv21, pos, width)
                pos += width
            }
            for (row in 0 until height / 2) {
                for (col in 0 until width / 2) {
                    // Multiplying by pixelStride reads both planar and interleaved chroma layouts
                    // with the same loop. V is written before U, as NV21 requires.
                    nv21[pos++] = v[row * planes[2].rowStride + col * planes[2].pixelStride]
                    nv21[pos++] = u[row * planes[1].rowStride + col * planes[1].pixelStride]
                }
            }
            val out = ByteArrayOutputStream()
            // The whole frame is compressed at quality 90, and the JPEG goes to onPreviewB after
            // the raw planes went to onPreview.
            YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(Rect(0, 0, width, height), 90, out)
            cameraListener?.onPreviewB(out.toByteArray())
        } catch (e: Exception) {
            cameraListener?.onCameraError(e)
        } finally {
            // Closing the image in every case frees one of the reader's two slots for the next
            // frame.
            image.close()
        }
    }

    private fun startBackgroundThread() {
        // A thread that already exists is reused, so a second start() does not create another one.
        if (backgroundThread != null) return
        val thread = HandlerThread("CameraBackground")
        thread.start()
        backgroundThread = thread
        backgroundHandler = Handler(thread.looper)
    }

    private fun stopBackgroundThread() {
        backgroundThread?.quitSafely()
        backgroundThread = null
        backgroundHandler = null
    }

    /**
     * Each setter returns the builder for chaining. context and previewOn are required; the other
     * settings are optional.
     */
    class Builder {
        internal var previewDisplayView: TextureView? = null
        internal var cameraListener: CameraListener? = null
        internal var specificCameraId: String? = null
        internal var context: Context? = null
        internal var previewViewSize: Point? = null
        internal var rotation: Int = 0

        fun previewOn(view: TextureView): Builder {
            previewDisplayView = view
            return this
        }

        fun cameraListener(listener: CameraListener): Builder {
            cameraListener = listener
            return this
        }

        fun specificCameraId(id: String): Builder {
            specificCameraId = id
            return this
        }

        fun context(context: Context): Builder {
            this.context = context
            return this
        }

        fun previewViewSize(size: Point): Builder {
            previewViewSize = size
            return this
        }

        fun rotation(rotation: Int): Builder {
            this.rotation = rotation
            return this
        }

        fun build(): CameraHelper {
            return CameraHelper(this)
        }
    }
}
