package com.cn.ixvatro.video7.imageUtil;

public class Utils {
  /* Check if charSequence is null or it has a length of 0 */
  public static boolean isEmpty(CharSequence charSequence) {
    return charSequence == null || charSequence.length() == 0;
  }
}
