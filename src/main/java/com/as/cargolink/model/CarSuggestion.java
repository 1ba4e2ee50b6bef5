/*
 * Wraps a car registration model as a search suggestion for the floating search view, showing the
 * car's name as the suggestion text. Parceling keeps only that name: writeToParcel writes it as
 * one string and the Parcel constructor rebuilds a fresh model with just the name set, so any
 * other fields of the wrapped model are lost after a round trip.
 */
package com.as.cargolink.model;

import android.os.Parcel;

import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;

public class CarSuggestion implements SearchSuggestion {
    public static final Creator<CarSuggestion> CREATOR = new Creator<CarSuggestion>() {
        public CarSuggestion createFromParcel(Parcel in) {
            return new CarSuggestion(in);
        }

        public CarSuggestion[] newArray(int size) {
            return new CarSuggestion[size];
        }
    };
    CarRegistrationModel carRegistrationModel;

    public CarSuggestion(CarRegistrationModel carRegistrationModel) {
        this.carRegistrationModel = carRegistrationModel;
    }

    public CarRegistrationModel getCar() {
        return carRegistrationModel;
    }


    public CarSuggestion(Parcel parcel) {
        carRegistrationModel = new CarRegistrationModel();
        carRegistrationModel.setName(parcel.readString());
    }

    @Override
    public String getBody() {
        String body = "";
        // Expects a non-null name, since isEmpty is called on it; an empty name gives an empty
        // body.
        if (! carRegistrationModel.getName().isEmpty()) {
            body += carRegistrationModel.getName();
        }

        return body;
    }

    public Creator getCreator() {
        return CREATOR;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        String address = "";
        if (! carRegistrationModel.getName().isEmpty()) {
            address += carRegistrationModel.getName();
        }
        dest.writeString(address);
    }

    @Override
    public int describeContents() {
        return 0;
    }


}
