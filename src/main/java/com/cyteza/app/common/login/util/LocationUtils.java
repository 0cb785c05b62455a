/*
 * Process-wide helper around the system LocationManager for reading a cached position and turning
 * it into an address. getLocation returns a last-known fix without waiting for new ones, and
 * getAdminArea reverse-geocodes that fix into a province-level name or "Unknown". A GPS update
 * listener can be added and removed; each update it receives is reverse-geocoded and printed to
 * standard output. Removing the listener also clears the shared instance, so the next getInstance
 * call builds a fresh one.
 */
package com.cyteza.app.common.login.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.cyteza.app.common.util.StringUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationUtils {

    /**
     * volatile makes the double-checked read in getInstance see a fully built instance when
     * another thread created it.
     */
    private volatile static LocationUtils uniqueInstance;
    private LocationManager locationManager;
    private Context mContext;

    private LocationUtils(Context context) {
        this.mContext = context;
        // The manager is fetched once here and reused by every method except
        // getLngAndLatWithNetwork, which fetches its own.
        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * 采用双重校验锁保证只有一个实例 使用时使用此方法获取对象
     */
    public static LocationUtils getInstance(Context context) {
        // The context argument matters only on the call that creates the instance; later calls
        // return the existing one and ignore it.
        if (uniqueInstance == null) {
            synchronized (LocationUtils.class) {
                if (uniqueInstance == null) {
                    uniqueInstance = new LocationUtils(context);
                }
            }
        }
        return uniqueInstance;
    }

    @SuppressLint("MissingPermission")
    public Location getLocation() {
        //设置查询条件
        Criteria criteria = new Criteria();
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        criteria.setBearingAccuracy(Criteria.ACCURACY_MEDIUM);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setAccuracy(Criteria.ACCURACY_FINE);//高精度
        criteria.setCostAllowed(false);//不允许付费

        //获取最佳服务对象
        String provider = locationManager.getBestProvider(criteria, true);
        //获取Location
        Location location = null;
        if (!StringUtils.isEmpty(provider)) {
            // Only cached fixes are read, so the result can be stale, or null when no provider has
            // stored a position yet.
            location = locationManager.getLastKnownLocation(provider);
        }
        // Enabled providers are tried in the order GPS, network, passive until one has a cached
        // fix.
        if (location == null) {
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {//是否支持GPS定位
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            if (location == null && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (location == null && locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)) {
                location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            }
        }
        // Null means no enabled provider had a cached fix, so callers must handle it.
        return location;
    }

    public String getAdminArea() {
        Location mLocation = getLocation();
        // Falls back to "Unknown" when there is no fix, when the geocoder returns nothing or
        // throws an IOException, or when the admin area is null or empty.
        String info = "Unknown";
        if (mLocation != null) {
            Geocoder gc = new Geocoder(mContext, Locale.getDefault());
            List<Address> locationList;
            try {
                // getFromLocation is synchronous and may use the network, so this call blocks the
                // calling thread until the lookup ends; a maximum of 1 result keeps only the first
                // match.
                locationList = gc.getFromLocation(
                        mLocation.getLatitude(), mLocation.getLongitude(), 1);
                if (locationList != null && locationList.size() > 0) {
                    info = locationList.get(0).getAdminArea();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (StringUtils.isEmpty(info))
            info = "Unknown";
        return info;
    }


    // 显示地理位置经度和纬度信息
    private void showLocation(Location location) {
        getAddress(location.getLatitude(), location.getLongitude());
    }

    private void getAddress(double lat, double lng) {

        Geocoder gc = new Geocoder(mContext, Locale.getDefault());
        List<Address> locationList;
        try {
            locationList = gc.getFromLocation(
                    lat, lng, 1);
            if (locationList != null && locationList.size() > 0) {
                Address address = locationList.get(0);
                String countryName = address.getCountryName();  //国家名
                String countryCode = address.getCountryCode();  // 国家编码
                String adminArea = address.getAdminArea();  //省名
                String locality = address.getLocality(); //城市名
                String subAdminArea = address.getSubAdminArea(); //城区
                String featureName = address.getFeatureName(); //街道信息

                // getAddressLine returns null past the last index, which ends the loop; for
                // example, an address with two lines prints indices 0 and 1.
                for (int i = 0; address.getAddressLine(i) != null; i++) {
                    String addressLine = address.getAddressLine(i);  //address.getAddressLine(0)或者address.getAddressLine(1)中包含门牌号
                    System.out.println("addressLine=====" + addressLine);
                }

                String messageString = "latitude is " + lat + "\n"
                        +"longitude is " + lng + "\n"
                        +"countryName is " + countryName + "\n"
                        +"countryCode is " + countryCode + "\n"
                        +"adminArea is " + adminArea + "\n"
                        +"locality is " + locality + "\n"
                        +"subAdminArea is " + subAdminArea + "\n"
                        +"featureName is " + featureName;
                System.out.println(messageString);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only onLocationChanged acts; status changes and provider enable or disable events are
     * ignored.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {
        }

        @Override
        public void onProviderDisabled(String s) {
        }
        @Override
        public void onLocationChanged(Location location) {
            // 更新当前经纬度
            System.out.println("==onLocationChanged==");
            showLocation(location);
        }
    };

    @SuppressLint({"MissingPermission"})
    public void addLocationUpdatesListener() {
        if (locationManager != null) {
            // Asks for GPS updates spaced at least 50000 ms apart and at least 5 metres apart,
            // delivered to locationListener.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 50000, 5, locationListener);
        }
    }

    public void removeLocationUpdatesListener() {
        if (locationManager != null) {
            // The singleton is cleared before updates are removed; this object stays usable, but a
            // later getInstance creates a new one with whatever context it is given.
            uniqueInstance = null;
            locationManager.removeUpdates(locationListener);
        }
    }

    @SuppressLint("MissingPermission")
    private void getLngAndLatWithNetwork() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // Requests network updates at most every 5000 ms and 10 metres, then prints the cached
        // network fix right away without waiting for the first update.
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 10, locationListener);
        Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        showLocation(location);
    }


}
