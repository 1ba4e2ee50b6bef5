/*
 * Answers three lookups from maps that are filled once, when the class initializes, and never
 * written again. The maps link a presenter class to its view state provider, a view class to its
 * list of presenter binders, and a strategy class to one shared strategy object. Each lookup is a
 * plain HashMap get on the exact class given, so a subclass of a registered class finds nothing
 * and the caller receives null. The maps are complete before any static method can run, so callers
 * need no set-up call and no call order.
 */
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The registry that Moxy's annotation processor (moxy-compiler) generates for an app, written out
 * by hand because the build runs no annotation processing. MvpPresenter gets its view state here
 * by presenter class, MvpProcessor the presenter binders of a view class (walking up its
 * superclasses until one has binders), and ViewCommands the shared strategy instances.
 *
 * Keep it in step with the binders and view state providers: a presenter missing from
 * sViewStateProviders gets no view state (its getViewState() is null), and a view missing from
 * sPresenterBinders gets no presenters injected.
 */
public final class MoxyReflector {

	/**
	 * Values are typed Object, but getViewState casts each one to ViewStateProvider. Anything else
	 * stored here fails with ClassCastException when it is looked up, not when the class loads.
	 */
	private static Map<Class<?>, Object> sViewStateProviders;
	/**
	 * Each view maps to a list built by Arrays.asList, which has a fixed size; callers get this
	 * same list and cannot add or remove binders. A view with several binders would need all of
	 * them in one list.
	 */
	private static Map<Class<?>, List<Object>> sPresenterBinders;
	/**
	 * Keyed by the strategy's own class with one instance each, so every caller asking for that
	 * class shares the same object.
	 */
	private static Map<Class<?>, Object> sStrategies;

	static {
		sViewStateProviders = new HashMap<>();
		// Key and provider must name the same presenter: the key is the presenter class
		// MvpPresenter asks with, and the provider supplies that presenter's view state.
		sViewStateProviders.put(com.as.cargolink.newdesign.mvp.pointdetails.PointDetailsPresenter.class, new com.as.cargolink.newdesign.mvp.pointdetails.PointDetailsPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.as.cargolink.newdesign.mvp.pointdetails.fragments.reviews.ReviewsPresenter.class, new com.as.cargolink.newdesign.mvp.pointdetails.fragments.reviews.ReviewsPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.as.cargolink.newdesign.mvp.pointdetails.putcommentservice.PutCommentServicePresenter.class, new com.as.cargolink.newdesign.mvp.pointdetails.putcommentservice.PutCommentServicePresenter$$ViewStateProvider());
		sViewStateProviders.put(com.as.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.cafe.CafeDetailsPresenter.class, new com.as.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.cafe.CafeDetailsPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.as.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.gas_station.GasStationDetailsPresenter.class, new com.as.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.gas_station.GasStationDetailsPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.as.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.shower.ShowerDetailsPresenter.class, new com.as.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.shower.ShowerDetailsPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.as.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.toilet.ToiletDetailsPresenter.class, new com.as.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.toilet.ToiletDetailsPresenter$$ViewStateProvider());
		// This entry and the next use a nested ViewStateProvider class rather than a
		// $$ViewStateProvider one; either works, since getViewState only needs the value to be a
		// ViewStateProvider.
		sViewStateProviders.put(com.as.cargolink.newdesign.mvp.profile.ProfilePresenter.class, new com.as.cargolink.newdesign.mvp.profile.ProfilePresenter.ViewStateProvider());
		sViewStateProviders.put(com.as.cargolink.newdesign.mvp.putcomment.PutCommentPresenter.class, new com.as.cargolink.newdesign.mvp.putcomment.PutCommentPresenter.ViewStateProvider());

		sPresenterBinders = new HashMap<>();
		// Keys are the exact fragment classes handed in at lookup. A new fragment needs its own
		// entry here, or MvpProcessor must reach a registered superclass.
		sPresenterBinders.put(com.as.cargolink.newdesign.mvp.pointdetails.PointDetailsFragment.class, Arrays.<Object>asList(new com.as.cargolink.newdesign.mvp.pointdetails.PointDetailsFragment$$PresentersBinder()));
		sPresenterBinders.put(com.as.cargolink.newdesign.mvp.pointdetails.fragments.reviews.ReviewsFragment.class, Arrays.<Object>asList(new com.as.cargolink.newdesign.mvp.pointdetails.fragments.reviews.ReviewsFragment$$PresentersBinder()));
		sPresenterBinders.put(com.as.cargolink.newdesign.mvp.pointdetails.putcommentservice.PutCommentServiceFragment.class, Arrays.<Object>asList(new com.as.cargolink.newdesign.mvp.pointdetails.putcommentservice.PutCommentServiceFragment$$PresentersBinder()));
		sPresenterBinders.put(com.as.cargolink.newdesign.mvp.putcomment.PutCommentFragment.class, Arrays.<Object>asList(new com.as.cargolink.newdesign.mvp.putcomment.PutCommentFragment$$PresentersBinder()));
		sPresenterBinders.put(com.as.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.cafe.CafeDetailsFragment.class, Arrays.<Object>asList(new com.as.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.cafe.CafeDetailsFragment$$PresentersBinder()));
		sPresenterBinders.put(com.as.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.gas_station.GasStationDetailsFragment.class, Arrays.<Object>asList(new com.as.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.gas_station.GasStationDetailsFragment$$PresentersBinder()));
		sPresenterBinders.put(com.as.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.shower.ShowerDetailsFragment.class, Arrays.<Object>asList(new com.as.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.shower.ShowerDetailsFragment$$PresentersBinder()));
		sPresenterBinders.put(com.as.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.toilet.ToiletDetailsFragment.class, Arrays.<Object>asList(new com.as.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.toilet.ToiletDetailsFragment$$PresentersBinder()));
		// ProfileFragment sits outside the newdesign packages but is registered in the same way,
		// with its binder class beside it.
		sPresenterBinders.put(com.as.cargolink.fragments.ProfileFragment.class, Arrays.<Object>asList(new com.as.cargolink.fragments.ProfileFragment$$PresentersBinder()));

		sStrategies = new HashMap<>();
		// Only these two strategies are registered; getStrategy returns null for any other
		// strategy class.
		sStrategies.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
		sStrategies.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
	}

	public static Object getViewState(Class<?> presenterClass) {
		// A presenter without an entry returns null before the cast happens; a registered one
		// hands back whatever its provider's getViewState returns.
		ViewStateProvider viewStateProvider = (ViewStateProvider) sViewStateProviders.get(presenterClass);
		if (viewStateProvider == null) {
			return null;
		}

		return viewStateProvider.getViewState();
	}

	public static List<Object> getPresenterBinders(Class<?> delegated) {
		// Returns the stored list itself, or null for an unregistered class; no superclass lookup
		// happens here.
		return sPresenterBinders.get(delegated);
	}

	public static Object getStrategy(Class<?> strategyClass) {
		return sStrategies.get(strategyClass);
	}
}
