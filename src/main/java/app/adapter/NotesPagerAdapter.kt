package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class NotesPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    // Fragment shown at the given page
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    // Number of pages
    override fun getCount(): Int {
        return fragments.size
    }

    // Title of the given page
    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    /**
     * fragments and titles must stay index-aligned so that getPageTitle(position) names getItem(position); this
     * method appends to both together.
     */
    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }


}
