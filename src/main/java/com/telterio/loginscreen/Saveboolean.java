/*
 * Static helpers that read and write small values through SharedPreferences, opening the named
 * file on each call so the class holds no state. Every write uses commit, which saves
 * synchronously before returning.
 */
package com.telterio.loginscreen;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanvedor.utility.JsonParsing;

import org.json.JSONObject;

/**
 * Preference helpers. Most keys live in "PROJECT_NAME" and the server call time lives in
 * "ChatFullAdd".
 */
public class Saveboolean {
    /**
     * Returns a stored value only for ISTC and DONT_ASK_AGAIN, matched ignoring case; any other
     * name yields false without reading, and a missing key also reads as false.
     */
    public static boolean getbooleandata(Context context, String ValueName){
        boolean value = false;
        SharedPreferences data = context.getSharedPreferences("PROJECT_NAME",Context.MODE_PRIVATE);
        if(ValueName.equalsIgnoreCase("ISTC")){
            value = data.getBoolean(ValueName,false);
        }
        else if(ValueName.equalsIgnoreCase("DONT_ASK_AGAIN"))
            value = data.getBoolean(ValueName,false);

        return value;
    }

    /**
     * Stores under whatever name is given, so a flag saved under another key cannot be read back
     * through getbooleandata.
     */
    public static void savebooleandata(Context context, String valuename, boolean value){
        SharedPreferences.Editor data =  context.getSharedPreferences("PROJECT_NAME",Context.MODE_PRIVATE).edit();
        data.putBoolean(valuename,value);
        data.commit();
    }

    public static long getLastServerCall(Context context){ SharedPreferences pref = context.getSharedPreferences("ChatFullAdd",Context.MODE_PRIVATE);
        // Returns 0 when no call time has been saved.
        return pref.getLong("SERVERCALL",0); }

    public static void saveLastServerCall(Context context,long serverCall){
        SharedPreferences.Editor data =  context.getSharedPreferences("ChatFullAdd",Context.MODE_PRIVATE).edit();
        data.putLong("SERVERCALL",serverCall);
        data.commit();
        getLastServerCall(context);
    }


    public static String  get_AdsJson(Context context){
        SharedPreferences adsjson =  context.getSharedPreferences("PROJECT_NAME",Context.MODE_PRIVATE);
        // The asset JSON is parsed on every call, even when ADJSON is stored, because its text is
        // the default passed to getString.
        JSONObject Json_object = JsonParsing.parser_json_From_assect(context);
        return  adsjson.getString("ADJSON",Json_object.toString());

    }
    public static void Save_AdsJson(Context context, JSONObject adsjson){
        SharedPreferences.Editor data =  context.getSharedPreferences("PROJECT_NAME",Context.MODE_PRIVATE).edit();
        data.putString("ADJSON",adsjson.toString());
        data.commit();
    }

    public static int get_update_count(Context context){
        SharedPreferences count =  context.getSharedPreferences("PROJECT_NAME",Context.MODE_PRIVATE);
        // Returns 0 when no count has been saved.
        return  count.getInt("UPDATECOUNT",0);
    }
    public static void saveUpdateCount(Context context, int  count){
        SharedPreferences.Editor data =  context.getSharedPreferences("PROJECT_NAME",Context.MODE_PRIVATE).edit();
        data.putInt("UPDATECOUNT",count);
        data.commit();
    }

    public static int get_rate_count(Context context){
        SharedPreferences count =  context.getSharedPreferences("PROJECT_NAME",Context.MODE_PRIVATE);
        // Returns 0 when no count has been saved.
        return  count.getInt("RATECOUNT",0);
    }
    public static void saveRatecount(Context context, int  count){
        SharedPreferences.Editor data =  context.getSharedPreferences("PROJECT_NAME",Context.MODE_PRIVATE).edit();
        data.putInt("RATECOUNT",count);
        data.commit();
    }

}
