/*
 * Registers one presenter field named "presenter" for ProfileFragment with the MVP library.
 * providePresenter creates a new ProfilePresenter for each fragment, and bind casts it and assigns
 * it into the fragment's public presenter field.
 */
package com.as.cargolink.fragments;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.as.cargolink.newdesign.mvp.profile.ProfilePresenter;

import java.util.ArrayList;
import java.util.List;

public class ProfileFragment$$PresentersBinder extends PresenterBinder<ProfileFragment> {
      
    @Override
    public List<PresenterField<ProfileFragment>> getPresenterFields() {
        List<PresenterField<ProfileFragment>> list = new ArrayList<>(1);

        presenterBinder presenterBinder = new presenterBinder();
        list.add(presenterBinder);
        
        return list;
    }
      
    public class presenterBinder extends PresenterField<ProfileFragment> {

        public presenterBinder() {
            super("presenter", null, ProfilePresenter.class);
        }
      
        @Override
        public void bind(ProfileFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below is what supplies a ProfilePresenter
            // for this field.
            target.presenter = (ProfilePresenter) presenter;
        }
      
        @Override
        public MvpPresenter<?> providePresenter(ProfileFragment delegated) {
            return new ProfilePresenter();
        }
    }
}
