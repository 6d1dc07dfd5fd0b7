package com.cn.ixvatro.video7.view.Tools;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Pinyin of Chinese names, and the search of the country list.
 */
public class PinyinHelper {
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    public PinyinHelper() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        // Lowercase, with no tone marks, so the pinyin can be matched against a lowercased
        // keyword.
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    /**
     * The pinyin of the text's Chinese characters, other characters as they are; null when the text
     * is null or holds no Chinese character.
     */
    public String toPinyin(String text) {
        if (text == null) return null;
        StringBuilder pinyin = new StringBuilder();
        boolean chinese = false;
        for (char c : text.toCharArray()) {
            String[] readings = null;
            try {
                readings = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // Printed only; the character is then appended unchanged.
                e.printStackTrace();
            }
            if (readings != null && readings.length > 0) {
                chinese = true;
                // For a character with several readings, only the first is used.
                pinyin.append(readings[0]);
            } else {
                pinyin.append(c);
            }
        }
        // Text with no Chinese characters gets null, so such a country sorts under '#' and is
        // never matched by pinyin.
        return chinese ? pinyin.toString() : null;
    }

    /**
     * The countries whose name or dialling code holds the keyword, or whose pinyin starts with it.
     */
    public List<CountryItem> filter(String keyword, List<CountryItem> countries) {
        // Locale.ROOT keeps lowercasing independent of the device language. Only the pinyin test
        // uses the lowercased key.
        String key = keyword.toLowerCase(Locale.ROOT);
        List<CountryItem> found = new ArrayList<>();
        for (CountryItem country : countries) {
            // Name and code are matched as typed and anywhere in the text; the pinyin only at its
            // start. An empty keyword matches every country. A null keyword, name or number
            // throws.
            if (country.name.contains(keyword) || country.number.contains(keyword)
                    || (country.pinyin != null && country.pinyin.startsWith(key))) {
                found.add(country);
            }
        }
        return found;
    }
}
