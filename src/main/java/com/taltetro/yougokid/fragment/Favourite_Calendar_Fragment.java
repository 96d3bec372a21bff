/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.taltetro.yougokid.fragment;

public class Favourite_Calendar_Fragment {
}
