package com.lanvedor.utility;

import android.app.Activity;
import android.content.Context;

import com.telterio.loginscreen.Saveboolean;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Ad configuration: the shipped default in assets/ads_config.json, replaced by the remote "Ads"
 * entry once Firebase has saved one. Both use the keys below.
 */
public class JsonParsing {

    static String nativeAddType, fullAddType, updateApp;

    public static JSONObject parser_json_From_assect(Context context) {
        try {
            InputStream inputStream = context.getAssets().open("ads_config.json");
            String json = new Scanner(inputStream, "UTF-8").useDelimiter("\\A").next();
            inputStream.close();
            return new JSONObject(json);
        } catch (IOException | JSONException e) {
            return new JSONObject();
        }
    }

    /**
     * Must run before the getters, which return null until it has parsed a configuration.
     */
    public static void jsonparser(Activity activity) {
        try {
            JSONObject jsonObject = new JSONObject(Saveboolean.get_AdsJson(activity));
            nativeAddType = jsonObject.getString("native_ads");
            fullAddType = jsonObject.getString("full_ads");
            updateApp = jsonObject.getString("update_app");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * AdUtility.NativeAdsFacebook or AdUtility.NativeAdMobAds.
     */
    public static String getNativeAddType() {
        return nativeAddType;
    }

    /**
     * AdUtility.FacebookAds, AdMobAds or StartAppAds.
     */
    public static String getFullAddType() {
        return fullAddType;
    }

    /**
     * "versionCode/type", where type F forces the update.
     */
    public static String getUpdateApp() {
        return updateApp;
    }
}
