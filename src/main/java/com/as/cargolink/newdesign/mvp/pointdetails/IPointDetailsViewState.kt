/*
 * Records each view call as a Moxy ViewCommand and passes it on to every attached view, so calls
 * made while no view is attached are not lost. Each override builds a command, hands it to
 * mViewCommands.beforeApply so its strategy can queue it, returns early when no view is attached,
 * and otherwise calls the same method on each view in mViews before calling afterApply. The inner
 * command classes hold the arguments and repeat the call through apply when the queue is restored
 * onto a newly attached view.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.`as`.cargolink.newdesign.data.model.CurrencyValue
import com.`as`.cargolink.newdesign.data.model.PhotoResponseModelIn
import com.`as`.cargolink.newdesign.data.model.VisitModel
import com.`as`.cargolink.newdesign.data.model.info.InfoPaymentType
import com.`as`.cargolink.newdesign.data.model.info.InfoType
import com.`as`.cargolink.newdesign.data.model.truckspot.TruckSpotNew

/**
 * Implements IPointDetailsView itself, so it can stand in for the real views; mViews and
 * mViewCommands come from MvpViewState.
 */
class `IPointDetailsView$$State` : MvpViewState<IPointDetailsView>(), IPointDetailsView {


    /**
     * With OneExecutionStateStrategy, beforeApply adds the command to the queue and afterApply
     * removes it. With a view attached, the message reaches it and the command leaves the queue.
     * With no view, the early return skips afterApply, so the command stays queued and is applied
     * once the next view attaches.
     */
    override fun updateMessage(message: String) {
        val updateMessageCommand = UpdateMessageCommand(message)
        // Must run before the hasNotView check so the command is recorded even when there is no
        // view to deliver it to.
        mViewCommands.beforeApply(updateMessageCommand)

        // Returning here leaves the command in the queue for later replay instead of dropping it.
        if (hasNotView()) return

        // Each view in mViews receives the call, in the set's iteration order.
        for (view in mViews) {
            view.updateMessage(message)
        }

        // Lets the strategy finish with the command; for one-shot commands this removes it, so a
        // later attach does not show the message a second time.
        mViewCommands.afterApply(updateMessageCommand)
    }

    override fun updatePlaceCount(placeCount: String) {
        val updatePlaceCount = UpdatePlaceCountCommand(placeCount)
        mViewCommands.beforeApply(updatePlaceCount)

        if (hasNotView()) return

        for (view in mViews) {
            view.updatePlaceCount(placeCount)
        }

        mViewCommands.afterApply(updatePlaceCount)
    }

    override fun updateCost(cost: CurrencyValue) {
        val updateCost = UpdateCostCommand(cost)
        mViewCommands.beforeApply(updateCost)

        if (hasNotView()) return

        for (view in mViews) {
            view.updateCost(cost)
        }

        mViewCommands.afterApply(updateCost)
    }

    override fun updatePaymentTypes(paymentTypes: List<InfoPaymentType>) {
        val updatePaymentTypes = UpdatePaymentTypesCommand(paymentTypes)
        mViewCommands.beforeApply(updatePaymentTypes)

        if (hasNotView()) return

        for (view in mViews) {
            view.updatePaymentTypes(paymentTypes)
        }

        mViewCommands.afterApply(updatePaymentTypes)
    }

    override fun updateTypes(types: List<InfoType>) {
        val updateTypes = UpdateTypesCommand(types)
        mViewCommands.beforeApply(updateTypes)

        if (hasNotView()) return

        for (view in mViews) {
            view.updateTypes(types)
        }

        mViewCommands.afterApply(updateTypes)
    }

    /**
     * Because this is one-shot, a photo response added while no view is attached is delivered once
     * on the next attach and not sent again to views that attach after that.
     */
    override fun addPhotos(photoResponseModelIn: PhotoResponseModelIn) {
        val addPhotos = AddPhotosCommand(photoResponseModelIn)
        mViewCommands.beforeApply(addPhotos)

        if (hasNotView()) return

        for (view in mViews) {
            view.addPhotos(photoResponseModelIn)
        }

        mViewCommands.afterApply(addPhotos)
    }

    /**
     * This is the only method on AddToEndSingleStrategy. beforeApply replaces any earlier queued
     * progress command with this one, and afterApply keeps it in the queue, so every later attach
     * receives the latest show value. For example, calling true and then false while detached
     * replays only false.
     */
    override fun showPhotosProgressBar(show: Boolean) {
        val showPhotosProgressBar = ShowPhotosProgressBarCommand(show)
        mViewCommands.beforeApply(showPhotosProgressBar)

        if (hasNotView()) return

        for (view in mViews) {
            view.showPhotosProgressBar(show)
        }

        mViewCommands.afterApply(showPhotosProgressBar)
    }

    override fun showTruckSpotNew(truckSpotNew: TruckSpotNew) {
        val showTruckSpotNew = ShowTruckSpotNewCommand(truckSpotNew)
        mViewCommands.beforeApply(showTruckSpotNew)

        if (hasNotView()) return

        for (view in mViews) {
            view.showTruckSpotNew(truckSpotNew)
        }

        mViewCommands.afterApply(showTruckSpotNew)
    }

    override fun showVisitModel(visitModel: VisitModel) {
        val showVisitModel = ShowVisitModelCommand(visitModel)
        mViewCommands.beforeApply(showVisitModel)

        if (hasNotView()) return

        for (view in mViews) {
            view.showVisitModel(visitModel)
        }

        mViewCommands.afterApply(showVisitModel)
    }

    /**
     * This call has no arguments, so the command only records that the call happened. Two calls
     * made while detached queue two separate commands, and each is applied once.
     */
    override fun successVisitPlace() {
        val successVisitPlace = SuccessVisitPlaceCommand()
        mViewCommands.beforeApply(successVisitPlace)

        if (hasNotView()) return

        for (view in mViews) {
            view.successVisitPlace()
        }

        mViewCommands.afterApply(successVisitPlace)
    }

    /**
     * Both flags are captured in one command so that a replay sends the same pair in a single
     * call.
     */
    override fun setFavorite(isFavorite: Boolean, needChange: Boolean) {
        val setFavoriteCommand = SetFavoriteCommand(isFavorite, needChange)
        mViewCommands.beforeApply(setFavoriteCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.setFavorite(isFavorite, needChange)
        }

        mViewCommands.afterApply(setFavoriteCommand)
    }

    override fun onSuccessTruckSpotNew(tsNew: TruckSpotNew) {
        val onSuccessTruckSpotNewCommand = OnSuccessTruckSpotNewCommand(tsNew)
        mViewCommands.beforeApply(onSuccessTruckSpotNewCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.onSuccessTruckSpotNew(tsNew)
        }

        mViewCommands.afterApply(onSuccessTruckSpotNewCommand)
    }

    override fun onPhotoSuccessfullyAdded() {
        val onPhotoSuccessfullyAddedCommand = OnPhotoSuccessfullyAddedCommand()
        mViewCommands.beforeApply(onPhotoSuccessfullyAddedCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.onPhotoSuccessfullyAdded()
        }

        mViewCommands.afterApply(onPhotoSuccessfullyAddedCommand)
    }

    override fun generalInfoChanged(byUser: Boolean) {
        val generalInfoChangedCommand = GeneralInfoChangedCommand(byUser)
        mViewCommands.beforeApply(generalInfoChangedCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.generalInfoChanged(byUser)
        }

        mViewCommands.afterApply(generalInfoChangedCommand)
    }

    /**
     * This takes the same TruckSpotNew type as showTruckSpotNew but uses its own command, so
     * queuing one does not affect the other.
     */
    override fun initIncidentButton(truckSpotNew: TruckSpotNew) {
        val initIncidentButtonCommand = InitIncidentButtonCommand(truckSpotNew)
        mViewCommands.beforeApply(initIncidentButtonCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.initIncidentButton(truckSpotNew)
        }

        mViewCommands.afterApply(initIncidentButtonCommand)
    }

    /**
     * A null status is stored in the command and replayed as null, like any other value.
     */
    override fun updateStatus(status: Int?) {
        val updateStatusCommand = UpdateStatusCommand(status)
        mViewCommands.beforeApply(updateStatusCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.updateStatus(status)
        }

        mViewCommands.afterApply(updateStatusCommand)
    }


    /**
     * Each command class sets its tag string and strategy class through the ViewCommand
     * constructor. During replay, apply repeats the original call on one view with the captured
     * arguments.
     */
    inner class UpdateMessageCommand(val message: String):
            ViewCommand<IPointDetailsView>("updateMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IPointDetailsView) {
            mvpView.updateMessage(message)
        }
    }

    inner class UpdatePlaceCountCommand(val placeCount: String):
            ViewCommand<IPointDetailsView>("updatePlaceCount", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IPointDetailsView) {
            mvpView.updatePlaceCount(placeCount)
        }
    }

    inner class UpdateCostCommand(val cost: CurrencyValue):
            ViewCommand<IPointDetailsView>("updateCost", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IPointDetailsView) {
            mvpView.updateCost(cost)
        }
    }

    inner class UpdatePaymentTypesCommand(val paymentTypes: List<InfoPaymentType>):
            ViewCommand<IPointDetailsView>("updatePaymentTypes", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IPointDetailsView) {
            mvpView.updatePaymentTypes(paymentTypes)
        }
    }

    inner class UpdateTypesCommand(val types: List<InfoType>):
            ViewCommand<IPointDetailsView>("updateTypes", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IPointDetailsView) {
            mvpView.updateTypes(types)
        }
    }

    inner class AddPhotosCommand(val photoResponseModelIn: PhotoResponseModelIn):
            ViewCommand<IPointDetailsView>("addPhotos", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IPointDetailsView) {
            mvpView.addPhotos(photoResponseModelIn)
        }
    }

    /**
     * This class sets AddToEndSingleStrategy to match the interface annotation; the queue uses the
     * strategy given here when it decides whether to keep or replace the command.
     */
    inner class ShowPhotosProgressBarCommand(val show: Boolean):
            ViewCommand<IPointDetailsView>("showPhotosProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IPointDetailsView) {
            mvpView.showPhotosProgressBar(show)
        }
    }

    inner class ShowTruckSpotNewCommand(val truckSpotNew: TruckSpotNew):
            ViewCommand<IPointDetailsView>("showTruckSpotNew", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IPointDetailsView) {
            mvpView.showTruckSpotNew(truckSpotNew)
        }
    }

    inner class ShowVisitModelCommand(val visitModel: VisitModel):
            ViewCommand<IPointDetailsView>("showVisitModel", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IPointDetailsView) {
            mvpView.showVisitModel(visitModel)
        }
    }

    /**
     * This class has no fields, but a new instance is created for every call, so queued calls stay
     * distinct.
     */
    inner class SuccessVisitPlaceCommand():
            ViewCommand<IPointDetailsView>("successVisitPlace", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IPointDetailsView) {
            mvpView.successVisitPlace()
        }
    }

    inner class SetFavoriteCommand(val isFavorite: Boolean, val needChange: Boolean):
            ViewCommand<IPointDetailsView>("setFavorite", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IPointDetailsView) {
            mvpView.setFavorite(isFavorite, needChange)
        }
    }

    inner class OnSuccessTruckSpotNewCommand(val tsNew: TruckSpotNew):
            ViewCommand<IPointDetailsView>("onSuccessTruckSpotNew", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IPointDetailsView) {
            mvpView.onSuccessTruckSpotNew(tsNew)
        }
    }

    inner class OnPhotoSuccessfullyAddedCommand():
            ViewCommand<IPointDetailsView>("onPhotoSuccessfullyAdded", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IPointDetailsView) {
            mvpView.onPhotoSuccessfullyAdded()
        }
    }

    inner class GeneralInfoChangedCommand(val byUser: Boolean):
            ViewCommand<IPointDetailsView>("generalInfoChanged", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IPointDetailsView) {
            mvpView.generalInfoChanged(byUser)
        }
    }

    inner class InitIncidentButtonCommand(val truckSpotNew: TruckSpotNew):
            ViewCommand<IPointDetailsView>("initIncidentButton", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IPointDetailsView) {
            mvpView.initIncidentButton(truckSpotNew)
        }
    }

    /**
     * Like every command here, this is an inner class, so each instance keeps a reference to the
     * state object that created it.
     */
    inner class UpdateStatusCommand(val status: Int?):
            ViewCommand<IPointDetailsView>("updateStatus", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IPointDetailsView) {
            mvpView.updateStatus(status)
        }
    }
}
