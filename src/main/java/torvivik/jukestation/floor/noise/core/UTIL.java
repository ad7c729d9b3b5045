/*
 * Static helpers for toasts, apostrophe escaping and date strings taken from the device's current
 * time. CheckEditTextString turns each apostrophe into the marker backslash-comma-backslash, and
 * CheckDBString turns the marker back, so the two reverse each other.
 */
package torvivik.jukestation.floor.noise.core;

import android.content.Context;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UTIL {

	public static void ShowMessage(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	public static String CheckEditTextString(String edittextString) {
		String result = edittextString;
		if (edittextString.contains("'"))
			result = edittextString.replace("'", "\\,\\");

		return result;
	}

	public static String CheckDBString(String dbString) {
		String result = dbString;
		if (dbString.contains("\\,\\"))
			result = dbString.replace("\\,\\", "'");

		return result;
	}

	public static String GetCurrentTime() {
		Date day = Calendar.getInstance().getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		return sdf.format(day);
	}

	public static String GetToday() {
		Date day = Calendar.getInstance().getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		return sdf.format(day);
	}

	/**
	 * Calendar.add rolls over the month and year, so a call with 2 on the last day of a month
	 * gives the second day of the next month in yyyyMMdd form.
	 */
	public static String GetAfterDay(int afterDay)
	{
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DATE, afterDay);
		return sdf.format(cal.getTime());
	}
}
