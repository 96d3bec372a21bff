/*
 * Callback that hands over the CheckBox that was clicked.
 */
package com.taltetro.yougokid.activity;

import android.widget.CheckBox;

public interface Checkbox_Click {
    public void checkboxclick(CheckBox chk);
}
