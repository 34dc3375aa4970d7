/*
 * Renders a list of module tiles in a RecyclerView and routes taps on them. Every tile's root view
 * uses this adapter as its click listener. onBindViewHolder stores the row position in the view
 * tag, and onClick reads it back to find the module. In drag mode (isBlockClick), taps go to the
 * item click listener and tiles show remove or favorite badges. Otherwise a tap flows through
 * onClick, then next (certification check), navigation (runtime permissions for some modules) and
 * goNext, which builds the Intent and starts the module's Activity.
 */
package cn.gov.cynera.sh.maritimemanager.ui.home.adapter

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.DashboardItemBinding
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
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemLongClickListener
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.HstDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import androidx.core.content.ContextCompat as ContextColors
import java.lang.reflect.Type

/**
 * isFav decides whether favorite modules stay clickable and show the favorite badge in drag mode,
 * and isNeedBg picks the title colour.
 */
class SectionModuleAdapter(
    private val context: Context,
    private var mQueryList: MutableList<AppModule.ModuleModel>,
    private val isFav: Boolean,
    private var isBlockClick: Boolean = false,
    private var isNeedBg: Boolean = true
) : RecyclerView.Adapter<SectionModuleAdapter.ViewHolder>(), View.OnClickListener {
    /**
     * itemClickListener gets taps only in drag mode, itemJumpClickListener only for module id
     * 203010, and itemLongClickListener only on rows bound outside drag mode.
     */
    private var itemClickListener: OnItemClickListener? = null
    private var itemJumpClickListener: OnItemClickListener? = null
    private var itemLongClickListener: OnItemLongClickListener? = null

    /**
     * The setter rebinds every row because badge visibility and the long-click listener depend on
     * this flag.
     */
    var drag: Boolean
        get() = isBlockClick
        set(drag) {
            this.isBlockClick = drag
            notifyDataSetChanged()
        }
    /**
     * Returns the adapter's own list object under a read-only type, so later edits made by the
     * adapter show through it.
     */
    val queryList: List<AppModule.ModuleModel>
        get() = mQueryList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DashboardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // One listener serves all rows; the row is identified by the position stored in the view
        // tag during binding.
        binding.root.setOnClickListener(this)
        return ViewHolder(binding)
    }

    /**
     * An unfavorited model is removed by id match and ignored if absent; a favorited model is
     * appended at the end with no id check on that path.
     */
    fun changedFavorite(queryModel: AppModule.ModuleModel) {
        val position: Int
        if (!queryModel.favorite) {
            position = mQueryList.indexOfFirst { it.id == queryModel.id }
            if (position == -1) return
            Tools.logInfo("remove favorite " + queryModel.name)
            mQueryList.removeAt(position)
        } else {
            Tools.logInfo("add favorite " + queryModel.name)
            mQueryList.add(queryModel)
        }
        notifyDataSetChanged()
    }

    /**
     * Replaces the entry with the same id and refreshes just that row; an unknown id changes
     * nothing.
     */
    fun changedOther(queryModel: AppModule.ModuleModel) {
        val position = mQueryList.indexOfFirst { it.id == queryModel.id }
        if (position != -1) {
            mQueryList[position] = queryModel
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return mQueryList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val queryModel: AppModule.ModuleModel = mQueryList[position]
        //设置模块按钮 图片
        holder.binding.icon.setImageResource(queryModel.iconImageID)

        //设置模块按钮 背景图片资源id
        if (mQueryList[position].backgroundID != null) holder.binding.background.setBackgroundResource(
            mQueryList[position].backgroundID!!
        )
        holder.binding.title.text = queryModel.name
        // -0x1 is the ARGB int 0xFFFFFFFF, opaque white, used when tiles are drawn without a
        // background.
        val textColor = if (isNeedBg) ContextColors.getColor(context, R.color.black) else -0x1
        holder.binding.title.setTextColor(textColor)

        // onClick casts this tag back to Int to look up the module, so every bound row must carry
        // it.
        val finalPosition = holder.absoluteAdapterPosition
        holder.itemView.tag = finalPosition
        // In drag mode, a favorite module in a favorites list shows only the favorite icon, a
        // favorite module elsewhere shows no badge, and a non-favorite module shows the remove
        // icon.
        if (isBlockClick) {
            if (queryModel.favorite) {
                holder.binding.removeIcon.visibility = View.GONE
                if (isFav) {
                    holder.binding.favoriteIcon.visibility = View.VISIBLE
                } else {
                    holder.binding.favoriteIcon.visibility = View.GONE
                }
            } else {
                holder.binding.removeIcon.visibility = View.VISIBLE
                holder.binding.favoriteIcon.visibility = View.GONE
            }
        } else {
            // The listener passes the position captured at bind time, not the holder's current
            // position.
            holder.itemView.setOnLongClickListener { view ->
                Tools.logInfo("module OnLongClick")
                itemLongClickListener?.onItemLongClick(holder, finalPosition, view)
                true
            }
            holder.binding.removeIcon.visibility = View.GONE
            holder.binding.favoriteIcon.visibility = View.GONE
        }

    }

    /**
     * In drag mode, a click is forwarded only if this is the favorites list or the module is not a
     * favorite. For example, tapping a favorite module in a non-favorites list does nothing. In
     * normal mode the checks run in order: id 203010 jumps, under-development modules toast, and
     * section 10400 asks through a dialog before next.
     */
    override fun onClick(v: View) {
        val position = v.tag as Int
        val module = mQueryList[position]

        if (this.isBlockClick) {
            Tools.logInfo("adapter size:" + mQueryList.size + " position:" + position)
            if (this.isFav || !module.favorite) {
                itemClickListener?.onItemClick(v, position)
            }
        } else {
            if (module.id == 203010) {
                itemJumpClickListener?.onItemClick(v, position)
                return
            }

            if (module.isUnderDevelopment) {
                showToast(context, "正在开发中，敬请期待")
                return
            }

            if (module.sectionId == 10400) {
                val dlg = HstDialog(context)
                // Navigation continues only from the dialog's click listener.
                dlg.setClickListener({ next(module, v) })
                dlg.show()
                return
            }
            next(module, v)
        }
    }

    /**
     * An authType of 0 skips the check entirely, and so does a null user token; both go straight
     * to navigation.
     */
    private fun next(module: AppModule.ModuleModel, v: View) {
        if (module.authType != 0){
            val user = getUserToken(AppDatabase)
            // a logged-in user whose certification does not satisfy the module's auth type has to be checked first
            if (user != null && (module.authType != 1 || (user.certification != 1 && user.certification != 2)) && (module.authType != 2 || user.certification != 2)){
                // Without a top activity, neither the check nor navigation happens, yet the return
                // below still applies.
                if (App.topActivity != null){
                    val realNameAuthCheck = RealNameAuthCheck(App.topActivity!!)
                    realNameAuthCheck.checkUserCertification(user.username, user.usertype, module.authType){
                        navigation(module, v)
                    }
                }
                return
            }
        }
        navigation(module, v)
    }

    /**
     * Only an activityClass that is an Activity subclass is started; any other case, or an
     * exception below, falls through to the failure toast at the end.
     */
    private fun navigation(module: AppModule.ModuleModel, v: View){
        if (module.activityClass != null && Activity::class.java.isAssignableFrom(module.activityClass)) {
        try {
            // these modules take photos, so camera and storage permissions are requested first
            if (module.id == 102100 ||
                module.id == 102040 ||
                module.id == 106010 ||
                module.id == 209070
            ) {
                val moduleName = module.name.replace("\n", "")
                var tip = moduleName + "需要请求摄像机、手机存储权限，用于拍照上传图片"
                val permissions = arrayListOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, CAMERA)
                // Three of the four permission-gated modules also need location permissions, and
                // the tip text changes to mention location.
                if (module.id == 102100 || module.id == 102040 || module.id == 209070) {
                    permissions.add(ACCESS_FINE_LOCATION)
                    permissions.add(ACCESS_COARSE_LOCATION)
                    tip = moduleName + "需要请求摄像机、手机存储和位置权限，用于拍照定位等服务"
                }
                // The context must be a FragmentActivity here; a ClassCastException from this cast
                // is caught below and ends in the failure toast.
                PermissionMediator(context as FragmentActivity)
                    .permissions(permissions)
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason { scope: ExplainScope, deniedList: List<String> ->
                        scope.showRequestReasonDialog(
                            deniedList,
                            tip,
                            context.getString(R.string.ok),
                            context.getString(R.string.cancel)
                        )
                    }
                    .onForwardToSettings { scope: ForwardScope, deniedList: List<String> ->
                        scope.showForwardToSettingsDialog(
                            deniedList,
                            context.getString(R.string.msg_permission_2),
                            context.getString(R.string.ok),
                            context.getString(R.string.cancel)
                        )
                    }
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            goNext(module, v)
                        } else {
                            showToast((context as Activity), context.getString(R.string.msg_permission_denied))
                        }
                    }
            } else {
                goNext(module, v)
            }
            // Skips the failure toast once a start or a permission request has begun.
            return
        } catch (e: Exception) {
            // Logs the failure and reports it to CrashHandler before the failure toast is shown.
            Tools.logInfo("模块启动失败:" + e.message!!)
            CrashHandler(context).sendCrashInfo(e.message, "section exception")
        }
    }
        // Reached when activityClass is null or not an Activity, or when starting threw.
        showToast(
            context,
            String.format("%s模块加载失败，请稍后再试。", module.name)
        )
    }

    private fun goNext(module: AppModule.ModuleModel, v: View?) {
        // Newlines are stripped because the name serves both as the screen title and as the lookup
        // key for stored links.
        var moduleName = module.name.replace("\n", "")
        // Throws if the class cannot be loaded; on the direct path, navigation catches this and
        // shows the failure toast.
        Class.forName(module.activityClass!!.name)
        val intent = Intent(v!!.context, module.activityClass)
        module.addAccessClick(moduleName)
        intent.putExtra("title", moduleName)
        if (module.activityURL != null) {
            // Only modules that already have a URL consult the stored JSON list of LinkItem. An
            // item whose key equals the module name overwrites activityURL on the shared module
            // object, so the override persists for later taps. Its describe value is added as an
            // extra even when the item has no value.
            val res = HSTDBHelper.getInstance(context).getValue("convenienceLinks")
            if (res != null && res.isNotEmpty()) {
                val type: Type = object : TypeToken<List<LinkItem>>() {}.type
                val items: List<LinkItem> = Gson().fromJson(res, type)
                val item = items.find { it.key == moduleName }
                val value = item?.value
                if (item != null && value != null){
                    module.activityURL = value
                }
                item?.describe?.let { intent.putExtra("describe", it) }
            }
            intent.putExtra("url", module.activityURL)
        }
        intent.putExtra("ModuleName", moduleName)
        // Module ids 104040 and 104030 get type extras 1 and 2 respectively; other modules get no
        // type extra.
        if (module.id == 104040){
            intent.putExtra("type", 1)
        } else if (module.id == 104030){
            intent.putExtra("type", 2)
        }
        Tools.logInfo(module.name)
        context.startActivity(intent)
    }


    // 监听内部按钮
    fun setOnItemClickListener(listener: OnItemClickListener) {
        // Receives taps only while the adapter is in drag mode.
        this.itemClickListener = listener
    }

    /**
     * A null argument clears the listener, so taps on module 203010 then do nothing.
     */
    fun setOnItemJumpClickListener(listener: OnItemClickListener?) {
        this.itemJumpClickListener = listener
    }

    // 监听长按事件
    fun setOnItemLongClickListener(listener: OnItemLongClickListener) {
        // Only rows bound while not in drag mode register long clicks that reach this listener.
        this.itemLongClickListener = listener
    }

    class ViewHolder(val binding: DashboardItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Stores the given list itself rather than a copy, and a null flag keeps the current drag
     * state.
     */
    fun setQueryList(list: MutableList<AppModule.ModuleModel>, isBlockClick: Boolean?) {
        this.mQueryList = list
        if (isBlockClick != null) {
            this.isBlockClick = isBlockClick!!
        }
        notifyDataSetChanged()
    }
}
