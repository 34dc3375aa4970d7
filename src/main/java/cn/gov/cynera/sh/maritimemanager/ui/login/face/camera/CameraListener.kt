/*
 * These are the callbacks CameraHelper makes from its background thread: camera opened, closed or
 * failed. For each frame it calls onPreview with the raw planes and then onPreviewB with the same
 * frame as a JPEG.
 */
package cn.gov.cynera.sh.maritimemanager.ui.login.face.camera

import android.hardware.camera2.CameraDevice
import android.util.Size

/**
 * CameraHelper 的回调：相机打开/关闭/出错，以及每一帧预览数据。
 */
interface CameraListener {
    /**
     * 相机已打开，displayOrientation 为预览画面需旋转的角度。
     */
    fun onCameraOpened(camera: CameraDevice?, cameraId: String?, previewSize: Size?, displayOrientation: Int, isMirror: Boolean)

    /**
     * 一帧预览数据的 Y、U、V 三个平面及各自的行跨度。
     */
    fun onPreview(y: ByteArray?, u: ByteArray?, v: ByteArray?, previewSize: Size?, stride: Int, uStride: Int, vStride: Int)

    /**
     * 同一帧预览数据编码成的 JPEG。
     */
    fun onPreviewB(data: ByteArray?)

    fun onCameraClosed()

    fun onCameraError(e: Exception?)
}
