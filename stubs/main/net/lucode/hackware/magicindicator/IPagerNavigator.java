// Replacement for MagicIndicator (tab-indicator library not served by any registry): real behaviour,
// what a navigator shown in a MagicIndicator gets told about the pager.
package net.lucode.hackware.magicindicator;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
