package com.as.cargolink.constants;

import android.content.Context;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.model.TruckSpots;
import com.as.cargolink.model.UserProfile;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import net.sqlcipher.database.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared state and helpers of the legacy screens: server addresses and OAuth consumer, the
 * signed-in profile, the open map database, filters, caches and marker icons.
 *
 * The server and the OAuth consumer come from Java system properties, so a run or a test can point
 * them at another host:
 * <ul>
 * <li>cargolink.url - base address of the legacy REST calls, ending in "/" (they append
 * "mobileapi/..."); default http://localhost:8080/</li>
 * <li>cargolink.urlApi - base address of the Retrofit API, without the trailing "/";
 * default the url above + "mobileapi"</li>
 * <li>cargolink.oauth.key / cargolink.oauth.secret - OAuth consumer key and secret; default
 * empty</li>
 * <li>cargolink.staticmap.yandex / cargolink.staticmap.google - base addresses of the two static
 * map images of PointPhotoDialog; default the Yandex and Google static map APIs</li>
 * </ul>
 */
public class Constants {

    public static String url = System.getProperty("cargolink.url", "http://localhost:8080/");

    public static String urlApi = System.getProperty("cargolink.urlApi", url + "mobileapi");

    public static String staticMapYandex = System.getProperty("cargolink.staticmap.yandex", "https://static-maps.yandex.ru/1.x/");

    public static String staticMapGoogle = System.getProperty("cargolink.staticmap.google", "https://maps.googleapis.com/maps/api/staticmap");

    private static final String OAUTH_KEY = System.getProperty("cargolink.oauth.key", "");

    private static final String OAUTH_SECRET = System.getProperty("cargolink.oauth.secret", "");

    /** The signed-in user's profile; replaced on log-in, profile load and log-out. */
    public static UserProfile userProfile = new UserProfile();

    /** The bundled map database, opened by CargolinkMaps.loadDb and closed in its onDestroy. */
    public static SQLiteDatabase db;

    public static Filters filters = new Filters();

    /** Full point info by point id, filled from the server or the local database. */
    public static Map<String, TruckSpots> fullInfoMap = new HashMap<>();

    public static List<TruckSpots> favoriteMapSpots = new ArrayList<>();

    /** Points found by the last radius search. */
    public static List<TruckSpots> truckSpotses = new ArrayList<>();

    /** Headers of a verified social sign-in (X-Verify-Credentials-Authorization), or null. */
    public static Map<String, String> authHeaders;

    /** Image file of the point hint, posted once the hint layout has been drawn. */
    public static final MutableLiveData<Uri> hintFileUri = new MutableLiveData<>();

    /** Marker icons of the limit signs (102..106), by the limit value written on them. */
    public static HashMap<String, BitmapDescriptor> mapFilterCategory102 = new HashMap<>();
    public static HashMap<String, BitmapDescriptor> mapFilterCategory103 = new HashMap<>();
    public static HashMap<String, BitmapDescriptor> mapFilterCategory104 = new HashMap<>();
    public static HashMap<String, BitmapDescriptor> mapFilterCategory105 = new HashMap<>();
    public static HashMap<String, BitmapDescriptor> mapFilterCategory106 = new HashMap<>();

    private static final Map<Integer, BitmapDescriptor> markerIcons = new HashMap<>();

    private static Typeface openSansRegular;
    private static Typeface openSansSemiBold;
    private static Typeface openSansBold;

    public static String getOauthKey() {
        return OAUTH_KEY;
    }

    public static String getOauthSecret() {
        return OAUTH_SECRET;
    }

    // The app ships no font files, so the Open Sans faces map onto the system sans-serif family.
    public static Typeface getOpenSansRegular(Context context) {
        if (openSansRegular == null) {
            openSansRegular = Typeface.create("sans-serif", Typeface.NORMAL);
        }
        return openSansRegular;
    }

    public static Typeface getOpenSansSemiBold(Context context) {
        if (openSansSemiBold == null) {
            openSansSemiBold = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        }
        return openSansSemiBold;
    }

    public static Typeface getOpenSansBold(Context context) {
        if (openSansBold == null) {
            openSansBold = Typeface.create("sans-serif", Typeface.BOLD);
        }
        return openSansBold;
    }

    /**
     * Map marker image of one category id ("1", "35", "104", ...), or -1 when the category has
     * none.
     */
    public static int getIdByTypeImage(String type) {
        if (type == null) {
            return -1;
        }
        switch (type.trim()) {
            case "1":
                return R.drawable.filter_parking_shadow;
            case "2":
                return R.drawable.filter_gas_shadow;
            case "3":
                return R.drawable.filter_motel_shadow;
            case "4":
                return R.drawable.filter_cafe_shadow;
            case "5":
                return R.drawable.filter_clinic_shadow;
            case "6":
                return R.drawable.filter_platon_shadow;
            case "7":
                return R.drawable.filter_tire_shadow;
            case "8":
                return R.drawable.filter_repair_shadow;
            case "9":
                return R.drawable.poi_rest_mini;
            case "10":
                return R.drawable.filter_atm_shadow;
            case "11":
                return R.drawable.filter_weight_shadow;
            case "12":
                return R.drawable.filter_customs_shadow;
            case "15":
                return R.drawable.filter_unloading;
            case "16":
                return R.drawable.filter_awnings_repair;
            case "18":
                return R.drawable.filter_fuel_card;
            case "35":
                return R.drawable.filter_wash_shadow;
            case "100":
                return R.drawable.cat_100_map;
            case "101":
                return R.drawable.cat_101_map;
            case "102":
                return R.drawable.cat_102_map;
            case "103":
                return R.drawable.cat_103_map;
            case "104":
                return R.drawable.cat_104_map;
            case "105":
                return R.drawable.cat_105_map;
            case "106":
                return R.drawable.cat_106_map;
            case "107":
                return R.drawable.cat_107_map;
            case "108":
                return R.drawable.cat_108_map;
            default:
                return -1;
        }
    }

    /**
     * Marker icon of a drawable id (as given by getIdByTypeImage); -1 gives the generic icon_poi.
     * Each icon is made once and reused.
     */
    public static BitmapDescriptor getIdByType(int drawableId) {
        int id = drawableId == -1 ? R.drawable.icon_poi : drawableId;
        synchronized (markerIcons) {
            BitmapDescriptor descriptor = markerIcons.get(id);
            if (descriptor == null) {
                descriptor = BitmapDescriptorFactory.fromResource(id);
                markerIcons.put(id, descriptor);
            }
            return descriptor;
        }
    }

    /** Marker icon of a comma list of category ids: the first id that has an image wins. */
    public static BitmapDescriptor getBitmapDescriptorByType(String categoriesIds) {
        return getIdByType(firstImage(categoriesIds, true));
    }

    /**
     * Icon for list rows and the point card: the first category with an image wins, a sign shows
     * its plain sign picture, and anything else the generic icon_poi.
     */
    public static int getDrawebleIdByType(String categoriesIds) {
        int id = firstImage(categoriesIds, false);
        return id == -1 ? R.drawable.icon_poi : id;
    }

    private static int firstImage(String categoriesIds, boolean forMap) {
        if (categoriesIds == null) {
            return -1;
        }
        for (String category : categoriesIds.split(",")) {
            String type = category.trim();
            int id = forMap ? getIdByTypeImage(type) : getListImage(type);
            if (id != -1) {
                return id;
            }
        }
        return -1;
    }

    private static int getListImage(String type) {
        switch (type) {
            case "100":
                return R.drawable.cat_100;
            case "101":
                return R.drawable.cat_101;
            case "102":
                return R.drawable.cat_102;
            case "103":
                return R.drawable.cat_103;
            case "104":
                return R.drawable.cat_104;
            case "105":
                return R.drawable.cat_105;
            case "106":
                return R.drawable.cat_106;
            case "107":
                return R.drawable.cat_107;
            case "108":
                return R.drawable.cat_108;
            default:
                return getIdByTypeImage(type);
        }
    }

    public static void showToast(Context context, int messageId) {
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
    }

    /**
     * The newest last-known fix of all location providers, or null when there is none or location
     * access is not granted.
     */
    public static Location getLastKnownLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location;
            try {
                location = manager.getLastKnownLocation(provider);
            } catch (SecurityException e) {
                return null;
            }
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }
}
