/*
 * Exists only to show AddReviewDialog for the "pointId" extra. It sends the entered rating and
 * review through PutComment, and closes itself when the dialog is dismissed.
 */
package com.as.cargolink.activity;

import android.content.DialogInterface;
import android.os.Bundle;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.rest.PutComment;

import dialog.AddReviewDialog;

public class ReviewActivity extends BaseActivityOld {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review);
        String pointId=getIntent().getStringExtra("pointId");
        AddReviewDialog addReviewDialog=new AddReviewDialog(this,pointId,null,"","");
        // Each send constructs a PutComment with the same point id and the rating and text from
        // the dialog.
        addReviewDialog.setOnSendReviewListener((rating, review) -> new PutComment(this, pointId, rating, review, null));
        addReviewDialog.show();
        // The activity finishes on any dismissal, whether or not a review was sent.
        addReviewDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
    }

}
