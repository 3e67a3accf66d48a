// Stand-in for the content (short video) SDK (not rebuilt; no video is fetched): init hands the named asset's JSON to SettingsStore and reports whether that worked; the draw
// widget is a plain fragment with one line of text.
package com.bytedance.sdk.dp;

import android.app.Application;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.proguard.settings.SettingsStore;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class DPSdk {
    public interface IDPWidgetFactory {
        IDPWidget createDraw(DPWidgetDrawParams params);
    }

    public static void init(Application app, String configFile, DPSdkConfig config) {
        boolean success;
        try (InputStream in = app.getAssets().open(configFile)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            SettingsStore.getInstance(app).updateSettings(new JSONObject(out.toString(StandardCharsets.UTF_8.name())));
            success = true;
        } catch (Exception e) {
            success = false;
        }
        if (config.initListener != null) config.initListener.onInitComplete(success);
    }

    public static IDPWidgetFactory factory() {
        // createDraw ignores its params and returns one text-only DrawFragment, whereas the real
        // SDK's draw widget plays a short-video feed.
        return params -> {
            Fragment fragment = new DrawFragment();
            return () -> fragment;
        };
    }

    public static class DrawFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            text.setGravity(Gravity.CENTER);
            text.setText("短视频");
            return text;
        }
    }
}
