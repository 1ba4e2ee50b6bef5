package com.as.cargolink.model;

import com.google.gson.annotations.SerializedName;

/**
 * Dashboard/point-card banner as the server sends it: the image to show, the link it leads to, and
 * the two rotation weights (banner openings vs. ad openings) that PointFragment cycles through.
 * Equality covers all four values, so CargolinkMaps stores a fetched banner only when it changed.
 */
public class BannerInfo {

    @SerializedName("image")
    private String image;

    @SerializedName("link")
    private String link;

    @SerializedName(value = "michelinCount", alternate = {"michelin_count"})
    private int michelinCount;

    @SerializedName(value = "googleCount", alternate = {"google_count"})
    private int googleCount;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getMichelinCount() {
        return michelinCount;
    }

    public void setMichelinCount(int michelinCount) {
        this.michelinCount = michelinCount;
    }

    public int getGoogleCount() {
        return googleCount;
    }

    public void setGoogleCount(int googleCount) {
        this.googleCount = googleCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BannerInfo)) return false;
        BannerInfo other = (BannerInfo) o;
        return michelinCount == other.michelinCount
                && googleCount == other.googleCount
                && (image == null ? other.image == null : image.equals(other.image))
                && (link == null ? other.link == null : link.equals(other.link));
    }

    @Override
    public int hashCode() {
        int result = image != null ? image.hashCode() : 0;
        result = 31 * result + (link != null ? link.hashCode() : 0);
        result = 31 * result + michelinCount;
        result = 31 * result + googleCount;
        return result;
    }
}
