/*
 * Feeds a list of Fragment instances to a ViewPager2, with position i showing fragmentList[i].
 * setFragments swaps the list and calls notifyDataSetChanged so the pager asks again for count and
 * pages.
 */
package cn.gov.cynera.sh.maritimemanager.components

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabsPagerAdapter(
    private val fragmentActivity: FragmentActivity, fragmentList: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    var fragmentList: List<Fragment> = fragmentList

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemCount(): Int = fragmentList.size

    fun setFragments(fragments: List<Fragment>) {
        fragmentList = fragments
        notifyDataSetChanged()
    }
}
