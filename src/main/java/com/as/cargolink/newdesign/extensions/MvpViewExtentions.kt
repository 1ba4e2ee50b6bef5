/*
 * Shows errors and messages for Moxy MVP views as toasts or dialogs. getMessageFromException maps
 * a Throwable to an ErrorCause. showMessage then drops the "ERROR_SILENT" marker and sends
 * unauthorized causes to LoginActivity; any other cause shows its text on a Context taken from an
 * attached view or from the view itself. Dialogs go through the shared dialog slot, so a new one
 * is dropped while an earlier one is still up.
 */
package com.`as`.cargolink.newdesign.extensions

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.`as`.cargolink.activity.LoginActivity
import com.`as`.cargolink.cargolink.R
import com.google.gson.Gson
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

fun MvpView.showMessageToast(message: String?) {
    // For a Moxy view state, the first attached Activity or Fragment supplies the context;
    // otherwise this view does.
    val context = (this as? MvpViewState<MvpView>)?.views?.firstOrNull { it is Context || it is Fragment }?.getContext()
        ?: this.getContext()

    if (context == null) return
    (context as Activity).runOnUiThread {
        Toast.makeText(context, message ?: "", Toast.LENGTH_SHORT).show()
    }
}

fun MvpView.showMessageToast(@StringRes messageId: Int) {
    val context = (this as? MvpViewState<MvpView>)?.views?.firstOrNull { it is Context || it is Fragment }?.getContext()
        ?: this.getContext()

    // With no context the string cannot be resolved, and the String overload then returns without
    // showing anything.
    showMessageToast(context?.getString(messageId))
}

/**
 * A Fragment not attached to an activity yields null.
 */
fun MvpView.getContext(): Context? =
    when (this) {
        is Activity -> this
        is Fragment -> this.activity
        else -> null
    }

/**
 * One shared dialog slot: while it is filled by a live activity's dialog, new dialogs are dropped.
 */
var dialog: AlertDialog? = null

@StateStrategyType(OneExecutionStateStrategy::class)
fun MvpView.showMessage(e: Throwable, isDialog: Boolean = false, @StringRes dialogMessage: Int = R.string.error_unknown_host_exception) {
    e.printStackTrace()
    val errorCause = getMessageFromException(e)
    showMessage(errorCause, isDialog, dialogMessage)
}

fun getMessageFromException(e: Throwable): ErrorCause = when (e) {
    is ErrorCause -> e
    is HttpException -> {
        // 401 becomes the "ERROR_UNAUTHORIZED" marker, which showMessage turns into a login
        // redirect; a 500, for example, uses the BodyError message from its body, or the raw body
        // text when that fails to parse.
        when (e.code()) {
            401 -> ErrorCause("ERROR_UNAUTHORIZED")
            403 -> ErrorCause("Forbidden")
            else -> {
                val parsedCause = e.parse()
                ErrorCause(parsedCause.message ?: "Unknown error")
            }
        }
    }
    is SocketTimeoutException -> ErrorCause(R.string.error_socket_timeout_exception)
    is UnknownHostException -> ErrorCause(R.string.error_unknown_host_exception)
    is ConnectException -> ErrorCause(R.string.error_unknown_host_exception)
    else -> {
        // Other throwables show their own text, or the generic unknown-error string when they have
        // none.
        val message = e.localizedMessage ?: e.message
        if (message != null) ErrorCause(message) else ErrorCause(R.string.error_unknown)
    }
}

@StateStrategyType(OneExecutionStateStrategy::class)
fun MvpView.showMessage(errorCause: ErrorCause, isDialog: Boolean = false, @StringRes dialogMessage: Int = R.string.error_unknown_host_exception) {
    // This marker suppresses all output.
    if (errorCause.message == "ERROR_SILENT") {
        return
    }

    // Find an attached view that is a Context or a Fragment
    val view = (this as? MvpViewState<MvpView>)?.views?.firstOrNull { it is Context || it is Fragment }
    val context = view?.getContext()
        ?: this.getContext()

    // Dialogs open on the context; toasts go through the attached view, or this view when none is
    // attached.
    fun showMessage() {
        if (context == null) return
        val message = errorCause.getErrorCause(context)
        if (isDialog) {
            context.showMessageDialog(message)
        } else {
            (view ?: this).showMessageToast(message)
        }
    }

    when {
        // An unauthorized cause on a view that is neither a Fragment nor an Activity, such as a
        // view state with nothing attached, shows nothing.
        errorCause.message != "ERROR_UNAUTHORIZED" && errorCause.httpCode != 401 -> showMessage()
        view is Fragment -> {
            // Finishes this activity and those below it in the task with the same affinity before
            // the login screen starts.
            view.activity?.finishAffinity()
            view.startActivity(Intent(view.activity, LoginActivity::class.java))
        }
        view is Activity -> {
            view.finishAffinity()
            view.startActivity(Intent(view, LoginActivity::class.java))
        }
    }
}

/**
 * Always shows the dialogMessage resource, whichever exception is passed.
 */
fun Context.showMessage(e: Throwable, isDialog: Boolean = false, @StringRes dialogMessage: Int = R.string.error_unknown_host_exception) {
    e.printStackTrace()
    getMessageFromException(e).getErrorCause(this)
    if (isDialog) {
        showMessageDialog(getString(dialogMessage))
    } else {
        toast(getString(dialogMessage))
    }
}

fun HttpException.parse(): Exception {
    // The error body is read once into s so the fallback can reuse it; any failure parsing it as
    // BodyError lands in the catch.
    val s = this.response()?.errorBody()?.string()
    return try {
        Exception(
            Gson().fromJson(s, BodyError::class.java).message,
            this.cause
        )
    } catch (e: Exception) {
        // Fallback order: raw body, localized message, message, then Retrofit's HTTP status text.
        Exception(
            s ?: this.localizedMessage ?: this.message ?: this.message() ?: "Unknown error"
        )
    }
}

fun Context.showMessageDialog(message: String, @StringRes positiveButtonId: Int = R.string.ok_bro, onPositiveClicked: (() -> Unit)? = null) {
    // A new dialog is dropped while the slot holds one whose owner is alive or unknown; a dialog
    // built from a non-Activity context has no owner, so the slot stays blocked until its button
    // is pressed.
    val current = dialog
    if (current != null) {
        val owner = current.ownerActivity
        if (owner == null || !(owner.isFinishing || owner.isDestroyed)) return
        dialog = null
    }
    dialog = AlertDialog.Builder(this)
        .setPositiveButton(positiveButtonId) { _, _ ->
            onPositiveClicked?.invoke()
            // The dialog is not cancelable, so this button frees the slot; a dialog of a finished
            // activity is replaced by the next one.
            dialog = null
        }
        .setCancelable(false)
        .create()
    (this as? Activity)?.let { dialog?.setOwnerActivity(it) }
    dialog?.setMessage(message)
    dialog?.show()
}
