package com.cn.ixvatro.video7.view.Tools;

import java.util.Locale;

/**
 * Finds the ISO code of a country from its Chinese name.
 */
public class CountryCodeHelper {

    /**
     * The ISO code, or null when no country has that name.
     */
    public String toCode(String name) {
        // Compares against the platform's simplified Chinese country names and needs an exact
        // match. Every call walks all ISO codes; a null name matches none.
        for (String code : Locale.getISOCountries()) {
            if (new Locale("", code).getDisplayCountry(Locale.SIMPLIFIED_CHINESE).equals(name)) {
                return code;
            }
        }
        return null;
    }
}
