/*
 * Keeps one shared instance that holds the category list and the selected filter category names in
 * memory and mirrors both into SharedPreference as Gson JSON. Each getter returns the in-memory
 * list when it has entries and otherwise reads the JSON back from preferences. Each setter writes
 * to preferences first and then replaces the cached field. The instance also carries a tablet flag
 * and a public progress dialog for callers to share.
 */
package com.taltetro.yougokid;

import android.app.ProgressDialog;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taltetro.yougokid.model.CategoryListEntity;
import com.taltetro.yougokid.util.SharedPreference;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AccessApplication {

    private SharedPreference pref;

    private boolean isTab;
    private List<CategoryListEntity> listOfCategories = new ArrayList<>();
    private ArrayList<String> listOfSelectedFilterCategories = new ArrayList<>();
    public ProgressDialog pgDialog;
    private static AccessApplication instance;

    private AccessApplication() {
    }

    /**
     * Creates the instance on first use. The second null check inside the lock stops two threads
     * that both passed the first check from each building an instance.
     */
    public static AccessApplication getInstance() {
        if (instance == null) {
            synchronized (AccessApplication.class) {
                if (instance == null) {
                    instance = new AccessApplication();
                }
            }
        }
        return instance;
    }

    public boolean isTab() {
        return isTab;
    }

    public void setTab(boolean isTab) {
        this.isTab = isTab;
    }

    /**
     * A loaded list is returned but never stored in the field, so while the cache is empty, every
     * call parses the preference JSON again.
     */
    public List<CategoryListEntity> getListOfCategories(Context cntxt) {
        if (listOfCategories != null && listOfCategories.size() > 0) {
            return listOfCategories;
        } else {
            return getCategoryList(cntxt);
        }
    }

    public void setListOfCategories(
            List<CategoryListEntity> listOfCategories, Context cntxt) {
        // Only this setter fills the cache, and it always persists under the same key that
        // getCategoryList reads.
        setCategoryList(listOfCategories, cntxt);
        this.listOfCategories = listOfCategories;
    }

    public ArrayList<String> getListOfSelectedFilterCategories(Context cntxt) {
        if (listOfSelectedFilterCategories != null
                && listOfSelectedFilterCategories.size() > 0) {
            return listOfSelectedFilterCategories;
        } else {
            return getSelectedCategoryList(cntxt);
        }
    }

    public void setListOfSelectedFilterCategories(
            ArrayList<String> listOfSelectedFilterCategories, Context cntxt) {
        setSelectedCategoryList(listOfSelectedFilterCategories, cntxt);
        this.listOfSelectedFilterCategories = listOfSelectedFilterCategories;
    }

    private void setCategoryList(
            List<CategoryListEntity> listOfCategories, Context cntxt) {
        pref = new SharedPreference(cntxt);
        Gson gson = new Gson();
        String json = gson.toJson(listOfCategories);
        // The key must match the one read in getCategoryList, or the stored list can never be read
        // back.
        pref.insertString("list of categories", json);
    }

    private void setSelectedCategoryList(List<String> listOfSelectedCategories,
                                         Context cntxt) {
        pref = new SharedPreference(cntxt);
        Gson gson = new Gson();
        String json = gson.toJson(listOfSelectedCategories);
        pref.insertString("list of selected categories", json);
    }

    private List<CategoryListEntity> getCategoryList(Context cntxt) {
        pref = new SharedPreference(cntxt);
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // CategoryListEntity objects rather than untyped maps.
        Type type = new TypeToken<List<CategoryListEntity>>() {
        }.getType();
        String json = pref.getString("list of categories");
        return gson.fromJson(json, type);
    }

    private ArrayList<String> getSelectedCategoryList(Context cntxt) {
        pref = new SharedPreference(cntxt);
        Gson gson = new Gson();
        // Gson fills a List type with an ArrayList by default, which is what the ArrayList return
        // type relies on.
        Type type = new TypeToken<List<String>>() {
        }.getType();
        String json = pref.getString("list of selected categories");
        return gson.fromJson(json, type);
    }

}
