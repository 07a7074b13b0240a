/*
 * Sets up shared Robolectric state for the app's tests. install makes the shadow package manager
 * report a package as present, and openMain points the static service URL at a given address,
 * makes AsyncTasks run inline, builds MainActivity through its full start and then drains the main
 * looper.
 */
package com.welrovan.indianlauncher.classic;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;

import com.welrovan.remote.ServerConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** What the tests share: installing a package, and opening the main screen against a local service. */
public class Fixtures {

    public static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Only packageName is filled in, which is enough for lookups by name to find the package
        // afterwards.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    public static void installLauncher() {
        install(RuntimeEnvironment.getApplication().getString(R.string.packagename));
    }

    /**
     * Opens MainActivity with the SOAP service at serviceUrl (a local address) and its tasks run at
     * once, so page 1's theme list is loaded when this returns.
     */
    public static MainActivity openMain(String serviceUrl) {
        // The field is static, so it must be set before the activity starts any request, and it
        // stays set for later tests until some test sets it again.
        ServerConfig.serviceUrl = serviceUrl;
        // The work of every AsyncTask now runs on the calling thread, so it finishes inside
        // setup() rather than on a background executor.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Task results are posted to the main looper, which in Robolectric's paused mode runs them
        // only when idled, so without this the page would still be waiting.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** No server listens there: the theme list comes back empty. */
    public static MainActivity openMain() {
        return openMain("http://127.0.0.1:9/");
    }
}
