/*
 * Wraps the item_selectable layout: a check box, an image and three text views inside a
 * RelativeLayout root. There is only the three-argument inflate, so a caller supplies the parent
 * and the attach choice. bind resolves each child in order and also exposes the root itself as
 * container, so container and getRoot return the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsavan.voicenotes.R;

public final class ItemSelectableBinding implements ViewBinding {
    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * Not looked up by id: bind sets it to the root view itself, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView detailText;
    @NonNull
    private final RelativeLayout rootView;

    private ItemSelectableBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatCheckBox checkBox,
            @NonNull AppCompatImageView imageView, @NonNull RelativeLayout container,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatTextView detailText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    @NonNull
    public static ItemSelectableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The tree is inflated detached, so parent only supplies layout parameters. If
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.item_selectable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectableBinding bind(@NonNull View rootView) {
        int id;
        // The order is checkbox, image, title, subtitle, then detail; id tracks the step in
        // progress, so a break reports the first one absent. For example, a missing itemTitle
        // stops the search before itemSubtitle.
        missingId:
        {
            id = R.id.itemCheckBox;
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox != null) {
                id = R.id.itemImage;
                AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    // The cast happens only after the check box and image were found. A root that
                    // is not a RelativeLayout therefore throws ClassCastException here, before the
                    // text views are searched.
                    RelativeLayout container = (RelativeLayout) rootView;
                    id = R.id.itemTitle;
                    AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = R.id.itemSubtitle;
                        AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                            id = R.id.itemDetail;
                            AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
                            if (detailText != null) {
                                // The root is passed both as rootView and, through container, as a
                                // field, so both references point to one view.
                                return new ItemSelectableBinding((RelativeLayout) rootView, checkBox, imageView,
                                        container, titleText, subtitleText, detailText);
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // Converts the id of the failed lookup into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
