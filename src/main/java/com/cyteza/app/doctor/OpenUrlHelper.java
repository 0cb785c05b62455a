/*
 * Routes URLs inside the app. A URL starting with the app scheme is split into an action plus
 * decoded query parameters, and the action is used as the name of a public method on a lazily
 * created singleton, which is then called by reflection. Any other non-empty URL goes to the
 * web-view path.
 */
package com.cyteza.app.doctor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.cyteza.app.common.log.Logger;
import com.cyteza.app.common.router.RouterUtil;

import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class OpenUrlHelper {

	/**
	 * Matched with startsWith, so case and the trailing slash must match exactly.
	 */
	public static final String APP_SCHEME = "dyhz2App://open/";
	private static OpenUrlHelper instance;

	public static OpenUrlHelper getInstance(Context context) {
		// The context argument is not used; one shared instance is created on first call.
		if (instance == null) {
			instance = new OpenUrlHelper();
		}
		return instance;
	}

	public static void openUrl(Context context, String url) {
		openUrl(context, url, "");
	}

	public static void openUrl(Context mContext, String url, String title) {
		if (TextUtils.isEmpty(url)) return;

		if (url.startsWith(APP_SCHEME)) {
			openActivity(mContext, convertParams(url));
		} else {
			// 打开 webview
			openUrlByWebView(mContext, url, title);
		}

	}

	private static Map<String, String> convertParams(String url) {
		Logger.e("urlhelper", "openurl=" + url);
		Map<String, String> map = new HashMap<>();
		url = url.substring(APP_SCHEME.length(), url.length());
		// Without a "?" the map stays empty, so action is null; the method lookup then throws, and
		// the exception is only printed.
		if (url.indexOf("?") > -1) {
			map.put("action", url.split("\\?")[0]);
			for (String str : url.split("\\?")[1].split("&")) {
				if (str.indexOf("=") > -1) {
					// The -1 limit keeps empty values: "k=" gives value "". Pairs with no "=" are
					// skipped, and for "a=b=c" the value is just "b".
					String key = URLDecoder.decode(str.split("=", -1)[0]);
					String value = URLDecoder.decode(str.split("=", -1)[1]);
					map.put(key, value);
					Logger.e("urlhelper", "key=" + key + ",value=" + value);
				}
			}
		}
		return map;
	}

	private static void openActivity(Context context, Map<String, String> parmaMap) {
		OpenUrlHelper instance = getInstance(context);
		String action = parmaMap.get("action");
		try {
			// getMethod finds only public methods with exactly (Context, Map), so a new action
			// needs a public method of that shape on this class.
			Method method = instance.getClass().getMethod(action, Context.class, Map.class);
			method.invoke(instance, context, parmaMap);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 打开浏览器
	 */
	private static void openUrlByBrower(Context context, String url) {
		if (url != null) {
			String surl = URLDecoder.decode(url);
			Intent it = new Intent();
			it.setAction(Intent.ACTION_VIEW);
			// NEW_TASK lets the browser start even when the context is not an activity.
			it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			it.setData(Uri.parse(surl));
			context.startActivity(it);
		}
	}

	private static void openUrlByWebView(Context context, String url, String title) {
	}


	/**
	 * @param map action 值就是方法名
	 */
	public void openChat(Context context, Map<String, String> map) {
		// Reads the "userId" and "name" parameters; a missing key gives null to the IM provider.
		String userId = map.get("userId");
		String nickName = map.get("name");
		RouterUtil.COMMON.getIMProvider().openConversation(context, userId, nickName);
	}
}
