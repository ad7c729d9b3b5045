/*
 * Holds app-wide settings in static fields and moves them to and from SharedPreferences.
 * GetConfigFile loads the "setting" file into the fields, and SetConfigFile and SetBgColor write
 * them back, so callers edit the statics and then call a setter to persist them. An ad click is
 * kept in a separate "ad" file as three day strings that are tested against today's date. The pref
 * and editor fields are shared by every method and overwritten on each call.
 */
package torvivik.jukestation.floor.noise.core;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigManager {

	public static String CONFIG_ADDR = "http://files.example:8000/list/HDD1/vibration/config.txt";
	public static String VERSION_ADDR = "http://files.example:8000/list/HDD1/vibration/v.txt";
	public static String NOTICE_ADDR = "http://files.example:8000/list/HDD1/vibration/notice.txt";
	public static String GOOGLE_PLAY_URI = "market://details?id=torvivik.jukestation.floor.noise";
	public static String SECRET_NOTE_URI = "market://details?id=com.torvivik.myapplication";

	public static String AD_BANNER_ID = "YOUR_AD_BANNER_ID";
	public static String ADMOB_BANNER_ID = "YOUR_ADMOB_BANNER_ID";
	public static String ADMOB_NATIVE_ID = "YOUR_ADMOB_NATIVE_ID";
	public static String ADMOB_NATIVE_TEST = "ca-app-pub-3940256099942544/1044960115";

	public static String ADMOB_TEST_BANNER_ID = "ca-app-pub-3940256099942544/6300978111";
	public static String AD_FACEBOOK_IMAGE = "YOUR_FACEBOOK_IMAGE_PLACEMENT_ID";
	public static String AD_IMAGE_ID = "YOUR_AD_IMAGE_ID";
	public static String AD_FACEBOOK_BANNER = "YOUR_FACEBOOK_BANNER_PLACEMENT_ID";
	public static String AD_FACEBOOK_RECT = "YOUR_FACEBOOK_RECT_PLACEMENT_ID";

	public static String AD_TEST_BANNER_ID = "ca-app-pub-3940256099942544/6300978111";
	public static String AD_TEST_IMAGE_ID = "ca-app-pub-3940256099942544/1033173712";
	public static String LOCAL_VERSION = "1.0";
	public static String STORE_VERSION = "1.0";

	public static int CURRENT_VIBRATE_DELAY = 0;
	public static int CURRENT_VIBRATE_DURATION = 0;
	public static int VIBRATE_TIME = 0;
	public static boolean SCREEN_ON = true;
	public static boolean INFINITE_ON = false;
	public static boolean SHAKE_ON = true;
	public static boolean IS_DEBUG = false;
	public static int COLOR_INDEX = 4;
	public static int SHAKE_SENSOR = 20;
	public static boolean IS_AD_CLICKED = false;

	public static int COLOR_RED = 0xffD56C7C;
	public static int COLOR_PINK = 0xffE182B3;
	public static int COLOR_BLUE = 0xff6475A8;
	public static int COLOR_GREEN = 0xff6BA864;
	public static int COLOR_YELLOW = 0xffE4DA7F;

	/**
	 * Reassigned at the start of each method that uses them, so no method relies on a value left
	 * by an earlier call.
	 */
	static SharedPreferences pref;
	static SharedPreferences.Editor editor;


	public static void GetConfigFile(Context context) {
		pref = context.getSharedPreferences("setting", context.MODE_PRIVATE);
		CURRENT_VIBRATE_DELAY = pref.getInt("delay", 0);
		CURRENT_VIBRATE_DURATION = pref.getInt("duration", 0);
		VIBRATE_TIME = pref.getInt("time", 0);
		SCREEN_ON = pref.getBoolean("screen", true);
		// When nothing is stored, these reads fall back to 2 and false rather than the initializer
		// values of 4 and true, so after the first load the fields hold the fallback values.
		COLOR_INDEX = pref.getInt("bg_color", 2);

		SHAKE_ON = pref.getBoolean("shake_on", false);
		SHAKE_SENSOR = pref.getInt("shake_sensor", 20);

	}

	/**
	 * Writes every setting that GetConfigFile reads except bg_color, which only SetBgColor stores.
	 * commit writes synchronously before returning.
	 */
	public static void SetConfigFile(Context context)
	{
		pref = context.getSharedPreferences("setting", context.MODE_PRIVATE);
		editor = pref.edit();
		editor.putInt("delay", CURRENT_VIBRATE_DELAY);
		editor.putInt("duration", CURRENT_VIBRATE_DURATION);
		editor.putInt("time", VIBRATE_TIME);
		editor.putBoolean("screen", SCREEN_ON);

		editor.putBoolean("shake_on", SHAKE_ON);
		editor.putInt("shake_sensor", SHAKE_SENSOR);
		editor.commit();
	}

	public static void SetAdClick(Context context)
	{
		IS_AD_CLICKED = true;

		// A click is recorded as three yyyyMMdd strings for today, the next day and the day after,
		// so GetAdClick reports true on each of those three days.
		String today = UTIL.GetToday();
		String tomorrow = UTIL.GetAfterDay(1);
		String four =  UTIL.GetAfterDay(2);

		pref = context.getSharedPreferences("ad", context.MODE_PRIVATE);
		editor = pref.edit();
		editor.putString("date", today);
		editor.putString("date2", tomorrow);
		editor.putString("date3", four);
		editor.commit();
	}

	public static boolean GetAdClick(Context context) {
		pref = context.getSharedPreferences("ad", context.MODE_PRIVATE);
		String date1 = pref.getString("date", "");
		String date2 = pref.getString("date2", "");
		String date3 = pref.getString("date3", "");

		boolean isToday = IsAdsClickToday(date1);
		boolean isTomorrow = IsAdsClickToday(date2);
		boolean isFour = IsAdsClickToday(date3);

		// IsAdsClickToday overwrites the flag on every call, so it is reset here and then set from
		// the combined result of the three checks.
		IS_AD_CLICKED = false;

		if(isToday || isTomorrow || isFour)
			IS_AD_CLICKED = true;


		return IS_AD_CLICKED;
	}

	/**
	 * Compares a stored yyyyMMdd string with today's. As a side effect it sets IS_AD_CLICKED to
	 * match, so the flag keeps only the last call's answer unless the caller resets it.
	 */
	public static boolean IsAdsClickToday(String day) {
		String today = UTIL.GetToday();

		if (day.equals(today)) {
			IS_AD_CLICKED = true;
			return true;
		}

		IS_AD_CLICKED = false;
		return false;
	}

	public static void SetBgColor(Context context) {
		pref = context.getSharedPreferences("setting", context.MODE_PRIVATE);
		editor = pref.edit();
		editor.putInt("bg_color", COLOR_INDEX);
		editor.commit();
	}
}
