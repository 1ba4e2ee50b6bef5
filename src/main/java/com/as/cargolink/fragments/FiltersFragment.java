/*
 * Edits the app-wide Constants.filters through a FiltersView. Save copies the filters from the
 * view into Constants.filters, and Clear replaces them with a new Filters. Both then tell the host
 * activity, if it implements OnFiltersChangedListener, and go back. The fragment keeps no copy of
 * its own, so the listener call is the only signal the host gets that the filters changed.
 */
package com.as.cargolink.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.constants.Filters;
import com.as.cargolink.views.FiltersView;

public class FiltersFragment extends BaseFragmentOld {


    public static FiltersFragment newInstance() {
        return new FiltersFragment();
    }

    private Toolbar toolbar;
    private FiltersView filtersView;
    private Button btnSave;
    private Button btnClear;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filters, container, false);
        filtersView = (FiltersView) view.findViewById(R.id.filters_view);
        btnSave = (Button) view.findViewById(R.id.btn_save_filters);
        btnClear = (Button) view.findViewById(R.id.btn_clear_filters);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveFilters();
            }
        });
        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearFilters();
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });
        updateFiltersView();
        return view;
    }

    private void updateFiltersView() {
        // The view is filled from the current global filters each time it is created, so it always
        // opens showing what was last saved.
        filtersView.updateFiltersView(Constants.filters);
    }

    private void saveFilters() {
        // Constants.filters is assigned before the listener is called, so the host reads the new
        // value in onFiltersChanged.
        Constants.filters = filtersView.getFilters();
        Activity activity = getActivity();

        if (activity != null) {
            if (activity instanceof OnFiltersChangedListener) {
                ((OnFiltersChangedListener) activity).onFiltersChanged();
            }
            activity.onBackPressed();
        }
    }

    private void clearFilters() {
        Constants.filters = new Filters();
        Activity activity = getActivity();
        if (activity != null) {
            if (activity instanceof OnFiltersChangedListener) {
                ((OnFiltersChangedListener) activity).onFiltersChanged();
            }

            activity.onBackPressed();
        }
    }

    /**
     * Implemented by a host activity that needs to react when the filters are saved or cleared.
     */
    public interface OnFiltersChangedListener {
        void onFiltersChanged();
    }

}
