/*
 * Builds the leave-comment dialog that links to the point details fragment. onLeave runs the
 * fragment's addReview, while onLater opens the set-services-info dialog instead.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails

import com.`as`.cargolink.newdesign.mvp.dialogs.MyDialog
import com.`as`.cargolink.newdesign.mvp.dialogs.leave_comment.LeaveCommentDialog

internal class SuccessVisitLeaveCommentDialogAction(private val fragment: PointDetailsFragment) : () -> MyDialog {
    override fun invoke(): MyDialog {
        return LeaveCommentDialog(
            onLeave = SuccessVisitAddReviewAction(
                fragment = fragment
            ),
            onLater = SuccessVisitShowServicesInfoAction(
                fragment = fragment
            )
        )
    }
}
