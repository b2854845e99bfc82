// Stand-in for the MZBannerView library (com.zhouwei.mzbanner), not the library itself.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
