/*
 * Shows dashboard module tiles in a RecyclerView and turns a tap into a launch of the module's
 * Activity. A click is routed from onClick through an optional confirmation dialog, then next
 * (real-name certification check), then navigation (runtime permissions for some module ids), then
 * goNext, which builds the Intent. The isBlockClick flag switches the adapter into an edit mode:
 * item clicks go to the external listener and edit/favorite icons are shown instead of launching
 * modules. mQueryList is the one shared list that binding, clicks and the change methods all read
 * and mutate.
 */
package cn.gov.cynera.sh.maritimemanager.ui.dashboard

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.gov.cynera.sh.maritimemanager.CrashHandler
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.entity.LinkItem
import cn.gov.cynera.sh.maritimemanager.ui.common.RealNameAuthCheck
import cn.gov.cynera.sh.maritimemanager.ui.common.addAccessClick
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemLongClickListener
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.HstDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.permissionx.guolindev.PermissionMediator
import app.binding.DashboardItemBinding

/**
 * activity may be null; every step that needs it (toasts, dialogs, permission requests, starting
 * the Activity) is skipped when it is null. isFav marks the adapter showing favorites, which
 * changes icon visibility and click forwarding in edit mode.
 */
class DashboardAdapter(
    private val activity: Activity?,
    private var mQueryList: MutableList<DashboardModel>,
    private val isFav: Boolean
) : RecyclerView.Adapter<DashboardAdapter.ViewHolder>(), View.OnClickListener {

    /**
     * Both listeners stay null until their setters are called; while null, edit-mode clicks and
     * long clicks are silently dropped.
     */
    private var itemClickListener: OnItemClickListener? = null
    private var itemLongClickListener: OnItemLongClickListener? = null
    /**
     * True means edit mode: tiles are not launched and edit/favorite icons are drawn.
     */
    private var isBlockClick = false


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            DashboardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The adapter itself handles every tile click and finds the item through the position
        // stored in the view's tag by onBindViewHolder.
        view.root.setOnClickListener(this)
        return ViewHolder(view)
    }

    /**
     * 导航
     */
    private fun navigation(module: DashboardModel, v: View) {
        // Without a class that extends Activity, the try block is skipped and control falls
        // through to the failure toast at the end.
        val activityClass = module.activityClass
        if ((activityClass != null) &&
            (Activity::class.java.isAssignableFrom(activityClass))
        ) {
            try {
                // Only these three module ids go through a runtime permission request before
                // launching; all others launch directly.
                if (module.id == 2100 ||
                    module.id == 2040 ||
                    module.id == 6010) {
                    // Returns without any toast, because the permission flow needs a host
                    // activity.
                    if (activity == null) {
                        return
                    }
                    val requestList = arrayListOf("android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.CAMERA")
                    var msg = "${module.name.replace("\n","")}需要请求摄像机、手机存储权限，用于拍照上传图片"
                    // 2100、2040 还需请求定位权限
                    if (module.id == 2100 || module.id == 2040) {
                        // The two location permissions are added only for 2100 and 2040, along
                        // with a longer rationale message.
                        requestList.add("android.permission.ACCESS_FINE_LOCATION")
                        requestList.add("android.permission.ACCESS_COARSE_LOCATION")
                        msg = "${module.name.replace("\n","")}需要请求摄像机、手机存储和位置权限，用于拍照定位等服务"
                    }
                    // The cast requires the host to be a FragmentActivity. The rationale dialog is
                    // shown before the request, and a settings dialog is offered for permanently
                    // denied permissions. The module launches only when every requested permission
                    // is granted; otherwise a denial toast is shown.
                    PermissionMediator(activity as FragmentActivity)
                        .permissions(requestList)
                        .explainReasonBeforeRequest() // 这里是请求前显示，也可以在请求失败后进行显示的
                        .onExplainRequestReason { scope, deniedList ->
                            scope.showRequestReasonDialog(
                                deniedList,
                                msg,
                                activity.getString(R.string.ok),
                                activity.getString(R.string.cancel)
                            )
                        }
                        .onForwardToSettings { scope, deniedList ->
                            scope.showForwardToSettingsDialog(
                                deniedList,
                                activity.getString(R.string.msg_permission_2),
                                activity.getString(R.string.ok),
                                activity.getString(R.string.cancel)
                            )
                        }
                        .request { allGranted, _, _ ->
                            if (allGranted) {
                                goNext(module, v)
                            } else {
                                activity.showToast(
                                    activity.getString(R.string.msg_permission_denied))
                            }
                        }
                } else {
                    goNext(module, v)
                }
                // A normal exit skips the failure toast below. That toast is reached only after an
                // exception or a non-Activity class.
                return
            } catch (e: Exception) {
                // The error is logged and reported through CrashHandler, then the generic failure
                // toast below is shown.
                Tools.logInfo("模块启动失败:${e.message!!}")
                if (this.activity != null) {
                    CrashHandler(this.activity).sendCrashInfo(e.message, "dashboard exception")
                }
            }
        }
        activity?.showToast(
            "${module.name}模块加载失败，请稍后再试。"
        )
    }

    private fun goNext(module: DashboardModel, v: View) {
        // Newlines are stripped so the same name serves as intent title, access-statistics key and
        // link lookup key, e.g. "Ship\nQuery" becomes "ShipQuery".
        val moduleNameStr = module.name.replace("\n","")
        // navigation has already checked that this is non-null before calling.
        val cls = module.activityClass!!
        // Throws if the class cannot be loaded. On the direct (non-permission) path, that
        // exception is caught by navigation.
        Class.forName(cls.name)
        val activityIntent = Intent(v.context, cls)

        // 统计模块访问
        module.addAccessClick(moduleNameStr)
        activityIntent.putExtra("title", moduleNameStr)
        // Only modules that already have a URL can have it replaced from the stored link
        // configuration.
        if (module.getActivityURL() != null) {
            //更新网址
            if (activity != null) {
                // The stored value is a JSON array of LinkItem. The entry whose key equals the
                // cleaned module name supplies an override URL and an optional description.
                val values =
                    HSTDBHelper.getInstance(activity).getValue("convenienceLinks")
                if (!values.isNullOrEmpty()) {
                    val linkItemList: List<LinkItem> = Gson().fromJson(
                        values,
                        object :
                            TypeToken<List<LinkItem>>() {}.type
                    )
                    val item = linkItemList.find { linkItem ->
                        linkItem.key == moduleNameStr
                    }
                    if (item != null) {
                        if (item.value != null) {
                            // This mutates the shared model, so the overridden URL stays on the
                            // module for later launches too.
                            module.setActivityURL(item.value)
                        }
                        if (item.describe != null) {
                            activityIntent.putExtra("describe", item.describe)
                        }
                    }
                }
            }
            activityIntent.putExtra("url", module.getActivityURL())
        }

        activityIntent.putExtra("ModuleName", moduleNameStr)

        // Modules 4040 and 4030 share a target and are told apart by the "type" extra (1 or 2).
        if (module.id == 4040) {
            activityIntent.putExtra("type", 1)
        } else if (module.id == 4030) {
            activityIntent.putExtra("type", 2)
        }
        activity?.startActivity(activityIntent)
    }

    private fun next(module: DashboardModel, v: View) {
        // authType 0 needs no check. With no stored token, the module is also launched without a
        // check.
        if (module.authType == 0) {
            navigation(module, v)
        } else {
            val token = AppDatabase.getUserToken()
            if (token == null) {
                navigation(module, v)
            } else {
                // The check is skipped when certification is sufficient: authType 1 accepts
                // certification 1 or 2, and authType 2 accepts only 2. For example, authType 2
                // with certification 1 goes through RealNameAuthCheck.
                if (!((module.authType == 1 && (token.certification == 1 || token.certification == 2)) ||
                    (module.authType == 2 && token.certification == 2))) {
                    if (activity != null) {
                        // navigation runs only from this callback, i.e. after RealNameAuthCheck
                        // invokes it.
                        RealNameAuthCheck(activity).checkUserCertification(
                            token.username,
                            token.usertype,
                            module.authType
                        ){
                            navigation(module, v)
                        }
                    }

                } else {
                    navigation(module, v)
                }
            }
        }
    }

    /**
     * Keeps the list in sync with a favorite toggle. An unfavorited model is removed by id, and a
     * favorited one is appended at the end.
     */
    fun changedFavorite(queryModel: DashboardModel) {
        if (!queryModel.favorite) {
            // 删除
            val queryItem = mQueryList.find { module ->
                module.id == queryModel.id
            }
            queryItem?.let {
                mQueryList.remove(it)
            } ?: return
        } else {
            mQueryList.add(queryModel)
        }
        notifyDataSetChanged()
    }

    /**
     * Replaces the item with the same id in place and refreshes only that row; it does nothing if
     * the id is not present.
     */
    fun changedOther(queryModel: DashboardModel) {
        val queryItem = mQueryList.find { module ->
            module.id == queryModel.id
        }
        queryItem?.let {
            val index = mQueryList.indexOf(queryItem)
            mQueryList[index] = queryModel
            notifyItemChanged(index)
        }
    }

    override fun getItemCount(): Int {
        return mQueryList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val module = mQueryList[position]
        // Icon and background are resource ids taken straight from the model.
        holder.binding.icon.setImageResource(module.iconImageID)
        holder.binding.itemBackground.setBackgroundResource(mQueryList[position].backgroundID)
        holder.binding.title.text = module.name
        val absolutePosition = holder.absoluteAdapterPosition
        // The position is saved in the tag for onClick; the long-click lambda also captures this
        // bind-time value.
        holder.itemView.tag = absolutePosition

        val fav = holder.binding.favoriteIcon//收藏标识

        // In edit mode a favorited tile shows the favorite mark only in the favorites adapter, and
        // a non-favorited tile shows the edit icon.
        if (isBlockClick) {
            if(module.favorite){
                holder.binding.editIcon.visibility = View.GONE
                if (isFav) {
                    fav.visibility = View.VISIBLE
                } else {
                    fav.visibility = View.GONE
                }
            } else {
                holder.binding.editIcon.visibility = View.VISIBLE
                fav.visibility = View.GONE
            }
        } else {
            // Long press is wired only outside edit mode and always consumes the event, even
            // without a listener.
            holder.itemView.setOnLongClickListener { view ->
                Tools.logInfo("module OnLongClick")
                if (itemLongClickListener != null) itemLongClickListener!!.onItemLongClick(
                    holder,
                    absolutePosition,
                    view
                )
                true
            }
            holder.binding.editIcon.visibility = View.GONE
            fav.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        //为方便取得每一个选项的position，我们通过getTag()获得，而在onBindViewHolder方法中使用了
        //holder.itemView.setTag(position)获得位置
        val position = v.tag as Int

        val module = mQueryList[position]

        if (isBlockClick) {
            // 编辑模式下交给点击监听处理
            Tools.logInfo("adapter size:" + mQueryList.size + " position:" + position )
            // The favorites adapter forwards every edit-mode click. The other adapter forwards
            // only tiles not yet favorited, so already-favorited tiles ignore the click.
            if (isFav) {
                itemClickListener?.onItemClick(v, position)
            } else {
                if (!module.favorite) {
                    itemClickListener?.onItemClick(v, position)
                }
            }
            return
        }

        //正在开发中，即将开放，敬请期待
        if (module.isUnderDevelopment) {
            // The module is never launched while under development; the toast needs an activity.
            if (activity != null) {
                val text = "正在开发中，敬请期待"
                activity.showToast(text)
            }
            return
        }

        // Section 400 modules first show HstDialog, and next runs only from its click listener.
        // Without an activity nothing happens.
        if (module.sectionId == 400) {
            val hstDialog = if (activity != null) {
                HstDialog(activity)
            } else {
                null
            }
            hstDialog?.setClickListener {
                next(module, v)
            }
            hstDialog?.show()
        } else {
            next(module, v)
        }
    }

    class ViewHolder(val binding: DashboardItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces the backing list by reference. A null flag leaves the current mode unchanged.
     */
    fun setQueryList(list: MutableList<DashboardModel>, isBlockClick: Boolean?) {
        this.mQueryList = list
        if (isBlockClick != null) {
            this.isBlockClick = isBlockClick
        }
        notifyDataSetChanged()
    }

    fun getQueryList(): List<DashboardModel> {
        // Returns the live backing list, not a copy, so later adapter changes are visible through
        // it.
        return mQueryList
    }

    fun getDrag(): Boolean {
        return isBlockClick
    }

    /**
     * Switching mode rebinds all rows so icons and long-click wiring follow the new flag.
     */
    fun setDrag(isBlockClick: Boolean) {
        this.isBlockClick = isBlockClick
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener) {
        itemLongClickListener = listener
    }
}
