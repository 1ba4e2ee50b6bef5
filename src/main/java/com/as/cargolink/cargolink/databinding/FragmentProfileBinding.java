/*
 * Binds the fragment_profile layout to typed fields so callers can reach its child views without
 * their own lookups. inflate builds the view tree from the layout resource, may add the new root
 * to a parent, and hands the root to bind. bind resolves 35 child IDs in a fixed order and passes
 * those views, with the root, to the private constructor, which only stores them. The fields then
 * point at the views in the tree itself, so changing a field's view changes what is shown. A
 * layout that lacks any of those IDs makes bind throw rather than return a partly filled binding.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.model.CircleImageView;
import com.rey.material.widget.EditText;
import com.rey.material.widget.Spinner;

/**
 * Implements ViewBinding, whose only required member is getRoot. Every child view is a public
 * final field, so a binding's references are fixed once bind returns, and a newly inflated tree
 * needs a new binding.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its RelativeLayout type rests on the cast in
   * bind, which fails for any other root class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backBtn;

  /**
   * The EditText fields here are the com.rey.material.widget type imported above, not
   * android.widget.EditText. The layout must use a compatible class for each of these IDs, or the
   * lookup in bind fails.
   */
  @NonNull
  public final EditText birthdayEdit;

  @NonNull
  public final TextView birthdayText;

  /**
   * Typed as plain View, so bind accepts any view class under this ID, and callers need a cast for
   * anything beyond View methods.
   */
  @NonNull
  public final View bithdayDialog;

  @NonNull
  public final ImageView btnDashboard;

  @NonNull
  public final EditText callsignEdit;

  @NonNull
  public final TextView callsignText;

  @NonNull
  public final EditText carEdit;

  @NonNull
  public final TextView carText;

  @NonNull
  public final LinearLayout editBasicInformation;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final Button editLangBtn;

  @NonNull
  public final Button editPasswordBtn;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final EditText firstNameEdit;

  /**
   * A com.rey.material.widget.Spinner, from the same library as the EditText fields, not the
   * platform Spinner.
   */
  @NonNull
  public final Spinner genderEdit;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final Button logoutBtn;

  @NonNull
  public final LinearLayout mainInfoEdit;

  @NonNull
  public final RelativeLayout mainInfoLayout;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ProgressBar photoLoading;

  @NonNull
  public final EditText placeworkEdit;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final EditText secondNameEdit;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topBarLayout;

  @NonNull
  public final EditText townEdit;

  @NonNull
  public final TextView townText;

  @NonNull
  public final TextView userName;

  /**
   * The app's own CircleImageView from com.as.cargolink.model. The view under user_photo must be
   * of a compatible class.
   */
  @NonNull
  public final CircleImageView userPhoto;

  @NonNull
  public final ImageView userPhotoEdit;

  @NonNull
  public final TextView workPlaceText;

  /**
   * Private, so bind is the only way to build one. Parameters follow the field order, and many
   * share a type. Swapping two EditText or TextView arguments in the call from bind would still
   * compile but would wire fields to the wrong views.
   */
  private FragmentProfileBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backBtn,
      @NonNull EditText birthdayEdit, @NonNull TextView birthdayText, @NonNull View bithdayDialog,
      @NonNull ImageView btnDashboard, @NonNull EditText callsignEdit,
      @NonNull TextView callsignText, @NonNull EditText carEdit, @NonNull TextView carText,
      @NonNull LinearLayout editBasicInformation, @NonNull ImageView editBtn,
      @NonNull Button editLangBtn, @NonNull Button editPasswordBtn, @NonNull EditText emailEdit,
      @NonNull TextView emailText, @NonNull EditText firstNameEdit, @NonNull Spinner genderEdit,
      @NonNull TextView genderText, @NonNull Button logoutBtn,
      @NonNull LinearLayout mainInfoEdit, @NonNull RelativeLayout mainInfoLayout,
      @NonNull EditText phoneEdit, @NonNull TextView phoneText, @NonNull ProgressBar photoLoading,
      @NonNull EditText placeworkEdit, @NonNull Button saveBtn, @NonNull EditText secondNameEdit,
      @NonNull TextView title, @NonNull RelativeLayout topBarLayout, @NonNull EditText townEdit,
      @NonNull TextView townText, @NonNull TextView userName, @NonNull CircleImageView userPhoto,
      @NonNull ImageView userPhotoEdit, @NonNull TextView workPlaceText) {
    // Only stores references and changes no view, so building the binding has no visible effect on
    // screen.
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.birthdayEdit = birthdayEdit;
    this.birthdayText = birthdayText;
    this.bithdayDialog = bithdayDialog;
    this.btnDashboard = btnDashboard;
    this.callsignEdit = callsignEdit;
    this.callsignText = callsignText;
    this.carEdit = carEdit;
    this.carText = carText;
    this.editBasicInformation = editBasicInformation;
    this.editBtn = editBtn;
    this.editLangBtn = editLangBtn;
    this.editPasswordBtn = editPasswordBtn;
    this.emailEdit = emailEdit;
    this.emailText = emailText;
    this.firstNameEdit = firstNameEdit;
    this.genderEdit = genderEdit;
    this.genderText = genderText;
    this.logoutBtn = logoutBtn;
    this.mainInfoEdit = mainInfoEdit;
    this.mainInfoLayout = mainInfoLayout;
    this.phoneEdit = phoneEdit;
    this.phoneText = phoneText;
    this.photoLoading = photoLoading;
    this.placeworkEdit = placeworkEdit;
    this.saveBtn = saveBtn;
    this.secondNameEdit = secondNameEdit;
    this.title = title;
    this.topBarLayout = topBarLayout;
    this.townEdit = townEdit;
    this.townText = townText;
    this.userName = userName;
    this.userPhoto = userPhoto;
    this.userPhotoEdit = userPhotoEdit;
    this.workPlaceText = workPlaceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and gets no parent-derived
    // layout params. The caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach on, it would return the parent
    // instead of the inflated root, and bind would then run on the wrong view. A non-null parent
    // is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // attachToParent set to true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a required view is missing, the exception is thrown
    // after the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on a root inflated anywhere, not only by inflate. The root must be a RelativeLayout, or
   * the cast at the end throws ClassCastException after every lookup has passed.
   * ViewBindings.findChildViewById searches the root's descendants, so the root's own ID never
   * satisfies a lookup.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by ID.
    int id;
    // id is declared outside the labeled block so that, after a break, it still holds the constant
    // that failed, which the code after the block turns into a resource name.
    missingId: {
      // Example: with back_btn absent, this first lookup returns null and the break skips the
      // remaining 34 lookups, so the message names back_btn. Only the first missing ID in this
      // order is reported, even when several are absent.
      id = R.id.back_btn;
      // The lookup's return type is inferred from the variable. A view of an incompatible class
      // under this ID therefore throws ClassCastException at this assignment instead of yielding
      // null.
      RelativeLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.birthday_edit;
      EditText birthdayEdit = ViewBindings.findChildViewById(rootView, id);
      if (birthdayEdit == null) {
        break missingId;
      }

      id = R.id.birthday_text;
      TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.bithday_dialog;
      View bithdayDialog = ViewBindings.findChildViewById(rootView, id);
      if (bithdayDialog == null) {
        break missingId;
      }

      id = R.id.btn_dashboard;
      ImageView btnDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnDashboard == null) {
        break missingId;
      }

      id = R.id.callsign_edit;
      EditText callsignEdit = ViewBindings.findChildViewById(rootView, id);
      if (callsignEdit == null) {
        break missingId;
      }

      id = R.id.callsign_text;
      TextView callsignText = ViewBindings.findChildViewById(rootView, id);
      if (callsignText == null) {
        break missingId;
      }

      id = R.id.car_edit;
      EditText carEdit = ViewBindings.findChildViewById(rootView, id);
      if (carEdit == null) {
        break missingId;
      }

      id = R.id.car_text;
      TextView carText = ViewBindings.findChildViewById(rootView, id);
      if (carText == null) {
        break missingId;
      }

      id = R.id.edit_basic_information;
      LinearLayout editBasicInformation = ViewBindings.findChildViewById(rootView, id);
      if (editBasicInformation == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      ImageView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.edit_lang_btn;
      Button editLangBtn = ViewBindings.findChildViewById(rootView, id);
      if (editLangBtn == null) {
        break missingId;
      }

      id = R.id.edit_password_btn;
      Button editPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordBtn == null) {
        break missingId;
      }

      id = R.id.email_edit;
      EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.first_name_edit;
      EditText firstNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEdit == null) {
        break missingId;
      }

      id = R.id.gender_edit;
      Spinner genderEdit = ViewBindings.findChildViewById(rootView, id);
      if (genderEdit == null) {
        break missingId;
      }

      id = R.id.gender_text;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      Button logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.main_info_edit;
      LinearLayout mainInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoEdit == null) {
        break missingId;
      }

      id = R.id.main_info_layout;
      RelativeLayout mainInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoLayout == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.photo_loading;
      ProgressBar photoLoading = ViewBindings.findChildViewById(rootView, id);
      if (photoLoading == null) {
        break missingId;
      }

      id = R.id.placework_edit;
      EditText placeworkEdit = ViewBindings.findChildViewById(rootView, id);
      if (placeworkEdit == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.second_name_edit;
      EditText secondNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (secondNameEdit == null) {
        break missingId;
      }

      // If more than one descendant carries this ID, the first one found in the search order is
      // bound.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      RelativeLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.town_edit;
      EditText townEdit = ViewBindings.findChildViewById(rootView, id);
      if (townEdit == null) {
        break missingId;
      }

      id = R.id.town_text;
      TextView townText = ViewBindings.findChildViewById(rootView, id);
      if (townText == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_photo;
      CircleImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.user_photo_edit;
      ImageView userPhotoEdit = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoEdit == null) {
        break missingId;
      }

      id = R.id.work_place_text;
      TextView workPlaceText = ViewBindings.findChildViewById(rootView, id);
      if (workPlaceText == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. It casts the root and passes the
      // 35 views in constructor parameter order.
      return new FragmentProfileBinding((RelativeLayout) rootView, backBtn, birthdayEdit,
          birthdayText, bithdayDialog, btnDashboard, callsignEdit, callsignText, carEdit, carText,
          editBasicInformation, editBtn, editLangBtn, editPasswordBtn, emailEdit, emailText,
          firstNameEdit, genderEdit, genderText, logoutBtn, mainInfoEdit, mainInfoLayout, phoneEdit,
          phoneText, photoLoading, placeworkEdit, saveBtn, secondNameEdit, title, topBarLayout,
          townEdit, townText, userName, userPhoto, userPhotoEdit, workPlaceText);
    }
    // getResourceName renders the failing ID as package:type/entry text, so the message names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind or of either inflate are not
    // forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
