// Part of the PersistentCookieJar replacement: keeps persistent cookies (those with an expiry) in
// SharedPreferences as Set-Cookie header text, keyed by SetCookieCache.key.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SharedPrefsCookiePersistor {
    private final SharedPreferences prefs;

    public SharedPrefsCookiePersistor(Context context) {
        prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Object value : prefs.getAll().values()) {
            String[] parts = String.valueOf(value).split("\n", 2);
            HttpUrl url = parts.length == 2 ? HttpUrl.parse(parts[0]) : null;
            Cookie cookie = url == null ? null : Cookie.parse(url, parts[1]);
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            // This stub's persistor writes only persistent cookies; the library's persistor writes
            // every cookie it is given, and the jar does that filtering there.
            if (cookie.persistent()) {
                String url = (cookie.secure() ? "https://" : "http://") + cookie.domain() + cookie.path();
                editor.putString(SetCookieCache.key(cookie), url + "\n" + cookie);
            }
        }
        editor.apply();
    }

    public void remove(Cookie cookie) {
        prefs.edit().remove(SetCookieCache.key(cookie)).apply();
    }
}
