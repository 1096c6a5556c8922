/*
 * Binds a layout whose root is a Toolbar holding four image views and a title text view. There is
 * no inflate method, so bind is the only entry point and needs a view tree the caller has already
 * built. The toolbar field is the root itself, so toolbar and getRoot return the same object.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsavan.voicenotes.R;

public final class ToolbarBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView firstIcon;

    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final AppCompatImageView thirdIcon;

    @NonNull
    public final AppCompatImageView fourthIcon;

    /**
     * Set to the root view cast to Toolbar, not found by id, so it refers to the same view as
     * rootView.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    private final Toolbar rootView;

    private ToolbarBinding(@NonNull Toolbar rootView, @NonNull AppCompatImageView firstIcon,
            @NonNull AppCompatImageView secondIcon, @NonNull AppCompatImageView thirdIcon,
            @NonNull AppCompatImageView fourthIcon, @NonNull Toolbar toolbar, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order first, second, third, fourth icon, then title. id holds the
        // current step, so a break reports the earliest missing view. If toolbarThirdIcon is
        // absent, neither the fourth icon nor the title is searched.
        missingId:
        {
            id = R.id.toolbarFirstIcon;
            AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon != null) {
                id = R.id.toolbarSecondIcon;
                AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
                if (secondIcon != null) {
                    id = R.id.toolbarThirdIcon;
                    AppCompatImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
                    if (thirdIcon != null) {
                        id = R.id.toolbarFourthIcon;
                        AppCompatImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
                        if (fourthIcon != null) {
                            // The root is cast only after all four icons were found. A non-Toolbar
                            // root therefore throws ClassCastException here, before the title
                            // lookup.
                            Toolbar toolbar = (Toolbar) rootView;
                            id = R.id.toolbarTitle;
                            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                return new ToolbarBinding((Toolbar) rootView, firstIcon, secondIcon, thirdIcon,
                                        fourthIcon, toolbar, titleText);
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
        // Reached only through a break; converts the failed id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }
}
