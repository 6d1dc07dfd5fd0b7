package com.cn.ixvatro.video7.view.Tools;

import java.util.Comparator;

/**
 * Orders countries by the letter of their pinyin, those under '#' last, then by pinyin.
 */
public class CountryComparator implements Comparator<CountryItem> {
    @Override
    public int compare(CountryItem a, CountryItem b) {
        char sa = a.section(), sb = b.section();
        if (sa != sb) {
            // '#' sorts after every letter.
            if (sa == '#') return 1;
            if (sb == '#') return -1;
            // Both are 'A' to 'Z' here, so the difference is small and keeps the order: 'B'
            // against 'D' gives -2.
            return sa - sb;
        }
        // Without pinyin the name is used, and such items are always in section '#'.
        String pa = a.pinyin == null ? a.name : a.pinyin;
        String pb = b.pinyin == null ? b.name : b.pinyin;
        return pa.compareTo(pb);
    }
}
