/*
 * Binds the toolbar_tabs layout: three icons, a header container, a tab strip, a toolbar, a title
 * text and a ViewPager. Callers either inflate through the inflate overloads or bind an existing
 * tree. bind checks each of the eight ids in order and either builds the instance or throws a
 * NullPointerException naming the first id it could not find. No included layouts are wrapped
 * here, so every field is a plain view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalsavan.voicenotes.R;

/**
 * Constructed only by bind through the private constructor, so the eight public fields are
 * non-null whenever an instance exists.
 */
public final class ToolbarTabsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppCompatImageView iconLeft;

  public final AppCompatImageView iconCenter;

  public final AppCompatImageView iconRight;

  public final RelativeLayout headerLayout;

  /**
   * Nothing in this class connects the TabLayout to the ViewPager; holding both here only exposes
   * them.
   */
  public final TabLayout tabStrip;

  /**
   * Typed as the AppCompat Toolbar from the import above, so the view under R.id.toolbar must be
   * that class or a subclass. A platform android.widget.Toolbar there would fail the cast at the
   * assignment in bind.
   */
  public final Toolbar toolbar;

  /**
   * Read from R.id.textQuaternary, the same id PageItemBinding uses for labelQuaternary. The
   * field name and the id name do not match.
   */
  public final AppCompatTextView titleText;

  public final ViewPager pager;

  private ToolbarTabsBinding(final RelativeLayout rootView,
      final AppCompatImageView iconLeft, final AppCompatImageView iconCenter,
      final AppCompatImageView iconRight, final RelativeLayout headerLayout,
      final TabLayout tabStrip, final Toolbar toolbar,
      final AppCompatTextView titleText, final ViewPager pager) {
    this.rootView = rootView;
    this.iconLeft = iconLeft;
    this.iconCenter = iconCenter;
    this.iconRight = iconRight;
    this.headerLayout = headerLayout;
    this.tabStrip = tabStrip;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.pager = pager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ToolbarTabsBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolbarTabsBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the returned view the layout root even when
    // attachToParent is true.
    final View root = inflater.inflate(R.layout.toolbar_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarTabsBinding bind(final View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iconLeft;
      final AppCompatImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }
      id = R.id.iconCenter;
      final AppCompatImageView iconCenter = ViewBindings.findChildViewById(rootView, id);
      if (iconCenter == null) {
        break missingId;
      }
      id = R.id.iconRight;
      final AppCompatImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }
      id = R.id.headerLayout;
      final RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      id = R.id.tabStrip;
      final TabLayout tabStrip = ViewBindings.findChildViewById(rootView, id);
      if (tabStrip == null) {
        break missingId;
      }
      id = R.id.toolbar;
      final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // If this view is absent, the error names textQuaternary, not titleText, so searching the
      // layout for the field name will not find it.
      id = R.id.textQuaternary;
      final AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.pager;
      final ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }
      // Eight views in the constructor's order. iconLeft, iconCenter and iconRight share a type,
      // so swapping them would compile and bind the wrong icons.
      return new ToolbarTabsBinding((RelativeLayout) rootView, iconLeft, iconCenter, iconRight,
          headerLayout, tabStrip, toolbar, titleText, pager);
    }
    // Reached only through a break, when id holds the last id tried, which is the missing one.
    // getResourceName turns it into a readable name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
