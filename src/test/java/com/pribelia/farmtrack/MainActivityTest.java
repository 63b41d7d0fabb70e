/*
 * Robolectric test that starts the main activity with a fake WebView package and checks that the
 * bridge's WebView reports the local web app's URL.
 */
package com.pribelia.farmtrack;

import android.content.pm.PackageInfo;
import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchLoadsTheWebApp() {
        PackageInfo webView = new PackageInfo();
        webView.versionName = "100";
        // Registered before setup(), so the fake package is in place while the activity is
        // created.
        ShadowWebView.setCurrentWebViewPackage(webView);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Assert.assertEquals("http://localhost", activity.getBridge().getWebView().getUrl());
    }
}
