/*
 * Binds a Toolbar-rooted layout holding a check box, three image views and a LinearLayout. bind
 * looks up each child by id and exposes the root as toolbar. Because there is no inflate method,
 * callers must build the view tree first. The binding is created only when every child lookup
 * succeeds.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsavan.voicenotes.R;

public final class ToolbarCheckBinding implements ViewBinding {
    @NonNull
    public final AppCompatCheckBox checkBox;

    /**
     * Looked up with the startIcon id, which ToolbarLinearBinding also uses for its firstIcon.
     */
    @NonNull
    public final AppCompatImageView firstIcon;

    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final AppCompatImageView thirdIcon;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Not looked up by id: bind fills it from the root itself, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    private final Toolbar rootView;

    private ToolbarCheckBinding(@NonNull Toolbar rootView, @NonNull AppCompatCheckBox checkBox,
            @NonNull AppCompatImageView firstIcon, @NonNull AppCompatImageView secondIcon,
            @NonNull AppCompatImageView thirdIcon, @NonNull LinearLayout contentLayout,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ToolbarCheckBinding bind(@NonNull View rootView) {
        int id;
        // The search order is the check box, startIcon, the second and third icons, then
        // checkContent. id always holds the view being looked up, so a break reports the first one
        // missing; for example, without checkSecondIcon, neither checkThirdIcon nor checkContent
        // is searched.
        missingId:
        {
            id = R.id.toolbarCheckBox;
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox != null) {
                id = R.id.startIcon;
                AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
                if (firstIcon != null) {
                    id = R.id.checkSecondIcon;
                    AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
                    if (secondIcon != null) {
                        id = R.id.checkThirdIcon;
                        AppCompatImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
                        if (thirdIcon != null) {
                            id = R.id.checkContent;
                            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                            if (contentLayout != null) {
                                // Cast only once all five children were found. A root that is not
                                // a Toolbar throws ClassCastException at this point.
                                Toolbar toolbar = (Toolbar) rootView;
                                return new ToolbarCheckBinding((Toolbar) rootView, checkBox, firstIcon, secondIcon,
                                        thirdIcon, contentLayout, toolbar);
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
        // The id left by the failed step is turned into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }
}
