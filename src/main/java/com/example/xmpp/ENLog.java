/*
 * Android logging helpers gated by the static DEBUG flag: debug text goes out at warning level in
 * pieces of at most 2000 characters, errors go to Log.e under a tag taken from a caller object's
 * class name, and a map can be logged as a key=value query string.
 */
package com.example.xmpp;

import android.util.Log;

import java.util.Iterator;
import java.util.Map;

public class ENLog {
	/**
	 * Package-visible and mutable; while it is false, every method here logs nothing.
	 */
	static boolean DEBUG = true;
	
	public static String commonTag = "--ENLog--";

	public static void setDebug(boolean DEBUG) {
		ENLog.DEBUG = DEBUG;
	}

	public static void d(Object obj, String content) {
		if (DEBUG) {
			// A null obj falls back to commonTag as the tag.
			d(null != obj ? obj.getClass().getSimpleName() : commonTag, content);
		}
	}

	public static void d(String tag, String content) {
		if (DEBUG) {
			// Long text is split, so 4500 characters log as pieces 0–2000, 2000–4000 and
			// 4000–4500.
			int iLen = 2000;
			if (content.length() > iLen) {
				int i = 0;
				while (i < content.length()) {
					int end = Math.min(content.length(), i + iLen);
					Log.w(tag, content.substring(i, end));
					i = i + iLen;
				}
			} else {
				Log.w(tag, content);
			}
		}
	}
	
	public static void e(Object obj, String content) {
		if (DEBUG) {
			// The tag is the argument's class simple name, so passing a String such as a TAG
			// constant logs under "String".
			Log.e(null != obj ? obj.getClass().getSimpleName() : commonTag, content);
		}
	}
	
	public static void e(Object obj, String content, Throwable ex) {
		if (DEBUG) {
			Log.e(null != obj ? obj.getClass().getSimpleName() : commonTag, content, ex);
		}
	}

	/**
	 * 将参数列表内容输出
	 */
	public static void d(String tag, String msg, Map<String, String> data) {
		if (DEBUG) {
			if (data == null) {
				ENLog.d(tag, msg + " data null");
				return;
			}

			StringBuffer sb = new StringBuffer();
			Iterator<String> iterator = data.keySet().iterator();
			String key;
			String value;

			// Each pair is written as key=value&, so {a=1} with msg "m" logs "m?a=1&"; order
			// follows the map's key set.
			while (iterator.hasNext()) {
				key = iterator.next();
				value = data.get(key);
				sb.append(key);
				sb.append("=");
				sb.append(value);
				sb.append("&");
			}

			ENLog.d(tag, msg + "?" + sb.toString());
		}
	}
}
