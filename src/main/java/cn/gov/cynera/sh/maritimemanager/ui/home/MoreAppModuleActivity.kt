/*
 * Shows a scrollable, sectioned list of app modules, a tab bar kept in step with that list, and a
 * two-column grid of favorites that can be toggled and reordered. onCreate inflates the layout and
 * runs init, which wires both adapters, their click and long-click handlers and the drag helper,
 * before initTab, which builds tabs from the list adapter's titles. Tapping a tab scrolls the
 * list, and user scrolling moves the tab indicator, with isScrolled deciding which direction
 * applies. Favorite changes made in either list are passed to both adapters. Edit mode starts on a
 * long press or the edit button and ends on the finish button, which hands the favorites list to
 * AppModule.finishFavorites.
 */
package cn.gov.cynera.sh.maritimemanager.ui.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.ui.MainActivity
import cn.gov.cynera.sh.maritimemanager.ui.home.adapter.AppModuleAdapter
import cn.gov.cynera.sh.maritimemanager.ui.home.adapter.SectionModuleAdapter
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemLongClickListener
import cn.gov.cynera.sh.maritimemanager.ui.query.GridSpacingItemDecoration
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import databinding.ActivityMoreAppBinding
import java.util.Collections

class MoreAppModuleActivity:BaseActivity(fitStatus = false) {
    private var mItemTouchHelper:ItemTouchHelper?=null
    /**
     * Maps a tab index to an adapter position in the main list, here one to one, so it only covers
     * indices 0 to 11; a tab or first-visible position of 12 or more would fall outside the array.
     */
    private val titlePosition = intArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9,10,11)
    private lateinit var binding: ActivityMoreAppBinding
    private var manager: LinearLayoutManager?=null
    /**
     * True while the main list is dragging or settling, as set in onScrollStateChanged; it decides
     * whether tabs follow the list or the list follows the tabs.
     */
    private var isScrolled:Boolean=false
    private var adapter:AppModuleAdapter?=null
    private var favAdapter: SectionModuleAdapter?=null


    private fun initTab(){
        // Falls back to an empty list when the adapter is null, which adds no tabs; init runs
        // first in onCreate, so the adapter is normally set here.
        val titles = adapter?.getTitles() ?: ArrayList()
        titles.indices.forEach{
            binding.tab.addTab(binding.tab.newTab().setText(titles[it]))
        }
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                // Tab selection only moves the list while the list is idle, so selection changes
                // caused while the user scrolls do not jerk the list back to a section start.
                if (!isScrolled) {
                    // Puts the section's item at the very top, e.g. tab 3 scrolls so adapter
                    // position 3 is first with offset 0.
                    manager?.scrollToPositionWithOffset(titlePosition[position], 0)
                    adapter?.setShowBlank(true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoreAppBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle("更多服务")
        init()
        initTab()
        // The favorites area is shown only when a user token exists; the grid starts empty and is
        // filled when the getFavorites callback hands its list to setQueryList.
        if (AppDatabase.getUserToken() == null){
            binding.favoriteInfo.visibility=View.GONE
        }else{
            binding.favoriteInfo.visibility=View.VISIBLE
            AppModule.getFavorites(this@MoreAppModuleActivity){
                favAdapter?.setQueryList(it, null)
            }
        }
        binding.llSearch.setOnClickListener {
            val intent = Intent(this, SearchActivity::class.java)
            intent.putExtra("type", 2)
            startActivity(intent)
        }
        // Pre-draw listeners run before each frame and return true so drawing goes on; they keep
        // sending the current app bar bottom and tab height to the adapter as the header
        // collapses.
        binding.appBar.viewTreeObserver.addOnPreDrawListener {
            adapter?.setAppBarHeight(binding.appBar.bottom)
            true
        }
        binding.tab.viewTreeObserver.addOnPreDrawListener {
            adapter?.setTabHeight(binding.tab.measuredHeight)
            true
        }
    }

    /**
     * favorites defaults to an empty list, and onCreate calls this with no argument.
     */
    private fun init(favorites:MutableList<AppModule.ModuleModel> = ArrayList()) {
        manager = LinearLayoutManager(this)
        binding.recycler.layoutManager = manager
        adapter = AppModuleAdapter(this)
        binding.recycler.adapter = adapter
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isScrolled) {
                    // The non-null assertions rely on manager being set at the start of init,
                    // before this listener is added.
                    val top = manager!!.findFirstVisibleItemPosition()
                    val bottom = manager!!.findFirstCompletelyVisibleItemPosition()
                    var position = titlePosition[top]
                    Tools.logInfo("top:$top bottom:$bottom")
                    // The last section may never become the first visible item because the list
                    // cannot scroll that far; when item 10 is first visible and item 11 is the
                    // first completely visible, the tab moves to 11 instead of 10.
                    if (top==titlePosition.size-2 && bottom==titlePosition.size-1)position = titlePosition.size-1
                    binding.tab.setScrollPosition(position, 0f, true, true)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any non-idle state, dragging or settling, counts as scrolling.
                isScrolled = newState != RecyclerView.SCROLL_STATE_IDLE
            }
        })
        adapter!!.setOnItemJumpClickListener(object : OnItemClickListener {
            override fun onItemClick(v: View, sectionId: Int) {
                val intent = Intent(this@MoreAppModuleActivity, MainActivity::class.java)
                intent.putExtra("toMap", true)
                this@MoreAppModuleActivity.startActivity(intent)
            }
        })
        adapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(v: View, sectionId: Int) {
                Tools.logInfo("view:" + v?.tag + " sectionId:" + sectionId)
                val list = AppModule.getQueryList(sectionId)
                // The clicked view's tag must hold an Int index into that section's query list, or
                // the cast throws.
                val index = v?.tag as Int
                if (list.size > index) {
                    val model = list[index]
                    val favSize = favAdapter?.queryList?.size?:0
                    // The eight-item check runs before the toggle in either direction, so with
                    // eight favorites, clicking here shows the toast and returns even for an item
                    // already marked as favorite.
                    if (favSize>=8){
                        showToast("最多添加8个应用")
                        return
                    }
                    // The same model object is flipped once and then passed to both adapters, so
                    // the grid and the list show the same state.
                    model.favorite = !model.favorite
                    favAdapter?.changedFavorite(model)
                    adapter?.changed(model)
                }
            }
        })
        adapter!!.setOnItemLongClickListener(object : OnItemLongClickListener {
            override fun onItemLongClick(holder: RecyclerView.ViewHolder, pos: Int, v: View) {
                // Edit mode needs a logged-in user; a long press in the main list also reveals the
                // favorites area, unlike the grid's handler below.
                if (AppDatabase.getUserToken() == null)return
                binding.favoriteInfo.visibility=View.VISIBLE
                binding.dragEdit.visibility = View.GONE
                binding.favoriteTip.visibility = View.VISIBLE
                binding.dragFinish.visibility = View.VISIBLE
                favAdapter?.drag = true
                adapter?.setDrag(true)
            }
        })
        binding.favoriteRecycle.addItemDecoration(GridSpacingItemDecoration(2, 20,true,10))
        binding.favoriteRecycle.layoutManager = GridLayoutManager(this, 2)
        binding.favoriteRecycle.overScrollMode=RecyclerView.OVER_SCROLL_NEVER
        favAdapter = SectionModuleAdapter(this, favorites, true, false)
        favAdapter!!.setOnItemJumpClickListener(object : OnItemClickListener {
            override fun onItemClick(v: View, sectionId: Int) {
                val intent = Intent(this@MoreAppModuleActivity, MainActivity::class.java)
                intent.putExtra("toMap", true)
                this@MoreAppModuleActivity.startActivity(intent)
            }
        })
        binding.favoriteRecycle.adapter = favAdapter
        favAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(v: View, sectId: Int) {
                Tools.logInfo("view:" + v?.tag + " sectionId:" + sectId)
                // Uses the grid's own list, not a section list, and has no eight-item check.
                val list: List<AppModule.ModuleModel> = favAdapter!!.queryList
                val index = v?.tag as Int
                if (list.size > index) {
                    val model = list[index]
                    model.favorite = !model.favorite
                    favAdapter?.changedFavorite(model)
                    adapter?.changed(model)
                }
            }
        })
        favAdapter!!.setOnItemLongClickListener(object : OnItemLongClickListener {
            override fun onItemLongClick(holder: RecyclerView.ViewHolder, pos: Int, v: View) {
                if (AppDatabase.getUserToken() == null)return
                binding.dragEdit.visibility = View.GONE
                binding.favoriteTip.visibility = View.VISIBLE
                binding.dragFinish.visibility = View.VISIBLE
                favAdapter?.drag=true
                adapter?.setDrag(true)
            }
        })
        // Captured once and changed in both button handlers to lock or release the header's
        // scrolling.
        val params = ((binding.llHeader.layoutParams) as AppBarLayout.LayoutParams)
        binding.dragEdit.setOnClickListener {
            binding.dragEdit.visibility = View.GONE
            binding.favoriteTip.visibility = View.VISIBLE
            binding.dragFinish.visibility = View.VISIBLE
            favAdapter?.drag = true
            adapter?.setDrag(true)
            // keep the header fixed while editing
            params.scrollFlags = 0
        }
        binding.dragFinish.setOnClickListener {
            binding.dragEdit.visibility = View.VISIBLE
            binding.favoriteTip.visibility = View.GONE
            binding.dragFinish.visibility = View.GONE
            favAdapter?.drag = false
            adapter?.setDrag(false)
            // The list passed here is in the order left by any drags in onMove.
            AppModule.finishFavorites(this, favAdapter?.queryList)
            // Restores scroll plus exit-until-collapsed so the header collapses again with the
            // list.
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        }
        initDrag()
    }

    /**
     * Adds drag reordering only to the favorites grid.
     */
    private fun initDrag(){
        val callback: ItemTouchHelper.Callback = object : ItemTouchHelper.Callback() {
            // Any long press may lift an item, but onMove refuses moves unless favAdapter.drag is
            // true, so items only reorder in edit mode.
            override fun isLongPressDragEnabled(): Boolean {
                return true
            }

            override fun getMoveThreshold(viewHolder: RecyclerView.ViewHolder): Float {
                // An item must be dragged across 90% of a neighbour before onMove is called for
                // it.
                return 0.9f
            }

            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
               // 自己控制拖拽的方向
                val dragFlags = if(recyclerView.layoutManager is GridLayoutManager){
                    // The grid allows moves in all four directions; the linear branch would allow
                    // only vertical moves.
                    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or  ItemTouchHelper.DOWN or ItemTouchHelper.UP
                }else{
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN
                }

                // Zero swipe flags turn swiping off, so onSwiped is not triggered.
                val swipeFlags = 0
                return makeMovementFlags(dragFlags, swipeFlags)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                source: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                //拖拽监听
                if (favAdapter?.drag==true) {
                    // Repeated adjacent swaps shift the item in the list, e.g. from 1 to 3 swaps
                    // (1,2) then (2,3), moving item 1 to 3 and items 2 and 3 up one; from 3 to 1
                    // swaps (3,2) then (2,1).
                    val fromPosition = source.absoluteAdapterPosition
                    val toPosition = target.absoluteAdapterPosition
                    // The swaps act directly on the list object returned by queryList, which is
                    // also the list later passed to finishFavorites.
                    val list = favAdapter!!.queryList
                    //因为toPosition和fromPosition是轮流变化的
                    //向上拖动:不停的插,把拖动的插到toPosition的位置
                    //向下拖动:不停的插,把拖动的插到toPosition的位置
                    if (fromPosition < toPosition) {
                        //向下拖
                        for (i in fromPosition until toPosition) {
                            //这里是直接交换位置
                            Collections.swap(list, i, i + 1)
                        }
                    } else {
                        //向上拖
                        for (i in fromPosition downTo toPosition + 1) {
                            Collections.swap(list, i, i - 1)
                        }
                    }
                    // Reports a single move from source to target so the grid animates it to match
                    // the reordered list.
                    favAdapter?.notifyItemMoved(fromPosition, toPosition)
                    return true
                }
                return false
            }

            override fun clearView(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ) {
                super.clearView(recyclerView, viewHolder)
                // After the drop, the item at its final position is rebound so it is redrawn after
                // the gray highlight set when it was lifted.
                favAdapter?.notifyItemChanged(viewHolder.absoluteAdapterPosition)
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                //这里不做滑动处理
            }

            override fun onSelectedChanged(
                viewHolder: RecyclerView.ViewHolder?,
                actionState: Int
            ) {
                // On the idle state the view holder can be null, so the highlight is applied only
                // while an item is being dragged.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder!!.itemView.setBackgroundColor(Color.LTGRAY)
                }
                super.onSelectedChanged(viewHolder, actionState)
            }
        }
        // Kept in a field and attached only to the favorites grid.
        mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper!!.attachToRecyclerView(binding.favoriteRecycle)
    }
}
