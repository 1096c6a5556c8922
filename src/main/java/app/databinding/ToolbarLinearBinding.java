/*
 * Binds a Toolbar-rooted layout with three image views, a LinearLayout and a title text view. bind
 * resolves these children in order and exposes the root itself as toolbar. There is no inflate
 * method, so a caller passes in an existing view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsavan.voicenotes.R;

public final class ToolbarLinearBinding implements ViewBinding {
    /**
     * Uses the startIcon id, shared with ToolbarCheckBinding's firstIcon, while the other two
     * icons use linear-prefixed ids.
     */
    @NonNull
    public final AppCompatImageView firstIcon;

    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final AppCompatImageView thirdIcon;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    private final Toolbar rootView;

    private ToolbarLinearBinding(@NonNull Toolbar rootView, @NonNull AppCompatImageView firstIcon,
            @NonNull AppCompatImageView secondIcon, @NonNull AppCompatImageView thirdIcon,
            @NonNull LinearLayout contentLayout, @NonNull Toolbar toolbar, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @NonNull
    public static ToolbarLinearBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id beforehand, so a break reports the first missing view among
        // startIcon, linearSecondIcon, linearThirdIcon, linearContent and linearTitle. If
        // linearContent is absent, linearTitle is never searched.
        missingId:
        {
            id = R.id.startIcon;
            AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon != null) {
                id = R.id.linearSecondIcon;
                AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
                if (secondIcon != null) {
                    id = R.id.linearThirdIcon;
                    AppCompatImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
                    if (thirdIcon != null) {
                        id = R.id.linearContent;
                        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                        if (contentLayout != null) {
                            // The root is cast after the content layout is found and before the
                            // title lookup. A non-Toolbar root therefore throws ClassCastException
                            // here, even when linearTitle is also missing.
                            Toolbar toolbar = (Toolbar) rootView;
                            id = R.id.linearTitle;
                            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                return new ToolbarLinearBinding((Toolbar) rootView, firstIcon, secondIcon, thirdIcon,
                                        contentLayout, toolbar, titleText);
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
        // Only a failed lookup reaches this line; it reports the id of that view by its resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }
}
