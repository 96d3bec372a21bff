// Stand-in for the Pinterest PDK's PDKException.
package com.pinterest.android.pdk;

public class PDKException extends Exception {

    public String getDetailMessage() {
        return getMessage();
    }
}
