/*
 * Stores ad unit identifiers and app settings as strings in a private SharedPreferences file, with
 * one setter and getter per key. Each setter commits with apply(), which updates the in-memory
 * values right away and writes to disk in the background. Each getter returns an empty string when
 * its key was never set.
 */
package com.fenretix.foreigngirlsmobilenumber.Subfile;

import android.content.Context;
import android.content.SharedPreferences;

public class Shareprefernce {

    SharedPreferences pref;


    public Shareprefernce(Context context) {

        // The package name is the file name, so every instance in the app reads and writes the
        // same store.
        pref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public void setAdmobbanner(String banner) {
        pref.edit().putString("adbanner", banner).apply();
    }

    public String getAdmobbanner() {
        return pref.getString("adbanner","");
    }

    public void setAdmobinterstrial(String interstrial) {
        pref.edit().putString("adinterstrial", interstrial).apply();
    }

    public String getAdmobinterstrial() {
        return pref.getString("adinterstrial","");
    }

    /**
     * The Fb values use the keys "banner" and "interstrial", and the Admob values use the
     * "ad"-prefixed keys, so the two pairs do not overwrite each other.
     */
    public void setFbbanner(String banner) {
        pref.edit().putString("banner", banner).apply();
    }

    public String getFbbanner() {
        return pref.getString("banner","");
    }

    public void setFbinterstrial(String interstrial) {
        pref.edit().putString("interstrial", interstrial).apply();
    }

    public String getFbinterstrial() {
        return pref.getString("interstrial","");
    }

    public void setFbnative(String fbnative) {
        pref.edit().putString("fbnative", fbnative).apply();
    }

    public String getFbnative() {
        return pref.getString("fbnative","");
    }

    public void setstatus(String status) {
        pref.edit().putString("status", status).apply();
    }

    public String getstatus() {
        return pref.getString("status","");
    }

    /**
     * The version is kept as a string, so any comparison with another version must be done by the
     * caller.
     */
    public void setversion(String version) {
        pref.edit().putString("version", version).apply();
    }

    public String getversion() {
        return pref.getString("version","");
    }

    public void setappid(String appid) {
        pref.edit().putString("appid", appid).apply();
    }

    public String getappid() {
        return pref.getString("appid","");
    }



}
