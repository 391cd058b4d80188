package com.garretix.fathercook.beans;

/**
 * The data of a reply whose content nobody reads (edits, sign-out, suggestions, statistics and the
 * like): callers only look at whether the call succeeded. It has no fields, so Gson accepts any
 * JSON object here and ignores its keys.
 */
public class ReturnDataObjectBean {

    @Override
    public String toString() {
        return "ReturnDataObjectBean{}";
    }
}
