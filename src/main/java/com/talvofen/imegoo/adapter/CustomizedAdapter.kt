/*
 * Builds the pages of a dial pager. The page count and titles come from the given list, while
 * getItem picks a fixed fragment per position and chooses the custom-dial page by the saved
 * device's screen shape.
 */
package com.talvofen.imegoo.adapter

import app.graphics.ImageOptions
import com.talvofen.kernel.ble.utils.DeviceUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.talvofen.imegoo.ui.device.dial.DialStoreFragment
import com.talvofen.imegoo.ui.device.dial.DiyDialFragment
import com.talvofen.imegoo.ui.device.dial.DiyDialLandscapeFragment
import com.talvofen.imegoo.ui.device.dial.DiyDialRoundFragment
import com.talvofen.imegoo.ui.device.dial.SmackFragment
import com.talvofen.imegoo.ui.device.dial.WallpaperFragment
import com.talvofen.kernel.KernelSpUtils
import com.talvofen.protocol.model.DeviceInfoBean

class CustomizedAdapter(fm: FragmentManager, list: List<*>) : FragmentPagerAdapter(fm) {
    /**
     * Each element must be a CharSequence, because getPageTitle casts it directly.
     */
    val pageTitles = list
    override fun getCount(): Int {
        return pageTitles.size
    }

    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> {
                return DialStoreFragment()
            }

            1 -> {
                var deviceInfoBean = KernelSpUtils.getDeviceInfoBean()
                // With no saved device info, a default DeviceInfoBean supplies the resolution;
                // index 0 is read as width and index 1 as height.
                var resolution = DeviceUtils.getScreenResolution((deviceInfoBean ?: DeviceInfoBean()).resolution)
                var width = resolution[0]
                var height = resolution[1]
                // A wider-than-tall screen, say 466 by 240, gets the landscape page before the
                // round check runs.
                if (width > height) return DiyDialLandscapeFragment()
                return if (ImageOptions.isRound()) DiyDialRoundFragment() else DiyDialFragment()
            }

            2 -> {
                return SmackFragment()
            }

            else -> return WallpaperFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return pageTitles[position] as CharSequence
    }
}
