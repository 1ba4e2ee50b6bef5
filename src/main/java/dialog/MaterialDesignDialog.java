/*
 * Builds and shows MaterialDialog popups through static helpers. One shows a message with an OK
 * button, and the other a question with caller-supplied positive and negative labels. Each helper
 * stores the new dialog in a shared static field. Failures in show are logged rather than thrown.
 */
package dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;

import me.drakeet.materialdialog.MaterialDialog;

public class MaterialDesignDialog {

    /**
     * Only the newest dialog is kept. The OK button of showDialog and the negative button of
     * setPossitiveButton dismiss their own dialog.
     */
    static MaterialDialog mMaterialDialog;

    public static void showDialog(Context context, String title, String message, boolean canceble) {

        // The listener dismisses this local instance rather than the field, so a dialog created
        // later does not affect which one it closes.
        final MaterialDialog dialog = new MaterialDialog(context);
        mMaterialDialog = dialog;
        // A null or empty title leaves the dialog without one.
        if (title != null && !title.isEmpty())
            mMaterialDialog.setTitle(title);

        mMaterialDialog.setPositiveButton("OK", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        mMaterialDialog.setMessage(message);

        mMaterialDialog.setCanceledOnTouchOutside(canceble);

        // If the dialog cannot be shown, the error is logged and the call returns normally.
        try {
            mMaterialDialog.show();
        }catch (Exception e){
            Log.d("Show dialog","error");
            e.printStackTrace();
        }
    }

    public static void setPossitiveButton(Context context, String message, String possitive, String negative, View.OnClickListener onClickListener, boolean canceble){

        final MaterialDialog dialog = new MaterialDialog(context);
        mMaterialDialog = dialog;
        mMaterialDialog.setMessage(message);
        mMaterialDialog.setCanceledOnTouchOutside(canceble);
        // The caller's listener is attached as is; nothing here closes the dialog when the
        // positive button is tapped.
        mMaterialDialog.setPositiveButton(possitive, onClickListener);
        mMaterialDialog.setNegativeButton(negative, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        try {
            mMaterialDialog.show();
        }catch (Exception e){
            Log.d("Show dialog","error");
            e.printStackTrace();
        }
    }
}
