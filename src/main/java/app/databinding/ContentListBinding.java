/*
 * Gives typed access to the views of the content_list layout, so callers need no lookups of their
 * own. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * required child by resource id in a fixed order and wraps the included toolbar in its own binding
 * before calling the private constructor. If any child is absent, the lookup stops and an
 * exception names the missing id. The fields are final, so a binding never changes after bind
 * returns it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.module.view.CustomRecyclerView;

import com.jalsavan.voicenotes.R;

public final class ContentListBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the child with id iconImage; no id matches this field's name.
   */
  @NonNull
  public final AppCompatImageView iconLeft;

  @NonNull
  public final AppCompatImageView iconCenter;

  @NonNull
  public final AppCompatImageView iconRight;

  @NonNull
  public final RelativeLayout slotOne;

  @NonNull
  public final RelativeLayout slotTwo;

  @NonNull
  public final RelativeLayout slotThree;

  @NonNull
  public final RelativeLayout slotFour;

  /**
   * Filled from the child with id sideLayout, not from an id named after this field.
   */
  @NonNull
  public final RelativeLayout slotFive;

  @NonNull
  public final RelativeLayout slotSix;

  @NonNull
  public final CustomRecyclerView recyclerView;

  /**
   * A nested binding that ToolbarBinding.bind builds from the view found under includeBar; it is
   * not the raw included view.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final TextView titleText;

  private ContentListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView iconLeft, @NonNull AppCompatImageView iconCenter,
      @NonNull AppCompatImageView iconRight, @NonNull RelativeLayout slotOne,
      @NonNull RelativeLayout slotTwo, @NonNull RelativeLayout slotThree,
      @NonNull RelativeLayout slotFour, @NonNull RelativeLayout slotFive,
      @NonNull RelativeLayout slotSix, @NonNull CustomRecyclerView recyclerView,
      @NonNull ToolbarBinding includeBar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconLeft = iconLeft;
    this.iconCenter = iconCenter;
    this.iconRight = iconRight;
    this.slotOne = slotOne;
    this.slotTwo = slotTwo;
    this.slotThree = slotThree;
    this.slotFour = slotFour;
    this.slotFive = slotFive;
    this.slotSix = slotSix;
    this.recyclerView = recyclerView;
    this.includeBar = includeBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attach to false lets the inflater create layout parameters suited
    // to that parent without adding the view. The branch below adds it only on request, so the
    // view is never added twice.
    View root = inflater.inflate(R.layout.content_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentListBinding bind(@NonNull View rootView) {
    // After an early break this still holds the id of the child that was not found, and the error
    // message below reads it.
    int id;
    // A null lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the throw. For example, if iconCenter is absent, id is left at R.id.iconCenter
    // and the later children are never searched.
    missingId: {
      id = R.id.iconImage;
      AppCompatImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.iconCenter;
      AppCompatImageView iconCenter = ViewBindings.findChildViewById(rootView, id);
      if (iconCenter == null) {
        break missingId;
      }

      id = R.id.iconRight;
      AppCompatImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.slotOne;
      RelativeLayout slotOne = ViewBindings.findChildViewById(rootView, id);
      if (slotOne == null) {
        break missingId;
      }

      id = R.id.slotTwo;
      RelativeLayout slotTwo = ViewBindings.findChildViewById(rootView, id);
      if (slotTwo == null) {
        break missingId;
      }

      id = R.id.slotThree;
      RelativeLayout slotThree = ViewBindings.findChildViewById(rootView, id);
      if (slotThree == null) {
        break missingId;
      }

      id = R.id.slotFour;
      RelativeLayout slotFour = ViewBindings.findChildViewById(rootView, id);
      if (slotFour == null) {
        break missingId;
      }

      id = R.id.sideLayout;
      RelativeLayout slotFive = ViewBindings.findChildViewById(rootView, id);
      if (slotFive == null) {
        break missingId;
      }

      id = R.id.slotSix;
      RelativeLayout slotSix = ViewBindings.findChildViewById(rootView, id);
      if (slotSix == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.includeBar;
      View includeBar = ViewBindings.findChildViewById(rootView, id);
      if (includeBar == null) {
        break missingId;
      }
      // The toolbar binding is built before titleText is checked, so a missing titleText still
      // throws after ToolbarBinding.bind has run.
      ToolbarBinding binding_includeBar = ToolbarBinding.bind(includeBar);

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new ContentListBinding((RelativeLayout) rootView, iconLeft, iconCenter, iconRight,
          slotOne, slotTwo, slotThree, slotFour, slotFive, slotSix, recyclerView, binding_includeBar,
          titleText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. A
    // failed bind always throws and never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
