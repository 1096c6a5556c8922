/*
 * Feeds a view pager one info-page fragment per list entry; each page is built from its position
 * and the whole list, and only the page shown is resumed.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.fragments.InfoScreenFragment
import app.models.FragmentsModel

/**
 * One InfoScreenFragment per info page, in the order of the list.
 */
class InfoPagerAdapter(fm: FragmentManager, private val items: ArrayList<FragmentsModel>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = InfoScreenFragment.newInstance(position, items)

    override fun getCount(): Int = items.size
}
