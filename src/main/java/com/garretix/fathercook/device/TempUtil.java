/*
 * Holds mutable static fields that any code in the process shares; the indices start at 0, the
 * flags false, the list null.
 */
package com.garretix.fathercook.device;

import java.util.ArrayList;

public class TempUtil {
    public static int dishId;
    public static int cookState = 0;
    public static int fuliao_index = 0;
    public static int zhuliao_index = 0;
    public static boolean got_fuliao_index = false;
    public static boolean got_zhuliao_index = false;
    public static ArrayList<Integer> cookDatas = null;

}
