package com.garretix.fathercook.utils;

/**
 * 字符检查
 */
public class DigitUtil {

    /**
     * 是否含有表情符号（emoji）；null 或空串为 false
     */
    public static boolean isEmoji(String str) {
        if (str == null) {
            return false;
        }
        int i = 0;
        while (i < str.length()) {
            int codePoint = str.codePointAt(i);
            if (isEmojiCodePoint(codePoint)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    /**
     * The emoji blocks (pictographs, emoticons, transport, supplemental symbols), miscellaneous
     * symbols and dingbats, technical and arrow symbols, and the joiner and variation selector
     * that emoji sequences use. Chinese and other letters fall outside these ranges.
     */
    private static boolean isEmojiCodePoint(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2300 && codePoint <= 0x23FF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || codePoint == 0x200D
                || codePoint == 0xFE0F;
    }
}
