/*
 * Lets the user pick a picture from the gallery or take one with the camera, sends it to the crop
 * screen, and once a cropped file is found in the external cache directory, shows it, uploads it
 * and moves on to InviteActivity. Each source starts an activity for result under its own request
 * code, and onActivityResult sends SELECT_PICTURE and CAMERA_CAPTURE results to performCrop and
 * handles PIC_CROP as the preview step. The texts of the upload_photo and later buttons double as
 * state: they switch after a crop, and each click listener compares its text to decide between
 * reopening the picker and continuing. fileUri is kept across recreation through the saved
 * instance state.
 */
package com.as.cargolink.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.as.cargolink.analytics.EventLoggerInstance;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.model.CircleImageView;
import com.as.cargolink.newdesign.utils.PhotoCounter;
import com.as.cargolink.rest.UploadPhoto;
import com.google.android.gms.maps.MapsInitializer;

import dialog.PhotoUploadDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UploadPhotoActivity extends BaseActivityOld implements UploadPhoto.OnUploadPhotoEventListener {

    ImageView car_photo;
    byte[] imagesOthers;
    Button later, upload_photo, get_photo, from_phone;
    /**
     * Absolute path of the last cropped image; it stays null until a PIC_CROP result finds the
     * cache directory, and upload_photo triggers uploadPhoto only once it is set.
     */
    String imagePath;
    CircleImageView photo_container;
    TextView title, photo_text;
    RelativeLayout choise_layout;
    ProgressBar upload_progress;
    /**
     * fileUri is the MediaStore entry the camera writes into; it must last until the
     * CAMERA_CAPTURE result arrives, which is why it is saved and restored with the instance
     * state.
     */
    private Uri picUri, fileUri; // file url to store image/video
    private Bitmap myBitmap;
    private Thread upload;
    // Intent request codes
    final int CAMERA_CAPTURE = 1;
    /**
     * SELECT_PICTURE, CAMERA_CAPTURE and PIC_CROP keep the three result flows apart in
     * onActivityResult; the camera permission request uses 123.
     */
    final int SELECT_PICTURE = 0;
    private final static int REQUEST_INVITE = 9999;
    final int PIC_CROP = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target before any result is delivered, since the activity may be
        // recreated while the camera app is in front.
        if (savedInstanceState != null) {
            fileUri = savedInstanceState.getParcelable("file_uri");
        }
        setContentView(R.layout.activity_upload_photo);
        MapsInitializer.initialize(getApplicationContext());
        photo_container = (CircleImageView) findViewById(R.id.photo_container);
        upload_photo = (Button) findViewById(R.id.upload_photo);
        later = (Button) findViewById(R.id.later);
        title = (TextView) findViewById(com.onesignal.R.id.title);
        photo_text = (TextView) findViewById(R.id.photo_text);
        choise_layout = (RelativeLayout) findViewById(R.id.choise_layout);
        from_phone = (Button) findViewById(R.id.from_phone);
        get_photo = (Button) findViewById(R.id.get_photo);
        car_photo = (ImageView) findViewById(R.id.car_photo);
        upload_progress = (ProgressBar) findViewById(R.id.upload_progress);
        upload_progress.setVisibility(View.GONE);
        car_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PhotoUploadDialog(UploadPhotoActivity.this).show();
            }
        });
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the text is still load_photo_later, no photo has been cropped and the user
                // skips ahead to InviteActivity; after a crop the text is upload_another and the
                // click reopens the picker through car_photo.
                if (later.getText().equals(getResources().getString(R.string.load_photo_later))) {
                    mixPanelTrack(R.string.mp_step_2_later);

                    Intent i = new Intent(UploadPhotoActivity.this, InviteActivity.class);
                    startActivity(i);
                    finish();
                } else {
                    car_photo.callOnClick();
                }
            }
        });
        title.setTypeface(Constants.getOpenSansBold(this));
        photo_text.setTypeface(Constants.getOpenSansRegular(this));
        upload_photo.setTypeface(Constants.getOpenSansSemiBold(this));
        later.setTypeface(Constants.getOpenSansSemiBold(this));
        // Photo from phone
        from_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the choice panel and opens a chooser for local image content; the pick
                // comes back under SELECT_PICTURE.
                choise_layout.setVisibility(View.GONE);
                Intent getIntent = new Intent();
                getIntent.setType("image/*");
                getIntent.setAction(Intent.ACTION_GET_CONTENT);
                getIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);

                Intent chooserIntent = Intent.createChooser(getIntent, "Select Picture");
                startActivityForResult(chooserIntent, SELECT_PICTURE);
            }
        });
        // Upload photo from Camera
        get_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    choise_layout.setVisibility(View.GONE);
                    // Creates an empty MediaStore image entry titled IMG_ plus a yyyyMMdd_HHmmss
                    // timestamp and gives its URI to the camera as EXTRA_OUTPUT, so the photo is
                    // written there and the same URI is cropped later. An
                    // UnsupportedOperationException in this block ends the click silently.
                    Intent getIntent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.TITLE, "IMG_" + timeStamp + ".jpg");
                    fileUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    getIntent1.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                    startActivityForResult(getIntent1, CAMERA_CAPTURE);
                } catch (UnsupportedOperationException anfe) {
                }
            }
        });
        upload_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the initial upload_photo text the button opens the picker; after a crop it
                // reads upload_continue and uploads, but only when imagePath has been set.
                if (upload_photo.getText().equals(getResources().getString(R.string.upload_photo))) {
                    car_photo.callOnClick();
                } else {
                    if (imagePath != null) {
                        uploadPhoto();
                    }
                }
            }
        });

        EventLoggerInstance.get(this).log("Show Step 2");
    }

    public void getFromCamera() {
        try {
            List<String> files = new ArrayList<>();
            // On API 23 and later this collects whichever of CAMERA and WRITE_EXTERNAL_STORAGE are
            // not yet granted; below 23 the list stays empty and the capture starts directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                files.add(Manifest.permission.CAMERA);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                files.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !files.isEmpty()) {
                // Requests all missing permissions together under code 123;
                // onRequestPermissionsResult starts the capture only if every one of them was
                // granted.
                requestPermissions(files.toArray(new String[files.size()]), 123);
            } else {
                choise_layout.setVisibility(View.GONE);
                Intent getIntent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "IMG_" + timeStamp + ".jpg");
                fileUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                getIntent1.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                startActivityForResult(getIntent1, CAMERA_CAPTURE);
            }
        } catch (UnsupportedOperationException anfe) {
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The follow-up runs only when no requested permission was denied. An empty grantResults
        // counts as not granted here.
        boolean allGranted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        if (allGranted) {
            if (requestCode == 123) {
                // Repeats the capture setup from getFromCamera. When insert throws, the exception
                // is only printed and the previous fileUri, which may be null, is passed to the
                // camera.
                choise_layout.setVisibility(View.GONE);
                Intent getIntent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "IMG_" + timeStamp + ".jpg");
                try {
                    fileUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                } catch (Exception a) {
                    a.printStackTrace();
                }
                getIntent1.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                startActivityForResult(getIntent1, CAMERA_CAPTURE);
            }
            if (requestCode == 124) {
                getFromPhone();
            }
        }
    }

    /**
     * The same gallery pick as the from_phone listener; it is also reached when permission code
     * 124 is granted.
     */
    public void getFromPhone() {
        try {
            choise_layout.setVisibility(View.GONE);
            Intent getIntent = new Intent();
            getIntent.setType("image/*");
            getIntent.setAction(Intent.ACTION_GET_CONTENT);
            getIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);

            Intent chooserIntent = Intent.createChooser(getIntent, "Select Picture");
            startActivityForResult(chooserIntent, SELECT_PICTURE);
        } catch (UnsupportedOperationException anfe) {
        }
    }

    private void uploadPhoto() {
        // Hands the file to UploadPhoto, then starts InviteActivity and finishes as soon as
        // uploadPhotoCrop returns.
        UploadPhoto uploadPhoto = new UploadPhoto();
        uploadPhoto.uploadPhotoCrop(this, imagePath);
        Intent intent = new Intent(UploadPhotoActivity.this, InviteActivity.class);
        startActivity(intent);
        finish();
    }

    private void mixPanelTrack(int title) {
        EventLoggerInstance.get(this).log(getResources().getString(title));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_CANCELED is handled, not only RESULT_OK.
        if (resultCode != RESULT_CANCELED) {
            if (requestCode == SELECT_PICTURE) {
                picUri = data.getData();
                try {
                    performCrop(picUri);
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception Picturee) {
                        Picturee.printStackTrace();
                    }
                }
            } else if (requestCode == CAMERA_CAPTURE) {
                try {
                    // The photo is read from fileUri, the location given to the camera, rather
                    // than from the result intent.
                    performCrop(fileUri);
                } catch (Exception anfe) {
                    try {
                        Log.d("cameara_cap", anfe.toString());
                    } catch (Exception Camera_capture) {
                        Log.d("cameara_cap", Camera_capture.toString());
                    }
                }
            } else if (requestCode == PIC_CROP) {
                Log.d("data size", "1");
                // The cropped image is not taken from the result intent; it is read from m_images
                // plus the current PhotoCounter value with a .jpeg suffix in the external cache
                // directory. Nothing changes when external storage is not mounted.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    // We can read and write the media
                    File pictureFileDir = getExternalCacheDir();
                    if (pictureFileDir != null) {
                        String photoPath = pictureFileDir.getAbsolutePath();
                        File mediaFile = new File(pictureFileDir, "m_images"+ PhotoCounter.getValue() +".jpeg");
                        BitmapFactory.Options ob = new BitmapFactory.Options();
                        // An inSampleSize of 2 decodes at half the width and height, a quarter of
                        // the pixels: a 2000 by 1500 file becomes a 1000 by 750 preview bitmap,
                        // while imagePath still points to the full file for upload.
                        ob.inSampleSize = 2;
                        myBitmap = BitmapFactory.decodeFile(mediaFile.getAbsolutePath(), ob);
                        imagePath = mediaFile.getAbsolutePath();
                        car_photo.setImageBitmap(myBitmap);
                        // Switching both texts flips the upload_photo and later click listeners to
                        // their upload and pick-another branches.
                        upload_photo.setText(R.string.upload_continue);
                        later.setText(R.string.upload_another);
                        Log.d("abs_path", imagePath);
                    } else {
                        // Without a cache directory both buttons go back to their initial texts,
                        // so the next clicks reopen the picker or skip ahead.
                        upload_photo.setText(R.string.upload_photo);
                        later.setText(R.string.load_photo_later);
                    }
                }
                try {
                    Log.d("data size", "3");
                } catch (Exception a) {
                }
            }
        }
    }

    /**
     * Opens the crop screen for the given image.
     */
    private void performCrop(Uri picUri) {
        try {
            // Starts the crop screen under PIC_CROP with transition animations turned off; if no
            // activity handles the intent, a short toast is shown and no result comes back.
            startActivityForResult(CropActivityKt.Companion.newIntent(this, picUri), PIC_CROP);
            overridePendingTransition(0, 0);
        } catch (ActivityNotFoundException anfe) {
            Log.d("error", anfe.toString());
            Toast.makeText(this, "Whoops - your device doesn't support the crop action!", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Left empty without calling super, so the back button does nothing on this screen; the later
     * and upload buttons are the only ways forward.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate; fileUri is null here when no capture has been
        // started.
        outState.putParcelable("file_uri", fileUri);
    }

    @Override
    public void someEvent(String s) {
    }
}
