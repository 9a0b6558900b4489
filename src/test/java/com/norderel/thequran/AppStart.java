package com.norderel.thequran;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start on Robolectric, run by name (mvn -q test -Dtest=AppStart): launches what the
 * manifest names as launcher, as Android would, and prints the text that the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Null when the manifest names no launcher; getComponent then throws and the run fails.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        // Posted work, such as list layout, must run before the views are read.
        shadowOf(getMainLooper()).idle();
        List<TextView> shown = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), shown);
        // Top to bottom as on the screen; views on one line keep their order in the tree.
        shown.sort(Comparator.comparingInt(view -> {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            return at[1];
        }));
        for (TextView view : shown) {
            System.out.println(view.getText());
        }
    }

    private static void collect(View view, List<TextView> shown) {
        // Subclasses of TextView count too; isShown also drops views hidden through any ancestor.
        if (view instanceof TextView && view.isShown()) {
            shown.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
