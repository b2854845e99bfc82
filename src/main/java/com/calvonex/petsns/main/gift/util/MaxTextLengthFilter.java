/*
 * Input filter that caps text at a fixed length, trimming inserted text to fit and showing a toast
 * whenever it cuts.
 */
package com.calvonex.petsns.main.gift.util;

import android.text.InputFilter;
import android.text.Spanned;

import com.ldld.commonlib.utils.ToastUtil;

public class MaxTextLengthFilter implements InputFilter
{
  private int mMaxLength;

  public MaxTextLengthFilter(int max) {
    mMaxLength = max;
  }

  @Override
  public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
    // keep is the room left after discounting the replaced range. For example, with max 10, 8
    // chars present and "xyz" typed at the end, keep is 2, so a toast shows and only "xy" goes in.
    int keep = mMaxLength - (dest.length() - (dend - dstart));
    if(keep < end-start){
      ToastUtil.showShortToast("最多只能输入"+mMaxLength+"个字");
    }
    if (keep <= 0) {
      return "";
    } else if (keep >= end - start) {
      return null; // keep original
    } else {
      return source.subSequence(start, start + keep);
    }
  }

}
