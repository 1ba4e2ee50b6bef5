/*
 * Shows a point review one step view at a time; the presenter keeps the current step and every
 * answer (stop reason, three face marks, mark out of ten, photo paths), so they outlive the view
 * and onViewCreated rebuilds the screen from them. The presenter is built from the TruckSpots in
 * the arguments, which is why the fragment must come from newInstance. Next checks the current
 * step's answer and then moves the presenter on; at the text step it sends the review instead, and
 * onSuccessPutComment shows a toast, tells a CargolinkMaps host and pops the fragment. Picked
 * photos go to the presenter for upload and come back through onAddPhoto.
 */
package com.`as`.cargolink.newdesign.mvp.putcomment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.jaredrummler.materialspinner.MaterialSpinner
import com.`as`.cargolink.cargolink.CargolinkMaps
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.cargolink.databinding.FragmentPutCommentBinding
import com.`as`.cargolink.constants.Constants
import com.`as`.cargolink.model.TruckSpots
import com.`as`.cargolink.newdesign.data.model.PhotoType
import com.`as`.cargolink.newdesign.data.model.mark.Mark
import com.`as`.cargolink.newdesign.data.model.review.NewReviewModelIn
import com.`as`.cargolink.newdesign.data.model.stopreason.StopReason
import com.`as`.cargolink.newdesign.extensions.loadImage
import com.`as`.cargolink.newdesign.extensions.onClick
import com.`as`.cargolink.newdesign.extensions.onPhotoPicked
import com.`as`.cargolink.newdesign.extensions.pickPhoto
import com.`as`.cargolink.newdesign.extensions.visibleOrGone
import com.`as`.cargolink.newdesign.mvp.interfaces.PhotoReceiver
import com.`as`.cargolink.newdesign.mvp.pointdetails.adapters.PhotoVM
import java.util.Locale

/**
 * Review of a point, asked step by step: whether the driver stopped here and why, three face
 * marks (safety, service, comfort), a mark out of ten, then the pros and cons with up to three
 * photos.
 */
class PutCommentFragment : MvpAppCompatFragment(), PutCommentView, PhotoReceiver {

    /**
     * Moxy sets this through the binder when the fragment is created, so it can be read from
     * onViewCreated onwards but not before.
     */
    @InjectPresenter
    lateinit var presenter: PutCommentPresenter

    /**
     * Moxy calls this only when no presenter exists yet for the tag, so a recreated fragment keeps
     * the presenter, and its answers, from its first creation.
     */
    @ProvidePresenter
    fun providePresenter(): PutCommentPresenter = PutCommentPresenter(truckSpots)

    /**
     * Read from the arguments on each access; it fails when the fragment was created without
     * KEY_TRUCK_SPOT.
     */
    val truckSpots: TruckSpots
        get() = requireArguments().getSerializable(KEY_TRUCK_SPOT) as TruckSpots

    /**
     * Set in onCreateView and cleared in onDestroyView, so every callback that can run without a
     * view checks it for null first.
     */
    private var binding: FragmentPutCommentBinding? = null
    /**
     * The layout's own Next label, kept so setStep can put it back after the last step has changed
     * it to the send text.
     */
    private var nextText: CharSequence? = null

    /**
     * Ordered so a view's index plus one is its step number: step1 is step 1, step7 is STEP_TEXT.
     * The list is empty while there is no view.
     */
    private val steps: List<View>
        get() = binding?.run { listOf(step1, step2, step3, step4, step5, step6, step7) }.orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPutCommentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // Read before setStep below, which would already have changed the label if the saved step
        // is STEP_TEXT.
        nextText = binding.btnNext.text

        binding.toolbar.title = truckSpots.name
        binding.toolbar.setNavigationOnClickListener { close() }

        val userName = Constants.userProfile?.accountName
        // A null or blank account name picks the variant of the prompt without a name.
        binding.nameTV.text = if (userName.isNullOrBlank()) getString(R.string.add_review_please_tabs)
        else getString(R.string.add_review_please, userName)
        binding.reviewPhotoIV.loadImage(Constants.userProfile?.photoPath)

        // Step 1: did the driver stop here? Without a stop there is no reason to ask for.
        binding.stopYesButton.onClick { presenter.nextStep() }
        // With no stop, the reason is cleared and the step goes forward twice, from 1 past
        // STEP_REASON (2) straight to STEP_SAFETY (3).
        binding.stopNoButton.onClick {
            presenter.stopReason = null
            presenter.nextStep()
            presenter.nextStep()
        }

        // Spinner items are built from this list in the same order, so a picked position indexes
        // straight into it.
        val reasons = StopReason.values().toList()
        binding.spinnerReason.setItems(reasons.map { getString(it.strResId) })
        binding.spinnerReason.setOnItemSelectedListener(MaterialSpinner.OnItemSelectedListener<String> { _, position, _, _ ->
            presenter.stopReason = reasons[position]
        })

        val marks = Mark.values().toList()
        binding.spinnerMark.setItems(marks.map { getString(it.strResId) })
        binding.spinnerMark.setOnItemSelectedListener(MaterialSpinner.OnItemSelectedListener<String> { _, position, _, _ ->
            presenter.mark10 = marks[position].mark
        })

        // A 0 from the face widget is stored as null, which onNext reads as no mark and answers
        // with the star_needed toast.
        binding.faceRating1.onCheckedChangeListener = { presenter.faceMark1 = it.takeIf { mark -> mark > 0 } }
        binding.faceRating2.onCheckedChangeListener = { presenter.faceMark2 = it.takeIf { mark -> mark > 0 } }
        binding.faceRating3.onCheckedChangeListener = { presenter.faceMark3 = it.takeIf { mark -> mark > 0 } }

        binding.btnAddPhoto.onAddPhotoClick = { pickPhoto(null) }
        binding.btnAddPhoto.onPhotoDeleted = { photo -> presenter.removeFile(photo.src.removePrefix(FILE_PREFIX)) }
        // Photos picked before the view was recreated.
        presenter.listFiles.forEach { binding.btnAddPhoto.addPhoto(PhotoVM(FILE_PREFIX + it)) }

        // The Next and Cancel buttons take the step forward and back; the toolbar arrow always
        // leaves the screen.
        binding.btnNext.onClick { onNext() }
        binding.btnCancel.onClick { onBack() }

        // Restores the saved step, so after a rotation at step 5 the screen opens at step 5 again.
        setStep(presenter.currentStep)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun onNext() {
        val binding = binding ?: return
        when (presenter.currentStep) {
            // The spinners show their first entry until another is picked, and that entry counts.
            STEP_REASON -> if (presenter.stopReason == null) {
                presenter.stopReason = StopReason.values().getOrNull(binding.spinnerReason.selectedIndex)
            }
            // toast returns Unit, so return toast(...) shows the message and leaves before
            // nextStep.
            STEP_SAFETY -> if (presenter.faceMark1 == null) return toast(R.string.star_needed)
            STEP_SERVICE -> if (presenter.faceMark2 == null) return toast(R.string.star_needed)
            STEP_COMFORT -> if (presenter.faceMark3 == null) return toast(R.string.star_needed)
            // getOrNull leaves the mark null when the spinner index is not a valid entry, and the
            // step still moves on.
            STEP_MARK -> if (presenter.mark10 == null) {
                presenter.mark10 = Mark.values().getOrNull(binding.spinnerMark.selectedIndex)?.mark
            }
            // Sending needs one non-blank field: "  " and "" gives a toast. The step does not
            // advance here; the screen closes in onSuccessPutComment.
            STEP_TEXT -> {
                val advantages = binding.advantagesET.text.toString()
                val disadvantages = binding.disadvantagesET.text.toString()
                if (advantages.isBlank() && disadvantages.isBlank()) return toast(R.string.point_details_review_toast)
                presenter.putComment(advantages, disadvantages)
                return
            }
        }
        presenter.nextStep()
    }

    private fun onBack() {
        when {
            // At step 1 or below there is no earlier step, so Cancel leaves the screen.
            presenter.currentStep <= 1 -> close()
            // Back from the marks goes past the reason when the driver did not stop.
            presenter.currentStep == STEP_SAFETY && presenter.stopReason == null -> {
                presenter.prevStep()
                presenter.prevStep()
            }
            else -> presenter.prevStep()
        }
    }

    private fun toast(messageId: Int) {
        Toast.makeText(requireContext(), messageId, Toast.LENGTH_SHORT).show()
    }

    private fun close() {
        parentFragmentManager.popBackStack()
    }

    /**
     * A null path means nothing was picked. The photo type's name is lowercased with Locale.ROOT
     * so the text sent does not change with the device language.
     */
    override fun onPhotoPicked(path: String?, type: PhotoType?) {
        if (path == null) return
        onPhotoPicked(type) { photoType ->
            presenter.uploadFile(path, photoType.name.lowercase(Locale.ROOT))
        }
    }

    /**
     * Next is disabled while progress shows, so it cannot be tapped again during a request.
     */
    override fun showProgressBar(show: Boolean) {
        val binding = binding ?: return
        binding.progressBar.visibleOrGone(show)
        binding.btnNext.isEnabled = !show
    }

    /**
     * context is null when the fragment is no longer attached; the toast is then skipped but the
     * screen is still closed.
     */
    override fun onSuccessPutComment(newReviewModelIn: NewReviewModelIn?) {
        context?.let { Toast.makeText(it, R.string.review_added, Toast.LENGTH_SHORT).show() }
        (activity as? CargolinkMaps)?.onCommentAdded()
        close()
    }

    /**
     * src is shown unchanged; the delete handler only strips FILE_PREFIX if src starts with it.
     */
    override fun onAddPhoto(src: String) {
        val photo = PhotoVM(src)
        binding?.btnAddPhoto?.addPhoto(photo)
    }

    /**
     * Shows only the view whose number equals step, for example step 3 shows step3 at index 2; a
     * step outside 1..7 hides them all. The scroll goes back to the top for each new step.
     */
    override fun setStep(step: Int) {
        steps.forEachIndexed { index, stepView -> stepView.visibleOrGone(index + 1 == step) }
        binding?.btnNext?.text = if (step == STEP_TEXT) getString(R.string.send) else nextText
        binding?.scrollView?.scrollTo(0, 0)
    }

    companion object {
        const val KEY_TRUCK_SPOT = "KEY_TRUCK_SPOT"
        private const val FILE_PREFIX = "file://"

        /**
         * These match the step view numbers; step 1, the stop question, is handled by its own two
         * buttons.
         */
        private const val STEP_REASON = 2
        private const val STEP_SAFETY = 3
        private const val STEP_SERVICE = 4
        private const val STEP_COMFORT = 5
        private const val STEP_MARK = 6
        private const val STEP_TEXT = 7

        /**
         * Stores the spot as a Serializable under KEY_TRUCK_SPOT, where truckSpots reads it back.
         */
        fun newInstance(truckSpots: TruckSpots) = PutCommentFragment().apply {
            arguments = bundleOf(KEY_TRUCK_SPOT to truckSpots)
        }
    }
}
