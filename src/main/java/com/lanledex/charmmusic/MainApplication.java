/*
 * Captures the application context in onCreate, before any activity starts. It keeps that context
 * and the about-us values in static fields that any code can read or overwrite.
 */
package com.lanledex.charmmusic;

import android.app.Application;
import android.content.Context;

/**
 * The app's process-wide state: the application context, and what WelcomeActivity reads from getAboutUs
 * (latest version, update address, official account, phone).
 */
public class MainApplication extends Application {
    /** This app's own version; getAboutUs's "version" replaces it, and a difference prompts an update. */
    public static final String VERSION = "V1.0.7";

    /**
     * Null until onCreate runs. The application context lives as long as the process, so holding
     * it statically does not keep an activity alive.
     */
    public static Context context;
    public static String panduangengxin = VERSION;
    public static String dizhipata = "";
    public static String gongsi = "";
    public static String dianhuatel = "";

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
