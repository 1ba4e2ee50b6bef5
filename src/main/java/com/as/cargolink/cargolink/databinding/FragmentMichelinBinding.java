/*
 * Binds a form layout to typed references. It has four text input fields (city, email, name,
 * phone), a send button inside a button row, and two counter groups under the shina_29 and
 * shina_30 ids. Each counter group is a count text with minus and plus texts and a label text.
 * inflate builds the tree from this screen's layout resource and hands it to bind. bind resolves
 * all fourteen children in a fixed order; the binding exists only if every one was found,
 * otherwise a NullPointerException names the first missing id.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentMichelinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText city;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final Button michelinSend;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextView shina29Count;

  @NonNull
  public final TextView shina29Minus;

  @NonNull
  public final TextView shina29Plus;

  @NonNull
  public final TextView shina29Txt;

  @NonNull
  public final TextView shina30Count;

  @NonNull
  public final TextView shina30Minus;

  @NonNull
  public final TextView shina30Plus;

  @NonNull
  public final TextView shina30Txt;

  /**
   * The constructor is private, so instances come only from bind, which passes no null argument.
   */
  private FragmentMichelinBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText city, @NonNull TextInputEditText email,
      @NonNull LinearLayout llButtons, @NonNull Button michelinSend, @NonNull TextInputEditText name,
      @NonNull TextInputEditText phone, @NonNull TextView shina29Count,
      @NonNull TextView shina29Minus, @NonNull TextView shina29Plus, @NonNull TextView shina29Txt,
      @NonNull TextView shina30Count, @NonNull TextView shina30Minus, @NonNull TextView shina30Plus,
      @NonNull TextView shina30Txt) {
    this.rootView = rootView;
    this.city = city;
    this.email = email;
    this.llButtons = llButtons;
    this.michelinSend = michelinSend;
    this.name = name;
    this.phone = phone;
    this.shina29Count = shina29Count;
    this.shina29Minus = shina29Minus;
    this.shina29Plus = shina29Plus;
    this.shina29Txt = shina29Txt;
    this.shina30Count = shina30Count;
    this.shina30Minus = shina30Minus;
    this.shina30Plus = shina30Plus;
    this.shina30Txt = shina30Txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMichelinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMichelinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params. Attaching is done by
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_michelin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMichelinBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so when a break leaves the block the error names
    // exactly the view that failed. For example, a missing phone reports id/phone even though
    // city, email, the button row, the send button and name were all found.
    missingId: {
      id = R.id.city;
      TextInputEditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.michelin_send;
      Button michelinSend = ViewBindings.findChildViewById(rootView, id);
      if (michelinSend == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextInputEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // Both counter groups are looked up in count, minus, plus, txt order, so a layout lacking
      // the whole shina_30 group reports shina_30_count first.
      id = R.id.shina_29_count;
      TextView shina29Count = ViewBindings.findChildViewById(rootView, id);
      if (shina29Count == null) {
        break missingId;
      }

      id = R.id.shina_29_minus;
      TextView shina29Minus = ViewBindings.findChildViewById(rootView, id);
      if (shina29Minus == null) {
        break missingId;
      }

      id = R.id.shina_29_plus;
      TextView shina29Plus = ViewBindings.findChildViewById(rootView, id);
      if (shina29Plus == null) {
        break missingId;
      }

      id = R.id.shina_29_txt;
      TextView shina29Txt = ViewBindings.findChildViewById(rootView, id);
      if (shina29Txt == null) {
        break missingId;
      }

      id = R.id.shina_30_count;
      TextView shina30Count = ViewBindings.findChildViewById(rootView, id);
      if (shina30Count == null) {
        break missingId;
      }

      id = R.id.shina_30_minus;
      TextView shina30Minus = ViewBindings.findChildViewById(rootView, id);
      if (shina30Minus == null) {
        break missingId;
      }

      id = R.id.shina_30_plus;
      TextView shina30Plus = ViewBindings.findChildViewById(rootView, id);
      if (shina30Plus == null) {
        break missingId;
      }

      id = R.id.shina_30_txt;
      TextView shina30Txt = ViewBindings.findChildViewById(rootView, id);
      if (shina30Txt == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded; the cast assumes the root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new FragmentMichelinBinding((RelativeLayout) rootView, city, email, llButtons,
          michelinSend, name, phone, shina29Count, shina29Minus, shina29Plus, shina29Txt,
          shina30Count, shina30Minus, shina30Plus, shina30Txt);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
