/*
 * Binds point reviews to list rows and reports the item count to an optional listener. Rows reuse
 * a ViewReviewCache stored in the view's tag. Each bind writes the review text, a parsed rating, a
 * relative age from convertTime, the reviewer's name and an avatar loaded through PhotoUtils. The
 * listener hears the count when it is set and after each add or addAll override; remove, clear and
 * other inherited ArrayAdapter changes are not reported to it. loadImageFromUrl is a static
 * blocking fetch that follows a single redirect and decodes the body into a Drawable.
 */
package com.as.cargolink.adapters;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.model.CircleImageView;
import com.as.cargolink.model.PointReview;
import com.as.cargolink.model.ViewReviewCache;
import com.as.cargolink.newdesign.utils.PhotoUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

public class PointReviewAdapter extends ArrayAdapter<PointReview> {
    boolean isTitle = false;
    final Activity activity;
    private DataChangeListener mDataChangeListener;

    /**
     * Reports the current count at once, so a listener attached after data was added still learns
     * the size.
     */
    public void setDataChangeListener(DataChangeListener dataChangeListener) {
        mDataChangeListener = dataChangeListener;
        notifyListener();
    }

    public interface DataChangeListener {
        void onDataChanged(int size);
    }

    /**
     * Does nothing until a listener is set.
     */
    private void  notifyListener() {
        if (mDataChangeListener != null) {
            mDataChangeListener.onDataChanged(getCount());
        }
    }

    /**
     * Resource id 0 is passed because getView inflates its own layout.
     */
    public PointReviewAdapter(Activity activity, ArrayList<PointReview> pointReviews) {
        super(activity, 0, pointReviews);
        this.activity = activity;
    }

    @Override
    public void add(PointReview item) {
        super.add(item);
        notifyListener();
    }

    @Override
    public void addAll(PointReview... items) {
        super.addAll(items);
        notifyListener();
    }

    @Override
    public void addAll(Collection<? extends PointReview> collection) {
        super.addAll(collection);
        notifyListener();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        ViewReviewCache viewCache;

        // Fonts for name, review and time are set only on a fresh row; rebinding a recycled row
        // takes the cached views from the tag.
        if(rowView == null){
            LayoutInflater inflater = activity.getLayoutInflater();
            rowView = inflater.inflate(R.layout.review_spot_item, null);
            viewCache = new ViewReviewCache(rowView);

            viewCache.getTextViewUserName().setTypeface(Constants.getOpenSansBold(activity));
            viewCache.getTextViewReview().setTypeface(Constants.getOpenSansRegular(activity));
            viewCache.getTextViewTime().setTypeface(Constants.getOpenSansRegular(activity));

            rowView.setTag(viewCache);
        }else{
            viewCache = (ViewReviewCache)rowView.getTag();
        }

        PointReview currentReview = getItem(position);

        // Re-applied on every bind, so the review ends up semi-bold even though the fresh-row
        // setup made it regular.
        viewCache.getTextViewReview().setTypeface(Constants.getOpenSansSemiBold(activity));
        viewCache.getTextViewTime().setTypeface(Constants.getOpenSansRegular(activity));

        viewCache.getTextViewReview().setText(currentReview.getReview());
        // The rating string must parse as a float, otherwise this throws NumberFormatException.
        viewCache.getRatingBar().setRating(Float.parseFloat(currentReview.getRating()));
        viewCache.getTextViewTime().setText(convertTime(currentReview.getTime()));
        viewCache.getTextViewUserName().setText(currentReview.getName());

        final CircleImageView circleImageViewAvatar = viewCache.getReviewPhoto();

        // A null, empty or literal "null" avatar falls back to the bundled car avatar; both
        // branches load an image, so a recycled row's previous photo is replaced.
        if(currentReview.getAvatar() != null && !currentReview.getAvatar().isEmpty() && !currentReview.getAvatar().equals("null")){
            PhotoUtils.load(circleImageViewAvatar, currentReview.getAvatar(), false);
        } else {
            PhotoUtils.load(circleImageViewAvatar, R.drawable.avatar_car);
        }

        return rowView;
    }


    /**
     * Turns a Unix time in seconds, given as a string, into a coarse age plus a unit string.
     * Months are 30 days and years 12 such months, so 400 days gives mounth 13 and year 1,
     * returning "1" plus the year string; 90 minutes gives hour 1 and the hour string. A future
     * time makes dif negative, so every unit is zero or less and just-now is returned; a
     * non-numeric string throws in Long.valueOf.
     */
    private String convertTime(String time){

        if(time == null)
            return "";

        Date sendMessageTime = new Date();
        sendMessageTime.setTime(Long.valueOf(time)*1000);
        long dif = System.currentTimeMillis() - sendMessageTime.getTime();

        final long sec = (dif / 1000);
        final long min = (dif / 60000);
        final long hour = (dif / 3600000);
        final long day = hour/24;
        final long mounth = day/30;
        final long year = mounth/12;

        if(year > 0){
            return year+ activity.getResources().getString(R.string.year);
        } else if(mounth > 0){
            return mounth + activity.getResources().getString(R.string.month);
        } else if(day > 0){
            return day + activity.getResources().getString(R.string.day);
        } else if(hour > 0){
            return hour + activity.getResources().getString(R.string.hour);
        } else if(min > 0){
            return min + activity.getResources().getString(R.string.min);
        } else if(sec > 0){
            return sec + activity.getResources().getString(R.string.sec);
        }  else {
            return activity.getResources().getString(R.string.just_now);
        }
    }

    /**
     * Does blocking network I/O on the calling thread. For 301, 302, 303 and 307 it opens the
     * Location header target once, without checking that second response; other codes read the
     * body directly. Exceptions while connecting are swallowed, whatever stream was obtained is
     * decoded, and the stream and connection are closed in finally.
     */
    static public Drawable loadImageFromUrl(String url) {
        Drawable d;
        InputStream is = null;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();

            int status = conn.getResponseCode();
            if (status == HttpURLConnection.HTTP_MOVED_TEMP
                    || status == HttpURLConnection.HTTP_MOVED_PERM
                    || status == HttpURLConnection.HTTP_SEE_OTHER
                    || status == HttpURLConnection.HTTP_MOVED_TEMP)
            {
                String newUrl = conn.getHeaderField("location");
                is = new URL(newUrl).openStream();

            } else  if (status == 307) {
                String newUrl = conn.getHeaderField("location");
                is = new URL(newUrl).openStream();
            } else {
                is = conn.getInputStream();
            }

        } catch (IOException e) {

        } catch(Exception e) {

        }
        try {
            d = Drawable.createFromStream(is, "src");
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return d;
    }

}
