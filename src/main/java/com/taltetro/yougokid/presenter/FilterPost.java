/*
 * Declares one callback that receives filter preferences as a list of strings.
 */
package com.taltetro.yougokid.presenter;

import java.util.ArrayList;

public interface FilterPost {
    void filterList(ArrayList<String> listOfFilterPreference);

}
