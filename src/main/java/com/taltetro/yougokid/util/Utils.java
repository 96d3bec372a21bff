/*
 * Turns a braced, dash-separated date string into a day, a month name and a year.
 */
package com.taltetro.yougokid.util;

public class Utils {

    /**
     *
     * @param date the date that has to be formatted
     * @return formatted date in the format of "dd mm, yy"
     */
    public static String getDataFormat(String date){

        String mm = null,yy, dd;
        // The input must look like {year-month-day}; a missing closing brace or dash makes an
        // index -1 and the substring calls throw.
        int lastBraceIndex=date.indexOf('}');
        int monthDimIndex=date.indexOf('-');
        int lastDimIndex = date.lastIndexOf('-');
        dd= date.substring(lastDimIndex+1,lastBraceIndex);
        int mon = Integer.parseInt(date.substring(monthDimIndex+1,lastDimIndex));
        int firstBraceIndex = date.indexOf('{');
        int firstDimIndex = date.indexOf('-');
        yy=date.substring(firstBraceIndex+1,firstDimIndex);

        // Months are counted from zero: {12-3-9} gives yy 12, mon 3 and dd 9, so the result is "9
        // April, 12". A month outside 0 to 11 leaves mm null and prints "null"; non-digits there
        // throw NumberFormatException.
        switch (mon) {
            case 0:
                mm = "January";
                break;
            case 1:
                mm = "February";
                break;
            case 2:
                mm = "March";
                break;
            case 3:
                mm = "April";
                break;
            case 4:
                mm = "May";
                break;
            case 5:
                mm = "June";
                break;
            case 6:
                mm = "July";
                break;
            case 7:
                mm = "August";
                break;
            case 8:
                mm = "September";
                break;
            case 9:
                mm = "October";
                break;
            case 10:
                mm = "November";
                break;
            case 11:
                mm = "December";
                break;
        }

        return dd+" "+mm+", "+yy;

    }
}
