/*
 * Wraps the card_info layout, a RelativeLayout with a CardView and three text views, as typed
 * final fields. inflate creates the tree and defers to bind. bind resolves infoCard,
 * cardPrimaryText, cardSecondaryText and infoThirdText in that order, and returns a binding only
 * when all four are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsavan.voicenotes.R;

public final class CardInfoBinding implements ViewBinding {
    @NonNull
    public final CardView cardView;

    /**
     * Filled from cardPrimaryText, and secondText from cardSecondaryText. These are the same ids
     * CardDetailBinding uses for its secondText and thirdText.
     */
    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    @NonNull
    public final AppCompatTextView thirdText;
    @NonNull
    private final RelativeLayout rootView;

    private CardInfoBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
            @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText,
            @NonNull AppCompatTextView thirdText) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    public static CardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false, and the explicit addView below does the attaching. A
        // true attachToParent with a null parent fails on that call.
        View root = inflater.inflate(R.layout.card_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardInfoBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out of this block with id still set to it, so only the first
        // absent id is reported. For example, without cardSecondaryText, infoThirdText is never
        // searched.
        missingId:
        {
            id = R.id.infoCard;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView != null) {
                id = R.id.cardPrimaryText;
                AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
                if (firstText != null) {
                    id = R.id.cardSecondaryText;
                    AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
                    if (secondText != null) {
                        id = R.id.infoThirdText;
                        AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
                        if (thirdText != null) {
                            return new CardInfoBinding((RelativeLayout) rootView, cardView, firstText, secondText,
                                    thirdText);
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // Turns the remembered id into a readable resource name for the exception. A lookup that
        // fails always ends here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
