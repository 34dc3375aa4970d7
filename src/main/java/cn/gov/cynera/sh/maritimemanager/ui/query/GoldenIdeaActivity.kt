/*
 * Shows a form where the user enters a name, phone number, title and body text, attaches up to
 * three pictures and submits it all. onCreate fills the name and phone from a stored user token
 * when one exists, sets up a three-column picture grid and registers the click and character-count
 * listeners. Picking pictures goes through upload, which asks for camera and storage permissions
 * and only then opens the picker in openAlbum. The chosen items are kept in localMedias, which
 * both the grid adapter and the submit path read. On submit, requestData runs checkData, uploads
 * each picture in turn inside a coroutine, joins the returned URLs with commas and sends them with
 * the text fields.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query

import cn.gov.cynera.sh.maritimemanager.BaseActivity
import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import com.luck.picture.lib.PictureSelector
import app.binding.ActivityIdeaBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.entity.UploadFileResult
import cn.gov.cynera.sh.maritimemanager.ui.modules.common.FullyGridLayoutManager
import cn.gov.cynera.sh.maritimemanager.ui.query.adpter.GridImageAdapter
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import com.luck.pictureselector.GlideEngine
import com.permissionx.guolindev.PermissionMediator
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import com.luck.picture.lib.PictureSelectionModel
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

//留言界面
class GoldenIdeaActivity :BaseActivity(),View.OnClickListener {
    companion object {
        private const val TAG="GoldenIdeaAcy"
    }
    lateinit var binding: ActivityIdeaBinding
    private lateinit var mAdapter: GridImageAdapter

    /**
     * Holds the current picture selection. Each non-empty picker result replaces it whole, and it
     * is also passed back to the picker as the preselection, used for previews and walked on
     * submit.
     */
    private var localMedias:MutableList<LocalMedia> = mutableListOf()
    /**
     * Set in onCreate from the ModuleName extra, with a default when the extra is missing. The
     * permission explanation in upload also uses it, so upload must not run before onCreate.
     */
    private lateinit var titleName:String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =ActivityIdeaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //带入页面标题
        titleName=intent.getStringExtra("ModuleName")?:"金点子"
        title=titleName
        //判断是否登录，带入填写人信息
        val userToken=getUserToken(AppDatabase)
        // Only the no-token branch enables the two fields, so when a token exists they keep
        // whatever enabled state the layout gives them.
        if (userToken!=null){
            binding.peoName.setText(userToken.realName)
            binding.peoPhone.setText(userToken.mobile)
        }else{
            binding.peoName.isEnabled=true
            binding.peoPhone.isEnabled=true
        }
        //添加图片
        val manager =FullyGridLayoutManager(
            this,
            3,
            androidx.recyclerview.widget.RecyclerView.VERTICAL,
            false
        )
        binding.mRecyScreen.layoutManager=manager
        (binding.mRecyScreen.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations=false
        binding.mRecyScreen.addItemDecoration(GridSpacingItemDecoration(3, Tools.dpToPX(this,8),false))
        mAdapter=GridImageAdapter(this, mutableListOf())
        // Caps the grid at three pictures, matching maxSelectNum in openAlbum and the size check
        // in onClick.
        mAdapter.selectMax = 3
        binding.mRecyScreen.setAdapter(mAdapter)
        mAdapter.setOnItemClickListener(object :GridImageAdapter.OnItemClickListener{
            override fun onItemClick(v: View, position: Int) {
                val selectionCreator =PictureSelector.create(this@GoldenIdeaActivity).themeStyle(R.style.picture_default_style)
                selectionCreator.setRequestedOrientation(-1)
                selectionCreator.isWithVideoImage(true)
                selectionCreator.imageEngine(GlideEngine.createGlideEngine())
                // position indexes localMedias, which lines up with the adapter list because
                // openAlbum sets both at the same time.
                selectionCreator.openExternalPreview(position,localMedias)
            }

            override fun openPicture() {
                // The adapter's add slot goes through the permission check rather than straight to
                // the picker.
                upload()
            }

        })
        binding.mSubmit.setOnClickListener(this)
        binding.tvUpload.setOnClickListener(this)
        // Type 1 drives the title counter, shown out of 20. Any other type drives the content
        // counter, shown out of 500.
        binding.suggestContent.addTextChangedListener(EditTextCountListener(1))
        binding.peoContent.addTextChangedListener(EditTextCountListener(2))
    }
    //打开相册
    private fun openAlbum(){
        val selectionBuilder=PictureSelectionModel(PictureSelector.create(this),1)
        selectionBuilder.maxSelectNum(3)
        selectionBuilder.minSelectNum(1)
        // Passing the current selection lets the user keep or change earlier picks. The result
        // then replaces the whole list.
        selectionBuilder.selectionData(localMedias)
        selectionBuilder.isCamera(true)
        selectionBuilder.imageEngine(GlideEngine.createGlideEngine())
        selectionBuilder.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onCancel() {
                this@GoldenIdeaActivity.showToast("没有选择图片",3)
            }

            override fun onResult(result: List<LocalMedia>) {
                try {
                    // An empty result leaves the previous selection and the grid untouched.
                    if (result.isNotEmpty()){
                        localMedias=result as MutableList<LocalMedia>
                        mAdapter.setList(localMedias)
                    }
                }catch (e:IOException){
                    Tools.logError(TAG,"create","${e.message}")
                    this@GoldenIdeaActivity.showToast("上传图片失败",2)
                }
            }
        })
    }
    //上传图片,检测权限

    private fun upload(){
        // Asks for storage read, storage write and camera together. explainReasonBeforeRequest
        // shows the titleName-based reason first, and permanently denied permissions lead to a
        // dialog that points to the settings.
        PermissionMediator(this)
            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList,titleName+"需要请求摄像机、手机存储权限，用于拍照上传图片",getString(R.string.ok),getString(R.string.cancel))
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList,getString(R.string.msg_permission_2),getString(R.string.ok),getString(R.string.cancel))
            }
            .request { allGranted, _, deniedList ->
                if (allGranted){
                    // The picker opens only when all three permissions are granted.
                    openAlbum()
                }else{
                    showToast(getString(R.string.msg_permission_denied))
                }
            }
    }

    //判断输入内容是否正确
    private fun checkData():Boolean{
        //姓名
        if (binding.peoName.text==null||binding.peoName.text!!.isBlank()){
            binding.peoNameWarning.visibility=View.VISIBLE
            // checkData returns true when a field fails, so true means stop. Fields are checked in
            // the order name, phone, title, content, and the first failure ends the check, so
            // later fields keep whatever warning visibility they had before.
            return true
        }else{
            binding.peoNameWarning.visibility=View.GONE
        }
        //手机号码
        if (binding.peoPhone.text==null||binding.peoPhone.text!!.isBlank()){
            binding.peoPhoneWarning.visibility=View.VISIBLE
            return true
        }else{
            binding.peoPhoneWarning.visibility=View.GONE
        }
        //标题
        if (binding.suggestContent.text==null||binding.suggestContent.text!!.isBlank()){
            binding.suggestCountWarning.visibility=View.VISIBLE
            return true
        }else{
            binding.suggestCountWarning.visibility=View.GONE
        }
        //内容
        if (binding.peoContent.text==null||binding.peoContent.text!!.isBlank()){
            binding.peoCountWarning.visibility=View.VISIBLE
            binding.peoCountWarning.text="内容必须填写"
            return true
        }else{
            // Content length is measured after trimming. With 49 non-space characters the 50-500
            // hint shows and the method returns true; with 50 the check passes. No upper bound is
            // checked here, since 500 appears only in the counter text.
            if (binding.peoContent.text.trim().length<50){
                binding.peoCountWarning.visibility=View.VISIBLE
                binding.peoCountWarning.text="内容(50-500字)"
                return true
            }else{
                binding.peoCountWarning.visibility=View.GONE
            }
        }
        return false
    }

    //上传图片后提交内容
    private fun requestData(){
        try {
            // Leaving here means the button stays enabled and no loading dialog appears for
            // invalid input.
            if (checkData()){
                return
            }
            // A new Job is created for each submit. The scope is not tied to the activity
            // lifecycle, so the coroutine runs on the main dispatcher until it ends or fails.
            val job=Job()
            val loadingDialog=LoadingDialog(this)
            val exceptionHandler =object :AbstractCoroutineContextElement(CoroutineExceptionHandler),
                CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    // Any exception inside the coroutine ends up here, such as a failed upload or
                    // a failed cast of the upload data. That is why this handler restores the
                    // button and hides the dialog, which the normal path would otherwise reset.
                    loadingDialog.hide()
                    binding.mSubmit.isEnabled=true
                    AlertDialog(this@GoldenIdeaActivity).show("错误",exception.localizedMessage)
                    Tools.logError(TAG, "handleException", "${exception.stackTraceToString()}")
                }

            }
            // The button stays disabled until the coroutine finishes or fails, which blocks a
            // second submit while the request is running.
            binding.mSubmit.isEnabled=false
            CoroutineScope(job+Dispatchers.Main).launch (exceptionHandler){
                loadingDialog.showSave()
                val fileList= mutableListOf<String>()
                for (localMedia in localMedias){
                    localMedia.path?.let {
                        // Because await follows async at once, the uploads run one at a time: with
                        // two pictures, the second starts only after the first returns.
                        val upload=async { RepositoryRetriever.getInstance().uploadIdeaImage(it) }
                        val files=upload.await().data as UploadFileResult
                        // Only the first URL of each upload result is kept. Items whose path is
                        // null are skipped, so fileList can be shorter than localMedias.
                        fileList.add(files.url[0])
                    }
                }
                Tools.logInfo("upload file:${fileList.joinToString(",")}")
                // The arguments, in order, are the trimmed title, content, phone and name, then
                // the comma-joined URLs (an empty string when there are no pictures) and a fixed
                // "0".
                val res=RepositoryRetriever.getInstance().submitIdea(binding.suggestContent.text.toString().trim(),binding.peoContent.text.toString().trim(),binding.peoPhone.text.toString().trim(),binding.peoName.text.toString().trim(),fileList.joinToString(","),
                    "0"
                )
                // Status 1 counts as success and closes the activity. Any other status shows the
                // server message, or a generic network error when there is none, and keeps the
                // form open for another try.
                if (res.status==1){
                    this@GoldenIdeaActivity.showToast(res.message?:"提交成功",1)
                    this@GoldenIdeaActivity.finish()
                }else{
                    this@GoldenIdeaActivity.showToast(res.message?: getString(R.string.unknown_network_error), 4)
                }
                binding.mSubmit.isEnabled=true
                loadingDialog.hide()
            }
        }catch (e:Exception){
            // This catch only sees errors thrown while setting up the launch. Failures inside the
            // coroutine go to exceptionHandler instead.
            Tools.logError(TAG,"onResult","${e.message}")
            showToast(e.message.toString(),2)
        }
    }



    override fun onClick(v: View?) {
        when(v?.id){
            R.id.submit->{
                requestData()
            }
            R.id.tv_upload->{
                // The upload button opens the picker only while fewer than three pictures are
                // chosen. At three it does nothing.
                if (localMedias.size<3){
                    upload()
                }
            }
        }
    }
    inner class EditTextCountListener (private val type:Int): TextWatcher{
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(editable: Editable) {
            // Counts characters after trimming, so leading and trailing spaces are not counted, in
            // line with the trimmed length that checkData uses for the content.
            val text=editable.toString().trim()
            val number=text.length
            if (type==1){
                binding.suggestCount.text="$number/20"
            }else{
                binding.peoCount.text="$number/500"
            }

        }

    }

}
