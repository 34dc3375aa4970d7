/*
 * Callback contract for pull-to-refresh and load-more on a TwinklingRefreshLayout, passing the
 * layout to each handler.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.event

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout

interface OnRefreshLoadListener {
    fun onRefresh(refreshLayout: TwinklingRefreshLayout)
    fun onLoadMore(refreshLayout: TwinklingRefreshLayout)
}
