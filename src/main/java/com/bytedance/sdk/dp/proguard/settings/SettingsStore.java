/*
 * Keeps one shared settings JSON object and tells registered listeners when it is replaced.
 * getInstance lazily builds the single instance around the application context. updateSettings
 * swaps localSettings under the settings write lock, hands its text to SettingsPreferences under
 * STORE_KEY if persistence is on, then calls notifyListeners with event 0. Listeners live in a
 * list guarded by a second read-write lock, so adding one waits for any notification pass to
 * finish.
 */
package com.bytedance.sdk.dp.proguard.settings;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsStore {
    public static String STORE_KEY = "TTVideoSettingsStoreKey";
    private static SettingsStore instance;
    private final ReentrantReadWriteLock settingsLock = new ReentrantReadWriteLock();
    private final ReentrantReadWriteLock listenerLock = new ReentrantReadWriteLock();
    private Context appContext;
    public JSONObject localSettings;
    public JSONObject remoteSettings;
    private ArrayList<SettingsListener> listeners = new ArrayList<>();
    private boolean persistEnabled = false;

    private SettingsStore(Context context) throws JSONException {
        appContext = context;
    }

    public void addListener(SettingsListener settingsListener) {
        listenerLock.writeLock().lock();
        listeners.add(settingsListener);
        listenerLock.writeLock().unlock();
    }

    /**
     * Synchronized so concurrent first calls build only one instance; the context argument of any
     * later call is ignored.
     */
    public synchronized static SettingsStore getInstance(Context context) throws JSONException {
        if (instance == null) {
            instance = new SettingsStore(context.getApplicationContext());
        }
        return instance;
    }

    public void setPersistEnabled(boolean enabled) {
        persistEnabled = enabled;
    }

    public void updateSettings(JSONObject settings) {
        settingsLock.writeLock().lock();
        localSettings = settings;
        // Only written to storage when persistence was switched on
        if (persistEnabled) {
            SettingsPreferences.save(appContext, STORE_KEY, settings.toString());
        }
        settingsLock.writeLock().unlock();
        // Called after the write lock is released, so listener work does not block other updates.
        notifyListeners(0);
    }

    public void notifyListeners(int event) {
        listenerLock.readLock().lock();
        for (SettingsListener listener : listeners
        ) {
            listener.oNotify(event);
        }
        listenerLock.readLock().unlock();
    }
}
