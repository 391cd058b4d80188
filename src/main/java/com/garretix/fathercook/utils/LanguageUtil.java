/*
 * Reads the stored language code, treating a missing value as "zh"; isEnglish holds only for "en".
 */
package com.garretix.fathercook.utils;

import com.garretix.library.utils.ConstantUtil;

public class LanguageUtil {

    public static boolean isEnglish() {
        return ConstantUtil.getString("LANGUAGE_TYPE", "zh").equals("en");
    }

    public static String getLanguage() {
        return ConstantUtil.getString("LANGUAGE_TYPE", "zh");
    }
}
