/*
 * Lists the user's favourite map spots from the shared static list Constants.favoriteMapSpots, and
 * fills that list with a LoadData task when it is empty. LoadData pages the favourite ids in from
 * AppRepository, looks the matching rows up in the local mapspots table with an IN query, and
 * builds TruckSpots from them. When the load succeeds, onPostExecute puts them into the shared
 * list and, if the fragment is still added, attaches a new adapter. The wasLoaded flag is set by
 * hideLoading after a load and reset when the load fails, so a load that finished with no spots is
 * not started again. Tapping a row opens PointDetailsFragment for that spot.
 */
package com.as.cargolink.fragments;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.as.cargolink.adapters.FavotiteSpotsListAdapter;
import com.as.cargolink.cargolink.CargolinkMaps;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.model.TruckSpots;
import com.as.cargolink.newdesign.data.model.favorites.FavoriteModel;
import com.as.cargolink.newdesign.data.repository.AppRepository;
import com.as.cargolink.newdesign.mvp.pointdetails.PointDetailsFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class FavoriteSpotsFragment extends BaseFragmentOld {
    private static String TAG = "FavoriteSpotsFragment";

    private LinearLayout noTodosView;
    private ListView todoListView;
    private FavotiteSpotsListAdapter favoriteSpotListAdapter;
    private LayoutInflater inflater;
    private RelativeLayout back_btn;
    private ImageView btn_dashboard;
    /**
     * Per instance: a new fragment from newInstance always starts with wasLoaded false, so it may
     * load again even after an earlier instance found nothing.
     */
    private Boolean wasLoaded = false;
    TextView title;
    ProgressBar loading;

    public static FavoriteSpotsFragment newInstance() {
        FavoriteSpotsFragment fragment = new FavoriteSpotsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        preLoadFromParse(fragment);
        Log.d("fav_spot","new_inst");
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("fav_spot","create");
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewOfLayout = inflater
                .inflate(R.layout.fragment_favorite_spots, container, false);
        Log.d("fav_spot","create_v");
        btn_dashboard = viewOfLayout.findViewById(R.id.btn_dashboard);
        back_btn = viewOfLayout.findViewById(R.id.back_btn);
        btn_dashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( getActivity() instanceof  CargolinkMaps){
                    ((CargolinkMaps)getActivity()).showMap();
                    ((CargolinkMaps)getActivity()).closeMenu();
                }
            }
        });
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back repeats the dashboard click, so both buttons return to the map only when
                // the host is CargolinkMaps.
                btn_dashboard.callOnClick();

            }
        });

        todoListView = viewOfLayout.findViewById(R.id.list_view);

        noTodosView = viewOfLayout.findViewById(R.id.no_todos_view);
        title =  viewOfLayout.findViewById(R.id.title);
        loading =  viewOfLayout.findViewById(R.id.loading);
        // A list filled by an earlier load is reused without a query; because the list is static,
        // it outlives this fragment instance.
        if (Constants.favoriteMapSpots != null && Constants.favoriteMapSpots.size() > 0) {
            favoriteSpotListAdapter = new FavotiteSpotsListAdapter(getActivity(), Constants.favoriteMapSpots);
            // setEmptyView makes the ListView show noTodosView by itself whenever the adapter is
            // empty; here the list is known to be non-empty, so the view starts hidden.
            todoListView.setEmptyView(noTodosView);
            noTodosView.setVisibility(View.GONE);
            todoListView.setAdapter(favoriteSpotListAdapter);
            loading.setVisibility(View.GONE);
        }else{
            // Empty list and no finished load: start the query and show the spinner. If a load has
            // already finished, the spinner is just hidden and nothing is queried.
            if( wasLoaded == false) {
                loadFromParse();
                loading.setVisibility(View.VISIBLE);
            }else{
                loading.setVisibility(View.GONE);
            }
        }
        title.setTypeface(Constants.getOpenSansBold(getActivity()));
        LayoutInflater layoutInflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        todoListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // The position indexes the adapter built on Constants.favoriteMapSpots, so the
                // adapter must be set before any row can be tapped.
                TruckSpots selObj = favoriteSpotListAdapter.getItem(position);
                // commitAllowingStateLoss lets the transaction go through even after the activity
                // saved its state, at the cost of the transaction being lost if that state is
                // restored.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragment_container, PointDetailsFragment.Companion.newInstance(selObj, null, null))
                        .addToBackStack(null)
                        .commitAllowingStateLoss();


            }
        });


        return viewOfLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("fav_spot","resume");
    }


public static String getFragmentId() {
        return TAG;
        }


private void loadFromParse() {
        // THREAD_POOL_EXECUTOR runs the load in parallel instead of queueing it behind other
        // AsyncTasks on the default serial executor.
        new LoadData(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


        }


private static void preLoadFromParse(final FavoriteSpotsFragment favoriteSpotsFragment) {

        }

/**
 * Static, so the list is shared by every LoadData run; the synchronized block in doInBackground
 * keeps two runs from mixing their clear and add steps.
 */
static ArrayList<String> ids = new ArrayList<>();

/**
 * Reads the spots for ids from the local database on a background thread. When the read succeeds,
 * it replaces the contents of Constants.favoriteMapSpots on the main thread.
 */
public static class LoadData extends AsyncTask<Void, Void, String> {

    private long start_full;
    private int timeObNtxt;
    private FavoriteSpotsFragment  favoriteSpotsFragment;
    /**
     * Filled on the background thread and read only in onPostExecute, which AsyncTask runs on the
     * main thread after doInBackground returns.
     */
    private ArrayList<TruckSpots> loadedSpots = new ArrayList<>();

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(Void... params) {
        long start = System.currentTimeMillis();
        start_full = System.currentTimeMillis();
        Log.d("Database_started at", " " + start);

        timeObNtxt = 0;
        try {
            synchronized (ids) {
            ids.clear();
            // The user's favourite ids come from the server (GET mapspotsfavorites), 100 a page.
            for (int page = 0; ; page++) {
                // The offset is page*100, so pages start at 0, 100, 200 and so on. Example: 230
                // favourites come back as pages of 100, 100 and 30, and the loop stops at 30. With
                // exactly 200 favourites, one more request returns 0 items before the loop stops.
                List<FavoriteModel> favorites = new AppRepository().getFavorites(page * 100).getFavorites();
                for (FavoriteModel favorite : favorites) ids.add(favorite.getMapspotsId());
                if (favorites.size() < 100) break;
            }
            // With no favourites the query is skipped, because makePlaceholders would throw for
            // zero, and "" is returned; onPostExecute then empties the shared list.
            if (ids != null && ids.size() > 0) {


                final String[] selectionArgs = new String[ids.size()];
                for (int i = 0; i < ids.size(); i++) {

                    try {
                        if(ids.get(i)!=null){
                            selectionArgs[i] = ids.get(i);
                        }else{
                            // A null id is sent as "0", which keeps the argument array the same
                            // length as the placeholder list.
                            selectionArgs[i] = "0";
                        }
                    } catch (Exception ex) {
                        selectionArgs[i] = "0";
                    }
                }

                // Example: three ids give "SELECT * FROM mapspots WHERE mapspotsId IN (?,?,?)".
                String qr = "SELECT * FROM mapspots WHERE mapspotsId" + " IN (" + makePlaceholders(selectionArgs.length) + ")";

                Cursor c = Constants.db.rawQuery(qr, selectionArgs);
                // A null cursor returns "", which counts as success with no spots.
                if (c == null) return "";

                if (c.moveToFirst()) {

                    // Runs getCount() times from the first row, moving forward with moveToNext at
                    // the end of each pass.
                    for (int i = 0; i < c.getCount(); i++) {

                        TruckSpots truckSpots = new TruckSpots();
                        truckSpots.setAddress(c.getString(c.getColumnIndex("address")));
                        truckSpots.setCategoriesIds(c.getString(c.getColumnIndex("categoriesIds")));
                        // Coordinates are read as doubles and kept on the TruckSpots as strings.
                        truckSpots.setLatitude(String.valueOf(c.getDouble(c.getColumnIndex("latitude"))));
                        truckSpots.setLongitude(String.valueOf(c.getDouble(c.getColumnIndex("longitude"))));
                        truckSpots.setName(c.getString(c.getColumnIndex("name")));
                        truckSpots.setObjectId(c.getString(c.getColumnIndex("objectId")));
                        // This second setObjectId replaces the value set on the line above, so
                        // objectId ends up holding the mapspotsId column.
                        truckSpots.setObjectId(c.getString(c.getColumnIndex("mapspotsId")));
                        truckSpots.setMapspotsid(c.getString(c.getColumnIndex("mapspotsId")));

                            loadedSpots.add(truckSpots);
                            Log.d("truckSpots_loaded", truckSpots.getObjectId() + " " + truckSpots.getLatitude() + " " + truckSpots.getLongitude() + " ");

                            LatLng point = null;
                            try {
                                point = new LatLng(Double.valueOf(truckSpots.getLatitude()), Double.valueOf(truckSpots.getLongitude()));
                            } catch (Exception ex) {
                                // Coordinates that cannot be parsed fall back to the point 0,0.
                                point = new LatLng(0, 0);
                            }
                            // The icon is the first category id, in the comma-separated list, that
                            // Constants.getIdByTypeImage maps to something other than -1;
                            // otherwise icon_poi is used. Example: "12, 7" tries the trimmed "12",
                            // then "7".
                            int image_id = R.drawable.icon_poi;
                            try {
                                String[] categories = truckSpots.getCategoriesIds().split(",");
                                if (categories.length > 0) {
                                    for (int j = 0; j < categories.length; j++) {
                                        int found = Constants.getIdByTypeImage(categories[j].trim());
                                        if (found != -1) {
                                            image_id = found;
                                            break;
                                        }
                                    }
                                }
                                new MarkerOptions().position(point).title(truckSpots.getName()).snippet(truckSpots.getAddress()).icon(Constants.getIdByType(image_id));
                            } catch (Exception ex) {
                                Log.d("loading_err", ex.toString());
                            }

                        c.moveToNext();

                    }

                }
                c.close();

            }
            }


        } catch (Exception ex) {
            // Any failure returns null, which onPostExecute treats as failure: the shared list
            // stays as it was and wasLoaded is reset.
            Log.d("loading_err_1", ex.toString());
            Log.d("Database_ex", ex.toString());
            return null;
        }
        return "";
    }

    @Override
    protected void onPostExecute(final String text)

    {
        super.onPostExecute(text);
        if (text != null) {
            // The list is cleared and refilled in place rather than replaced, so every holder of
            // this list instance sees the new contents.
            Constants.favoriteMapSpots.clear();
            Constants.favoriteMapSpots.addAll(loadedSpots);
        }
        // The adapter is rebuilt only while the fragment is added, since getActivity() and the
        // views may be gone after it is detached.
        if (text != null && favoriteSpotsFragment.isAdded()) {
            favoriteSpotsFragment.favoriteSpotListAdapter = new FavotiteSpotsListAdapter(favoriteSpotsFragment.getActivity(), Constants.favoriteMapSpots);
            favoriteSpotsFragment.todoListView.setEmptyView(favoriteSpotsFragment.noTodosView);
            favoriteSpotsFragment.todoListView.setAdapter(favoriteSpotsFragment.favoriteSpotListAdapter);
        }
        // hideLoading runs after success and after failure alike; on failure, the next line clears
        // the wasLoaded flag it has just set.
        favoriteSpotsFragment.hideLoading();
        if (text == null) favoriteSpotsFragment.wasLoaded = false;


    }

    /**
     * The capacity len*2-1 is exact: 3 gives "?,?,?", which is 5 characters. A length below 1
     * throws, because "IN ()" is not valid SQL.
     */
    String makePlaceholders(int len) {
        if (len < 1) {
            throw new RuntimeException("No placeholders");
        } else {
            StringBuilder sb = new StringBuilder(len * 2 - 1);
            sb.append("?");
            for (int i = 1; i < len; i++) {
                sb.append(",?");
            }
            return sb.toString();
        }
    }


    /**
     * Keeps a strong reference to the fragment so that onPostExecute can update its views and
     * flags.
     */
    public LoadData(FavoriteSpotsFragment favoriteSpotsFragment) {
        this.favoriteSpotsFragment = favoriteSpotsFragment;
    }
}

/**
 * Sets wasLoaded even when the fragment is no longer added; only the spinner update needs the
 * fragment to be added.
 */
private void hideLoading() {

    if (isAdded()) {
        if (loading!=null) {
            loading.setVisibility(View.GONE);
        }
    }
    wasLoaded = true;
}
}
