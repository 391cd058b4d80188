/*
 * Carries three independent new-message flags, for recipe, system and wealth messages, as plain
 * booleans with accessors and a toString. It is not a Realm object, so nothing here is persisted.
 */
package com.garretix.fathercook.beans;

public class MessageMainBean {
    /**
     * Package-private booleans default to false, so a freshly built instance reports no new
     * messages until a setter is called.
     */
    boolean newCookBookMessage;
    boolean newSysMessage;
    boolean newWealthMessage;

    public boolean isNewCookBookMessage() {
        return newCookBookMessage;
    }

    public void setNewCookBookMessage(boolean newCookBookMessage) {
        this.newCookBookMessage = newCookBookMessage;
    }

    public boolean isNewSysMessage() {
        return newSysMessage;
    }

    public void setNewSysMessage(boolean newSysMessage) {
        this.newSysMessage = newSysMessage;
    }

    public boolean isNewWealthMessage() {
        return newWealthMessage;
    }

    public void setNewWealthMessage(boolean newWealthMessage) {
        this.newWealthMessage = newWealthMessage;
    }

    @Override
    public String toString() {
        return "MessageMainBean{" +
                "newCookBookMessage=" + newCookBookMessage +
                ", newSysMessage=" + newSysMessage +
                ", newWealthMessage=" + newWealthMessage +
                '}';
    }
}
