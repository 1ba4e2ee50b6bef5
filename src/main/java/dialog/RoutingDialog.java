/*
 * Lets the user pick a start and a destination place, each from geocoder-backed autocomplete
 * suggestions, and stores them as Spots in a two-slot array. Slot 0 is the start and slot 1 the
 * destination; the suggestion clicks, the my-location button, the clear buttons and the start
 * field's text watcher set or null these slots. Done copies both into markerPoints and dismisses
 * only when both slots are filled, while cancel switches the host map back to radius search. The
 * my-location lookup runs at construction and again on each show while slot 0 is empty.
 */
package dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.as.cargolink.adapters.PlaceAutoCompleteAdapter;
import com.as.cargolink.cargolink.CargolinkMaps;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.customelement.DelayAutoCompleteTextView;
import com.as.cargolink.model.Spots;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RoutingDialog extends BaseDialog {

    public  View doneButton,cancelButton;
    DelayAutoCompleteTextView from_loc, to_loc;
    /**
     * Index 0 holds the start spot and index 1 the destination, and null means that end has not
     * been chosen yet.
     */
    Spots[] spotses;
    ArrayAdapter<String> adapter;
    ArrayList<String> verbs;
    Geocoder geocoder;
    EditText currentFind;
    ImageView from_my_location, clear_location,clear_my_location;
    /**
     * Rebuilt by the done button to hold exactly two entries, start first and destination second.
     */
    ArrayList<Spots> markerPoints;


    public RoutingDialog(final Context context, final Activity activity) {
        super(context);
        // Transparent, so only the layout's own background is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.picker_dialog_layout);
        geocoder = new Geocoder(getContext(), Locale.getDefault());
        markerPoints = new ArrayList<>();
        spotses = new Spots[2];
        doneButton = findViewById(R.id.button_done);
        cancelButton = findViewById(R.id.button_cancel);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View layout = inflater.inflate(R.layout.picker_dialog_layout,null);

        from_loc = (DelayAutoCompleteTextView) findViewById(R.id.from_loc);
        to_loc = (DelayAutoCompleteTextView) findViewById(R.id.to_loc);
        from_my_location = (ImageView) findViewById(R.id.from_my_location);
        clear_location =  (ImageView) findViewById(R.id.clear_location);
        clear_my_location =  (ImageView) findViewById(R.id.clear_my_location);
        clear_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                to_loc.setText("");
                // to_loc has no text watcher, so the destination slot has to be cleared here by
                // hand.
                spotses[1] = null;
                clear_location.setVisibility(View.GONE);
            }
        });
        clear_my_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text fires from_loc's watcher, which nulls slot 0, so this handler
                // does not touch the array itself.
                from_loc.setText("");
                clear_my_location.setVisibility(View.GONE);
            }
        });

        // Suggestions are fetched only after at least two characters have been typed.
        from_loc.setThreshold(2);
        from_loc.setAdapter(new PlaceAutoCompleteAdapter(context, geocoder));
        to_loc.setThreshold(2);
        to_loc.setAdapter(new PlaceAutoCompleteAdapter(context, geocoder));

        from_my_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                from_my_location.setImageResource(R.drawable.btn_tracking_on);
                if(activity instanceof CargolinkMaps) {
                    LatLng myLoc = ((CargolinkMaps) activity).returnLocation();
                    if (myLoc!=null) {
                            try {
                                // Reverse-geocodes the host's current position, asking for at most
                                // one result. Geocoder can throw IOException here, and that is
                                // only printed, leaving slot 0 unchanged.
                                List<Address> addressList = geocoder.getFromLocation(myLoc.latitude,myLoc.longitude, 1);
                                if (addressList!=null  && addressList.size() > 0) {
                                    // Prefers the second address line as the label and falls back
                                    // to the my_location string when that line is null or empty.
                                    String line2 = addressList.get(0).getAddressLine(1);
                                    Log.d("Location",addressList.get(0).toString());
                                    // The adapter is detached while the label is set, so the
                                    // programmatic text does not start a suggestion lookup. A
                                    // fresh adapter is attached afterwards.
                                    from_loc.setAdapter(null);
                                    if (line2 != null && !line2.isEmpty()) {
                                        from_loc.setText(line2);
                                    } else {
                                        from_loc.setText(R.string.my_location);
                                    }
                                    // The label comes from the field text, so the spot carries
                                    // whichever of the two labels was chosen above.
                                    spotses[0] = new Spots(from_loc.getText().toString(),myLoc);
                                    spotses[0].setSpotCountry(addressList.get(0).getCountryName());
                                    from_loc.setAdapter(new PlaceAutoCompleteAdapter(getContext(), geocoder));
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        // Only from_loc has a text watcher, so the destination spot is
                        // dropped here along with the cleared field.
                        to_loc.setText("");
                        spotses[1] = null;
                        // Moves focus to the destination field so the user can type the second
                        // place next.
                        to_loc.requestFocus();
                    }
                    else{
                        Log.d("my_location","null");
                    }
                }
            }
        });

        from_loc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a completely empty field clears the start spot. Edits that leave some text
                // keep the previous spot until another suggestion is picked.
                if(s.toString().length()==0){
                    try{
                        //Remove marker if len(string)=0.
                        spotses[0] = null ;
                        Log.d("marker_0","removed");
                    }catch (Exception e){}
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        from_loc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items from PlaceAutoCompleteAdapter are Address objects. Their first address
                // line becomes both the field text and the spot label, and their coordinates
                // become the spot position.
                Address address = (Address) parent.getItemAtPosition(position);
                String addressLine = address.getAddressLine(0);
                from_loc.setText(addressLine);
                double lat = address.getLatitude();
                double log = address.getLongitude();
                LatLng location = new LatLng(lat, log);
                spotses[0] = new Spots(from_loc.getText().toString(), location);
                spotses[0].setSpotCountry(address.getCountryName());
            }
        });

        to_loc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same as the start field, but it writes slot 1 for the destination.
                Address address = (Address) parent.getItemAtPosition(position);
                String addressLine = address.getAddressLine(0);
                to_loc.setText(addressLine);
                double lat = address.getLatitude();
                double log = address.getLongitude();
                LatLng location = new LatLng(lat, log);
                spotses[1] = new Spots(to_loc.getText().toString(), location);
                spotses[1].setSpotCountry( address.getCountryName());
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CargolinkMaps)activity).setMapType(CargolinkMaps.TYPE_RADIUS_SEARCH);
                RoutingDialog.this.dismiss();
            }
        });

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both ends must be chosen. Otherwise a toast asks for a place and the dialog
                // stays open with its current state.
                if((spotses[0]!=null) && (spotses[1]!=null)) {
                    // Hides the soft keyboard from whichever view has focus before dismissing.
                    View view = getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    // Clearing first keeps the list at exactly two spots across repeated uses of
                    // the dialog.
                    markerPoints.clear();
                    markerPoints.add(spotses[0]);
                    markerPoints.add(spotses[1]);
                   RoutingDialog.this.dismiss();
                }
                else {
                    Toast.makeText(getContext(), "Please add place", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Fires the my-location lookup right away so the start field is prefilled when the dialog
        // first appears.
        from_my_location.callOnClick();
        }

    @Override
    public void show() {
        super.show();
        // Repeats the lookup on each show only while no start spot is set, for example after the
        // user cleared the start field. A start the user already chose is kept.
        if(spotses[0]==null)
            from_my_location.callOnClick();
    }
}
