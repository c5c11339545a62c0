/*
 * Zero-pads an int to at least two characters, so 7 becomes "07" and 12 stays "12".
 */
package com.cymeno.treadmill.trainer.model.weighingscalemodel;

public class NumberUtils {

    public static String formatIntegerTo2(int n){
        String result =  String.valueOf(n);
        if(n<10)
            result ="0"+result;
        return result;
    }
}
