/*
 * An empty class that takes the simple name TextView in this package.
 */
package com.taltetro.yougokid.customView;

public class TextView {}
