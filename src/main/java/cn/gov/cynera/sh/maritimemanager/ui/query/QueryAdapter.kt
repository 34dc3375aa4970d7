/*
 * Shows query modules as tiles and routes each tap to edit-mode listeners, to the main activity's
 * map, to an "in development" toast or to the module's own activity. onBindViewHolder stores each
 * row's adapter position as the view tag, and onClick reads it back to find the model.
 * isBlockClick, set through drag or setQueryList, switches between edit mode (indicators shown,
 * taps sent to the item click listener) and normal mode (long presses sent to the long-click
 * listener). When launched from onClick, module 8070 first goes through a PermissionX request, and
 * the companion helpers build its dialogs and handle the result.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DashboardItemBinding
import cn.gov.cynera.sh.maritimemanager.CrashHandler
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.entity.LinkItem
import cn.gov.cynera.sh.maritimemanager.ui.MainActivity
import cn.gov.cynera.sh.maritimemanager.ui.common.addAccessClick
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemLongClickListener
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope

/**
 * A null context means toasts from it and activity launches are silently skipped. In edit mode,
 * isFav decides whether favorite tiles show the remove indicator and whether they accept taps.
 */
class QueryAdapter(
    private val context: Context?,
    private var mQueryList: MutableList<QueryModel>,
    private val isFav: Boolean
) : RecyclerView.Adapter<QueryAdapter.ViewHolder>(),
    View.OnClickListener {
    /**
     * Map navigation, the 8070 permission flow, crash reports and the failure toast all need this,
     * so setActivity must be called before those paths do anything.
     */
    private var activity: MainActivity? = null

    // 拖动时无法点击的flag
    private var isBlockClick = false

    fun setActivity(activity: MainActivity?) {
        this.activity = activity
    }

    class ViewHolder(val binding: DashboardItemBinding) : RecyclerView.ViewHolder(binding.getRoot())

    private var itemClickListener: OnItemClickListener? = null
    private var itemLongClickListener: OnItemLongClickListener? = null

    /**
     * The setter rebinds every row so that the indicators and long-click wiring match the new
     * mode.
     */
    var drag: Boolean
        get() = isBlockClick
        set(drag) {
            isBlockClick = drag
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return mQueryList.size
    }

    fun getQueryList(): List<QueryModel> {
        return mQueryList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val rv: DashboardItemBinding = DashboardItemBinding.inflate(inflater, parent, false)
        rv.getRoot().setOnClickListener(this)
        return ViewHolder(rv)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val queryModel: QueryModel = mQueryList.get(position)
        holder.binding.iconImage.setImageResource(queryModel.iconImageID)
        holder.binding.itemLayout.setBackgroundResource(mQueryList.get(position).backgroundID)
        holder.binding.nameText.setText(queryModel.name)
        // This tag is the only link from a clicked view back to its model: onClick indexes
        // mQueryList with it.
        val absoluteAdapterPosition = holder.getAbsoluteAdapterPosition()
        holder.itemView.setTag(absoluteAdapterPosition)
        // Edit mode: a non-favorite shows only the add indicator, and a favorite shows the remove
        // indicator only when isFav is true. For example, a favorite tile on the non-favorite list
        // shows neither indicator.
        if (isBlockClick) {
            if (queryModel.favorite) {
                holder.binding.addIndicator.setVisibility(View.GONE)
                if (isFav) {
                    holder.binding.removeIndicator.setVisibility(View.VISIBLE)
                } else {
                    holder.binding.removeIndicator.setVisibility(View.GONE)
                }
            } else {
                holder.binding.addIndicator.setVisibility(View.VISIBLE)
                holder.binding.removeIndicator.setVisibility(View.GONE)
            }
        } else {
            // The long press is wired only in normal mode, and handleItemLongClick always returns
            // true, which consumes the event.
            holder.itemView.setOnLongClickListener { view ->
                handleItemLongClick(this, holder, absoluteAdapterPosition, view)
            }
            holder.binding.removeIndicator.setVisibility(View.GONE)
            holder.binding.addIndicator.setVisibility(View.GONE)
        }
    }

    override fun onClick(v: View) {
        val index = v.getTag() as Int
        val module: QueryModel = mQueryList.get(index)
        //正在拖动中不允许点击按钮
        if (isBlockClick) {
            // In edit mode on the non-favorite list, tiles that are already favorites ignore taps.
            // Every other tap is passed to the item click listener with its index.
            if (!isFav && module.favorite) {
                return
            }
            if (itemClickListener != null) {
                itemClickListener!!.onItemClick(v, index)
            }
            return
        }
        val activityClass: Class<out Activity?>? = module.activityClass as Class<out Activity?>?
        if (module.id == 3010) {
            if (this.activity != null) {
                activity!!.navigateToMap()
            }
            return
        }
        if (module.isUnderDevelopment) {
            if (context != null) {
                context.showToast("正在开发中，敬请期待")
            }
            return
        }
        // Only a class that is a subclass of Activity is launched. A null or non-Activity class
        // falls through to the failure toast.
        if (activityClass != null && Activity::class.java.isAssignableFrom(activityClass)) {
            try {
                // The permission request is asynchronous, so goNext runs later from
                // handlePermissionResult, and only when every permission is granted.
                if (module.id == 8070) {
                    if (activity == null) {
                        return
                    }
                    val mediator = PermissionMediator(activity!!)

                    mediator
                        .permissions(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason { scope, deniedList ->
                            showRequestReasonDialog(module, this, scope, deniedList)
                        }
                        .onForwardToSettings { scope, deniedList ->
                            showForwardToSettingsDialog(this, scope, deniedList)
                        }
                        .request { allGranted, grantedList, deniedList ->
                            handlePermissionResult(this, module, v, allGranted, grantedList, deniedList)
                        }
                } else {
                    goNext(module, v)
                }
                // Returning here means the failure toast appears only after an exception, or when
                // the class is missing or is not an Activity.
                return
            } catch (e: Exception) {
                // The exception is logged and, when an activity is set, reported through
                // CrashHandler before control falls through to the failure toast.
                Tools.logInfo("模块启动失败:" + (e.message)!!)

                if (activity != null) {
                    val handler = CrashHandler(activity!!)
                    handler.sendCrashInfo(e.message, "query exception")
                }
            }
        }

        if (activity != null) {
            activity!!.showToast(
                String.format(
                    "%s模块加载失败，请稍后再试。",
                    module.name
                )
            )
        }
    }

    private fun goNext(module: QueryModel, v: View) {
        var intent: Intent? = null
        // Class.forName throws for a class that cannot be loaded. When goNext is called from
        // onClick, that catch block handles it.
        Class.forName(module.activityClass!!.getName())
        intent = Intent(v.getContext(), module.activityClass)
        // Stripping newlines turns a two-line tile label such as "Port\nQuery" into "PortQuery".
        // That single form is used as the title, the access-click key, the link lookup key and the
        // ModuleName extra.
        val moduleName = module.name.replace("\n", "")
        module.addAccessClick(moduleName)
        intent.putExtra("title", moduleName)

        // Only modules with a URL are affected. The convenienceLinks JSON in HSTDBHelper can
        // override the URL and add a describe extra for the entry whose key equals moduleName. A
        // null or empty JSON value leaves the current URL unchanged.
        if (module.getActivityURL() != null) {
            if (context != null) {
                val jsonLinks: String? =
                    HSTDBHelper.getInstance(context).getValue("convenienceLinks")
                if (!jsonLinks.isNullOrEmpty()) {
                    val gson = Gson()
                    val linkItemType = object : TypeToken<List<LinkItem>>() {
                    }.getType()
                    val items = gson.fromJson<List<LinkItem>>(
                        jsonLinks,
                        linkItemType
                    )
                    val item = items.find { k -> k.key == moduleName }
                    if (item != null && item.value != null) {
                        // setActivityURL changes the model held in mQueryList, so the override
                        // also applies to later launches from this adapter.
                        module.setActivityURL(item.value)
                    }
                    if (item != null && item.describe != null) {
                        intent.putExtra("describe", item.describe)
                    }
                }
            }

            // This is read after any override, so the activity receives the URL from
            // convenienceLinks when one matched.
            intent.putExtra("url", module.getActivityURL())
        }
        intent.putExtra("ModuleName", moduleName)
        Tools.logInfo(module.name)

        // 跳转至对应的activity
        context?.startActivity(intent)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }


    fun setOnItemLongClickListener(listener: OnItemLongClickListener) {
        itemLongClickListener = listener
    }

    /**
     * The list reference is stored, not copied, so changedFavorite and changedOther change the
     * caller's list as well. A null isBlockClick keeps the current mode.
     */
    fun setQueryList(list: MutableList<QueryModel>, isBlockClick: Boolean?) {
        this.mQueryList = list
        if (isBlockClick != null) {
            this.isBlockClick = isBlockClick
        }
        notifyDataSetChanged()
    }

    /**
     * For a model that is no longer a favorite, the first entry with the same id is removed, and
     * an unknown id does nothing. For a new favorite, the model is appended with no duplicate
     * check.
     */
    fun changedFavorite(queryModel: QueryModel) {
        var index: Int = -1
        if (!queryModel.favorite) {
            for (i in mQueryList.indices) {
                if (mQueryList.get(i).id == queryModel.id) {
                    index = i
                    break
                }
            }
            if (index == -1) {
                return
            }
            mQueryList.removeAt(index)
        } else {
            mQueryList.add(queryModel)
        }
        notifyDataSetChanged()

    }

    /**
     * Replaces the first entry whose id matches and rebinds only that row. An id that is not in
     * the list is ignored.
     */
    fun changedOther(queryModel: QueryModel) {
        var index: Int = -1
        for (i in mQueryList.indices) {
            if (mQueryList.get(i).id == queryModel.id) {
                index = i
                break
            }
        }
        if (index != -1) {
            mQueryList.set(index, queryModel)
            notifyItemChanged(index)
        }
    }

    companion object {
        private fun showRequestReasonDialog(
            module: QueryModel,
            adapter: QueryAdapter,
            scope: ExplainScope,
            deniedList: List<String>
        ) {
            // The explanation text includes the module name, so users see which module needs
            // camera, storage and location access.
            scope.showRequestReasonDialog(
                deniedList,
                "${module.name}需要请求摄像机、手机存储和位置权限，用于拍照定位等服务",
                adapter.activity!!.getString(R.string.ok),
                adapter.activity!!.getString(R.string.cancel)
            )
        }


        private fun showForwardToSettingsDialog(
            adapter: QueryAdapter,
            scope: ForwardScope,
            deniedList: List<String>
        ) {
            scope.showForwardToSettingsDialog(
                deniedList,
                adapter.activity!!.getString(R.string.msg_permission_2),
                adapter.activity!!.getString(R.string.ok),
                adapter.activity!!.getString(R.string.cancel)
            )
        }


        /**
         * Only allGranted decides the outcome: full grant launches through goNext, and any denial
         * shows the permission-denied toast from the activity.
         */
        fun handlePermissionResult(
            adapter: QueryAdapter,
            module: QueryModel,
            v: View,
            allGranted: Boolean,
            grantedList: List<String?>?,
            deniedList: List<String?>?
        ) {
            if (allGranted) {
                adapter.goNext(module, v)
            } else {
                adapter.activity!!.showToast(
                    adapter.activity!!.getString(R.string.msg_permission_denied)
                )
            }
        }

        /**
         * Returning true tells the view the long press was handled, so no click follows it.
         */
        private fun handleItemLongClick(
            adapter: QueryAdapter, holder: ViewHolder, pos: Int, v: View
        ): Boolean {
            Tools.logInfo("module OnLongClick")
            if (adapter.itemLongClickListener != null) {
                adapter.itemLongClickListener!!.onItemLongClick(holder, pos, v)
            }
            return true
        }
    }
}
