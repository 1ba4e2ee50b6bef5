/*
 * Shows an image from a given Uri in a crop view with a fixed aspect ratio, lets the user preview
 * the crop, and writes it as a JPEG into the app's external cache directory. onCreate decodes the
 * image with tryGetBitmap, rotates it by its EXIF orientation and wires two buttons. The buttons
 * run a two-step flow that uses their current label text as state. On the ready button, the first
 * press crops and shows a preview, and the second press saves on a background thread and finishes
 * with RESULT_OK. The other button either cancels or returns to cropping, and every press of the
 * ready button passes the write-storage permission check first.
 */
package com.as.cargolink.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.cropper.CropImageView;
import com.as.cargolink.newdesign.utils.PhotoCounter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

@Deprecated
public class CropActivity extends BaseActivityOld {

	private static final String LOG_TAG = "CropActivity";

	private static final String EXTRA_URI = "uri";

	private static final String EXTRA_PATH = "path";

	/**
	 * Request code matched in onRequestPermissionsResult to resume saving after the write
	 * permission is granted.
	 */
	private static final int REQUEST_WRITE_STORAGE = 112;

	CropImageView cropImageView;
	RelativeLayout button_not_ready, button_ready;
	ImageView crop_view_after;
	TextView text_ready, text_cancel;
	/**
	 * Holds the cropped bitmap between the preview step and the background save; only saveImage's
	 * first step sets it.
	 */
	Bitmap bmp;
	protected byte[] croppedImage;

	private Activity activity;
	private ProgressDialog dialog;

	/**
	 * Builds the intent callers use to start cropping; onCreate finishes immediately when this uri
	 * extra is missing.
	 */
	public static Intent newIntent(Context context, Uri uri) {
		return new Intent(context, CropActivity.class).putExtra(EXTRA_URI, uri);
	}

	public void setContentForPhone(){
		setContentView(R.layout.activity_crop);
	}

	@Override
	protected void onCreate(Bundle savedState) {
		super.onCreate(savedState);

		// Must run before setContentView, which is why it comes before setContentForPhone.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentForPhone();
		button_not_ready = (RelativeLayout)this.findViewById(R.id.button_not_ready);
		button_ready = (RelativeLayout)this.findViewById(R.id.button_ready);
		crop_view_after = (ImageView)this.findViewById(R.id.crop_view_after);
		text_ready = (TextView)this.findViewById(R.id.text_ready);
		text_cancel = (TextView)this.findViewById(R.id.text_cancel);

		activity = this;
		dialog = new ProgressDialog(activity);
		dialog.setMessage("Wait...");
		dialog.setIndeterminate(false);
		dialog.setCancelable(false);

		Uri paramUri = getIntent().getParcelableExtra(EXTRA_URI);
		Log.d(LOG_TAG, "ParamUri=" + paramUri);
		if (paramUri == null) {
			finish();
			return;
		}

		// A null bitmap after every decoding attempt ends the activity as cancelled, with a short
		// toast.
		Bitmap tmpBmp = tryGetBitmap(paramUri);
		if (tmpBmp == null) {
			Log.d(LOG_TAG, "error get bitmap from uri: " + paramUri.toString());
			Toast.makeText(activity, "Error, try again", Toast.LENGTH_SHORT).show();
			setResult(RESULT_CANCELED);
			finish();
			return;
		} else {
			// Only the three plain rotations and normal are matched; mirrored or transverse values
			// leave the bitmap as decoded, and normal still goes through a 0 degree createBitmap.
			int orientation = tryGetPhotoOrientation(paramUri);
			switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_270:
					// The tag's angle is applied directly, so ROTATE_90 becomes a 90 degree turn
					// and ROTATE_270 a 270 degree turn.
					tmpBmp = rotateBitmap(tmpBmp, 270);
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					tmpBmp = rotateBitmap(tmpBmp, 180);
					break;
				case ExifInterface.ORIENTATION_ROTATE_90:
					tmpBmp = rotateBitmap(tmpBmp, 90);
					break;
				case ExifInterface.ORIENTATION_NORMAL:
					tmpBmp = rotateBitmap(tmpBmp, 0);
					break;
			}
		}

		cropImageView = (CropImageView) findViewById(R.id.cropImageView);
		cropImageView.setImageBitmap(tmpBmp);
		cropImageView.setFixedAspectRatio(true);

		cropImageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

		button_not_ready.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The label is the state: "cancel" means the crop view is on screen, so the
				// activity ends as cancelled; "try again" means a preview is showing, so the crop
				// view returns and both labels reset to the first step.
				if(text_cancel.getText().toString().equalsIgnoreCase(getResources().getString(R.string.cancel))) {
					setResult(RESULT_CANCELED);
					finish();
				}else if(text_cancel.getText().toString().equalsIgnoreCase(getResources().getString(R.string.try_again))) {
					cropImageView.setVisibility(View.VISIBLE);
					crop_view_after.setImageDrawable(null);
					text_ready.setText(getResources().getString(R.string.ready));
					text_cancel.setText(getResources().getString(R.string.cancel));
				}
			}
		});
		button_ready.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Both steps of saveImage go through this check, including the preview step, which
				// writes nothing.
				if (checkPermissions()) {
					saveImage();
				} else {
					requestPermissions();
				}
			}
		});
	}

	/**
	 * Tries three decoders in turn and returns the first non-null bitmap: a content-resolver
	 * stream, then the uri's path read as a file, then ImageDecoder on Android 10 and later. Any
	 * Throwable from an attempt is logged and the next one is tried; null means all of them
	 * failed.
	 */
	private Bitmap tryGetBitmap(Uri paramUri) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		try (InputStream stream = getContentResolver().openInputStream(paramUri)) {
			Bitmap bitmap = BitmapFactory.decodeStream(stream);
			if (bitmap != null)
				return bitmap;
		} catch (Throwable e) {
			Log.e(LOG_TAG, "Failed to decode stream: uri=" + paramUri, e);
		}

		try {
			// Covers uris whose path points straight at a file; the options are left at their
			// defaults.
			Bitmap bitmap = BitmapFactory.decodeFile(paramUri.getPath(), options);
			if (bitmap != null)
				return bitmap;
		} catch (Throwable e) {
			Log.e(LOG_TAG, "Failed to decode file: uri=" + paramUri, e);
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			try {
				Bitmap bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(getContentResolver(), paramUri), new ImageDecoder.OnHeaderDecodedListener() {
					@Override
					public void onHeaderDecoded(@NonNull ImageDecoder decoder, @NonNull ImageDecoder.ImageInfo info, @NonNull ImageDecoder.Source source) {
						// ImageDecoder returns an immutable bitmap unless asked, so a mutable one
						// is requested here.
						decoder.setMutableRequired(true);
					}
				});
				if (bitmap != null) {
					return bitmap;
				}
			} catch (Throwable e) {
				Log.e(LOG_TAG, "Failed to decode bitmap source: uri=" + paramUri, e);
			}
		}

		return null;
	}

	/**
	 * Reads the EXIF orientation in the same order used for the bitmap, stream first and then file
	 * path. Falls back to ORIENTATION_NORMAL when both fail with IOException or the tag is
	 * missing.
	 */
	private int tryGetPhotoOrientation(Uri paramUri) {

		try (InputStream tmpStream = getContentResolver().openInputStream(paramUri)) {
			ExifInterface exifInterface = new ExifInterface(tmpStream);
			return exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
		} catch (IOException e) {
			Log.e(LOG_TAG, "Failed to get photo orientation through stream, uri=" + paramUri, e);
			try {
				String path = paramUri.getPath();
				ExifInterface exifInterface = new ExifInterface(path);
				return exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			} catch (IOException ioException) {
				Log.e(LOG_TAG, "Failed to get photo orientation through filename, uri=" + paramUri, ioException);
			}
		}

		return ExifInterface.ORIENTATION_NORMAL;
	}


	/**
	 * Two-step action keyed on the ready button's label. On "ready" it crops, shows the preview,
	 * hides the crop view and relabels both buttons. On "ok" it saves bmp off the main thread.
	 */
	private void saveImage() {
		if(text_ready.getText().toString().equalsIgnoreCase(getResources().getString(R.string.ready))) {
			try {
				Bitmap bitmap = cropImageView.getCroppedImage();
				bmp = bitmap;
				crop_view_after.setImageBitmap(bmp);
				cropImageView.setVisibility(View.GONE);
				text_ready.setText(getResources().getString(R.string.ok_btn));
				text_cancel.setText(getResources().getString(R.string.try_again));
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), "Something wrong! Please try again", Toast.LENGTH_LONG).show();
			}
		}else if(text_ready.getText().toString().equalsIgnoreCase(getResources().getString(R.string.ok_btn))) {
			// Writing runs on a plain thread, and the UI callback below runs after every branch,
			// so the activity finishes with RESULT_OK whether or not a file was written.
			new Thread(new Runnable() {
				public void run() {
					if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {

						File path = getExternalCacheDir();

						if (path != null) {
							try {
								path.getAbsolutePath();
								// The file name comes from PhotoCounter's current value, so a
								// value of 3 gives m_images3.jpeg, and whoever reads the file must
								// use the same counter.
								File file = new File(path, "m_images"+ PhotoCounter.getValue()+".jpeg");
								try (FileOutputStream fOut = new FileOutputStream(file)) {
									// Quality 100 is the highest JPEG quality setting.
									if (!bmp.compress(Bitmap.CompressFormat.JPEG, 100, fOut)) {
										Log.d("tag", "image doesn't saved");
									}
									Log.d("tag", "image saved");
								}
							} catch (IOException e) {
								Log.d("tag", "Can't save image", e);
							}
						}
					}

					CropActivity.this.runOnUiThread(new Runnable() {
						public void run() {
							setResult(RESULT_OK);
							finish();
						}
					});
				}
			}).start();
		}
	}

	/**
	 * Checks whether writing to external storage is allowed
	 */
	private boolean checkPermissions() {
		// Below Android 6 permissions are granted at install time, so the check passes without
		// asking.
		return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
				ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Requests the permission to write to external storage
	 */
	private void requestPermissions() {
		ActivityCompat.requestPermissions(this, new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE }, REQUEST_WRITE_STORAGE);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Resumes the save only when the first result is a grant; a denial leaves the screen as it
		// is, and saveImage then acts on whatever label is current.
		if (requestCode == REQUEST_WRITE_STORAGE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			saveImage();
		}
	}

	/**
	 * Rotates about the origin and lets createBitmap size the result, so a 90 or 270 degree turn
	 * swaps the dimensions, e.g. 400x300 becomes 300x400; filtering smooths the resampled pixels.
	 */
	public static Bitmap rotateBitmap(Bitmap source, float angle) {
		Matrix matrix = new Matrix();
		matrix.postRotate(angle);
		return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
	}
}
