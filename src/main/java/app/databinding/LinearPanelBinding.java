/*
 * Gives typed access to the linear_panel layout: seven LinearLayout rows plus two included
 * layouts, each wrapped in its own binding. inflate builds the tree and hands its root to bind.
 * bind looks up the rows, then the progress include, then the toolbar include, and each include is
 * bound as soon as it is found. A missing id at any step aborts with an exception naming that id.
 * The result holds the root, the rows and both nested bindings.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsavan.voicenotes.R;

public final class LinearPanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowFive;

  @NonNull
  public final LinearLayout rowSix;

  @NonNull
  public final LinearLayout rowSeven;

  /**
   * A RelativeRootBinding made from the view under includeProgress, so its children are reached
   * through this object rather than directly.
   */
  @NonNull
  public final RelativeRootBinding includeProgress;

  /**
   * A ToolbarBinding made from the view under includeBar.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  private LinearPanelBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout rowOne,
      @NonNull LinearLayout rowTwo, @NonNull LinearLayout rowThree, @NonNull LinearLayout rowFour,
      @NonNull LinearLayout rowFive, @NonNull LinearLayout rowSix, @NonNull LinearLayout rowSeven,
      @NonNull RelativeRootBinding includeProgress, @NonNull ToolbarBinding includeBar) {
    this.rootView = rootView;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.includeProgress = includeProgress;
    this.includeBar = includeBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root is detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout parameters. Attach is forced false here and done
    // below, so the view is not added twice.
    View root = inflater.inflate(R.layout.linear_panel, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearPanelBinding bind(@NonNull View rootView) {
    // Keeps the id under lookup, so the exception path can name the view that was not found.
    int id;
    // A null lookup breaks out of this block and skips every later lookup. If rowThree is missing,
    // for example, id stays R.id.rowThree, and neither include is looked up or bound.
    missingId: {
      id = R.id.rowOne;
      LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.rowTwo;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.rowThree;
      LinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.rowFour;
      LinearLayout rowFour = ViewBindings.findChildViewById(rootView, id);
      if (rowFour == null) {
        break missingId;
      }

      id = R.id.rowFive;
      LinearLayout rowFive = ViewBindings.findChildViewById(rootView, id);
      if (rowFive == null) {
        break missingId;
      }

      id = R.id.rowSix;
      LinearLayout rowSix = ViewBindings.findChildViewById(rootView, id);
      if (rowSix == null) {
        break missingId;
      }

      id = R.id.rowSeven;
      LinearLayout rowSeven = ViewBindings.findChildViewById(rootView, id);
      if (rowSeven == null) {
        break missingId;
      }

      id = R.id.includeProgress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      // The nested bind runs immediately, before includeBar is checked, so if includeBar is
      // missing the progress binding has already been built and is then discarded.
      RelativeRootBinding binding_includeProgress = RelativeRootBinding.bind(includeProgress);

      id = R.id.includeBar;
      View includeBar = ViewBindings.findChildViewById(rootView, id);
      if (includeBar == null) {
        break missingId;
      }
      // Like the progress include, the toolbar view is found as a plain View and wrapped only
      // after its null check passes.
      ToolbarBinding binding_includeBar = ToolbarBinding.bind(includeBar);

      // The cast fails with ClassCastException if the root of linear_panel is not a
      // RelativeLayout.
      return new LinearPanelBinding((RelativeLayout) rootView, rowOne, rowTwo, rowThree, rowFour,
          rowFive, rowSix, rowSeven, binding_includeProgress, binding_includeBar);
    }
    // The numeric id is rendered as package:type/name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
