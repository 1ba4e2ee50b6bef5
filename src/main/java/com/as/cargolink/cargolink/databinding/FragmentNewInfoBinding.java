/*
 * Binds an info screen whose root is a NestedScrollView to typed references. The screen holds
 * three RecyclerViews (info, main info, signal), text views for info, phone and site with their
 * surrounding linear layouts, a hint container and two buttons. inflate builds the tree from
 * R.layout.fragment_new_info and hands it to bind. bind resolves the twelve children in a fixed
 * order and builds the binding only when all are present, otherwise throwing with the first
 * missing id.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class FragmentNewInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button contactDataButton;

  @NonNull
  public final LinearLayout forHintLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RecyclerView infoRV;

  @NonNull
  public final TextView infoTV;

  @NonNull
  public final RecyclerView mainInfoRV;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView phoneTV;

  @NonNull
  public final RecyclerView signalRV;

  @NonNull
  public final LinearLayout siteLayout;

  @NonNull
  public final TextView siteTV;

  @NonNull
  public final Button wrongButton;

  /**
   * Private, so bind is the only path to an instance, and every field is non-null once one exists.
   */
  private FragmentNewInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull Button contactDataButton, @NonNull LinearLayout forHintLayout,
      @NonNull LinearLayout infoLayout, @NonNull RecyclerView infoRV, @NonNull TextView infoTV,
      @NonNull RecyclerView mainInfoRV, @NonNull LinearLayout phoneLayout,
      @NonNull TextView phoneTV, @NonNull RecyclerView signalRV, @NonNull LinearLayout siteLayout,
      @NonNull TextView siteTV, @NonNull Button wrongButton) {
    this.rootView = rootView;
    this.contactDataButton = contactDataButton;
    this.forHintLayout = forHintLayout;
    this.infoLayout = infoLayout;
    this.infoRV = infoRV;
    this.infoTV = infoTV;
    this.mainInfoRV = mainInfoRV;
    this.phoneLayout = phoneLayout;
    this.phoneTV = phoneTV;
    this.signalRV = signalRV;
    this.siteLayout = siteLayout;
    this.siteTV = siteTV;
    this.wrongButton = wrongButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false makes the inflater create layout params for that
    // parent without inserting the view. The explicit addView then attaches it when asked, and a
    // true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_new_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gathers every failed lookup into one exit: a break skips the constructor
    // call and leaves id set to the lookup that failed.
    missingId: {
      id = R.id.contactDataButton;
      Button contactDataButton = ViewBindings.findChildViewById(rootView, id);
      if (contactDataButton == null) {
        break missingId;
      }

      id = R.id.forHintLayout;
      LinearLayout forHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (forHintLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // Lookups follow the field order, so the reported id is the first missing one in this
      // sequence. With both infoRV and siteTV absent, infoRV is named.
      id = R.id.infoRV;
      RecyclerView infoRV = ViewBindings.findChildViewById(rootView, id);
      if (infoRV == null) {
        break missingId;
      }

      id = R.id.infoTV;
      TextView infoTV = ViewBindings.findChildViewById(rootView, id);
      if (infoTV == null) {
        break missingId;
      }

      id = R.id.mainInfoRV;
      RecyclerView mainInfoRV = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoRV == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phoneTV;
      TextView phoneTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneTV == null) {
        break missingId;
      }

      id = R.id.signalRV;
      RecyclerView signalRV = ViewBindings.findChildViewById(rootView, id);
      if (signalRV == null) {
        break missingId;
      }

      id = R.id.siteLayout;
      LinearLayout siteLayout = ViewBindings.findChildViewById(rootView, id);
      if (siteLayout == null) {
        break missingId;
      }

      id = R.id.siteTV;
      TextView siteTV = ViewBindings.findChildViewById(rootView, id);
      if (siteTV == null) {
        break missingId;
      }

      id = R.id.wrongButton;
      Button wrongButton = ViewBindings.findChildViewById(rootView, id);
      if (wrongButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; a different root type throws
      // ClassCastException after all lookups pass.
      return new FragmentNewInfoBinding((NestedScrollView) rootView, contactDataButton,
          forHintLayout, infoLayout, infoRV, infoTV, mainInfoRV, phoneLayout, phoneTV, signalRV,
          siteLayout, siteTV, wrongButton);
    }
    // The message carries the full resource name, such as the package followed by :id/wrongButton
    // when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
