/*
 * Builds a dashboard of two-column grids: one for favorites and three for named module categories,
 * each filled from DashboardModel lists. onCreateView loads stored favorites, then calls setItem
 * once per section. setItem hides a section whose list is null or empty; otherwise it creates an
 * adapter, wires tap-to-toggle-favorite and long-press drag mode, and adds the adapter to
 * allAdapter so that toggles and drag state reach every grid. Only the favorites grid gets the
 * edit/finish buttons and an ItemTouchHelper, and finishing a drag saves the new order and reloads
 * it. onResume reloads favorites and shows that section only when a user token exists.
 */
package cn.gov.cynera.sh.maritimemanager.ui.dashboard

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import databinding.FragmentDashboardBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemLongClickListener
import cn.gov.cynera.sh.maritimemanager.ui.query.GridSpacingItemDecoration
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import java.util.Collections

class DashboardFragment : Fragment() {
    /**
     * Set in onCreateView; setItem, initDrag and onResume all read it, so they must run after
     * inflation.
     */
    private lateinit var binding: FragmentDashboardBinding

    /**
     * Assigned only when setItem builds the favorites grid; if the favorites list is empty that
     * section returns early and this stays null, so every favAdapter?. call below becomes a no-op.
     */
    private var favAdapter: DashboardAdapter? = null
    private var mItemTouchHelper: ItemTouchHelper? = null
    /**
     * Every adapter setItem actually created, in section order; sections skipped for an empty list
     * are never added.
     */
    val allAdapter: MutableList<DashboardAdapter> = ArrayList()

    /**
     * Filled in place by getLocalFavorites before the first setItem, later replaced whole by the
     * getFavorites callbacks.
     */
    var favorites: MutableList<DashboardModel> = ArrayList()


    /**
     * layoutViewId is the section container hidden or shown, recyclerId the grid inside it, isFav
     * marks the favorites grid.
     */
    private fun setItem(layoutViewId: Int, recyclerId: Int, list: List<DashboardModel>?, isFav: Boolean = false){
        val layoutInfo = binding.root.findViewById<RelativeLayout>(layoutViewId) as RelativeLayout
        if(list.isNullOrEmpty()){
            layoutInfo.visibility = View.GONE
            return
        }
        layoutInfo.visibility = View.VISIBLE
        val spanCount = 2
        val spacing = 20
        val includeEdge = true
        val greatPadding = 10
        // The span count of 2 must match the GridLayoutManager below; spacing 20 with edges
        // included and 10 as the last argument.
        val itemDecoration = GridSpacingItemDecoration(spanCount, spacing, includeEdge, greatPadding)
        val recycler = binding.root.findViewById<RecyclerView>(recyclerId) as RecyclerView
        recycler.addItemDecoration(itemDecoration)

        recycler.layoutManager =
            GridLayoutManager(activity, 2)
        recycler.overScrollMode = View.OVER_SCROLL_NEVER
        // The list is copied, so reordering inside the adapter leaves the caller's list untouched.
        val adapter = DashboardAdapter(activity, list.toMutableList(), isFav)

        recycler.adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Reads the adapter's current list rather than the list passed in, since drags and
                // setQueryList replace or reorder it; the size check discards stale positions.
                val dataList = adapter.getQueryList()
                Tools.logInfo("size:${dataList.size} position:${position}")
                if (dataList.size > position) {
                    val item = dataList[position]
                    // Limit check: with 4 favorites, tapping a non-favorite shows a toast and
                    // changes nothing, while tapping a favorite to remove it passes. With no
                    // favorites adapter the count is 0.
                    val maxLength = favAdapter?.getQueryList()?.size?:0
                    if(!item.favorite && maxLength >= 4){
                        showToast("最多添加4个应用")
                        return
                    }
                    // Flipped before notifying, so changedFavorite and changedOther see the new
                    // value.
                    item.favorite = !item.favorite;
                    // A tap in the favorites grid may concern any category, so every adapter (the
                    // favorites one included) gets changedOther; a tap in a category grid updates
                    // only that grid plus favorites.
                    if(isFav) {
                        favAdapter?.changedFavorite(item)
                        allAdapter.forEach { dAdapter->
                            dAdapter.changedOther(item)
                        }
                    }else{
                        favAdapter?.changedFavorite(item)
                        adapter.changedOther(item);
                    }

                }
            }
        })
        adapter.setOnItemLongClickListener(object: OnItemLongClickListener{
            override fun onItemLongClick(
                holder: RecyclerView.ViewHolder,
                position: Int,
                v: View
            ) {
                // Long press enters drag mode only for a logged-in user. Unlike the edit button it
                // does not reload favorites first.
                val token = AppDatabase.getUserToken()
                if(token!=null){
                    binding.favoriteInfo.visibility = View.VISIBLE
                    binding.dragEdit.visibility = View.GONE
                    binding.favoriteTip.visibility = View.VISIBLE
                    binding.dragFinish.visibility = View.VISIBLE
                    allAdapter.forEach { dAdapter->
                        dAdapter.setDrag(true)
                    }
                }
            }

        })

        // The favorites grid is recognised by its recycler id, not by isFav.
        if(recyclerId == R.id.favorite_list){
            favAdapter = adapter
            // enter drag mode
            binding.dragEdit.setOnClickListener {
                binding.dragEdit.visibility = View.GONE
                binding.favoriteTip.visibility = View.VISIBLE
                binding.dragFinish.visibility = View.VISIBLE
                // Drag mode is switched on only inside the callback, after favorites are reloaded.
                DashboardModel.getFavorites(context) { modelList->
                    favorites = modelList
                    allAdapter.forEach { dAdapter->
                        dAdapter.setDrag(true)
                    }
                }
            }
            // leave drag mode and save the new favorites order
            binding.dragFinish.setOnClickListener {
                binding.dragEdit.visibility = View.VISIBLE
                binding.favoriteTip.visibility = View.GONE
                binding.dragFinish.visibility = View.GONE
                allAdapter.forEach { dAdapter->
                    dAdapter.setDrag(false)
                }
                // Saves favAdapter's list in its current dragged order, then reads favorites back
                // and pushes them into the adapter.
                DashboardModel.finishFavorites(context, favAdapter?.getQueryList()) {
                    DashboardModel.getFavorites(context) { modelList->
                        favorites = modelList
                        favAdapter?.setQueryList(favorites, null)
                    }
                }
            }
            // initDrag attaches to binding.favoriteList, so it is set up only here.
            initDrag()
        }

        allAdapter.add(adapter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDashboardBinding.inflate(inflater, container, false)
        // The module list is initialised before getQueryList is called and before favorites are
        // loaded.
        DashboardModel.initModuleList(activity)
        getLocalFavorites()
        setItem(R.id.favorite_info,R.id.favorite_list, favorites, true)

        // Each category is fetched by its name and gets its own section.
        val reportQueryList:List<DashboardModel> = DashboardModel.getQueryList("作业报告") as List<DashboardModel>;
        setItem(R.id.report_info,R.id.report_info_list, reportQueryList);

        val hpjQueryList:List<DashboardModel> = DashboardModel.getQueryList("黄浦江船舶流量管控报告") as List<DashboardModel>;
        setItem(R.id.hpj_info,R.id.hpj_info_list, hpjQueryList);

        val helpQueryList:List<DashboardModel> = DashboardModel.getQueryList("行政调查及处罚") as List<DashboardModel>;
        setItem(R.id.xzcf_info,R.id.xzcf_info_list, helpQueryList);

        return binding.root
    }
    @SuppressLint("RestrictedApi")
    private fun getLocalFavorites() {
        // When detached it returns before setDefault, so favorites stays empty.
        context ?: return

        // Stored favorites are JSON under this key; when the key is missing only setDefault is
        // applied.
        val favoritesData = HSTDBHelper.getInstance(requireContext()).getValue("dashboard_favorites")
        if(favoritesData!=null){
            val dataList = DashboardModel.jsonToFavorite(favoritesData)
            favorites.addAll(dataList)
        }
        DashboardModel.setDefault(favorites)
    }


    private fun initDrag(){

        val simpleCallback: ItemTouchHelper.Callback = object :
            ItemTouchHelper.Callback() {
            @SuppressLint("RestrictedApi")
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                val layoutManager = recyclerView.layoutManager
                // Grids allow dragging in all four directions, other layouts only vertically;
                // swipe flags are 0, so swiping is disabled and onSwiped does nothing.
                return if (layoutManager is GridLayoutManager) {
                    val dragFlags =
                        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                    makeMovementFlags(dragFlags, 0)
                } else {
                    val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                    makeMovementFlags(dragFlags, 0)
                }
            }

            override fun onSwiped(
                viewHolder: RecyclerView.ViewHolder,
                direction: Int
            ) { }

            // Any long press starts a drag, but onMove refuses moves unless the favorites adapter
            // is in drag mode.
            override fun isLongPressDragEnabled(): Boolean {
                return true
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                if(favAdapter?.getDrag() == false) return false;
                val fromPosition = viewHolder.absoluteAdapterPosition
                val toPosition = target.absoluteAdapterPosition

                // shift the dragged item step by step to its new position
                val content = favAdapter!!.getQueryList()
                // Adjacent swaps shift the item one slot at a time: from 1 to 3 swaps (1,2) then
                // (2,3), so items 2 and 3 move left by one. From 3 to 1 swaps (3,2) then (2,1).
                if (fromPosition < toPosition) {
                    for (i in fromPosition until toPosition) {
                        Collections.swap(content, i, i + 1)
                    }
                } else {
                    for (i in fromPosition downTo toPosition + 1) {
                        Collections.swap(content, i, i - 1)
                    }
                }
                // notifyItemMoved animates the move without rebinding every cell.
                favAdapter?.notifyItemMoved(fromPosition, toPosition)
                return true
            }
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // Rebinding the released cell lets the adapter redraw it over the grey set in
                // onSelectedChanged.
                favAdapter?.notifyItemChanged(viewHolder.absoluteAdapterPosition)
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    // Greys the cell while it is dragged; on idle the holder may be null, so
                    // nothing is set.
                    viewHolder!!.itemView.setBackgroundColor(Color.LTGRAY)
                }
                super.onSelectedChanged(viewHolder, actionState)
            }

            override fun getMoveThreshold(viewHolder: RecyclerView.ViewHolder): Float {
                // The dragged view must cover 90% of a target before it counts as a move.
                return 0.9f
            }
        }
        mItemTouchHelper = ItemTouchHelper(simpleCallback).also {
            it.attachToRecyclerView(binding.favoriteList)
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        Tools.logInfo("onResume")
        // Runs on every resume, so favorite changes made elsewhere replace the adapter's list.
        DashboardModel.getFavorites(context){ modelList->
            favorites = modelList
            favAdapter?.setQueryList(favorites, null)
        }
        val token = AppDatabase.getUserToken()
        // Without a token the favorites section stays hidden, even if it has items.
        if(token==null){
            binding.favoriteInfo.visibility = View.GONE
        }else {
            binding.favoriteInfo.visibility = View.VISIBLE
        }
    }
}
