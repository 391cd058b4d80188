/*
 * Plain holder for one canConsume flag with a getter, a setter and a toString; the flag is false
 * until set.
 */
package com.garretix.fathercook.beans;

public class QueryPointBean {

    boolean canConsume;

    public boolean isCanConsume() {
        return canConsume;
    }

    public void setCanConsume(boolean canConsume) {
        this.canConsume = canConsume;
    }

    @Override
    public String toString() {
        return "QueryPointBean{" +
                "canConsume=" + canConsume +
                '}';
    }
}
