/*
 * Holds an int action, an alias, a tag set and an isAliasAction flag; the fields are
 * package-private, and toString prints all four.
 */
package com.garretix.fathercook.jpush;

import java.util.Set;

public class TagAliasBean {

    int action;
    String alias;
    boolean isAliasAction;
    Set<String> tags;

    @Override
    public String toString() {
        return "TagAliasBean{" +
                "action=" + action +
                ", tags=" + tags +
                ", alias='" + alias + '\'' +
                ", isAliasAction=" + isAliasAction +
                '}';
    }
}
