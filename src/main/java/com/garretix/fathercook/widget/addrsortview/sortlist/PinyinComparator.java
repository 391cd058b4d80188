/*
 * Orders SortBean items for the letter-indexed list. Items whose sort letter is "#" go after all
 * others. The rest compare by sort letter and, on a tie, by the full pinyin of their names from
 * CharacterParser.
 */
package com.garretix.fathercook.widget.addrsortview.sortlist;

import com.garretix.fathercook.beans.SortBean;

import java.util.Comparator;

/**
 * 按拼音首字母排序，"#" 排在最后；首字母相同时按整个名称的拼音
 */
public class PinyinComparator implements Comparator<SortBean> {

    @Override
    public int compare(SortBean o1, SortBean o2) {
        boolean other1 = "#".equals(o1.getSortLetters());
        boolean other2 = "#".equals(o2.getSortLetters());
        if (other1 != other2) {
            return other1 ? 1 : -1;
        }
        // Case-sensitive String comparison. It fails with an exception if both sort letters are
        // null; a null name is fine, because getSelling returns "" for it.
        int byLetter = o1.getSortLetters().compareTo(o2.getSortLetters());
        if (byLetter != 0) {
            return byLetter;
        }
        CharacterParser parser = CharacterParser.getInstance();
        return parser.getSelling(o1.getName()).compareTo(parser.getSelling(o2.getName()));
    }
}
