/*
 * Builds one row per section that AppModule supplies, each with its own two-column grid of that
 * section's modules backed by a new SectionModuleAdapter. The inner adapters are kept in a map
 * keyed by section id, so changed and setDrag can reach them later. Inner click and long-click
 * callbacks are rewritten to report the section id instead of the inner index.
 * AppModule.initModuleList runs before titles are read, and the tab and app bar heights should be
 * set before setShowBlank, because the last row's padding uses them.
 */
package cn.gov.cynera.sh.maritimemanager.ui.home.adapter

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.LinearRecyclerBinding
import cn.gov.cynera.sh.maritimemanager.ui.home.AppModule
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemLongClickListener
import cn.gov.cynera.sh.maritimemanager.ui.query.GridSpacingItemDecoration
import cn.gov.cynera.sh.maritimemanager.util.Tools

class AppModuleAdapter(private val activity: Activity) :
    RecyclerView.Adapter<AppModuleAdapter.ViewHolder>() {
    class ViewHolder(val binding: LinearRecyclerBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Filled during binding, so a section has no entry until its row has been bound once, and each
     * rebind replaces that entry.
     */
    private val adapters = HashMap<Int, SectionModuleAdapter>()
    /**
     * Drag flag that is passed to each new SectionModuleAdapter and pushed into the existing ones
     * by setDrag.
     */
    private var isBlockClick = false
    /**
     * One-shot request to stretch the last section, cleared as soon as onBindViewHolder applies
     * it.
     */
    private var isShowBlank = false
    internal var itemClickListener: OnItemClickListener? = null
    private var itemJumpClickListener: OnItemClickListener? = null
    internal var itemLongClickListener: OnItemLongClickListener? = null
    private var titles: List<String>

    private var spacingItemDecoration =
        GridSpacingItemDecoration(2, 20, true, 10)

    private var tabHeight = 0
    private var appBarHeight = 0

    /**
     * Read again on every access from the default display's metrics, in pixels.
     */
    private val screenHeight: Int
        get() {
            val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val outMetrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(outMetrics)
            return outMetrics.heightPixels
        }

    fun changed(queryModel: AppModule.ModuleModel) {
        // Sections that have not been bound yet are ignored, because no inner adapter exists for
        // them.
        if (adapters.containsKey(queryModel.sectionId)) {
            val adapter = adapters[queryModel.sectionId]
            adapter!!.changedOther(queryModel)
        }
    }

    init {
        AppModule.initModuleList()
        titles = AppModule.titles
    }

    override fun getItemCount(): Int = AppModule.size
    fun getTitles(): List<String> = titles

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setIsRecyclable(false)
        holder.binding.footerText.text = titles[position]
        val sectionId = AppModule.getSectionIdFromName(titles[position])
        val querySections: List<AppModule.ModuleModel> =
            AppModule.getQueryList(sectionId)

        // Removing the decoration before adding it keeps this shared decoration from being
        // attached twice when the same RecyclerView is bound again.
        holder.binding.recyclerView.removeItemDecoration(spacingItemDecoration)
        holder.binding.recyclerView.addItemDecoration(spacingItemDecoration)
        holder.binding.recyclerView.layoutManager = GridLayoutManager(activity, 2)
        holder.binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER

        // The inner adapter receives a fresh mutable copy of the section list.
        val adapter = SectionModuleAdapter(activity, querySections.toMutableList(), false, isBlockClick)
        adapter.setOnItemJumpClickListener(itemJumpClickListener)
        holder.binding.recyclerView.adapter = adapter
        holder.itemView.tag = position
        adapters[sectionId] = adapter

        adapter.setOnItemLongClickListener(object : OnItemLongClickListener {
            override fun onItemLongClick(holder: RecyclerView.ViewHolder, position: Int, v: View) {
                Tools.logInfo("position:$sectionId index:$position")

                // Reports the section id in place of the inner position, so the caller learns
                // which section was long-pressed rather than which item.
                itemLongClickListener?.onItemLongClick(holder, sectionId, v)
            }
        })
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                Tools.logInfo("position:$sectionId index:$position")
                itemClickListener?.onItemClick(view, sectionId)
            }
        })

        // Example: with screen 2000, item 600, tab 100 and drag mode off, the remainder is
        // 2000-600-100-100 = 1200, so the last row's minimum height becomes 1800. In drag mode the
        // app bar height replaces the second tab height.
        if (isShowBlank && titles.size - 1 == position) {
            isShowBlank = false
            val itemView = holder.itemView
            val itemHeight = itemView.height
            val screenHeight = screenHeight
            val remainHeight =
                screenHeight - itemHeight - tabHeight - if (isBlockClick) appBarHeight else tabHeight
            if (remainHeight > 0) {
                itemView.minimumHeight = itemHeight + remainHeight
            }
        }
    }

    fun setAppBarHeight(appBarHeight: Int) {
        this.appBarHeight = appBarHeight
    }

    fun setDrag(isBlockClick: Boolean) {
        // Sections bound later also pick up this value, through isBlockClick.
        this.isBlockClick = isBlockClick
        for (adapter in adapters.values) {
            adapter.drag = isBlockClick
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    fun setOnItemJumpClickListener(listener: OnItemClickListener) {
        itemJumpClickListener = listener
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener) {
        itemLongClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // binding of the item_app_module layout
        val binding = LinearRecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun setShowBlank(flg: Boolean) {
        isShowBlank = flg
        // Rebinds every row so that the last one can apply the extra height.
        notifyDataSetChanged()
    }

    fun setTabHeight(tabHeight: Int) {
        this.tabHeight = tabHeight
    }
}
