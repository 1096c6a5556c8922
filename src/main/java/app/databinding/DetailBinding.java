/*
 * Gives typed access to the views of the detail layout: nine LinearLayout items, an image, two
 * side panels and two text views. inflate builds the tree and hands its root to bind. bind looks
 * up all fourteen children by id in declaration order and builds the binding only when every one
 * exists. The first id not found is turned into its resource name and thrown in a
 * NullPointerException. After construction the binding is an immutable set of references into that
 * tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsavan.voicenotes.R;

public final class DetailBinding implements ViewBinding {
  /**
   * The root passed to bind after a RelativeLayout cast; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout itemOne;

  @NonNull
  public final LinearLayout itemTwo;

  @NonNull
  public final LinearLayout itemThree;

  @NonNull
  public final LinearLayout itemFour;

  @NonNull
  public final LinearLayout itemFive;

  @NonNull
  public final LinearLayout itemSix;

  @NonNull
  public final LinearLayout itemSeven;

  @NonNull
  public final LinearLayout itemEight;

  /**
   * The only image view here; the lookup sits between itemEight and itemNine, so it is checked in
   * that order.
   */
  @NonNull
  public final AppCompatImageView detailIcon;

  @NonNull
  public final LinearLayout itemNine;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final RelativeLayout rightPanel;

  /**
   * Bound from the child with id detailTitle; the field name and the id differ.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Bound from the child with id detailSubtitle.
   */
  @NonNull
  public final TextView subtitleText;

  private DetailBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout itemOne,
      @NonNull LinearLayout itemTwo, @NonNull LinearLayout itemThree,
      @NonNull LinearLayout itemFour, @NonNull LinearLayout itemFive,
      @NonNull LinearLayout itemSix, @NonNull LinearLayout itemSeven,
      @NonNull LinearLayout itemEight, @NonNull AppCompatImageView detailIcon,
      @NonNull LinearLayout itemNine, @NonNull RelativeLayout leftPanel,
      @NonNull RelativeLayout rightPanel, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.itemFour = itemFour;
    this.itemFive = itemFive;
    this.itemSix = itemSix;
    this.itemSeven = itemSeven;
    this.itemEight = itemEight;
    this.detailIcon = detailIcon;
    this.itemNine = itemNine;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only so it can create matching layout parameters; attaching
    // is left to the branch below.
    View root = inflater.inflate(R.layout.detail, parent, false);
    if (attachToParent) {
      // Adding the view here is what attachToParent controls. A true flag with a null parent fails
      // at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailBinding bind(@NonNull View rootView) {
    // Carries the id currently being searched, so that after a break it identifies the missing
    // view.
    int id;
    // Any null lookup breaks out of this block, skipping construction and reaching the throw
    // below. If itemFive is missing, for example, the message names R.id.itemFive and the ids
    // after it are never searched.
    missingId: {
      id = R.id.itemOne;
      LinearLayout itemOne = ViewBindings.findChildViewById(rootView, id);
      if (itemOne == null) {
        break missingId;
      }

      id = R.id.itemTwo;
      LinearLayout itemTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemTwo == null) {
        break missingId;
      }

      id = R.id.itemThree;
      LinearLayout itemThree = ViewBindings.findChildViewById(rootView, id);
      if (itemThree == null) {
        break missingId;
      }

      id = R.id.itemFour;
      LinearLayout itemFour = ViewBindings.findChildViewById(rootView, id);
      if (itemFour == null) {
        break missingId;
      }

      id = R.id.itemFive;
      LinearLayout itemFive = ViewBindings.findChildViewById(rootView, id);
      if (itemFive == null) {
        break missingId;
      }

      id = R.id.itemSix;
      LinearLayout itemSix = ViewBindings.findChildViewById(rootView, id);
      if (itemSix == null) {
        break missingId;
      }

      id = R.id.itemSeven;
      LinearLayout itemSeven = ViewBindings.findChildViewById(rootView, id);
      if (itemSeven == null) {
        break missingId;
      }

      id = R.id.itemEight;
      LinearLayout itemEight = ViewBindings.findChildViewById(rootView, id);
      if (itemEight == null) {
        break missingId;
      }

      id = R.id.detailIcon;
      AppCompatImageView detailIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailIcon == null) {
        break missingId;
      }

      id = R.id.itemNine;
      LinearLayout itemNine = ViewBindings.findChildViewById(rootView, id);
      if (itemNine == null) {
        break missingId;
      }

      id = R.id.leftPanel;
      RelativeLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.rightPanel;
      RelativeLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.detailTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.detailSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a RelativeLayout, even
      // after all fourteen lookups succeed.
      return new DetailBinding((RelativeLayout) rootView, itemOne, itemTwo, itemThree, itemFour,
          itemFive, itemSix, itemSeven, itemEight, detailIcon, itemNine, leftPanel, rightPanel,
          titleText, subtitleText);
    }
    // Reached only through a break; the numeric id becomes a readable package:type/name string for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
