package com.as.cargolink.model;

/**
 * One review of a point, as in the "comments" array of mobileapi/comments: author name and avatar
 * URL, the review text, the rating as text ("1".."5") and the time in Unix seconds as text.
 */
public class PointReview {

    private String name;
    private String avatar;
    private String review;
    private String rating;
    private String time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
