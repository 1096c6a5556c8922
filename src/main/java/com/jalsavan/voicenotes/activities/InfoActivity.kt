/*
 * Shows a four-page swipeable info tour in a ViewPager under a tabbed toolbar, with toolbar icons
 * to step between pages or leave the screen. onCreate calls initViews, which fills the page list
 * before the adapter is built so the pager receives all pages at once. After that, onPageSelected
 * switches which toolbar controls are visible for the page reached, and onClick routes icon taps
 * to paging or back navigation.
 */
package com.jalsavan.voicenotes.activities

import interfaces.ActivityCallback
import app.models.FragmentsModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.databinding.ToolbarTabsBinding
import com.jalsavan.voicenotes.R
import app.adapter.InfoPagerAdapter

class InfoActivity: BaseActivity<ToolbarTabsBinding>(BindingInflater), ActivityCallback, View.OnClickListener {

    /**
     * Page models in display order, filled once by loadItems; index n here is the page shown at
     * position n in onPageSelected.
     */
    private val items = ArrayList<FragmentsModel>()
    private var currentPage=0

    /**
     * Handed to BaseActivity so it can create the view binding from a LayoutInflater.
     */
    private object BindingInflater: (LayoutInflater) -> ToolbarTabsBinding {
        override fun invoke(inflater: LayoutInflater): ToolbarTabsBinding {
            return ToolbarTabsBinding.inflate(inflater)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Matches the page-0 state set in onPageSelected, because that listener is not called for
        // the page shown at start.
        binding.iconCenter.visibility= View.INVISIBLE
        binding.titleText.visibility = View.VISIBLE
        initViews()
    }

    override fun getActivityCallback(): ActivityCallback = this

    override fun onComplete() = Unit

    private fun initViews(){
        val toolbar=binding.root
        setAdContainer(toolbar)
        // Must run before setupViewPager, which builds the adapter from the items list.
        loadItems()
        bindClickListeners()
        setupViewPager()
    }

    private fun loadItems(){
        items.add(
            FragmentsModel(
                R.drawable.info_page_one,
                 getString(R.string.info_title_one),
                 getString(R.string.info_text_one)
            )
        )
        items.add(FragmentsModel(R.drawable.info_page_two, getString(R.string.info_title_two), getString(R.string.info_text_two)))

        items.add(
            FragmentsModel(
                R.drawable.info_page_three, getString(R.string.info_title_three), getString(
                    R.string.info_text_three)))
        // The last page has only an image; its title and text are single spaces.
        items.add(FragmentsModel(R.drawable.info_page_four," "," "))
    }

    private fun bindClickListeners(){
        binding.iconCenter.setOnClickListener(this)
        binding.iconRight.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.iconLeft.setOnClickListener(this)
    }

    private fun setupViewPager(){
        val adapter = InfoPagerAdapter(
            supportFragmentManager, items
        )
        binding.pager.adapter = adapter
        // The tab strip shows one tab per pager page and follows pager selection.
        binding.tabStrip.setupWithViewPager(binding.pager)

        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) = Unit
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) = Unit


            override fun onPageSelected(position: Int) {
                currentPage = position
                // Positions 0 to 3 match the four items, and any other position leaves visibility
                // unchanged. For example, reaching page 3 shows the left and center icons and
                // hides the right icon and title, so the last page can only go back or close.
                when (position) {
                    0 -> {
                        binding.iconCenter.visibility = View.INVISIBLE
                        binding.titleText.visibility = View.VISIBLE
                        binding.iconLeft.visibility = View.GONE
                        binding.iconRight.visibility = View.VISIBLE
                    }
                    1, 2 -> {
                        binding.iconCenter.visibility = View.VISIBLE
                        binding.iconRight.visibility = View.VISIBLE
                        binding.titleText.visibility = View.VISIBLE
                        binding.iconLeft.visibility = View.GONE
                    }
                    3 -> {
                        binding.iconCenter.visibility = View.VISIBLE
                        binding.iconRight.visibility = View.INVISIBLE
                        binding.titleText.visibility = View.INVISIBLE
                        binding.iconLeft.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    override fun onClick(view: View?) {
        // view is nullable; a null view gives a null id, which matches no branch, so nothing
        // happens.
        when(view?.id){
            R.id.iconLeft->{
                goPrevious()
            }
            R.id.iconRight ->{
                goNext()
            }
            // The center icon leaves the tour through the normal back handling rather than by
            // paging.
            R.id.textQuaternary,R.id.iconCenter -> {
                goBack()
            }
        }
    }

    private fun goPrevious(){
        // Moves one page left with a smooth scroll, so from page 3 it goes to page 2.
        binding.pager.setCurrentItem(binding.pager.currentItem-1,true)
    }

    private fun goNext(){
        binding.pager.setCurrentItem(binding.pager.currentItem+1,true)
    }

    private fun goBack(){
        onBackPressed()
    }
}
