package com.as.cargolink.fragments;

import com.arellomobile.mvp.MvpAppCompatFragment;

/**
 * Base of the legacy fragments. Being a Moxy fragment, it binds the @InjectPresenter fields of a
 * subclass (through its generated $$PresentersBinder) and attaches the fragment to those
 * presenters while it is shown.
 */
public class BaseFragmentOld extends MvpAppCompatFragment {
}
