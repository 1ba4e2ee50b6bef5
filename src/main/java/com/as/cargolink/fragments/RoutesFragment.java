/*
 * Shows a routes screen with a list, a title in the bold Open Sans typeface and header buttons
 * that hand control back to the hosting CargolinkMaps activity. Creation arguments param1 and
 * param2 are read in onCreate, views are bound in onCreateView, and onResume calls loadFromParse
 * each time the fragment becomes visible. The back button reuses the dashboard button's click
 * handler, so both return to the map and close the menu.
 */
package com.as.cargolink.fragments;

import android.app.Activity;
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

import com.as.cargolink.adapters.RouteListAdapter;
import com.as.cargolink.cargolink.CargolinkMaps;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.parseapp.ToDoRoute;

/**
 * Class Description: List of all travels todo
 */

public class RoutesFragment extends BaseFragmentOld {

    /**
     * Bundle keys shared by newInstance and onCreate; both must use the same strings or the
     * arguments read back as null.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Returned by getFragmentId; changing it changes the id every caller receives.
     */
    private static String TAG = "RoutesFragment";

    private String mParam1;
    private String mParam2;
    private ListView todoListView;
    private LinearLayout noTodosView;
    private RouteListAdapter todoListAdapter;
    private RelativeLayout back_btn;
    private ImageView btn_dashboard;
    private TextView title;
    private LayoutInflater inflater;
    ProgressBar loading;


    /**
     * Arguments go in a Bundle rather than fields so Android can restore them when it recreates
     * the fragment through the empty constructor.
     */
    public static RoutesFragment newInstance(String param1, String param2) {
        RoutesFragment fragment = new RoutesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public RoutesFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was built with the bare constructor; both fields
        // then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_routes, container, false);

        todoListView = (ListView) v.findViewById(R.id.list_view);
        noTodosView = (LinearLayout) v.findViewById(R.id.no_todos_view);
        noTodosView.setVisibility(View.GONE);
        back_btn = (RelativeLayout)v.findViewById(R.id.back_btn);
        btn_dashboard = (ImageView)v.findViewById(R.id.btn_dashboard);
        title = (TextView)v.findViewById(R.id.title);
        loading=(ProgressBar) v.findViewById(R.id.progress1);

        title.setTypeface(Constants.getOpenSansBold(getActivity()));

        btn_dashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The instanceof check lets the fragment sit in any activity; outside
                // CargolinkMaps the click does nothing.
                if (getActivity() instanceof CargolinkMaps) {
                    ((CargolinkMaps) getActivity()).showMap();
                    ((CargolinkMaps) getActivity()).closeMenu();
                }
            }
        });

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the dashboard click so both buttons behave the same: showMap, then
                // closeMenu.
                btn_dashboard.callOnClick();
            }
        });


        LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        ListView routesListView = (ListView) v.findViewById(R.id.list_view);
        routesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long id) {
                final ToDoRoute todo = todoListAdapter.getItem(position);
                // Picking a row switches the host map to route-search mode, but only when the host
                // is CargolinkMaps.
                if (getActivity() instanceof CargolinkMaps) {
                    ((CargolinkMaps) getActivity()).setMapType(CargolinkMaps.TYPE_ROUTE_SEARCH);
                }

            }

        });
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // loadFromParse is called on every resume, including returns from other screens, not only
        // after creation.
        loadFromParse();
        Log.d("routes_fragment", "onresume");
    }

    /**
     * Static, so the id is available before any instance exists.
     */
    public static String getFragmentId() {
        return TAG;
    }


    private void loadFromParse() {
    }

    private static class ViewHolder {
        TextView todoTitle;
    }
}
