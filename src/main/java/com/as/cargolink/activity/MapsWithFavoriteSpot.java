/*
 * Shows one saved spot on a Google map, passed to this screen as JSON in the intent. onCreate
 * reads the map type and the spot, sets the title, then attaches or reuses a map fragment. The
 * map's ready callback configures the map and places a marker with a category icon when a spot
 * exists. If no spot could be read, the camera goes to fixed fallback coordinates instead.
 */
package com.as.cargolink.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.model.TruckSpots;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

public class MapsWithFavoriteSpot extends BaseActivityOld  {

    private GoogleMap mMap;
    /**
     * Used when the intent has no "mapType" extra; applied once the map is ready.
     */
    private int mapType = GoogleMap.MAP_TYPE_NORMAL;
    private TruckSpots spot;
    private SupportMapFragment mapFragment;
    private ImageView btnBack;
    private TextView tvTitle;

    /**
     * Factory for the map fragment, used only when none is already in the layout; subclasses may
     * override it.
     */
    protected SupportMapFragment createMapFragment() {
        return SupportMapFragment.newInstance();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_favorite_spot);

        tvTitle = findViewById(R.id.tv_title);
        btnBack = findViewById(R.id.btn_back);

        Intent intent = getIntent();
        if (intent != null) {
            mapType = intent.getIntExtra("mapType", GoogleMap.MAP_TYPE_NORMAL);

            try {
                // A missing or malformed "spot" extra leaves spot null; the exception is
                // swallowed, and the screen then shows no title and no marker.
                spot = new Gson().fromJson(intent.getStringExtra("spot"), TruckSpots.class);
            }catch (Exception e){}


        }

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if (spot != null) {
            tvTitle.setText(spot.getName());
        }
        setUpMapIfNeeded();
    }

    /**
     * Runs only while mMap is null; the map arrives asynchronously, so everything that touches it
     * lives inside the callback.
     */
    private void setUpMapIfNeeded() {
        if (mMap == null) {
            FragmentManager fm = getSupportFragmentManager();
            // Reusing a fragment already in R.id.map, for example after the activity is recreated,
            // avoids adding a second map on top of it.
            mapFragment = (SupportMapFragment) fm.findFragmentById(R.id.map);
            if (mapFragment == null) {
                mapFragment = createMapFragment();
                FragmentTransaction ft = fm.beginTransaction();
                ft.add(R.id.map, mapFragment);
                ft.commit();
            }
            mapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    mMap = googleMap;
                    mMap.setMapType(mapType);
                    if (mMap != null) {
                        // Hides the zoom controls, the map toolbar and the my-location button,
                        // leaving the marker and the back button as the controls.
                        mMap.getUiSettings().setZoomControlsEnabled(false);
                        mMap.getUiSettings().setMapToolbarEnabled(false);
                        mMap.getUiSettings().setMyLocationButtonEnabled(false);
                        try {
                            CameraUpdate center;
                            if (spot != null) {
                                // The coordinates are converted with Double.valueOf; a failure
                                // here or in the icon lookup lands in the catch block, leaving the
                                // camera where it was.
                                LatLng latLng = new LatLng(Double.valueOf(spot.getLatitude()), Double.valueOf(spot.getLongitude()));
                                center = CameraUpdateFactory.newLatLng(latLng);
                                MarkerOptions markerOptions = new MarkerOptions().position(latLng).title(spot.getName()).snippet(spot.getAddress());
                                MarkerOptions markerOptionsTruck = markerOptions.icon(Constants.getIdByType(getIconId(spot)));
                                Marker marker = mMap.addMarker(markerOptionsTruck);
                                // Tagging the marker with the spot lets marker handlers retrieve
                                // the full object.
                                marker.setTag(spot);
                            } else {
                                center =
                                        CameraUpdateFactory.newLatLng(new LatLng(55.7492899, 37.0720707));
                            }
                            // The camera first jumps to the centre, then animates to zoom level
                            // 15, so the zoom happens around the target point.
                            CameraUpdate zoom = CameraUpdateFactory.zoomTo(15);
                            mMap.moveCamera(center);
                            mMap.animateCamera(zoom);
                        } catch (Exception ex) {
                        }
                    }
                }
            });
        }
    }

    /**
     * Picks the first category id with a known image. For "5, 9", "5" is tried first, then the
     * trimmed "9", and the loop stops at the first result that is not -1. If none match, or the
     * string holds only commas (split gives no parts), the generic POI icon is used.
     */
    private int getIconId(TruckSpots data) {
        String cat = data.getCategoriesIds();
        String categories_ids[] = cat.split(",");
        int type = -1;
        if (categories_ids.length > 0) {
            for (int i = 0; i < categories_ids.length; i++) {
                type = Constants.getIdByTypeImage(categories_ids[i].trim());
                if (type != -1) break;
            }

        } else type = -1;

        if (type == -1)
            type = R.drawable.icon_poi;

        return type;
    }

}
