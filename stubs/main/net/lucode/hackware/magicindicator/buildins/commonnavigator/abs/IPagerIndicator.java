// Replacement for MagicIndicator (tab-indicator library not served by any registry): real behaviour,
// the mark drawn under the selected tab title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    /** The title views, in tab order, whose positions the indicator follows. */
    void setTitleViews(List<View> titleViews);

    void onPageSelected(int position);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
