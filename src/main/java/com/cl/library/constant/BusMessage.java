/*
 * Event message holding an integer type code in what and an optional payload in obj; the static
 * constants are the known type codes.
 */
package com.cl.library.constant;

public class BusMessage {
    public static  final int deviceToken = 1;
    public static  final int LOGINSUCCESS = 2;
    public static  final int circle_index = 3;
    public static  final int add_success = 4;
    public static  final int delete_df = 5;
    public static  final int enter_task = 6;
    public static  final int over_1 = 7;
    public static  final int over_2 = 8;
    public static  final int over_3 = 9;
    public static  final int initAllData = 10;
    public int what;
    public Object obj;

    public BusMessage(int type) {
        what = type;
    }

    /**
     * The int is boxed to an Integer when stored in obj, so readers must cast obj back to Integer.
     */
    public BusMessage(int type, int time) {
        what = type;
        obj = time;
    }

    public BusMessage(int type, String token) {
        what = type;
        obj = token;
    }

}
