/*
 * Collects a text review and one of three moods, sends both through the view model and then shows
 * a thank-you dialog that closes the activity. The mood buttons call setFeedbackMark, which stores
 * the mood and swaps the icons. Both send buttons go through sendFeedBack, which rejects empty
 * text, turns the mood into a label string and passes it along. The dialog is shown right after
 * the view model call, without waiting for any result from it.
 */
package com.`as`.cargolink.presentation.activity

import android.os.Bundle
import android.view.Window
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.cargolink.databinding.ActivitySendFeedbackBinding
import com.`as`.cargolink.core.presentation.acvities.BaseActivity
import com.`as`.cargolink.presentation.viewmodels.SendFeedbackViewModel

class SendFeedbackActivity : BaseActivity() {
    companion object {
        /**
         * Mood codes 1 to 3 kept in mFeedbackMark; GOOD is the default until a mood button is
         * tapped.
         */
        private const val GOOD = 1
        private const val NORMAL = 2
        private const val BAD = 3
    }

    private lateinit var binding: ActivitySendFeedbackBinding
    private val viewModel: SendFeedbackViewModel by viewModels { getAppComponent().viewModelsFactory() }
    private var mFeedbackMark = GOOD

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivitySendFeedbackBinding.inflate(layoutInflater)
        // requestWindowFeature must run before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        binding.backBtn.setOnClickListener {
            this.finish()
        }

        binding.sendBtn.setOnClickListener {

            sendFeedBack()
        }

        binding.sendBtnTopBar.setOnClickListener {

            sendFeedBack()
        }

        binding.good.setOnClickListener {
            setFeedbackMark(GOOD)

        }
        binding.normal.setOnClickListener {
            setFeedbackMark(NORMAL)

        }
        binding.bad.setOnClickListener {

            setFeedbackMark(BAD)
        }
    }

    /**
     * Non-cancelable on both the builder and the dialog, so only the OK button closes it; that
     * button dismisses the dialog and finishes the activity. If building or showing fails, the
     * exception is printed and the activity stays open.
     */
    private fun buildThanksPopup() {

        try {
            val popupBuilder = AlertDialog.Builder(this)

            popupBuilder.setMessage(getString(R.string.send_feedback_result))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok_bro)) { dialog, _ ->

                    dialog.dismiss()
                    finish()
                }
            val alert = popupBuilder.create()
            alert.setCancelable(false)
            alert.show()

        } catch (e: Exception) {

            e.printStackTrace()
        }
    }

    private fun sendFeedBack() {

        val text = binding.etFeedback.text.toString()
        // Only a zero-length string is rejected; text made only of spaces passes and is sent.
        if (text.isEmpty()) {
            binding.tilFeedback.error = getString(R.string.enter_text_hint)
        } else {
            viewModel.sendFeedback(text, feedBackMarkToString())
            buildThanksPopup()
        }
    }

    /**
     * Maps the stored mood code to the label sent with the text; any code outside 1 to 3 gives an
     * empty string.
     */
    private fun feedBackMarkToString(): String = when (mFeedbackMark) {

        GOOD -> "улыбка"
        NORMAL -> "нормально"
        BAD -> "грустно"
        else -> ""
    }

    /**
     * Resets all three icons to gray, then colors only the selected one; for example,
     * setFeedbackMark(BAD) leaves good and normal gray. An unknown mark is still stored, but every
     * icon stays gray.
     */
    fun setFeedbackMark(mark: Int) {

        mFeedbackMark = mark

        binding.bad.setImageResource(R.drawable.ic_sentiment_very_satisfied_gray)
        binding.good.setImageResource(R.drawable.ic_sentiment_very_like_gray)
        binding.normal.setImageResource(R.drawable.ic_sentiment_neutral_gray)

        when (mFeedbackMark) {
            GOOD -> binding.good.setImageResource(R.drawable.ic_sentiment_very_like)
            NORMAL -> binding.normal.setImageResource(R.drawable.ic_sentiment_neutral)
            BAD -> binding.bad.setImageResource(R.drawable.ic_sentiment_very_dissapoint)
        }
    }
}
