package com.`as`.cargolink.core.presentation.fragments

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.`as`.cargolink.core.presentation.viewmodels.BaseViewModel
import com.`as`.cargolink.di.AppComponent
import com.`as`.cargolink.parseapp.ParseApplication

/**
 * Base of the new-architecture fragments. The layout is inflated by Fragment from the id given to
 * the constructor; VM names the view model the fragment works with.
 */
abstract class BaseFragment<VM : BaseViewModel>(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    /**
     * The application's single component. Valid once the fragment is attached.
     */
    protected val appComponent: AppComponent
        get() = (requireActivity().application as ParseApplication).appComponent
}
