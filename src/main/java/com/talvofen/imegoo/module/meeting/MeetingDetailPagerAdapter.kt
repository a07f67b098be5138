/*
 * Supplies the meeting detail tabs to a ViewPager. Titles come from two string resources, and
 * pages come from the fragment list at the same index.
 */
package com.talvofen.imegoo.module.meeting

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.talvofen.imegoo.R

class MeetingDetailPagerAdapter(
    private val context: Context,
    fm: FragmentManager,
    private val fragments: List<Fragment>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val titleResIds = arrayOf(R.string.tab_summary, R.string.tab_original_transcript)

    /**
     * The count comes from the titles, so the fragment list needs at least two entries.
     */
    override fun getCount(): Int = titleResIds.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence {
        // Generate title based on item position
        return context.resources.getString(titleResIds[position])
    }
}
