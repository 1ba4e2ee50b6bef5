/*
 * Wraps a city model as a search suggestion whose text joins the city name with its region and
 * country code, each added after a comma only when non-null and non-empty.
 */
package com.as.cargolink.model;

import android.os.Parcel;

import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;

public class TownSuggestion implements SearchSuggestion {

    public static final Creator<TownSuggestion> CREATOR = new Creator<TownSuggestion>() {
        public TownSuggestion createFromParcel(Parcel in) {
            return new TownSuggestion(in);
        }

        public TownSuggestion[] newArray(int size) {
            return new TownSuggestion[size];
        }
    };
    CityModel city;

    public TownSuggestion(CityModel city) {
        this.city = city;
    }

    public CityModel getCity() {
        return city;
    }


    /**
     * Rebuilds only a city name, and that name is the whole joined string writeToParcel wrote;
     * e.g. city Lviv, region Lviv Oblast, code UA come back as a city named "Lviv, Lviv Oblast,
     * UA" with no region or code, so getBody still shows the same text.
     */
    public TownSuggestion(Parcel parcel) {
        city = new CityModel();
        city.setCityName(parcel.readString());
    }

    @Override
    public String getBody() {
        // The city name must be non-null, unlike region and country code, which are null-checked.
        String body = "";
        if (! city.getCityName().isEmpty()) {
            body += city.getCityName();
        }
        if (city.getRegionName() != null && ! city.getRegionName().isEmpty()) {
            body += ", " + city.getRegionName();
        }
        if (city.getCountryCode() != null && ! city.getCountryCode().isEmpty()) {
            body += ", " + city.getCountryCode();
        }
        return body;
    }

    public Creator getCreator() {
        return CREATOR;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        String address = "";
        if (! city.getCityName().isEmpty()) {
            address += city.getCityName();
        }
        if (city.getRegionName() != null && ! city.getRegionName().isEmpty()) {
            address += ", " + city.getRegionName();
        }
        if (city.getCountryCode() != null && ! city.getCountryCode().isEmpty()) {
            address += ", " + city.getCountryCode();
        }
        dest.writeString(address);
    }

    @Override
    public int describeContents() {
        return 0;
    }


}
