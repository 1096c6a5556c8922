/*
 * Holds typed references to the views of the main_screen layout, so callers reach them as fields
 * instead of repeating id lookups. Both inflate overloads end in bind, which is also the entry
 * point for a view tree inflated elsewhere. bind searches under the given root for each required
 * id in a fixed order and wraps the roots of three included layouts in their own binding classes.
 * It then either passes every result to the private constructor or throws a NullPointerException
 * naming the first id it could not find. An instance only stores references and does not inflate
 * or change any view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.common.module.view.CustomRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalsavan.voicenotes.R;

/**
 * Instances exist only through bind, because the constructor is private. bind returns one only
 * after every lookup succeeded, so each public field is non-null for the life of the object.
 */
public final class MainScreenBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot. bind casts it to RelativeLayout, so
   * the layout's root element must be a RelativeLayout or that cast throws ClassCastException.
   */
  private final RelativeLayout rootView;

  /**
   * The fields below follow the same order as the lookups in bind and the constructor parameters.
   * Keeping the three lists aligned matters because the constructor takes them by position and
   * many neighbours share a type, so a swapped pair of FloatingActionButton or AppCompatImageView
   * arguments would still compile.
   */
  public final FloatingActionButton primaryFab;

  public final FloatingActionButton secondaryFab;

  public final FloatingActionButton tertiaryFab;

  public final ConstraintLayout topPanel;

  public final ConstraintLayout middlePanel;

  public final ConstraintLayout bottomPanel;

  public final CardView cardContainer;

  public final ConstraintLayout footerPanel;

  public final FloatingActionButton fabFooter;

  public final AppCompatEditText searchInput;

  public final AppCompatEditText titleInput;

  public final FloatingActionButton fabAction;

  /**
   * Wraps the view found under R.id.headerInclude. The wrapped binding does its own lookups in
   * that subtree, so its views are not repeated here.
   */
  public final FabMenuBinding headerInclude;

  /**
   * Each of the eighteen icons has its own id and its own null check in bind. A layout that drops
   * any one of them makes the whole bind fail rather than leaving that field unset.
   */
  public final AppCompatImageView iconFirst;

  public final AppCompatImageView iconSecond;

  public final AppCompatImageView iconThird;

  public final AppCompatImageView iconFourth;

  public final AppCompatImageView iconFifth;

  public final AppCompatImageView iconSixth;

  public final AppCompatImageView iconSeventh;

  public final AppCompatImageView iconEighth;

  public final AppCompatImageView iconNinth;

  public final AppCompatImageView iconTenth;

  public final AppCompatImageView iconEleventh;

  public final AppCompatImageView iconTwelfth;

  public final AppCompatImageView iconThirteenth;

  public final AppCompatImageView iconFourteenth;

  public final AppCompatImageView iconFifteenth;

  public final AppCompatImageView iconSixteenth;

  public final AppCompatImageView iconSeventeenth;

  public final AppCompatImageView iconEighteenth;

  public final LinearLayout leftBar;

  public final LinearLayout rightBar;

  public final FloatingActionButton fabExtraA;

  public final FloatingActionButton fabExtraB;

  public final FloatingActionButton fabExtraC;

  /**
   * The field name differs from the id it is looked up by, R.id.controlBar. Renaming one does
   * not rename the other.
   */
  public final RelativeRootBinding controlBarInclude;

  public final RelativeLayout overlayLayer;

  public final ConstraintLayout bottomSheet;

  public final RelativeLayout sectionOne;

  public final RelativeLayout sectionTwo;

  public final RelativeLayout sectionThree;

  public final CustomRecyclerView listView;

  public final CustomRecyclerView gridView;

  /**
   * Looked up by R.id.toolbarInclude, not by an id named after the field. TabPagerBinding reads
   * the same id into a ToolbarCheckBinding, so the id is tied to more than one included layout.
   */
  public final ToolbarLinearBinding drawerInclude;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelTwo;

  public final AppCompatTextView labelThree;

  public final AppCompatTextView labelFour;

  /**
   * Only copies references into final fields. No checks happen here because bind has already
   * rejected nulls, so the non-null guarantee holds only because bind is the sole caller.
   */
  private MainScreenBinding(final RelativeLayout rootView,
      final FloatingActionButton primaryFab, final FloatingActionButton secondaryFab,
      final FloatingActionButton tertiaryFab, final ConstraintLayout topPanel,
      final ConstraintLayout middlePanel, final ConstraintLayout bottomPanel,
      final CardView cardContainer, final ConstraintLayout footerPanel,
      final FloatingActionButton fabFooter, final AppCompatEditText searchInput,
      final AppCompatEditText titleInput, final FloatingActionButton fabAction,
      final FabMenuBinding headerInclude, final AppCompatImageView iconFirst,
      final AppCompatImageView iconSecond, final AppCompatImageView iconThird,
      final AppCompatImageView iconFourth, final AppCompatImageView iconFifth,
      final AppCompatImageView iconSixth, final AppCompatImageView iconSeventh,
      final AppCompatImageView iconEighth, final AppCompatImageView iconNinth,
      final AppCompatImageView iconTenth, final AppCompatImageView iconEleventh,
      final AppCompatImageView iconTwelfth, final AppCompatImageView iconThirteenth,
      final AppCompatImageView iconFourteenth, final AppCompatImageView iconFifteenth,
      final AppCompatImageView iconSixteenth, final AppCompatImageView iconSeventeenth,
      final AppCompatImageView iconEighteenth, final LinearLayout leftBar,
      final LinearLayout rightBar, final FloatingActionButton fabExtraA,
      final FloatingActionButton fabExtraB, final FloatingActionButton fabExtraC,
      final RelativeRootBinding controlBarInclude, final RelativeLayout overlayLayer,
      final ConstraintLayout bottomSheet, final RelativeLayout sectionOne,
      final RelativeLayout sectionTwo, final RelativeLayout sectionThree,
      final CustomRecyclerView listView, final CustomRecyclerView gridView,
      final ToolbarLinearBinding drawerInclude, final AppCompatTextView labelOne,
      final AppCompatTextView labelTwo, final AppCompatTextView labelThree,
      final AppCompatTextView labelFour) {
    this.rootView = rootView;
    this.primaryFab = primaryFab;
    this.secondaryFab = secondaryFab;
    this.tertiaryFab = tertiaryFab;
    this.topPanel = topPanel;
    this.middlePanel = middlePanel;
    this.bottomPanel = bottomPanel;
    this.cardContainer = cardContainer;
    this.footerPanel = footerPanel;
    this.fabFooter = fabFooter;
    this.searchInput = searchInput;
    this.titleInput = titleInput;
    this.fabAction = fabAction;
    this.headerInclude = headerInclude;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.iconFifth = iconFifth;
    this.iconSixth = iconSixth;
    this.iconSeventh = iconSeventh;
    this.iconEighth = iconEighth;
    this.iconNinth = iconNinth;
    this.iconTenth = iconTenth;
    this.iconEleventh = iconEleventh;
    this.iconTwelfth = iconTwelfth;
    this.iconThirteenth = iconThirteenth;
    this.iconFourteenth = iconFourteenth;
    this.iconFifteenth = iconFifteenth;
    this.iconSixteenth = iconSixteenth;
    this.iconSeventeenth = iconSeventeenth;
    this.iconEighteenth = iconEighteenth;
    this.leftBar = leftBar;
    this.rightBar = rightBar;
    this.fabExtraA = fabExtraA;
    this.fabExtraB = fabExtraB;
    this.fabExtraC = fabExtraC;
    this.controlBarInclude = controlBarInclude;
    this.overlayLayer = overlayLayer;
    this.bottomSheet = bottomSheet;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.listView = listView;
    this.gridView = gridView;
    this.drawerInclude = drawerInclude;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }

  /**
   * Returns the same RelativeLayout that was given to bind, narrowing the View return type
   * declared by ViewBinding so callers need no cast.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is inflated detached, and with a null parent
   * LayoutInflater has no parent to build LayoutParams from, so the layout_ attributes on the
   * layout's root element are ignored.
   */
  public static MainScreenBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is used for addView. When
   * false, parent may be null and only affects how the root's layout parameters are built.
   */
  public static MainScreenBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than parent. bind needs that root, so attachment is done by hand below.
    final View root = inflater.inflate(R.layout.main_screen, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the layout parameters that parent already
      // built during inflation.
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  public static MainScreenBinding bind(final View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block is left only by a break when a lookup returns null, because a successful
    // run returns from inside it. The code after the block therefore runs only for a missing view,
    // with id still holding the id that failed.
    missingId: {
      // Assigned before each lookup so the error path can report it. For example, if iconThird is
      // absent, id still holds R.id.iconThird at the break and the message names iconThird. Later
      // lookups such as iconFourth never run, even if they are missing too.
      id = R.id.primaryFab;
      // findChildViewById searches the views below rootView and returns null when no view has that
      // id. Its result is generic, so the assignment casts it to FloatingActionButton, and a view
      // of another class under this id throws ClassCastException instead of reaching the null
      // check.
      final FloatingActionButton primaryFab = ViewBindings.findChildViewById(rootView, id);
      if (primaryFab == null) {
        break missingId;
      }
      id = R.id.secondaryFab;
      final FloatingActionButton secondaryFab = ViewBindings.findChildViewById(rootView, id);
      if (secondaryFab == null) {
        break missingId;
      }
      id = R.id.tertiaryFab;
      final FloatingActionButton tertiaryFab = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryFab == null) {
        break missingId;
      }
      id = R.id.topPanel;
      final ConstraintLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }
      id = R.id.middlePanel;
      final ConstraintLayout middlePanel = ViewBindings.findChildViewById(rootView, id);
      if (middlePanel == null) {
        break missingId;
      }
      id = R.id.bottomPanel;
      final ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }
      id = R.id.cardContainer;
      final CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }
      id = R.id.footerPanel;
      final ConstraintLayout footerPanel = ViewBindings.findChildViewById(rootView, id);
      if (footerPanel == null) {
        break missingId;
      }
      id = R.id.fabFooter;
      final FloatingActionButton fabFooter = ViewBindings.findChildViewById(rootView, id);
      if (fabFooter == null) {
        break missingId;
      }
      id = R.id.searchInput;
      final AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }
      id = R.id.titleInput;
      final AppCompatEditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }
      id = R.id.fabAction;
      final FloatingActionButton fabAction = ViewBindings.findChildViewById(rootView, id);
      if (fabAction == null) {
        break missingId;
      }
      id = R.id.headerInclude;
      // Kept as a plain View: only its presence is checked here before it is handed to
      // FabMenuBinding.bind.
      final View headerInclude = ViewBindings.findChildViewById(rootView, id);
      if (headerInclude == null) {
        break missingId;
      }
      // Runs right after the include is found and before the remaining lookups. Any exception from
      // FabMenuBinding.bind propagates out of this method without reaching the labeled-block error
      // path, and the views after it are never looked up.
      final FabMenuBinding binding_headerInclude = FabMenuBinding.bind(headerInclude);
      id = R.id.iconFirst;
      final AppCompatImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }
      id = R.id.iconSecond;
      final AppCompatImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }
      id = R.id.iconThird;
      final AppCompatImageView iconThird = ViewBindings.findChildViewById(rootView, id);
      if (iconThird == null) {
        break missingId;
      }
      id = R.id.iconFourth;
      final AppCompatImageView iconFourth = ViewBindings.findChildViewById(rootView, id);
      if (iconFourth == null) {
        break missingId;
      }
      id = R.id.iconFifth;
      final AppCompatImageView iconFifth = ViewBindings.findChildViewById(rootView, id);
      if (iconFifth == null) {
        break missingId;
      }
      id = R.id.iconSixth;
      final AppCompatImageView iconSixth = ViewBindings.findChildViewById(rootView, id);
      if (iconSixth == null) {
        break missingId;
      }
      id = R.id.iconSeventh;
      final AppCompatImageView iconSeventh = ViewBindings.findChildViewById(rootView, id);
      if (iconSeventh == null) {
        break missingId;
      }
      id = R.id.iconEighth;
      final AppCompatImageView iconEighth = ViewBindings.findChildViewById(rootView, id);
      if (iconEighth == null) {
        break missingId;
      }
      id = R.id.iconNinth;
      final AppCompatImageView iconNinth = ViewBindings.findChildViewById(rootView, id);
      if (iconNinth == null) {
        break missingId;
      }
      id = R.id.iconTenth;
      final AppCompatImageView iconTenth = ViewBindings.findChildViewById(rootView, id);
      if (iconTenth == null) {
        break missingId;
      }
      id = R.id.iconEleventh;
      final AppCompatImageView iconEleventh = ViewBindings.findChildViewById(rootView, id);
      if (iconEleventh == null) {
        break missingId;
      }
      id = R.id.iconTwelfth;
      final AppCompatImageView iconTwelfth = ViewBindings.findChildViewById(rootView, id);
      if (iconTwelfth == null) {
        break missingId;
      }
      id = R.id.iconThirteenth;
      final AppCompatImageView iconThirteenth = ViewBindings.findChildViewById(rootView, id);
      if (iconThirteenth == null) {
        break missingId;
      }
      id = R.id.iconFourteenth;
      final AppCompatImageView iconFourteenth = ViewBindings.findChildViewById(rootView, id);
      if (iconFourteenth == null) {
        break missingId;
      }
      id = R.id.iconFifteenth;
      final AppCompatImageView iconFifteenth = ViewBindings.findChildViewById(rootView, id);
      if (iconFifteenth == null) {
        break missingId;
      }
      id = R.id.iconSixteenth;
      final AppCompatImageView iconSixteenth = ViewBindings.findChildViewById(rootView, id);
      if (iconSixteenth == null) {
        break missingId;
      }
      id = R.id.iconSeventeenth;
      final AppCompatImageView iconSeventeenth = ViewBindings.findChildViewById(rootView, id);
      if (iconSeventeenth == null) {
        break missingId;
      }
      id = R.id.iconEighteenth;
      final AppCompatImageView iconEighteenth = ViewBindings.findChildViewById(rootView, id);
      if (iconEighteenth == null) {
        break missingId;
      }
      id = R.id.leftBar;
      final LinearLayout leftBar = ViewBindings.findChildViewById(rootView, id);
      if (leftBar == null) {
        break missingId;
      }
      id = R.id.rightBar;
      final LinearLayout rightBar = ViewBindings.findChildViewById(rootView, id);
      if (rightBar == null) {
        break missingId;
      }
      id = R.id.fabExtraA;
      final FloatingActionButton fabExtraA = ViewBindings.findChildViewById(rootView, id);
      if (fabExtraA == null) {
        break missingId;
      }
      id = R.id.fabExtraB;
      final FloatingActionButton fabExtraB = ViewBindings.findChildViewById(rootView, id);
      if (fabExtraB == null) {
        break missingId;
      }
      id = R.id.fabExtraC;
      final FloatingActionButton fabExtraC = ViewBindings.findChildViewById(rootView, id);
      if (fabExtraC == null) {
        break missingId;
      }
      // The id is controlBar while the local and the field use controlBarInclude, so a missing
      // include is reported under the name controlBar.
      id = R.id.controlBar;
      final View controlBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (controlBarInclude == null) {
        break missingId;
      }
      // Like the header include, this subtree is bound as soon as it is found, so an exception
      // from RelativeRootBinding.bind surfaces before overlayLayer and the later ids are checked.
      final RelativeRootBinding binding_controlBarInclude = RelativeRootBinding.bind(controlBarInclude);
      id = R.id.overlayLayer;
      final RelativeLayout overlayLayer = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayer == null) {
        break missingId;
      }
      id = R.id.bottomSheet;
      final ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      id = R.id.sectionOne;
      final RelativeLayout sectionOne = ViewBindings.findChildViewById(rootView, id);
      if (sectionOne == null) {
        break missingId;
      }
      id = R.id.sectionTwo;
      final RelativeLayout sectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwo == null) {
        break missingId;
      }
      id = R.id.sectionThree;
      final RelativeLayout sectionThree = ViewBindings.findChildViewById(rootView, id);
      if (sectionThree == null) {
        break missingId;
      }
      id = R.id.listView;
      final CustomRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }
      id = R.id.gridView;
      final CustomRecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }
      // A missing view here is reported as toolbarInclude, the id name, even though the field is
      // drawerInclude. The error message always uses the resource name of the id, never the Java
      // name.
      id = R.id.toolbarInclude;
      final View drawerInclude = ViewBindings.findChildViewById(rootView, id);
      if (drawerInclude == null) {
        break missingId;
      }
      // The last include, wrapped into a ToolbarLinearBinding before the four labels are looked
      // up.
      final ToolbarLinearBinding binding_drawerInclude = ToolbarLinearBinding.bind(drawerInclude);
      id = R.id.labelOne;
      final AppCompatTextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }
      id = R.id.labelTwo;
      final AppCompatTextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }
      id = R.id.labelThree;
      final AppCompatTextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }
      id = R.id.labelFour;
      final AppCompatTextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }
      // Reached only when every lookup succeeded. The argument order must match the constructor
      // parameter order exactly. The cast to RelativeLayout throws ClassCastException if bind was
      // given a root of another type.
      return new MainScreenBinding((RelativeLayout) rootView, primaryFab, secondaryFab,
          tertiaryFab, topPanel, middlePanel, bottomPanel, cardContainer, footerPanel, fabFooter,
          searchInput, titleInput, fabAction, binding_headerInclude, iconFirst, iconSecond,
          iconThird, iconFourth, iconFifth, iconSixth, iconSeventh, iconEighth, iconNinth,
          iconTenth, iconEleventh, iconTwelfth, iconThirteenth, iconFourteenth, iconFifteenth,
          iconSixteenth, iconSeventeenth, iconEighteenth, leftBar, rightBar, fabExtraA, fabExtraB,
          fabExtraC, binding_controlBarInclude, overlayLayer, bottomSheet, sectionOne, sectionTwo,
          sectionThree, listView, gridView, binding_drawerInclude, labelOne, labelTwo, labelThree,
          labelFour);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as a name ending
    // in id/labelFour, so the message is readable. It is called only on this failure path.
    final String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers that catch exceptions from
    // bind should expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
