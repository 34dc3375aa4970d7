/*
 * Shows home-screen module tiles and, on a tap, runs a chain of checks before opening the module's
 * screen. A tap goes through onClick, which may show an HstDialog first, then next for the
 * real-name check, then navigation for the class check and runtime permissions, and finally
 * goNext, which builds and starts the Intent. Each step either hands off to the next one or stops
 * with a toast. The click position comes from the tag that onBindViewHolder puts on the item view,
 * so both must stay in step with mQueryList. Modules that need permissions require the context to
 * be a FragmentActivity.
 */
package cn.gov.cynera.sh.maritimemanager.ui.home.adapter

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.gov.cynera.sh.maritimemanager.App
import cn.gov.cynera.sh.maritimemanager.CrashHandler
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.entity.LinkItem
import cn.gov.cynera.sh.maritimemanager.ui.common.RealNameAuthCheck
import cn.gov.cynera.sh.maritimemanager.ui.common.addAccessClick
import cn.gov.cynera.sh.maritimemanager.ui.home.AppModule
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.HstDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.permissionx.guolindev.PermissionMediator
import androidx.core.content.ContextCompat as ContextColors
import databinding.ItemHomeFavoriteBinding

class HomeModuleAdapter(
        private val context: Context,
        private var mQueryList: List<AppModule.ModuleModel>

) : RecyclerView.Adapter<HomeModuleAdapter.ViewHolder>(), View.OnClickListener {

    class ViewHolder(val binding:ItemHomeFavoriteBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * A single adapter instance listens to every row, and onClick finds the model through the
         * view's tag.
         */
        val binding = ItemHomeFavoriteBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        binding.root.apply {
            setOnClickListener(this@HomeModuleAdapter)
        }
        return ViewHolder(binding)
    }

    override fun getItemCount() = mQueryList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = mQueryList[position]
        holder.binding.moduleIcon.setImageResource(model.iconImageID)
        mQueryList[position].backgroundID?.let {
            holder.binding.bottomLayout.setBackgroundResource(it)
        }
        holder.binding.moduleName.text = model.name
        holder.binding.moduleName.setTextColor(ContextColors.getColor(context, R.color.black))
        // Sets the position that onClick reads back with a cast to Int; the tag must be an Int for
        // that cast to work.
        holder.itemView.tag = holder.absoluteAdapterPosition
    }

    override fun onClick(v: View) {
        val position = v.tag as Int
        val model = mQueryList[position]
        // Modules under development only show a toast, and modules in section 10400 must be
        // confirmed in HstDialog before next runs.
        if(model.isUnderDevelopment){
            context.showToast("正在开发中，敬请期待")
        } else if(model.sectionId==10400){
            var dialog = HstDialog(context)
            dialog.setClickListener {
                next(model, v)
            }
            dialog.show()
        }else{
            next(model, v)
        }
    }

    private fun next(model: AppModule.ModuleModel, v: View) {
        // authType 0 means no check. With a token present, authType 1 skips the check when
        // certification is 1 or 2, and authType 2 skips it only when certification is 2. For
        // example, authType 2 with certification 1 runs the check, and authType 1 with
        // certification 2 does not. Any other nonzero authType always runs the check. A null token
        // skips straight to navigation.
        if(model.authType != 0 ){
            val userToken = getUserToken(AppDatabase)
            if(userToken != null
                    && ( model.authType != 1 || userToken.certification !=1 && userToken.certification != 2)
                    && (model.authType != 2 || userToken.certification !=2)){

                App.topActivity?.let {
                    RealNameAuthCheck(it).checkUserCertification(userToken.username, userToken.usertype, model.authType){
                        navigation(model, v)
                    }
                }
                // Returns whether or not a top activity exists, so navigation happens only through
                // the check's callback.
                return
            }
        }
        navigation(model, v)
    }

    private fun navigation(model: AppModule.ModuleModel, v: View) {
        // The class must be an Activity subclass, because goNext uses it as the target of an
        // Intent.
        if( model.activityClass ==null ||
                !(Activity::class.java.isAssignableFrom(model.activityClass)) ){
            context.showToast(String.format("%s模块加载失败，请稍后再试。", model.name))
            return
        }

        try{
            //这些模块需先申请相机、存储（部分还需定位）权限
            if( model.id==102100
                    || model.id==102040
                    || model.id == 106010
                    || model.id == 209070){
                var name = model.name.replace("\n", "")
                var tip = "${name}需要请求摄像机、手机存储权限，用于拍照上传图片"

                var permissionList = arrayListOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                )

                // Three of the four modules also need fine and coarse location, and their tip text
                // changes to match.
                if(model.id==102100 || model.id==102040 ||  model.id == 209070) {
                    permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
                    permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                    tip = "${name}需要请求摄像机、手机存储和位置权限，用于拍照定位等服务"
                }

                // goNext runs only when every requested permission is granted. Otherwise a denial
                // toast is shown.
                PermissionMediator(context as FragmentActivity).permissions(permissionList).explainReasonBeforeRequest()
                    .onExplainRequestReason { scope, deniedList ->
                        scope.showRequestReasonDialog(deniedList, tip, context.getString(R.string.ok), context.getString(R.string.cancel))
                    }
                    .onForwardToSettings { scope, deniedList ->
                        scope.showForwardToSettingsDialog(deniedList, context.getString(R.string.msg_permission_2),
                            context.getString(R.string.ok), context.getString(R.string.cancel))
                    }.request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            goNext(model, v)
                        } else {
                            (context as Activity).showToast(context.getString(R.string.msg_permission_denied))
                        }
                    }
            }else{
                goNext(model, v)
            }

            // A normal exit returns here, so the failure toast below appears only after an
            // exception has been logged and reported.
            return
        }catch(e:Exception) {
            Tools.logInfo("模块启动失败:" + e.message)
            CrashHandler(context).sendCrashInfo(e.message, "home exception")
        }
        context.showToast(String.format("%s模块加载失败，请稍后再试。", model.name))
        return
    }

    private fun goNext(model: AppModule.ModuleModel, v: View) {
        // Throws if the class cannot be loaded. When called directly from navigation, the
        // exception is caught there.
        Class.forName(model.activityClass!!.name)
        val intent = Intent(v.context, model.activityClass)
        // Newlines are removed from the name, and this cleaned name is used for the access record,
        // the title extras and the link lookup.
        var name = model.name.replace("\n", "")
        //添加使用记录
        model.addAccessClick(name!!)

        intent.putExtra("title", name)
        if (model.activityURL != null) {
            // The stored "convenienceLinks" value is a JSON list of LinkItem. An entry whose key
            // matches the cleaned name replaces the model's activityURL and adds a "describe"
            // extra. The replaced URL stays on the model for later taps.
            var result = HSTDBHelper.getInstance(context).getValue("convenienceLinks")

            if(result!=null && result.length>0){
                val listType = object : TypeToken<List<LinkItem?>?>() {}.type // 获取列表类型
                val list = Gson().fromJson<List<LinkItem>>(result, listType)
                val find = list.find{it.key == name};
                find?.value?.let {
                    model.activityURL = it
                }
                find?.describe?.let {
                    intent.putExtra("describe", it)
                }
            }

            intent.putExtra("url", model.activityURL)
        }
        intent.putExtra("ModuleName",name)
        // Modules 104040 and 104030 share a target and are told apart by "type" 1 or 2.
        if(model.id ==104040){
            intent.putExtra("type",1)
        }else if(model.id ==104030){
            intent.putExtra("type",2)
        }
        Tools.logInfo(model.name)
        context.startActivity(intent)
    }
}
