/*
 * Wraps a ConstraintLayout holding four floating action buttons and exposes each as a field. Only
 * bind is offered, so the caller must already have the view tree. bind finds the buttons by id in
 * order and throws on the first one that is absent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.jalsavan.voicenotes.R;

public final class FabMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, not a separate child, so this field and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final FloatingActionButton editButton;

  @NonNull
  public final FloatingActionButton deleteButton;

  @NonNull
  public final FloatingActionButton shareButton;

  private FabMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FloatingActionButton addButton,
      @NonNull FloatingActionButton editButton, @NonNull FloatingActionButton deleteButton,
      @NonNull FloatingActionButton shareButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.addButton = addButton;
    this.editButton = editButton;
    this.deleteButton = deleteButton;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FabMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any button is searched.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Buttons are checked in the order add, edit, delete, share; only the first missing one is
      // reported.
      id = R.id.addButton;
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.editButton;
      FloatingActionButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      FloatingActionButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      FloatingActionButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      return new FabMenuBinding((ConstraintLayout) rootView, constraintLayout, addButton,
          editButton, deleteButton, shareButton);
    }
    // Converts the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
