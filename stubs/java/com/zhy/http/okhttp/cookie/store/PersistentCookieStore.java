// Stand-in for okhttputils (not served): PersistentCookieStore, cookies per host kept in SharedPreferences.
package com.zhy.http.okhttp.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class PersistentCookieStore implements CookieStore {
    private static final String COOKIE_PREFS = "CookiePrefsFile";
    private final SharedPreferences cookiePrefs;
    /** host -> (name@domain@path -> cookie) */
    private final Map<String, Map<String, Cookie>> cookies = new LinkedHashMap<>();

    public PersistentCookieStore(Context context) {
        cookiePrefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : cookiePrefs.getAll().entrySet()) {
            String host = entry.getKey();
            HttpUrl url = HttpUrl.parse("http://" + host + "/");
            if (url == null || !(entry.getValue() instanceof Set)) continue;
            for (Object encoded : (Set<?>) entry.getValue()) {
                Cookie cookie = Cookie.parse(url, (String) encoded);
                if (cookie != null) hostCookies(host).put(key(cookie), cookie);
            }
        }
    }

    private Map<String, Cookie> hostCookies(String host) {
        Map<String, Cookie> map = cookies.get(host);
        if (map == null) {
            map = new LinkedHashMap<>();
            cookies.put(host, map);
        }
        return map;
    }

    private static String key(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain() + "@" + cookie.path();
    }

    @Override
    public synchronized void add(HttpUrl uri, List<Cookie> newCookies) {
        Map<String, Cookie> map = hostCookies(uri.host());
        for (Cookie cookie : newCookies) {
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                map.remove(key(cookie));
            } else {
                map.put(key(cookie), cookie);
            }
        }
        Set<String> encoded = new HashSet<>();
        for (Cookie cookie : map.values()) encoded.add(cookie.toString());
        cookiePrefs.edit().putStringSet(uri.host(), encoded).apply();
    }

    @Override
    public synchronized List<Cookie> get(HttpUrl uri) {
        List<Cookie> result = new ArrayList<>();
        Map<String, Cookie> map = cookies.get(uri.host());
        if (map == null) return result;
        for (Cookie cookie : map.values()) {
            if (cookie.expiresAt() >= System.currentTimeMillis() && cookie.matches(uri)) result.add(cookie);
        }
        return result;
    }
}
