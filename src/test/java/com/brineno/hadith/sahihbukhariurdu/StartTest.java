/*
 * Finds the launcher class by name from the resolved launch intent and builds it with that intent.
 * Then it prints the text of every visible TextView in a depth-first walk of the window, and
 * checks that the launcher is Settings with its preview shown.
 */
package com.brineno.hadith.sahihbukhariurdu;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does, from the launch intent that the PackageManager resolves, and
 * prints the texts of its first screen. The README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensSettings() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // This is null when the manifest declares no launcher activity.
        assertNotNull("no launcher activity", launch);
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("== " + activity.getClass().getSimpleName());
        // Starting from the decor view also covers the action bar, not only the content layout.
        print(activity.getWindow().getDecorView());
        assertTrue(activity instanceof Settings);
        assertTrue(Settings.ShowColor.isShown());
    }

    private static void print(View view) {
        // isShown also checks every ancestor, so text inside hidden containers is skipped.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
        // A TextView is not a ViewGroup, so each view is either printed or searched, with parents
        // before children.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
