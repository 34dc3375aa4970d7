/*
 * Lets the user pick a new avatar. The screen starts with a built-in picture chosen by user type,
 * and the album button opens PictureSelector for a single image from the gallery or camera,
 * cropped square. The chosen file is shown at once and its path is set as the activity result,
 * while the activity stays open.
 */
package cn.gov.cynera.sh.maritimemanager.ui.user

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.pictureselector.GlideEngine

/**
 * 头像：显示当前头像，从相册或相机选取并裁剪新头像，路径以 "avatar" 返回给用户中心。
 */
class UserAvatarActivity : BaseActivity(), View.OnClickListener {

    private lateinit var avatarView: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_avatar)
        setTitle(R.string.user_avatar)

        avatarView = findViewById(R.id.iv_avatar)
        // With no stored token the type falls back to 0. Type 0 gets one default picture and every
        // other type gets the second.
        val userType = getUserToken(AppDatabase)?.usertype ?: 0
        avatarView.setImageResource(if (userType == 0) R.drawable.ic_avatar_0 else R.drawable.ic_avatar_1)
        findViewById<View>(R.id.btn_album).setOnClickListener(this)
    }

    private fun openAlbum() {
        PictureSelector.create(this)
            .openGallery(PictureConfig.TYPE_IMAGE)
            .selectionMode(PictureConfig.SINGLE)
            .isCamera(true)
            .isEnableCrop(true)
            .withAspectRatio(1, 1)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    if (result.isEmpty()) return
                    val media = result[0]
                    // A cropped pick is read from cutPath. Without a crop, the original realPath
                    // is used.
                    val path = if (media.isCut) media.cutPath else media.realPath
                    avatarView.setImageBitmap(BitmapFactory.decodeFile(path))
                    // Each pick replaces the previous result, so the caller gets the last chosen
                    // path once the user leaves. A cancel leaves any earlier result in place.
                    setResult(Activity.RESULT_OK, Intent().putExtra("avatar", path))
                }

                override fun onCancel() {
                }
            })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_album -> openAlbum()
        }
    }
}
