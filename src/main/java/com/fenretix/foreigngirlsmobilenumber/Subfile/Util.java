/*
 * Holds app-wide static state: a network check, a shared list of GirlsModel entries, and fixed
 * link and name strings that any class can read or reassign.
 */
package com.fenretix.foreigngirlsmobilenumber.Subfile;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fenretix.foreigngirlsmobilenumber.model.GirlsModel;

import java.util.ArrayList;

public class Util {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // This does not call isConnected(), so a network that is still connecting is also reported
        // as available.
        return activeNetworkInfo != null;
    }

    /**
     * Because the list is static, it lives for the whole process and is shared by every caller.
     */
    public static ArrayList<GirlsModel> models=new ArrayList<>();

    public static String app_link = "https://play.google.com/store/apps/details?id=com.fenretix.foreigngirlsmobilenumber";

    public static String adsUrl = "http://ads-service.example/service/ads/363";

    public static String app_name = "Girls Mobile Number";

    public static String privacy_link = "";

}
