/*
 * Shows a read-only detail page for one crew record passed in the launching Intent, and lets the
 * user preview up to three proof images. onCreate inflates the layout, binds each TextView by id,
 * then calls initData. initData copies the record's fields into the views, reveals optional rows
 * only when they carry text, and maps each image url to a file in the cache directory. Paths for
 * all given images fill authLocalMedias, whose order sets the index each link opens. Urls whose
 * file is not yet cached go to download, which requests storage permissions and queues fetches
 * under the same cache file names.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import com.luck.picture.lib.PictureSelector
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.entity.OnCrewItem
import cn.gov.cynera.sh.maritimemanager.util.ProperTies
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import com.alnora.awesomedownloader.core.AwesomeDownloader
import com.luck.pictureselector.GlideEngine
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import app.binding.CrewShiftOnDetailBinding
import androidx.viewbinding.ViewBindings
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

/**
 * Holds the binding and the preview list for one shown record; both are filled once from onCreate
 * and read later by click handlers.
 */
class CrewShiftOnDetailActivity : BaseActivity() {
    private lateinit var binding: CrewShiftOnDetailBinding
    /**
     * Preview entries in the same order as picList in initData, so the index a link captures
     * selects its own image here.
     */
    private val authLocalMedias = mutableListOf<LocalMedia>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so the root gets no container layout params until
        // setContentView attaches it.
        val inflate = layoutInflater.inflate(R.layout.activity_crew_shift_on_detail,null,false)
        // Arguments are positional, so their order must match the binding constructor's
        // parameters. The root cast fails at once if the layout's top view is not a ScrollView,
        // and any missing id throws through requireTextView.
        binding = CrewShiftOnDetailBinding(
            inflate as ScrollView,
            requireTextView(inflate, R.id.addressText),
            requireTextView(inflate, R.id.addressView),
            requireTextView(inflate, R.id.agencyNameText),
            requireTextView(inflate, R.id.agencyNameView),
            requireTextView(inflate, R.id.agencyTelText),
            requireTextView(inflate, R.id.agencyTelView),
            requireTextView(inflate, R.id.agencyText),
            requireTextView(inflate, R.id.agencyView),
            requireTextView(inflate, R.id.arriveCodeLink),
            requireTextView(inflate, R.id.arriveCodeText),
            requireTextView(inflate, R.id.arriveCodeView),
            requireTextView(inflate, R.id.arriveShTimeText),
            requireTextView(inflate, R.id.arriveShTimeView),
            requireTextView(inflate, R.id.boosterText),
            requireTextView(inflate, R.id.boosterView),
            requireTextView(inflate, R.id.destinationText),
            requireTextView(inflate, R.id.destinationView),
            requireTextView(inflate, R.id.destinationWayText),
            requireTextView(inflate, R.id.destinationWayView),
            requireTextView(inflate, R.id.dutyText),
            requireTextView(inflate, R.id.dutyView),
            requireTextView(inflate, R.id.healthArriveOkText),
            requireTextView(inflate, R.id.healthArriveOkView),
            requireTextView(inflate, R.id.healthCodeLink),
            requireTextView(inflate, R.id.healthCodeText),
            requireTextView(inflate, R.id.healthCodeView),
            requireTextView(inflate, R.id.healthStatusText),
            requireTextView(inflate, R.id.healthStatusView),
            requireTextView(inflate, R.id.hesuanTimeLink),
            requireTextView(inflate, R.id.hesuanTimeText),
            requireTextView(inflate, R.id.hesuanTimeView),
            requireTextView(inflate, R.id.identityIdText),
            requireTextView(inflate, R.id.identityIdView),
            requireTextView(inflate, R.id.inShText),
            requireTextView(inflate, R.id.inShView),
            requireTextView(inflate, R.id.nameText),
            requireTextView(inflate, R.id.nameView),
            requireTextView(inflate, R.id.nationalityText),
            requireTextView(inflate, R.id.nationalityView),
            requireTextView(inflate, R.id.shippingCompanyText),
            requireTextView(inflate, R.id.shippingCompanyView),
            requireTextView(inflate, R.id.vacCompleteTimesText),
            requireTextView(inflate, R.id.vacCompleteTimesView),
            requireTextView(inflate, R.id.vacDateText),
            requireTextView(inflate, R.id.vacDateView),
            requireTextView(inflate, R.id.vacIncomReasonText),
            requireTextView(inflate, R.id.vacIncomReasonView),
            requireTextView(inflate, R.id.vacInfoText),
            requireTextView(inflate, R.id.vacInfoView),
            requireTextView(inflate, R.id.vacTimesText),
            requireTextView(inflate, R.id.vacTimesView),
            requireTextView(inflate, R.id.vacTypeText),
            requireTextView(inflate, R.id.vacTypeView),
        )
        setContentView(binding.root)
        setTitle("上船船员详情")

        // Runs after setContentView, so the views are already attached when their texts,
        // visibilities and listeners are set.
        initData()
    }

    // Looks up a child view of the inflated layout; a missing one fails like generated view binding code.
    private fun requireTextView(root: View, id: Int): TextView {
        // A view that exists under the id but is not a TextView fails this cast instead of
        // reaching the null check.
        return ViewBindings.findChildViewById<View>(root, id) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
    }

    private fun initData(){
        // The launching Intent must carry an OnCrewItem under "item"; a missing extra makes this
        // non-null cast throw before any view is filled.
        val item = intent.getSerializableExtra("item") as OnCrewItem
        binding.identityIdView.text = item.identityId
        binding.nameView.text = item.name
        binding.nationalityView.text = item.nationality
        binding.dutyView.text = item.duty
        binding.addressView.text = item.address
        binding.healthStatusView.text = item.healthStatus
        binding.destinationView.text = item.destination
        binding.destinationWayView.text = item.destinationWay
        binding.shippingCompanyView.text = item.shippingCompany
        binding.agencyView.text = item.agency
        binding.agencyNameView.text = item.agencyName
        binding.agencyTelView.text = item.agencyTel
        binding.vacInfoView.text = item.vaccinationStatus
        // Each optional row shows its label and value only when the field has non-blank text. A
        // null or whitespace-only reason leaves both views with the visibility the layout gives
        // them.
        if (!item.vaccinationIncompleteReason.isNullOrBlank()){
            binding.vacIncomReasonText.visibility = View.VISIBLE
            binding.vacIncomReasonView.visibility = View.VISIBLE
            binding.vacIncomReasonView.text = item.vaccinationIncompleteReason
        }
        if (!item.vaccinationCompleteTimes.isNullOrBlank()){
            binding.vacCompleteTimesText.visibility = View.VISIBLE
            binding.vacCompleteTimesView.visibility = View.VISIBLE
            binding.vacCompleteTimesView.text = item.vaccinationCompleteTimes
        }
        if (!item.vaccinationType.isNullOrBlank()){
            binding.vacTypeText.visibility = View.VISIBLE
            binding.vacTypeView.visibility = View.VISIBLE
            binding.vacTypeView.text = item.vaccinationType
        }
        if (!item.vaccinationBoosterShot.isNullOrBlank()){
            binding.boosterText.visibility = View.VISIBLE
            binding.boosterView.visibility = View.VISIBLE
            binding.boosterView.text = item.vaccinationBoosterShot
        }
        if (!item.vaccinationDate.isNullOrBlank()){
            binding.vacDateText.visibility = View.VISIBLE
            binding.vacDateView.visibility = View.VISIBLE
            binding.vacDateView.text = item.vaccinationDate
        }
        binding.healthArriveOkView.text = item.healthArriveOk
        binding.hesuanTimeView.text = item.hesuanNegative
        binding.inShView.text = item.inSh
        if (!item.arriveShTime.isNullOrBlank()){
            binding.arriveShTimeText.visibility = View.VISIBLE
            binding.arriveShTimeView.visibility = View.VISIBLE
            binding.arriveShTimeView.text = item.arriveShTime
        }
        // These label-named views receive the time of each proof, while the matching View fields
        // hold the status text and the Link views open the image preview.
        binding.hesuanTimeText.text = item.hesuanTime
        binding.arriveCodeText.text = item.arriveCodeTime
        binding.healthCodeText.text = item.healthCodeTime

        // Images not yet in the cache are downloaded; all cached paths are offered for preview
        var downList = mutableListOf<String>()
        var picList = mutableListOf<String>()
        val download0 = getPath(item.hesuanUrl)
        val download1 = getPath(item.arriveCodeUrl)
        val download2 = getPath(item.healthCodeUrl)
        // An empty path means a blank url or one with no dot, and that image gets neither a
        // preview entry nor a download.
        if(download0.isNotEmpty()) {
            picList.add(download0)
            if(!File(download0).exists())downList.add(item.hesuanUrl!!)
        }
        if(download1.isNotEmpty()) {
            picList.add(download1)
            if(!File(download1).exists())downList.add(item.arriveCodeUrl!!)
        }
        if(download2.isNotEmpty()) {
            picList.add(download2)
            if(!File(download2).exists())downList.add(item.healthCodeUrl!!)
        }

        // Indexes follow picList, not the three fixed slots. With a blank hesuanUrl and both other
        // urls set, arriveCodeLink opens index 0 and healthCodeLink index 1, while hesuanTimeLink
        // gets no click listener.
        for((index,pic) in picList.withIndex()){
            val localMedia =
                LocalMedia.parseLocalMedia(pic, index, 1)
            authLocalMedias.add(localMedia)

            // Compares the path value against the three computed paths to decide which link owns
            // this index.
            when (pic) {
                download0 -> {
                    binding.hesuanTimeLink.setOnClickListener {
                        showImage(index)
                    }
                }
                download1 -> {
                    binding.arriveCodeLink.setOnClickListener {
                        showImage(index)
                    }
                }
                download2 -> {
                    binding.healthCodeLink.setOnClickListener {
                        showImage(index)
                    }
                }
            }
        }
        // Skipped when every image is already cached, so no permission prompt appears in that
        // case.
        if (downList.size > 0) download(downList)
    }

    // Cache file path: MD5 of the url plus its extension
    private fun getPath(url: String?): String {
        var ret = ""
        if (url.isNullOrBlank()) return ret
        // The extension comes from the last dot of the whole url. For example, ".../proof.jpg"
        // gives a file named by Tools.getMD5 of the full url followed by ".jpg" inside cacheDir.
        // With no dot the result stays "".
        val index = url.lastIndexOf(".")
        if (index != -1) {
            val fileName: String = Tools.getMD5(url) + url.substring(index)
            ret = "" + cacheDir.toString() +
                    File.separator + fileName
        }
        return ret
    }

    private fun download(downList:MutableList<String>) {
        // Requests both storage permissions; the two dialog callbacks let the user see why they
        // are needed or go to settings after denial. Files are enqueued only if every requested
        // permission is granted, otherwise a toast reports the denial.
        PermissionMediator(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .onExplainRequestReason {
                    // Shows the explanation dialog for the permissions still denied, with OK and
                    // cancel buttons from string resources.
                    scope: ExplainScope, deniedList: List<String> ->
                run {
                    val message = getString(R.string.msg_permission_1)
                    val ok = getString(R.string.ok)
                    scope.showRequestReasonDialog(
                        deniedList,
                        message,
                        ok,
                        getString(R.string.cancel)
                    )
                }
            }
            .onForwardToSettings {
                    // Offers to open the app's settings for the permissions that can no longer be
                    // requested in-app.
                    scope: ForwardScope, deniedList: List<String> ->
                run {
                    val message = getString(R.string.msg_permission_2)
                    val ok = getString(R.string.ok)
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        message,
                        ok,
                        getString(R.string.cancel)
                    )
                }
            }
            .request { isAllGranted: Boolean, grantedList: List<String>, deniedList: List<String> ->
                if (isAllGranted) {
                    try {
                        // The downloader is referenced as one shared object, so listeners left by
                        // an earlier screen are cleared before a new error listener is added.
                        // Without this, each visit would stack another toast and log line onto
                        // every failure.
                        val downloader = AwesomeDownloader
                        downloader.removeAllOnFinishedListener()
                        downloader.removeAllOnErrorListener()
                        downloader.addOnErrorListener {
                            showToast("下载失败")
                            Tools.logInfo("download", it.message ?: "")
                        }

                        // Format string taking the url-encoded file path
                        val USER_API_URL: String =
                            ProperTies.loadHSTConfig(this).getProperty("ywtg_base_url") +
                                    ProperTies.loadHSTConfig(this).getProperty("cyhb_crewshift_download")

                        for (url in downList) {
                            val index = url.lastIndexOf(".")
                            // Repeats getPath's dot test, so each url here was already accepted
                            // there. The file name passed below is built exactly as in getPath, so
                            // the finished file lands at the path already placed in
                            // authLocalMedias.
                            if (index != -1) {
                                val urlNew: String = String.format(USER_API_URL, Tools.urlEncodeUTF8(url))

                                downloader.enqueue(
                                    urlNew,
                                    cacheDir.toString(),
                                    Tools.getMD5(url) + url.substring(index),
                                    1
                                )
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        // Any exception while registering listeners or enqueueing is only logged,
                        // with fixed fallback text when it has no message.
                        Tools.logInfo(e.message ?: "移除失败文件异常")
                    }
                } else {
                    showToast(getString(R.string.msg_permission_denied))
                }
            }
    }

    private fun showImage(position: Int) {
        // Opens the preview at the given index over authLocalMedias. The position stays within
        // that list because it comes from the loop that built it.
        val selector = PictureSelector.create(this).themeStyle(R.style.picture_default_style)

        selector.isEnableCrop(true)
        selector.imageEngine(GlideEngine.createGlideEngine())
        selector.openExternalPreview(position, authLocalMedias)
    }
}
