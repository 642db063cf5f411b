/*
 * Binds the patient list layout to public fields: a RecyclerView, a search EditText, a refresh
 * icon, a title, a divider line and a no-results message. inflate creates the layout, optionally
 * attaches it, then calls bind. bind resolves each ID beneath the root and throws
 * NullPointerException on the first missing required view. Three views are optional and may be
 * null: clientText, clientText1 and normalContainer. The root is kept as a plain View, so bind
 * accepts any root type without a cast.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class PatientListContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView clientList;

  @NonNull
  public final TextView clientListTitle;

  /**
   * Bound to R.id.client_text; null when that ID is absent.
   */
  @Nullable
  public final TextView clientText;

  /**
   * Bound to R.id.clientText, a separate ID from the one behind clientText; null when absent.
   */
  @Nullable
  public final TextView clientText1;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView noClientsFound;

  @Nullable
  public final ConstraintLayout normalContainer;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final EditText searchClients;

  private PatientListContainerBinding(@NonNull View rootView, @NonNull RecyclerView clientList,
      @NonNull TextView clientListTitle, @Nullable TextView clientText,
      @Nullable TextView clientText1, @NonNull View horizontalLine,
      @NonNull TextView noClientsFound, @Nullable ConstraintLayout normalContainer,
      @NonNull ImageView refreshIcon, @NonNull EditText searchClients) {
    this.rootView = rootView;
    this.clientList = clientList;
    this.clientListTitle = clientListTitle;
    this.clientText = clientText;
    this.clientText1 = clientText1;
    this.horizontalLine = horizontalLine;
    this.noClientsFound = noClientsFound;
    this.normalContainer = normalContainer;
    this.refreshIcon = refreshIcon;
    this.searchClients = searchClients;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent. Attaching, if
    // requested, happens explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.patient_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientListContainerBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first missing required view.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are missing: clientList is
      // checked first and searchClients last.
      id = R.id.clientList;
      RecyclerView clientList = ViewBindings.findChildViewById(rootView, id);
      if (clientList == null) {
        break missingId;
      }

      id = R.id.clientListTitle;
      TextView clientListTitle = ViewBindings.findChildViewById(rootView, id);
      if (clientListTitle == null) {
        break missingId;
      }

      // The optional lookups leave id unchanged, so none of them can be the ID reported after a
      // break.
      TextView clientText = ViewBindings.findChildViewById(rootView, R.id.client_text);

      TextView clientText1 = ViewBindings.findChildViewById(rootView, R.id.clientText);

      id = R.id.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.noClientsFound;
      TextView noClientsFound = ViewBindings.findChildViewById(rootView, id);
      if (noClientsFound == null) {
        break missingId;
      }

      // normal_container is optional in this layout and is stored as found, possibly null.
      ConstraintLayout normalContainer = ViewBindings.findChildViewById(rootView,
          R.id.normal_container);

      id = R.id.refreshIcon;
      ImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshIcon == null) {
        break missingId;
      }

      id = R.id.searchClients;
      EditText searchClients = ViewBindings.findChildViewById(rootView, id);
      if (searchClients == null) {
        break missingId;
      }

      // rootView is passed uncast, matching the plain View field.
      return new PatientListContainerBinding(rootView, clientList, clientListTitle, clientText,
          clientText1, horizontalLine, noClientsFound, normalContainer, refreshIcon, searchClients);
    }
    // Runs only after a break, when id holds the required ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
