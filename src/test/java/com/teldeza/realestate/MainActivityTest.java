/*
 * Starts MainActivity under Robolectric and checks that its bridge's WebView last loaded the local
 * app address.
 */
package com.teldeza.realestate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainActivityTest {
    @Test
    public void launchLoadsTheWebApp() {
        PackageInfo provider = new PackageInfo();
        provider.packageName = "com.android.webview";
        provider.versionName = "120";
        ShadowWebView.setCurrentWebViewPackage(provider);
        // Runs the activity through create, start and resume.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Reads the last URL handed to loadUrl on the shadowed WebView.
        assertEquals("https://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
    }
}
