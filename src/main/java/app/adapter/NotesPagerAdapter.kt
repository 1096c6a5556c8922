package app.adapter

import androidx.fragment.app.B_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class NotesPagerAdapter(fm: FragmentManager) : B_2(fm) {

    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    // Fragment shown at the given page
    override fun p(position: Int): Fragment {
        return fragments[position]
    }

    // Number of pages
    override fun c(): Int {
        return fragments.size
    }

    // Title of the given page
    override fun e(position: Int): CharSequence {
        return titles[position]
    }

    /**
     * fragments and titles must stay index-aligned so that e(position) names p(position); this
     * method appends to both together.
     */
    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }


}
