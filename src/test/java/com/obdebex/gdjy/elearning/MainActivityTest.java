/*
 * Robolectric tests that start MainActivity through the package's launch intent, then check that
 * its WebView loads the local start page and that pausing it shows a long toast. Each test builds
 * a fresh activity through the shared launch helper.
 */
package com.obdebex.gdjy.elearning;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // Starts MainActivity as the launcher does, from the manifest's launch intent.
    private ActivityController<MainActivity> launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.obdebex.gdjy.elearning");
        // Fails the test if the manifest's launcher entry stops resolving to MainActivity.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume, so the views exist before the lookups below.
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    @Test
    public void launchLoadsTheLaunchPageFromAssets() throws Exception {
        MainActivity activity = launch().get();
        // The activity must give its WebView the id 100, or this lookup finds nothing.
        WebView webView = activity.findViewById(100);
        assertEquals("https://localhost/index.html", shadowOf(webView).getLastLoadedUrl());
        activity.getAssets().open("www/index.html").close();
    }

    @Test
    public void pauseShowsTheLongWarning() {
        // The pause after setup triggers the activity's onPause.
        launch().pause();
        assertEquals("公务员培训慕课堂已被切到后台，请谨慎操作，勿在非公务员培训慕课堂客户端界面输入用户名、密码等信息",
                ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }
}
