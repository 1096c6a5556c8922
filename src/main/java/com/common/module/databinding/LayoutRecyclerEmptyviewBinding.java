/*
 * Binds an inflated empty-list layout: bind looks up the required text view under the given root
 * and wraps both, and getRoot hands back that same root.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsavan.voicenotes.R;

/**
 * Holds the views of the layout_recycler_emptyview layout: the text shown when a list is empty.
 */
public final class LayoutRecyclerEmptyviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView tvEmptyText;

  private LayoutRecyclerEmptyviewBinding(@NonNull View rootView,
      @NonNull AppCompatTextView tvEmptyText) {
    this.rootView = rootView;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerEmptyviewBinding bind(@NonNull View rootView) {
    AppCompatTextView tvEmptyText = ViewBindings.findChildViewById(rootView, R.id.tvEmptyText);
    // A root without a tvEmptyText child fails at once, with the resource name of the missing id
    // in the message, rather than returning a binding that holds null.
    if (tvEmptyText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvEmptyText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LayoutRecyclerEmptyviewBinding(rootView, tvEmptyText);
  }
}
