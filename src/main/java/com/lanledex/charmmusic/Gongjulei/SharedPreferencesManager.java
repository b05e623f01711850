/*
 * Keeps a fixed set of string values in one private SharedPreferences file. Each setter writes a
 * single key and saves it with commit, which blocks until the write finishes. Each getter reads
 * the same key and returns an empty string when the key is absent. getIntance hands out one shared
 * instance, so all callers read and write the same stored data.
 */
package com.lanledex.charmmusic.Gongjulei;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * SharedPreferences管理
 */

public class SharedPreferencesManager {

    /**
     * The preferences file that every accessor uses, opened once in the constructor.
     */
    private SharedPreferences sp;
    private Context context;
    /**
     * Instance returned by getIntance, created on the first call.
     */
    private static SharedPreferencesManager intance;
    private List<Activity> activities = new ArrayList<>();
    /**
     * The constructor is public, so extra instances can be made, but they open the same file name
     * and therefore see the same stored values.
     */
    public SharedPreferencesManager(Context context) {
        this.context = context;
        sp = context.getSharedPreferences("configshuju74",context.MODE_PRIVATE);//第一个参数是sp的文件名，第二个是权限
    }

    /**
     * Only the context from the first call is used; for example, if an Activity calls first, later
     * calls from a Service still get the instance built on that Activity's context.
     */
    public static SharedPreferencesManager getIntance(Context context) {
        if (intance == null) {
            intance = new SharedPreferencesManager(context);
        }
        return intance;
    }
    /**
     * The boolean result of commit is ignored, so a failed write goes unnoticed. Passing null
     * removes the key, and the getter then returns "".
     */
    public void setUSER_ID(String value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("user_id", value);//第一个值是key 第二个是要保存的内容
        editor.commit();
    }

    /**
     * Returns "" both when the key was never set and when it was stored as "", so callers cannot
     * tell these two cases apart.
     */
    public String getUSER_ID() {
        return sp.getString("user_id", "");//第一个参数是key,第二个参数是默认返回的值
    }
    public void setID(String value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("id", value);//第一个值是key 第二个是要保存的内容
        editor.commit();
    }

    public String get_ID() {
        return sp.getString("id", "");//第一个参数是key,第二个参数是默认返回的值
    }

    public void settouxiang(String value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("touxiang", value);//第一个值是key 第二个是要保存的内容
        editor.commit();
    }

    public String gettouxiang() {
        return sp.getString("touxiang", "");//第一个参数是key,第二个参数是默认返回的值
    }

    public void setmingzi(String value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("mingzi", value);//第一个值是key 第二个是要保存的内容
        editor.commit();
    }

    public String getmingzi() {
        return sp.getString("mingzi", "");//第一个参数是key,第二个参数是默认返回的值
    }

    public void setzuijin(String value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("zuijin", value);//第一个值是key 第二个是要保存的内容
        editor.commit();
    }

    public String getzuijin() {
        return sp.getString("zuijin", "");//第一个参数是key,第二个参数是默认返回的值
    }

    public void setshoucang(String value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("shoucang", value);//第一个值是key 第二个是要保存的内容
        editor.commit();
    }

    public String getshoucang() {
        return sp.getString("shoucang", "");//第一个参数是key,第二个参数是默认返回的值
    }

    public void setmember(String value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("member", value);//第一个值是key 第二个是要保存的内容
        editor.commit();
    }

    public String getmember() {
        return sp.getString("member", "");//第一个参数是key,第二个参数是默认返回的值
    }

    public void setmemberEnd(String value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("memberEnd", value);//第一个值是key 第二个是要保存的内容
        editor.commit();
    }

    public String getmemberEnd() {
        return sp.getString("memberEnd", "");//第一个参数是key,第二个参数是默认返回的值
    }

    public void setaccountshouji(String value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("accountshouji", value);//第一个值是key 第二个是要保存的内容
        editor.commit();
    }

    public String getaccountshouji() {
        return sp.getString("accountshouji", "");//第一个参数是key,第二个参数是默认返回的值
    }

    /**
     * Stored under "play_mode", not under a key matching the method name; any other code reading
     * this value directly must use that key.
     */
    public void setbofangmoshi(String value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("play_mode", value);//第一个值是key 第二个是要保存的内容
        editor.commit();
    }

    public String getbofangmoshi() {
        return sp.getString("play_mode", "");//第一个参数是key,第二个参数是默认返回的值
    }

    /**
     * Stored under the key "account", not a key named after the method.
     */
    public void setopid(String value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("account", value);//第一个值是key 第二个是要保存的内容
        editor.commit();
    }

    /**
     * Reads "account", the same key setopid writes.
     */
    public String getopid() {
        return sp.getString("account", "");//第一个参数是key,第二个参数是默认返回的值
    }
    public void setyinyuetu(String value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("yinyuetu", value);//第一个值是key 第二个是要保存的内容
        editor.commit();
    }

    public String getyinyuetu() {
        return sp.getString("yinyuetu", "");//第一个参数是key,第二个参数是默认返回的值
    }
    /**
     * Follows the same pattern as the setters above: one key, written synchronously.
     */
    public void setinstallationId(String value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("installationId", value);//第一个值是key 第二个是要保存的内容
        editor.commit();
    }

    /**
     * Returns "" until setinstallationId has stored a value.
     */
    public String getinstallationId() {
        return sp.getString("installationId", "");//第一个参数是key,第二个参数是默认返回的值
    }
}
