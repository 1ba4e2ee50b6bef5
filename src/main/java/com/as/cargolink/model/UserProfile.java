/*
 * Holds a user's account data, contact details, credentials, location and activity statistics as
 * one mutable object. The no-argument constructor fills the text fields with empty strings and
 * sets every statistic to -1. The eight-argument constructor sets only identity, contact and
 * credential fields, leaving the statistics at Java's default of zero and the other fields at
 * their initialisers or null.
 */
package com.as.cargolink.model;

/**
 * This class define UserProfile model
 */
public class UserProfile {
	String userId;
	String accountId;
	String accountName;
	String callsign;
	String car;
	String placework;
	String phone;
	String email;
	String password;
	String photoPath;
	String token;
	/**
	 * Location defaults to an empty string and its id to the text "0" under both constructors,
	 * because field initialisers run before either constructor body.
	 */
	String userLocation="";
	String userLocationId="0";
	String birthday;
	String gender;
	String place_id;
	/**
	 * isVip starts false and dateReg starts at 0 under both constructors; this class does not fix
	 * the unit of dateReg.
	 */
	private boolean isVip;
	private long dateReg;
	int ratingPosition;
	float totalScore;
	int countPhotos;
	int commentsCount;
	int signsCount;
	int stopsCount;

	public String getPlace_id() {
		return place_id;
	}

	public void setPlace_id(String place_id) {
		this.place_id = place_id;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}
	/**
	 * Sets each statistic to -1, which differs from the zero the other constructor leaves, so a
	 * check for -1 only detects unloaded statistics on profiles built here. accountId, photoPath,
	 * token, birthday, gender and place_id stay null.
	 */
	public UserProfile(){
		this.userId="";
		this.accountName="";
		this.callsign="";
		this.car="";
		this.placework="";
		this.phone="";
		this.email="";
		this.password="";
		this.userLocation="";

		this.stopsCount = -1;
		this.signsCount = -1;
		this.commentsCount = -1;
		this.countPhotos = -1;
		this.totalScore = -1f;
		this.ratingPosition = -1;

	}
	/**
	 * Stores the arguments as given, so a null argument stays null, and place_of_work goes into
	 * placework. Statistics remain 0 rather than -1, so a -1 check treats a profile built here as
	 * already loaded.
	 */
	public UserProfile(String id,String account,String callsign,String car,String place_of_work,String phone,String email,String password){
		this.userId=id;
		this.accountName=account;
		this.callsign=callsign;
		this.car=car;
		this.placework=place_of_work;
		this.phone=phone;
		this.email=email;
		this.password=password;
	}

	public String getUserId() {
		return userId;
	}
	public String getAccountId() {
		return accountId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}
	public String getAccountName() {
		return accountName;
	}
	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}
	public String getCallsign() {
		return callsign;
	}
	public void setCallsign(String callsign) {
		this.callsign = callsign;
	}
	public String getCar() {
		return car;
	}
	public void setCar(String car) {
		this.car = car;
	}
	public String getPlacework() {
		return placework;
	}
	public void setPlacework(String placework) {
		this.placework = placework;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getPhotoPath() {
		return photoPath;
	}
	public void setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
	}
	public String getToken(){
		return token;
	}
	public void setToken(String token){
		this.token = token;
	}
	public String getUserLocation(){
		return userLocation;
	}
	public void setUserLocation(String location){
		this.userLocation = location;
	}
	public String getUserLocationId(){
		return this.userLocationId;
	}
	public void setUserLocationId(String id){
		this.userLocationId = id;
	}
	public long getDateReg() {
		return dateReg;
	}
	public void setDateReg(long dateReg) {
		this.dateReg = dateReg;
	}
	public boolean isVip() {
		return isVip;
	}
	public void setVip(boolean isVip) {
		this.isVip = isVip;
	}

	public int getStopsCount() {
		return stopsCount;
	}

	public void setStopsCount(int stopsCount) {
		this.stopsCount = stopsCount;
	}

	public int getSignsCount() {
		return signsCount;
	}

	public void setSignsCount(int signsCount) {
		this.signsCount = signsCount;
	}

	public int getCommentsCount() {
		return commentsCount;
	}

	public void setCommentsCount(int commentsCount) {
		this.commentsCount = commentsCount;
	}

	public int getCountPhotos() {
		return countPhotos;
	}

	public void setCountPhotos(int countPhotos) {
		this.countPhotos = countPhotos;
	}

	public float getTotalScore() {
		return totalScore;
	}

	public void setTotalScore(float totalScore) {
		this.totalScore = totalScore;
	}

	public int getRatingPosition() {
		return ratingPosition;
	}

	public void setRatingPosition(int ratingPosition) {
		this.ratingPosition = ratingPosition;
	}
}
