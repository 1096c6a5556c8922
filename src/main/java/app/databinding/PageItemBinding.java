/*
 * Gives typed access to the icon and four text views of the page_item layout. inflate inflates
 * detached, optionally attaches, then calls bind, which checks each id in order and throws a
 * NullPointerException naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalsavan.voicenotes.R;

/**
 * Every public field is non-null once an instance exists, because the private constructor is
 * reached only after all five lookups in bind succeed.
 */
public final class PageItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView labelPrimary;

  public final AppCompatTextView labelSecondary;

  public final AppCompatTextView labelTertiary;

  public final AppCompatTextView labelQuaternary;

  private PageItemBinding(final RelativeLayout rootView,
      final AppCompatImageView iconImage, final AppCompatTextView labelPrimary,
      final AppCompatTextView labelSecondary, final AppCompatTextView labelTertiary,
      final AppCompatTextView labelQuaternary) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.labelPrimary = labelPrimary;
    this.labelSecondary = labelSecondary;
    this.labelTertiary = labelTertiary;
    this.labelQuaternary = labelQuaternary;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PageItemBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PageItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the root's layout parameters
    // without attaching it, and keeps the returned view the layout root that bind casts to
    // RelativeLayout.
    final View root = inflater.inflate(R.layout.page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PageItemBinding bind(final View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iconImage;
      final AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.labelPrimary;
      final AppCompatTextView labelPrimary = ViewBindings.findChildViewById(rootView, id);
      if (labelPrimary == null) {
        break missingId;
      }
      id = R.id.labelSecondary;
      final AppCompatTextView labelSecondary = ViewBindings.findChildViewById(rootView, id);
      if (labelSecondary == null) {
        break missingId;
      }
      id = R.id.labelTertiary;
      final AppCompatTextView labelTertiary = ViewBindings.findChildViewById(rootView, id);
      if (labelTertiary == null) {
        break missingId;
      }
      // The lookup uses R.id.textQuaternary although the field is labelQuaternary, so a missing
      // view is reported as textQuaternary. Renaming the id or the field in one place leaves the
      // other unchanged.
      id = R.id.textQuaternary;
      final AppCompatTextView labelQuaternary = ViewBindings.findChildViewById(rootView, id);
      if (labelQuaternary == null) {
        break missingId;
      }
      // Argument order follows the constructor, with four AppCompatTextView parameters in a row,
      // so swapping two labels would still compile and bind the wrong views.
      return new PageItemBinding((RelativeLayout) rootView, iconImage, labelPrimary, labelSecondary,
          labelTertiary, labelQuaternary);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
