// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), not the library itself.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A tab title. The navigator calls these as the pager scrolls and settles.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent runs from 0 to 1 while this title stops being the current one. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent runs from 0 to 1 while this title becomes the current one. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
