package com.as.cargolink.chat;

/**
 * A chat message delivered by push: its text and where it was sent from. Gson fills it from the
 * push payload's "message" JSON ({"text": ..., "latitude": ..., "longitude": ...}).
 */
public class PushMessage {

    public String text;

    public double latitude;

    public double longitude;

    @Override
    public String toString() {
        return "PushMessage{text='" + text + "', latitude=" + latitude + ", longitude=" + longitude + "}";
    }
}
