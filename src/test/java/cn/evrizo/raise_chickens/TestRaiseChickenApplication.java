/*
 * Test application that sets up the process before RaiseChickenApplication's own onCreate runs. It
 * starts a new process state, pauses the frame clock, records an install source and creates every
 * content provider of the manifest. The providers come before super.onCreate, so app code that
 * needs them finds them started.
 */
package cn.evrizo.raise_chickens;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowContentResolver;

import java.time.Duration;

/**
 * The app as each test starts it: in a new process, as on a device (see
 * {@link AppScreens#newProcess()}), with the manifest's content providers created before the app
 * runs, as Android creates them when the process starts (the androidx startup provider starts the
 * process lifecycle, utilcode's provider its Utils), and with screen frames every 16 ms of the
 * test clock, so that the app's endless animations move only as the test lets time pass.
 */
public class TestRaiseChickenApplication extends RaiseChickenApplication {
    @Override
    public void onCreate() {
        AppScreens.newProcess();
        // With the choreographer paused, frames come only as the test clock advances; at 16 ms
        // each, one second of test time gives about 62 frames.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // installed, as the app is on a device (installed from the command line: no installer)
        shadowOf(getPackageManager()).setInstallSourceInfo(getPackageName(), null, null);
        createProviders();
        super.onCreate();
    }

    private void createProviders() {
        try {
            ProviderInfo[] providers = getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
            // providers is null when the manifest declares none; an empty array then skips the
            // loop.
            for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
                // Each provider needs a public no-argument constructor. Any reflective failure
                // becomes an IllegalStateException, which stops the application from starting.
                ContentProvider provider = Class.forName(info.name).asSubclass(ContentProvider.class)
                        .getDeclaredConstructor().newInstance();
                // attachInfo also runs the provider's onCreate, which is the point where each
                // provider starts its library.
                provider.attachInfo(this, info);
                // Registers the provider by authority, so content resolver calls for that
                // authority reach this instance.
                ShadowContentResolver.registerProviderInternal(info.authority, provider);
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
