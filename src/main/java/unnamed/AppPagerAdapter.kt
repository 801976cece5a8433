package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pager adapter over a fixed list of fragments; getFragment gives back the one at a position.
 */
class AppPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val fragments = ArrayList<Fragment>()

    fun setFragments(list: List<Fragment>) {
        fragments.clear()
        fragments.addAll(list)
        // The whole pager is refreshed on every set.
        notifyDataSetChanged()
    }

    /**
     * Throws for a position outside 0 to size - 1.
     */
    fun getFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size

    /**
     * The same held instance that getFragment returns.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
