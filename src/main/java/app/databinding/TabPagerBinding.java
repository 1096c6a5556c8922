/*
 * Binds the tab_pager layout: a card, a tab strip, a ViewPager, and two included layouts, each
 * wrapped in its own binding class. inflate delegates to bind, which looks up the ids in order,
 * binds each include as soon as its root is found, and throws a NullPointerException naming the
 * first id that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalsavan.voicenotes.R;

public final class TabPagerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.tabCardContainer, not R.id.cardContainer, so it is not tied to the id
   * MainScreenBinding uses for its own cardContainer field.
   */
  public final CardView cardContainer;

  /**
   * Read from R.id.controlBar into a RelativeRootBinding, the same id and binding type
   * MainScreenBinding uses for controlBarInclude.
   */
  public final RelativeRootBinding controlBar;

  public final TabLayout tabLayout;

  /**
   * Read from R.id.toolbarInclude into a ToolbarCheckBinding, while MainScreenBinding reads the
   * same id into a ToolbarLinearBinding.
   */
  public final ToolbarCheckBinding tabContent;

  public final ViewPager contentPager;

  private TabPagerBinding(final RelativeLayout rootView, final CardView cardContainer,
      final RelativeRootBinding controlBar, final TabLayout tabLayout,
      final ToolbarCheckBinding tabContent, final ViewPager contentPager) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.controlBar = controlBar;
    this.tabLayout = tabLayout;
    this.tabContent = tabContent;
    this.contentPager = contentPager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TabPagerBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TabPagerBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.tab_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TabPagerBinding bind(final View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tabCardContainer;
      final CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }
      id = R.id.controlBar;
      final View controlBar = ViewBindings.findChildViewById(rootView, id);
      if (controlBar == null) {
        break missingId;
      }
      // Bound before tabLayout is looked up, so an exception from RelativeRootBinding.bind ends
      // this method before the later ids are checked.
      final RelativeRootBinding binding_controlBar = RelativeRootBinding.bind(controlBar);
      id = R.id.tabLayout;
      final TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.toolbarInclude;
      final View tabContent = ViewBindings.findChildViewById(rootView, id);
      if (tabContent == null) {
        break missingId;
      }
      // Bound immediately, before contentPager is looked up. Anything ToolbarCheckBinding.bind
      // throws leaves this method without producing the missing-id message below.
      final ToolbarCheckBinding binding_tabContent = ToolbarCheckBinding.bind(tabContent);
      id = R.id.contentPager;
      final ViewPager contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }
      // Only reached when all five checks passed. The root must be a RelativeLayout for the cast
      // to succeed.
      return new TabPagerBinding((RelativeLayout) rootView, cardContainer, binding_controlBar,
          tabLayout, binding_tabContent, contentPager);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
