/*
 * Offers two ways to get a photo: from storage on the phone, or from the camera. Each button
 * checks its runtime permissions first. If any are missing, it requests them under its own request
 * code and closes. Otherwise it calls the host activity's matching method when the host is
 * UploadPhotoActivity or the maps activity. Constructing the dialog increments a shared photo
 * counter.
 */
package dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.as.cargolink.activity.UploadPhotoActivity;
import com.as.cargolink.cargolink.CargolinkMaps;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.newdesign.utils.PhotoCounter;

import java.util.ArrayList;
import java.util.List;

public class PhotoUploadDialog extends BaseDialog {

    Button from_phone, get_photo;
    Activity activity;
    /**
     * Becomes true as soon as either button is tapped, even if the tap only leads to a permission
     * request.
     */
    public boolean buttonClicked = false;

    public PhotoUploadDialog(final Context context) {
        super(context);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.photo_upload_dialog);
        activity = (Activity) context;

        from_phone = (Button) findViewById(R.id.from_phone);
        get_photo = (Button) findViewById(R.id.get_photo);

        from_phone.setTypeface(Constants.getOpenSansSemiBold(activity));
        get_photo.setTypeface(Constants.getOpenSansSemiBold(activity));

        // This runs once per construction, whether or not the dialog is later shown.
        PhotoCounter.inc();

        from_phone.setOnClickListener(view -> {
            buttonClicked = true;
            List<String> needPermissionList = new ArrayList<>();
            // Before API 23 the storage check is skipped, so the list stays empty and the gallery
            // path runs directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                    needPermissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    !needPermissionList.isEmpty()) {
                // The outcome arrives in the activity's permission-result callback under code 124;
                // the dialog is already dismissed, so the gallery pick is not retried here.
                activity.requestPermissions(needPermissionList.toArray(new String[needPermissionList.size()]), 124);
                dismiss();

            }else {
                // If the host is neither activity type, nothing happens and the dialog stays open.
                if(activity instanceof UploadPhotoActivity) {
                    ((UploadPhotoActivity) activity).getFromPhone();
                    dismiss();
                } else if(activity instanceof CargolinkMaps){
                    ((CargolinkMaps) activity).getFromPhone();
                    dismiss();
                }
            }
        });

        get_photo.setOnClickListener(view -> {
            buttonClicked = true;
            List<String> needPermissionList = new ArrayList<>();
            // Both permissions are checked with no version guard. If both are missing, both are
            // requested together.
            if(ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
                needPermissionList.add(Manifest.permission.CAMERA);
            }if(ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                needPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if(!needPermissionList.isEmpty()){

                // The result comes back to the activity under code 123, separate from the storage
                // request's 124.
                activity.requestPermissions(needPermissionList.toArray(new String[needPermissionList.size()]), 123);
                dismiss();

            } else{
                // As with the gallery button, a host of any other type leaves the dialog open.
                if(activity instanceof UploadPhotoActivity) {
                    ((UploadPhotoActivity) activity).getFromCamera();
                    dismiss();
                } else if(activity instanceof CargolinkMaps){
                    ((CargolinkMaps) activity).getFromCamera();
                    dismiss();
                }
            }
        });

    }

}
