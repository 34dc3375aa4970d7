/*
 * Shows evidence items (images, videos, or one PDF) in a swipeable pager and, for status 5, lets
 * the reviewer mark the visible item as agreed or not agreed. initWidgets reads the intent extras
 * into data and builds the parallel images list, then initViewPageAdapterData binds the pager. The
 * mutable position field is shared by the pager listener, the radio handlers and the reason
 * dialog, so every save acts on the page currently shown. Agreeing saves at once and closes the
 * screen. Disagreeing opens the reason dialog, which saves only after a reason of at least five
 * characters is confirmed, and then closes the screen.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey

import android.content.Intent
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.entity.EvidenceTbcInfo
import cn.gov.cynera.sh.maritimemanager.entity.InquiringData
import cn.gov.cynera.sh.maritimemanager.entity.InvestigationData
import cn.gov.cynera.sh.maritimemanager.entity.ReviewInfo
import cn.gov.cynera.sh.maritimemanager.ui.common.ErrorReporter
import cn.gov.cynera.sh.maritimemanager.ui.map.TextLengthUtil
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast

import com.github.barteksc.pdfviewer.PDFView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureBaseActivity
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.photoview.PhotoView
import com.luck.picture.lib.tools.AttrsUtils
import com.luck.picture.lib.tools.JumpUtils
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.tools.ScreenUtils
import com.luck.picture.lib.tools.SdkVersionUtils
import com.luck.picture.lib.widget.PreviewViewPager
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.luck.pictureselector.GlideEngineCacheNone

import app.binding.DialogReasonBinding

import java.io.File
import kotlin.math.ceil

class EvidenceTbcPreviewActivity : PictureBaseActivity(), View.OnClickListener {


    private var tvTitle: TextView? = null
    /**
     * Index of the page currently shown. It starts from the "position" extra and is updated in
     * onPageSelected; data and images are both indexed by it.
     */
    private var position = 0
    private var mTitleBar: View? = null
    private var ibLeftBack: ImageButton? = null
    /**
     * Built from data in the same order, so images[i] and data[i] describe the same item.
     */
    private val images = mutableListOf<LocalMedia>()
    private var adapter: SimpleFragmentAdapter? = null
    private var viewPager: PreviewViewPager? = null
    private var mScreenWidth: Int = 0
    private var mScreenHeight: Int = 0
    /**
     * Only the value 5 shows the agree/disagree buttons and builds the reason dialog.
     */
    private var status: Int? = null
    /**
     * Selects how pages render: 2 loads the PDF at path, 1 treats every item as a video with a
     * play button, and any other value derives an image mime type from the file path.
     */
    private var type: Int = 0
    /**
     * Used only when type is 2; every page then loads this one file.
     */
    private var path: String? = null
    private var rbAgreeYes: RadioButton? = null
    private var rbAgreeNo: RadioButton? = null
    /**
     * Review state for each item. agree and reason are edited here in memory and written to the
     * database by changedData.
     */
    private val data = mutableListOf<EvidenceTbcInfo>()
    private val gson = com.google.gson.Gson()
    /**
     * Non-null only when status is 5, because initReasonDialog is called only on that branch.
     */
    private var reasonDialog: android.app.Dialog? = null
    private var reasonBinding: DialogReasonBinding? = null

    override fun getResourceId(): Int {
        return R.layout.activity_resurvey_tbc_preview
    }

    /**
     * Uses the themed preview title colour when the attribute resolves to non-zero, otherwise
     * colorPrimary. The !! on mTitleBar assumes the title bar has already been looked up.
     */
    override fun initPictureSelectorStyle() {
        val numComplete =
            AttrsUtils.getTypeValueColor(
                context,
                R.attr.picture_ac_preview_title_bg
            )
        if (numComplete != 0) {
            mTitleBar!!.setBackgroundColor(numComplete)
        } else {
            mTitleBar!!.setBackgroundColor(
                colorPrimary
            )
        }
    }


    /**
     * data and images must be filled before initViewPageAdapterData runs, because the title count
     * and the adapter's page count both read images.size.
     */
    override fun initWidgets() {
        super.initWidgets()
        mTitleBar = findViewById(R.id.titleBar)
        tvTitle = findViewById(R.id.picture_title)
        ibLeftBack = findViewById(R.id.left_back)
        rbAgreeYes = findViewById(R.id.rb_agree_yes)
        rbAgreeNo = findViewById(R.id.rb_agree_no)
        viewPager = findViewById(R.id.preview_pager)
        mScreenWidth = ScreenUtils.getScreenWidth(context)
        mScreenHeight = ScreenUtils.getScreenHeight(context)
        status = intent.getIntExtra("status", 0)
        type = intent.getIntExtra("type", 0)
        path = intent.getStringExtra("path")
        position = intent.getIntExtra("position", 0)
        // A missing or empty list leaves data and images empty, so the pager has zero pages and
        // the title is formatted with position + 1 over 0.
        val tbcList = intent.getSerializableExtra("tbc_preview") as ArrayList<EvidenceTbcInfo>?
        if (!tbcList.isNullOrEmpty()) {
            data.addAll(tbcList)
            getLocalMedia(tbcList)
        }
        ibLeftBack?.setOnClickListener(this)
        // For any status other than 5 the buttons are hidden and never get click listeners, so the
        // review paths below cannot be reached.
        when (status) {
            5 -> {
                rbAgreeYes?.visibility = View.VISIBLE
                rbAgreeNo?.visibility = View.VISIBLE
                rbAgreeYes?.setOnClickListener(this)
                rbAgreeNo?.setOnClickListener(this)
                initReasonDialog()
            }
            else -> {
                rbAgreeYes?.visibility = View.GONE
                rbAgreeNo?.visibility = View.GONE
            }

        }
        initViewPageAdapterData()
    }

    override fun onBackPressed() {
        if (SdkVersionUtils.isQ()) {
            this.finishAfterTransition()
        } else {
            super.onBackPressed()
        }
        finish()
        exitAnimation()

    }

    /**
     * Both review buttons act on data[position], the item on the page currently shown.
     */
    override fun onClick(v: View) {
        val id = v.id
        when (id) {
            R.id.left_back -> {
                finish()
                exitAnimation()
            }
            R.id.rb_agree_yes -> {
                // Guards against an empty list or an out-of-range start position from the intent.
                if (position < data.size) {
                    data[position].agree = "1"
                    rbAgreeYes?.isChecked = true
                    // An agreement is persisted and the screen closes in one tap; no reason is
                    // asked for.
                    changedData(data[position])
                    finish()
                }

            }
            R.id.rb_agree_no -> {
                if (position < data.size) {
                    data[position].agree = "0"
                    // Pre-fills the dialog with any reason already stored for this item. At this
                    // point "0" is set only in memory and is written to the database when the
                    // dialog is confirmed.
                    reasonBinding?.reasonEdit?.setText(data[position].reason)
                    rbAgreeNo?.isChecked = true
                }
                reasonDialog?.show()
            }

        }
    }

    /**
     * Besides closing, this releases the adapter's view cache, resets the picture library's shared
     * selection config and clears Glide's memory cache.
     */
    override fun finish() {
        super.finish()
        adapter?.clear()
        PictureSelectionConfig.destroy()
        Glide.get(this).clearMemory()
    }

    private fun exitAnimation() {
        overridePendingTransition(R.anim.picture_anim_fade_in, R.anim.picture_anim_exit)
    }

    /**
     * Wraps each item's localPath into LocalMedia, keeping the list index so the pager pages line
     * up with data.
     */
    private fun getLocalMedia(selectData: ArrayList<EvidenceTbcInfo>) {
        selectData.forEachIndexed { index, tbc ->
            images.add(
                LocalMedia.parseLocalMedia(
                    tbc.localPath,
                    index,
                    1
                )
            )
        }
    }

    /**
     * Sets the title and the radio state for the starting page, then attaches the adapter.
     * onPageSelected repeats the same radio logic for later pages, so a change to one must be
     * mirrored in the other.
     */
    private fun initViewPageAdapterData() {
        tvTitle!!.text = getString(
            R.string.picture_preview_image_num,
            position + 1,
            images.size
        )
        if (position < data.size) {
            // Items with status 2 are shown read-only: both buttons are disabled.
            if (data[position].status == 2) {
                rbAgreeYes?.isEnabled = false
                rbAgreeNo?.isEnabled = false
            } else {
                rbAgreeYes?.isEnabled = true
                rbAgreeNo?.isEnabled = true
            }
            // agree is a string. "1" checks yes, "0" checks no, and anything else, including null,
            // clears both so the previous page's choice does not carry over.
            when (data[position].agree) {
                "1" -> {
                    rbAgreeYes?.isChecked = true
                }
                "0" -> {
                    rbAgreeNo?.isChecked = true
                }
                else -> {
                    rbAgreeYes?.isChecked = false
                    rbAgreeNo?.isChecked = false
                }
            }
        }
        adapter = SimpleFragmentAdapter()
        viewPager!!.let {
            it.adapter = adapter
            // Set after the adapter is attached so the pager can jump straight to the requested
            // page.
            it.currentItem = position
            it.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(i: Int) {
                    tvTitle!!.text = getString(
                        R.string.picture_preview_image_num,
                        i + 1,
                        images.size
                    )
                    // Keeps the shared index in step with the visible page, so the click handlers
                    // and the dialog update the item the user is looking at.
                    position = i
                    if (position < data.size) {
                        if (data[position].status == 2) {
                            rbAgreeYes?.isEnabled = false
                            rbAgreeNo?.isEnabled = false
                        } else {
                            rbAgreeYes?.isEnabled = true
                            rbAgreeNo?.isEnabled = true
                        }
                        when (data[position].agree) {
                            "1" -> {
                                rbAgreeYes?.isChecked = true
                            }
                            "0" -> {
                                rbAgreeNo?.isChecked = true
                            }
                            else -> {
                                rbAgreeYes?.isChecked = false
                                rbAgreeNo?.isChecked = false
                            }
                        }
                    }

                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }

    }


    /**
     * Adapter
     */
    inner class SimpleFragmentAdapter : PagerAdapter() {
        /**
         * Inflated page views keyed by page index. They are reused when a page is instantiated
         * again, which avoids re-inflating the layout.
         */
        private val mCacheView = SparseArray<View>()

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            var contentView = mCacheView[position]
            if (contentView == null) {
                val inflater = LayoutInflater.from(container.context)
                contentView = inflater.inflate(R.layout.item_resurvey_tbc_preview, container, false)
                mCacheView.put(position, contentView)
            }

            val imageView = contentView.findViewById<PhotoView>(R.id.preview_image)
            val longImg = contentView.findViewById<SubsamplingScaleImageView>(R.id.longImg)
            val ivPlay = contentView.findViewById<ImageView>(R.id.iv_play)
            // In PDF mode images is used only for the page count. Every page hides the image and
            // video views and loads the same file.
            if (type == 2) {//pdf
                imageView.visibility = View.GONE
                longImg.visibility = View.GONE
                ivPlay.visibility = View.GONE
                contentView.findViewById<PDFView>(R.id.preview_pdf).run {
                    visibility = View.VISIBLE
                    fromFile(File(path))
                        .enableSwipe(true)
                        .swipeHorizontal(false)
                        .enableDoubletap(true).defaultPage(0)
                        .enableAnnotationRendering(true)
                        .password(null)
                        .scrollHandle(null)
                        .enableAntialiasing(true).spacing(4)
                        .load()
                }

            } else {//图片，视频
                val media = images[position]
                // Resizes the PhotoView only when auto-scaling is enabled in the picture config
                // and both stored dimensions are positive.
                if (config.isAutoScalePreviewImage && media.width > 0 && media.height > 0) {
                    val srcWidth = Math.min(
                        media.height,
                        media.width
                    ).toFloat()
                    val srcHeight = Math.max(
                        media.height,
                        media.width
                    )
                        .toFloat()
                    var scale = 0f
                    if (srcWidth > 0) {
                        scale = srcHeight * srcWidth / srcWidth
                    }
                    val height = ceil(scale.toDouble())
                        .toInt()
                    val layoutParams = imageView.layoutParams
                    val params = (layoutParams as FrameLayout.LayoutParams)
                    params.width = mScreenWidth
                    params.height = if (height < mScreenHeight) height + mScreenHeight else height
                    params.gravity = Gravity.CENTER
                }
                val mPath = media.path
                // type 1 forces "video/mp4", so isHasVideo below is true for every item in that
                // mode whatever the file extension.
                val mimeType = if (type == 0) PictureMimeType.getImageMimeType(media.path) else "video/mp4"//图片,视频类型
                ivPlay.visibility = if (type == 1) View.VISIBLE else View.GONE
                //播放视频封面和播放按钮
                val isVideo = PictureMimeType.isHasVideo(mimeType)//判断类型，是否为视频
                val isLongImage = MediaUtils.isLongImg(media) //判断类型，是否为长图
                // A long image that is not a video goes to the subsampling view for tiled zooming;
                // everything else uses the PhotoView.
                imageView.visibility =
                    if (isLongImage && !isVideo) View.GONE else View.VISIBLE
                longImg.visibility =
                    if (isLongImage && !isVideo) View.VISIBLE else View.GONE
                if (isLongImage) {
                    displayLongPic(
                        if (PictureMimeType.isContent(mPath)) Uri.parse(
                            mPath
                        ) else Uri.fromFile(File(mPath)), longImg
                    )
                } else {
                    // Loads through a Glide engine built per page; the null check skips loading if
                    // no engine is returned.
                    val imageLoadListener = GlideEngineCacheNone.createGlideEngine()
                    if (imageLoadListener != null) {
                        imageLoadListener.loadImage(
                            contentView.context,
                            mPath,
                            imageView,
                            longImg,
                            null
                        )
                    }
                }
                // Passes the item's path as "videoPath" to the picture library's video player.
                ivPlay.setOnClickListener {
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putString("videoPath", mPath)
                    intent.putExtras(bundle)
                    JumpUtils.startPictureVideoPlayActivity(container.context, bundle, 166)
                }

            }
            (container).addView(contentView, 0)
            return contentView
        }

        /**
         * The view is always detached. Its cache entry is dropped only once the cache holds more
         * than 20 views, so recently visited pages keep their inflated views.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
            if (mCacheView.size() > 20) {
                mCacheView.remove(position)
            }

        }

        override fun getCount(): Int {
            return images.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        /**
         * POSITION_NONE makes the pager treat every page as changed and rebuild it whenever the
         * data set is reported as changed.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

        fun clear() {
            mCacheView.clear()
        }

        fun removeCacheView(position: Int) {
            if (position < mCacheView.size()) {
                mCacheView.removeAt(position)
            }
        }
    }

    /**
     * Enables pinch and quick-scale zoom with a 100 ms double-tap animation and centre-crop
     * minimum scaling, then loads the URI with an initial state at scale 0, centre (0,0) and no
     * rotation.
     */
    private fun displayLongPic(uri: Uri, longImg: SubsamplingScaleImageView) {
        longImg.setQuickScaleEnabled(true)
        longImg.setZoomEnabled(true)
        longImg.setDoubleTapZoomDuration(100)
        longImg.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
        longImg.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER)
        longImg.setImage(
            ImageSource.uri(uri),
            null,
            ImageViewState(
                0f,
                PointF(
                    0f,
                    0f
                ), SubsamplingScaleImageView.ORIENTATION_0
            )
        )
    }

    /**
     * Writes one item's agree and reason into the evidence-file record found by efId. The shape of
     * jsonData depends on efData.type, and the record is saved only if every step succeeds. Any
     * exception is reported rather than thrown, so the caller still goes on to finish().
     */
    private fun changedData(evidenceTbcInfo: EvidenceTbcInfo) {
        try {
            // If no record exists for efId, the method returns without saving anything.
            val efData =
                AppDatabase.getInstance().evidenceFileTypeDao().getDataById(evidenceTbcInfo.efId)
                    ?: return
            when (efData.type) {
                "询问笔录" -> {
                    (Gson().fromJson(
                        efData.jsonData,
                        InquiringData::class.java
                    )
                        ?.apply {
                            // These two record types hold a single object. Its review block is
                            // created when missing so the agree and reason values always have
                            // somewhere to go.
                            if (null == reviewDetailData) reviewDetailData = ReviewInfo()
                            reviewDetailData?.agree = evidenceTbcInfo.agree
                            reviewDetailData?.reason = evidenceTbcInfo.reason
                            efData.jsonData = gson.toJson(this)
                        })
                }
                "调查通知单" -> {
                    (Gson().fromJson(
                        efData.jsonData,
                        InvestigationData::class.java
                    )
                        ?.apply {
                            if (null == reviewDetailData) reviewDetailData = ReviewInfo()
                            reviewDetailData?.agree = evidenceTbcInfo.agree
                            reviewDetailData?.reason = evidenceTbcInfo.reason
                            efData.jsonData = gson.toJson(this)
                        })
                }
                else -> {
                    // Any other record type holds a JSON list of ReviewInfo. The matching entries
                    // are updated and the whole list is serialised back.
                    val type =
                        object :
                            TypeToken<List<ReviewInfo>>() {}.type
                    (Gson().fromJson<List<ReviewInfo>>(efData.jsonData, type)!!.apply {
                        forEach {
                            // Matches on path, so every entry with the same path gets the new
                            // values. When both paths are null, equals also treats them as a
                            // match.
                            if (it.path.equals(evidenceTbcInfo.path)) {
                                it.agree = evidenceTbcInfo.agree
                                it.reason = evidenceTbcInfo.reason
                            }
                        }
                    }
                            .apply {
                                efData.jsonData = gson.toJson(this)
                            })
                }
            }
            // Persists the rewritten jsonData.
            AppDatabase.getInstance().evidenceFileTypeDao().save(efData)
        } catch (e: Exception) {
            ErrorReporter.report(e, Tools)
        }
    }

    /**
     * Built once while widgets are initialised, so the reason pre-filled here belongs to the
     * starting page. Later pages are pre-filled by the disagree click handler.
     */
    private fun initReasonDialog() {
        reasonDialog = android.app.Dialog(context!!, R.style.BottomDialog)
        reasonBinding = DialogReasonBinding.inflate(layoutInflater).also { binding ->
            binding.reasonText.text = "理由"
            binding.reasonEdit.hint = "请输入理由（不能少于5个字）"
            if (position < data.size) {
                binding.reasonEdit.setText(data[position].reason)
            }
            reasonDialog!!.setContentView(binding.root)
            val layoutParams = binding.root.layoutParams
            // Stretches the dialog content to the full screen width. Together with bottom gravity,
            // this makes it a bottom sheet.
            layoutParams.width = resources.displayMetrics.widthPixels
            binding.root.layoutParams = layoutParams
            reasonDialog!!.window!!.let { window ->
                window.setGravity(Gravity.BOTTOM)
                window.setWindowAnimations(R.style.BottomDialog_Animation)
            }
            binding.confirmButton.setOnClickListener {
                // A reason is rejected if TextLengthUtil reports 0 or the raw text has fewer than
                // 5 characters. For example, "abcd" shows the toast and "abcde" is accepted.
                if (TextLengthUtil.getTextLength(binding.reasonEdit) == 0 || binding.reasonEdit.text.toString().length < 5) {
                    showToast("理由不能为空或者少于5个字，请详细填写！")
                } else {
                    // The reason is stored with the agree "0" that the disagree button already
                    // set. Both are then persisted together and the screen closes.
                    data[position].reason = binding.reasonEdit.text.toString()
                    reasonDialog?.hide()
                    changedData(data[position])
                    finish()
                }
            }
        }
    }

    companion object {
        const val MAX_CACHE_SIZE = 20//缓存数量
    }
}
