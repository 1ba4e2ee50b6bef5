/*
 * Feeds a dropdown of place suggestions. As the user types, the filter asks the Android Geocoder
 * for up to ten matches on a background thread. Then, on the UI thread, it keeps only city-level
 * results from a fixed list of country codes and swaps them into mResults, which getCount, getItem
 * and getView read. A separate path, findBooks, builds a Google Geocoding web request and runs
 * DownloadTask and then ParserTask, blocking on each with get() to return the parsed places as
 * string maps. downloadUrl does the HTTP read for DownloadTask.
 */
package com.as.cargolink.adapters;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;
import android.widget.Toast;

import com.as.cargolink.cargolink.GeocodeJSONParser;
import com.as.cargolink.cargolink.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class PlaceAutoCompleteAdapter
        extends BaseAdapter implements Filterable {

    /**
     * Cap passed to Geocoder.getFromLocationName, so one query yields at most ten addresses before
     * the country filter trims them further.
     */
    private static final int MAX_RESULTS = 10;
    private final Context mContext;
    /**
     * Replaced as a whole in publishResults and never mutated in place, so getCount, getItem and
     * getView always see the last filtered list.
     */
    private List<Address> mResults;
    /**
     * Supplied by the caller and used for every lookup in performFiltering.
     */
    private Geocoder mGeocoder;

    public PlaceAutoCompleteAdapter(Context context, Geocoder mGeocoder) {
        mContext    = context;
        // Starts empty so getCount returns 0 before the first filter pass completes.
        mResults    = new ArrayList<>();
        this.mGeocoder = mGeocoder;
    }

    @Override
    public int getCount() {
        return mResults.size();
    }

    @Override
    public Address getItem(int position) {
        return mResults.get(position);
    }


    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id refers to a different address after each result swap.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflate only when there is no row to recycle; a recycled row keeps its text views, which
        // are overwritten below.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.simple_dropdown_item_2line, parent, false);
        }

        // With results, text1 gets the first address line and text2 the second; with none, text1
        // shows the no-city string and text2 is left as it was.
        if (getCount() > 0) {
            Address address = getItem(position);
            ((TextView) convertView.findViewById(R.id.text1)).setText(address.getAddressLine(0));
            ((TextView) convertView.findViewById(R.id.text2)).setText(address.getAddressLine(1));
        } else{
            ((TextView) convertView.findViewById(R.id.text1)).setText(mContext.getResources().getString(R.string.no_city));
        }
        return convertView;
    }


    @Override
    public Filter getFilter() {
        // A fresh Filter is built on each call; Android runs performFiltering on the filter's
        // worker thread and publishResults on the UI thread, so the geocoder call stays off the UI
        // thread while mResults is written only on the UI thread.
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Starts empty so a null constraint or a failed lookup yields zero results instead
                // of a null list.
                List<Address> addResultList = new ArrayList<>();
                if (constraint != null) {
                    try {
                        // The constraint is cast to String, so the text passed in must be a String
                        // instance; an IOException from the geocoder is swallowed and leaves the
                        // empty list.
                        addResultList = mGeocoder.getFromLocationName((String) constraint, MAX_RESULTS );
                    } catch (IOException e) {

                    }
                }
                // Geocoder may return null when nothing matches; normalising here lets
                // publishResults iterate values and read size without a null check.
                if(addResultList == null){
                    addResultList =new ArrayList<>();
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = addResultList;
                filterResults.count = addResultList.size();
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence contraint, FilterResults results) {
                Log.d("address", results.toString());

                List<Address> addResultList = new ArrayList<>();

                // values is the non-null list built in performFiltering, so the unchecked cast
                // holds.
                for(Address address: (List<Address>)results.values){
                    try{
                        // Keeps only city-level hits: a non-empty locality and no street. A result
                        // for a town passes, while one that resolves to a street in that town
                        // carries a thoroughfare and is dropped.
                        if(address.getLocality() != null && !address.getLocality().isEmpty() && address.getThoroughfare() == null) {
                            // The address must also carry one of the listed two-letter country
                            // codes; a null country code throws inside the try, and the catch
                            // below skips that address, as it does any other exception.
                            if (address.getCountryCode().equals("RU")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("BY")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("UA")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("AZ")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("AM")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("KZ")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("KG")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("MD")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("TJ")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("UZ")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("TM")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("AT")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("AL")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("AD")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("BE")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("BG")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("BA")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("VA")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("GB")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("HU")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("DE")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("GR")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("DK")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("IE")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("IS")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("ES")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("IT")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("LV")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("LT")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("LI")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("LU")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("MK")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("MT")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("MD")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("MC")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("NL")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("NO")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("PL")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("PT")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("RO")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("SM")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("RS")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("SK")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("SI")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("FI")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("FR")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("HR")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("ME")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("CZ")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("CH")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("SE")) {
                                addResultList.add(address);
                            } else if (address.getCountryCode().equals("EE")) {
                                addResultList.add(address);
                            }
                        }

                    }catch (Exception e){

                    }
                }

                // When nothing survives the filter, mResults is emptied and the view is told the
                // data is invalid.
                mResults = addResultList;
                if (addResultList.size() > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }}};

return filter;}

    /**
     * Geocodes free text through the Google Geocoding web service and returns the parsed places.
     * It returns null when the input is null or empty (after showing a toast), or when downloading
     * or parsing throws. It blocks the calling thread on both tasks via get(), so the download
     * finishes before parsing starts.
     */
    private List<HashMap<String, String>> findBooks(String url) {

        List<HashMap<String, String>> list = null;

        if(url == null || url.equals(""))  {
            Toast.makeText(mContext, "No Place is entered", Toast.LENGTH_SHORT).show();
            return list;
        }
        try{

            // Encoding first keeps spaces and non-ASCII letters valid inside the query string; if
            // UTF-8 were unsupported, the raw text would be used unencoded.
            url = URLEncoder.encode(url, "utf-8");
        }catch(UnsupportedEncodingException e){ e.printStackTrace(); }
        String address = "address=" + url;

        String sensor = "sensor=false";
        // Asks the service for results in Russian.
        String language = "language=ru";

        // url , from where the geocoding data is fetched
        url = "https://maps.googleapis.com/maps/api/geocode/json?"+address+"&"+sensor+"&"+language;

        // Instantiating DownloadTask to get places from Google Geocoding service
        // in a non-ui thread
        DownloadTask downloadTask = new DownloadTask();



        // Start downloading the geocoding places
        try {
            // get() waits for doInBackground and hands its string to a new ParserTask, whose list
            // becomes the return value. DownloadTask.onPostExecute also starts its own ParserTask
            // on the same string, whose result findBooks does not see. Any exception, including
            // interruption, leaves list null.
            String jsonData = downloadTask.execute(url).get();
            ParserTask parserTask = new ParserTask();
            list = parserTask.execute(jsonData).get();
        }catch(Exception e){
        }

        return list;
    }


    /** A method to download json data from url */
    private String downloadUrl(String strUrl) throws IOException{
        // Starts empty so a failed read returns an empty string rather than null.
        String data = "";
        InputStream iStream = null;
        HttpURLConnection urlConnection = null;
        try{
            // A malformed URL throws here and is handled by the catch below like any read failure.
            URL url = new URL(strUrl);

            // Creating an http connection to communcate with url
            urlConnection = (HttpURLConnection) url.openConnection();

            // Connecting to url
            urlConnection.connect();

            // Reading data from url
            iStream = urlConnection.getInputStream();

            // Lines are joined without separators, which leaves JSON intact; the reader decodes
            // with the platform default charset.
            BufferedReader br = new BufferedReader(new InputStreamReader(iStream));

            StringBuffer sb  = new StringBuffer();

            String line = "";
            while( ( line = br.readLine())  != null){
                sb.append(line);
            }

            data = sb.toString();

            br.close();

        }catch(Exception e){
            // A failure while connecting or reading is logged and swallowed; data stays empty
            // because it is set only after the whole body is read.
            Log.d("Exception while downloading url", e.toString());
        }finally{
            // Runs on both paths to release the stream and connection; an IOException from close
            // is the only exception that leaves the method.
            if (iStream != null) {
                iStream.close();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return data;
    }


    // Downloads geocoding data in a background thread
    private class DownloadTask extends AsyncTask<String, Integer, String>{

        /**
         * Stays null if downloadUrl throws, which happens only when closing the stream fails.
         */
        String data = null;

        // Invoked by execute() method of this object
        @Override
        protected String doInBackground(String... url) {
            try{
                data = downloadUrl(url[0]);
            }catch(Exception e){
                Log.d("Background Task",e.toString());
            }
            return data;
        }


        @Override
        protected void onPostExecute(String result) {
            // Runs on the UI thread after the download and starts a separate parse of the same
            // JSON string.
            ParserTask parserTask = new ParserTask();

            // Start parsing the geocoding data in JSON format
            // Invokes the "doInBackground()" method of the class ParserTask
            parserTask.execute(result);
        }

    }

    /** A class to parse the geocoding data in JSON format */
    class ParserTask extends AsyncTask<String, Integer, List<HashMap<String,String>>>{

        /**
         * Holds the most recently parsed JSON object.
         */
        JSONObject jObject;


        @Override
        protected List<HashMap<String, String>> doInBackground(String... jsonData) {

            List<HashMap<String, String>> places = null;

            GeocodeJSONParser parser = new GeocodeJSONParser();

            try{
                // Any exception from building the object or from the parser is logged, and null is
                // returned, so callers must handle a null list.
                jObject = new JSONObject(jsonData[0]);

                // Getting the parsed data as a List construct
                places = parser.parse(jObject);

            }catch(Exception e){
                Log.d("Exception",e.toString());
            }
            return places;
        }

        /**
         * Nothing is done with the parsed list here; findBooks reads it through get() instead.
         */
        @Override
        protected void onPostExecute(List<HashMap<String, String>> result) {
        }
    }
}
