// Stand-in for the content (short video) SDK (not rebuilt; no video is fetched): a content widget is the fragment that shows it.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();
}
