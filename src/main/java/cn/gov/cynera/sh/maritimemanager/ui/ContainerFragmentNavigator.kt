/*
 * Switches fragment destinations by showing and hiding them instead of replacing them. Each
 * destination's fragment is created once and tagged with the destination id, and later navigations
 * reuse it. navigate hides the current primary navigation fragment, then shows or adds the target
 * and makes it primary. It commits synchronously, so the next call finds the correct primary
 * fragment.
 */
package cn.gov.cynera.sh.maritimemanager.ui

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * 底部导航的页面切换：已创建的页面只隐藏/显示，不重新创建（保留地图等页面的状态）。
 * Registered under "fragment", so it takes the place of the default fragment navigator.
 */
@Navigator.Name("fragment")
class ContainerFragmentNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        val tag = destination.id.toString()
        val transaction = manager.beginTransaction()
        manager.primaryNavigationFragment?.let { transaction.hide(it) }
        var fragment = manager.findFragmentByTag(tag)
        if (fragment == null) {
            fragment = manager.fragmentFactory.instantiate(context.classLoader, destination.className)
            // Arguments are applied only when the fragment is first created; later navigations to
            // an existing fragment ignore args.
            fragment.arguments = args
            transaction.add(containerId, fragment, tag)
        } else {
            transaction.show(fragment)
        }
        transaction.setPrimaryNavigationFragment(fragment)
        transaction.setReorderingAllowed(true)
        // commitNow applies the hide, show and primary change before returning, not at some later
        // point.
        transaction.commitNow()
        return destination
    }
}
