/*
 * Wraps Android location access in one shared instance: permission checks and requests, provider
 * checks, intents that open the system location settings, and a lookup that turns a device fix
 * into address text. getCurrentAddress checks permission and providers, then tries the last known
 * fix. If there is no fix, it registers a listener for updates. reverseGeocode formats the
 * address, caches it in preferences under "first_location_address" and publishes it through a
 * LiveData that callers watch with observeAddress. The listener, the lock and the first-request
 * flag are instance state shared by every caller of the singleton.
 */
package app.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;
import java.util.Locale;

import app.util2.ToastUtils2;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class LocationHelper {
    /**
     * Created eagerly and returned by getInstance; the public constructor still allows other
     * instances with their own listener, flag and LiveData.
     */
    private static final LocationHelper instance = new LocationHelper();
    /**
     * Built by the first getCurrentAddress call that finds no last known fix, then reused, so
     * later calls register this same listener instead of adding new ones.
     */
    private LocationListener locationListener;
    /**
     * Guards the read, geocode and stop sequence in the listener, so two fixes arriving together
     * don't both geocode while the cached address is still empty.
     */
    private Object lock = new Object();
    /**
     * Cleared by whichever request method runs first; after that, a dialog is requested again only
     * when the system says a rationale should be shown.
     */
    private boolean firstPermissionRequest = true;

    public void removeAddressObservers(LifecycleOwner lifecycleOwner) {
        addressLiveData.removeObservers(lifecycleOwner);
    }

    /**
     * A missing LocationManager counts as disabled; otherwise either the GPS or the network
     * provider being on is enough to return true.
     */
    public boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return isGpsEnabled || isNetworkEnabled;
    }

    public Intent createLocationSettingsIntent() {
        return new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }

    /**
     * Asks Geocoder for at most one result with the Chinese locale. The text is stored and posted
     * only when the first result has a non-empty country name; otherwise, or after any exception
     * such as a geocoder I/O failure, the initial value is returned and nothing is stored.
     */
    private String reverseGeocode(Context ctx, Location location) {
        String address = "";
        try {
            if (location != null) {
                Geocoder geocoder = new Geocoder(ctx, Locale.CHINA);

                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && addresses.size() > 0) {
                    Address addr = addresses.get(0);
                    if (addr != null && !TextUtils.isEmpty(addr.getCountryName())) {
                        // The third argument uses the locality, or the admin area when the
                        // locality is empty.
                        address = String.format("",
                                addr.getCountryName(),
                                addr.getAdminArea(),
                                TextUtils.isEmpty(addr.getLocality()) ? addr.getAdminArea() : addr.getLocality(),
                                location.getLatitude(),
                                location.getLongitude());
                        QfqPreferencesUtil.putString(ctx, "first_location_address", address);
                        // Posted through the singleton rather than this, so observers of
                        // getInstance receive it even when another instance did the lookup.
                        getInstance().postAddress(address);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return address;
    }

    /**
     * Latest address text, written only through postAddress.
     */
    private MutableLiveData<String> addressLiveData = new MutableLiveData<>();


    public void postAddress(String address) {
        // setValue delivers synchronously and is only allowed on the main thread; postValue hands
        // the value to the main thread, and several posts before it runs keep only the last one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            addressLiveData.setValue(address);
        } else {
            addressLiveData.postValue(address);
        }
    }

    public void openLocationSettingsForFragment(Fragment fragment, int requestCode) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        fragment.startActivityForResult(intent, requestCode);
    }

    public boolean hasLocationPermission(Context ctx) {
        // Below API 23 permissions are granted at install, so the method returns true; from API 23
        // on only ACCESS_FINE_LOCATION counts, and a null context yields false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ctx != null && ctx.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }

            return false;
        }
        return true;
    }

    public void requestLocationPermission(Activity activity, int requestCode) {
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // The first call always requests. Later calls request only if the user denied before
        // without choosing not to be asked again, so a permanent denial shows no further dialog.
        if (firstPermissionRequest) {
            firstPermissionRequest = false;
            ActivityCompat.requestPermissions(activity, permissions, requestCode);

        } else if (activity.shouldShowRequestPermissionRationale(permissions[0])) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    /**
     * Same gating as requestLocationPermission, but the dialog goes through PermissionUtils for
     * the LOCATION group and the outcome arrives in callback.
     */
    public void requestLocationPermissionForFragment(Fragment fragment, int requestCode, PermissionUtils.SimpleCallback callback) {
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        if (firstPermissionRequest) {
            firstPermissionRequest = false;
            PermissionUtils.permission("LOCATION").callback(callback).request();

        } else if (fragment.shouldShowRequestPermissionRationale(permissions[0])) {
            PermissionUtils.permission("LOCATION").callback(callback).request();
        }
    }

    public void requestLocationPermissionWithCallback(Activity activity, int requestCode, PermissionUtils.SimpleCallback callback) {
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        if (firstPermissionRequest) {
            firstPermissionRequest = false;
            PermissionUtils.permission("LOCATION").callback(callback).request();

        } else if (activity.shouldShowRequestPermissionRationale(permissions[0])) {
            PermissionUtils.permission("LOCATION").callback(callback).request();
        }
    }

    /**
     * Returns "NO_PERMISSION" or "NO_GPS" before any location work, so callers must tell these
     * apart from real addresses. Otherwise it returns the geocoded text, or the initial value
     * while no fix is available yet.
     */
    @SuppressLint("MissingPermission")
    public String getCurrentAddress(final Context context) {
        String address = "";
        if (!hasLocationPermission(context)) {
            return "NO_PERMISSION";
        }
        if (!isLocationEnabled(context)) {
            return "NO_GPS";
        }
        final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only enabled providers are listed; GPS is preferred over network, and if neither is
        // present the provider stays empty and the last-known lookup is skipped.
        @SuppressLint("MissingPermission") List<String> providers = locationManager.getProviders(true);
        String provider = "";
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;

        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        }

        Location location = null;

        if (!TextUtils.isEmpty(provider)) {
            location = locationManager.getLastKnownLocation(provider);
        }
        if (location == null) {
            ToastUtils2.showShort(context, "位置信息获取中");
            if (locationListener == null) {
                // 拿到地址后停止监听位置更新
                locationListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        try {
                            // The preference is read outside the lock to skip locking once an
                            // address is cached, then read again inside it, so a fix that waited
                            // on the lock doesn't geocode a second time.
                            if (TextUtils.isEmpty(QfqPreferencesUtil.getString(context, "first_location_address"))) {
                                synchronized (lock) {
                                    String localAddress = QfqPreferencesUtil.getString(context, "first_location_address");
                                    if (TextUtils.isEmpty(localAddress)) {
                                        localAddress = reverseGeocode(context, location);
                                    }
                                    // Updates stop only once an address exists; until then every
                                    // fix triggers another geocode attempt.
                                    if (!TextUtils.isEmpty(localAddress)) {
                                        if (locationManager != null && locationListener != null) {
                                            locationManager.removeUpdates(locationListener);
                                        }
                                    }
                                }
                            } else {
                                if (locationManager != null && locationListener != null) {
                                    locationManager.removeUpdates(locationListener);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onStatusChanged(String s, int i, Bundle bundle) {

                    }

                    @Override
                    public void onProviderEnabled(String s) {

                    }

                    @Override
                    public void onProviderDisabled(String s) {

                    }
                };
            }
            // Requests fixes every 1000 ms with no minimum distance, then reads the last known fix
            // again in case the provider already holds one.
            locationManager.requestLocationUpdates(provider, 1000, 0, locationListener);
            location = locationManager.getLastKnownLocation(provider);
        }
        // Geocodes synchronously on the caller's thread; a later fix from the listener posts its
        // own result through addressLiveData.
        if (location != null) {
            address = reverseGeocode(context, location);
            String msg0 = "";
            msg0 += "" + location.getLatitude() + "" + location.getLongitude();
        }
        return address;
    }

    public LocationHelper() {
    }

    public static LocationHelper getInstance() {
        return instance;
    }

    /**
     * Delivery is tied to the owner's lifecycle, and a new observer receives the current value at
     * once if one has been set.
     */
    public void observeAddress(LifecycleOwner lifecycleOwner, Observer<String> observer) {
        addressLiveData.observe(lifecycleOwner, observer);
    }

    /**
     * The result comes back to the activity's onActivityResult with requestCode, where
     * isLocationEnabled can be checked again.
     */
    public void openLocationSettings(Activity activity, int requestCode) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

        activity.startActivityForResult(intent, requestCode);

    }
}
