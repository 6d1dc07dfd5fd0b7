package com.cn.ixvatro.video7.view.Tools;

/**
 * A country of the dialling code list: its name, its dialling code, its ISO code and the pinyin of its
 * name that the list is sorted by.
 */
public class CountryItem {
    public String name;
    public String number;
    public String code;
    /**
     * Not set by the constructor; until it is, section() gives '#'.
     */
    public String pinyin;

    public CountryItem(String name, String number, String code) {
        this.name = name;
        this.number = number;
        this.code = code;
    }

    /**
     * The index letter of the item: the first letter of its pinyin, or '#'.
     */
    char section() {
        // An empty or null pinyin, or one starting with anything but a letter, goes under '#':
        // "zhongguo" gives 'Z', "1abc" gives '#'.
        char first = pinyin == null || pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
        return first >= 'A' && first <= 'Z' ? first : '#';
    }
}
