/*
 * Receives the result of an image pick and stores it in one slot of
 * AdministrativeReconsiderationActivity, chosen by the type code fixed at construction.
 * Single-image slots keep only the first picked item, switch from the add icon to the image view,
 * and load a preview through Glide. The two list slots replace the activity's list and hand it to
 * the matching adapter. The stored LocalMedia objects are what submitReconsideration later
 * converts and sends.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.illegal

import android.net.Uri
import android.view.View

import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.util.showToast

import com.luck.picture.lib.config.PictureMimeType
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import java.io.IOException

/**
 * type selects the slot: 1 is the delivery address, 2 the application list, 3 the head portrait, 4
 * the national emblem, and 6 the attachment list; any other value, including 5, goes to the
 * business license.
 */
class OpenAlbumCallback(private val type: Int, private val activity: AdministrativeReconsiderationActivity) :
    OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: MutableList<LocalMedia>) {
        try {
            //result返回的是一个相片地址的集合
            if (result.isNotEmpty()) {
                // An empty result changes nothing and shows no message; a cancelled pick is
                // handled separately in onCancel.
                when (type) {
                    1 -> {
                        //收货地址
                        activity.deliveryAddress = result[0]
                        // Hiding the add icon and showing the image view turns the slot into a
                        // preview, and the stored item replaces any earlier pick.
                        activity.binding.ivDeliveryAddress.ivAdd.visibility = View.GONE
                        activity.binding.ivDeliveryAddress.ivImage.visibility = View.VISIBLE
                        val ivImage = activity.binding.ivDeliveryAddress.ivImage

                        // The preview uses the most processed file: the crop path if the item was
                        // cropped, else the compressed path, else the original path. For example,
                        // an item that was both cropped and compressed loads cutPath.
                        var image = if (result[0].isCut) {
                            result[0].cutPath
                        } else if (result[0].isCompressed) {
                            result[0].compressPath
                        } else {
                            result[0].path
                        }
                        // 图片加载
                        Glide.with(activity).load(
                            if (PictureMimeType.isContent(image) && !result[0].isCompressed && !result[0].isCut){
                                // Only an untouched original with a content path is parsed into a
                                // Uri; crop and compress outputs, as well as plain file paths, are
                                // loaded as strings.
                                Uri.parse(image)
                            }else{
                                image
                            }
                        ).centerCrop()
                            .placeholder(R.color.app_color_f6)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(ivImage)
                    }

                    2 -> {
                        // The whole selection replaces the previous list rather than being
                        // appended, so the adapter shows exactly the latest pick.
                        activity.applications = result as ArrayList<LocalMedia>
                        activity.mApplicationAdapter.setList(activity.applications)
                    }

                    3 -> {
                        //当事人头像上传
                        activity.headPortrait = result[0]
                        // Same preview steps as type 1, applied to the head portrait slot.
                        activity.binding.ivHeadPortrait.ivAdd.visibility = View.GONE
                        activity.binding.ivHeadPortrait.ivImage.visibility = View.VISIBLE
                        val ivImage = activity.binding.ivHeadPortrait.ivImage

                        var image = if (result[0].isCut) {
                            result[0].cutPath
                        } else if (result[0].isCompressed) {
                            result[0].compressPath
                        } else {
                            result[0].path
                        }
                        // 图片加载
                        Glide.with(activity).load(
                            if (PictureMimeType.isContent(image) && !result[0].isCompressed && !result[0].isCut){
                                Uri.parse(image)
                            }else{
                                image
                            }
                        ).centerCrop()
                            .placeholder(R.color.app_color_f6)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(ivImage)
                    }

                    4 -> {
                        //国徽照片上传
                        activity.nationalEmblem = result[0]
                        // Same preview steps as type 1, applied to the national emblem slot.
                        activity.binding.ivNationalEmblem.ivAdd.visibility = View.GONE
                        activity.binding.ivNationalEmblem.ivImage.visibility = View.VISIBLE
                        val ivImage = activity.binding.ivNationalEmblem.ivImage

                        var image = if (result[0].isCut) {
                            result[0].cutPath
                        } else if (result[0].isCompressed) {
                            result[0].compressPath
                        } else {
                            result[0].path
                        }
                        // 图片加载
                        Glide.with(activity).load(
                            if (PictureMimeType.isContent(image) && !result[0].isCompressed && !result[0].isCut){
                                Uri.parse(image)
                            }else{
                                image
                            }
                        ).centerCrop()
                            .placeholder(R.color.app_color_f6)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(ivImage)
                    }

                    6 -> {
                        //上传附件
                        activity.attachments = result as ArrayList<LocalMedia>
                        // As with type 2, the new pick replaces the attachment list. The
                        // attachments submitted later are read back from this adapter's data.
                        activity.mAttachmentAdapter.setList(activity.attachments)
                    }

                    else -> {
                        //营业执照照片上传
                        activity.businessLicense = result[0]
                        // Fallback branch: every type not matched above ends up here, so any other
                        // code overwrites the business license image.
                        activity.binding.ivBusinessLicense.ivAdd.visibility = View.GONE
                        activity.binding.ivBusinessLicense.ivImage.visibility = View.VISIBLE
                        val ivImage = activity.binding.ivBusinessLicense.ivImage

                        var image = if (result[0].isCut) {
                            result[0].cutPath
                        } else if (result[0].isCompressed) {
                            result[0].compressPath
                        } else {
                            result[0].path
                        }
                        // 图片加载
                        Glide.with(activity).load(
                            if (PictureMimeType.isContent(image) && !result[0].isCompressed && !result[0].isCut){
                                Uri.parse(image)
                            }else{
                                image
                            }
                        )
                            .centerCrop()
                            .placeholder(R.color.app_color_f6)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(ivImage)
                    }

                }
            }
        } catch (exception: IOException) {
            // Only an IOException is caught. The user sees an upload-failure toast, and any steps
            // already applied to the slot are not undone.
            activity.showToast("上传图片失败", 2)
        }
    }

    /**
     * Cancelling the picker leaves every slot unchanged and only shows a toast saying no picture
     * was chosen.
     */
    override fun onCancel() {
        activity.showToast("没有选择图片", 3)
    }
}
