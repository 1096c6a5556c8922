// Stand-in for AndroidX ViewBinding's ViewBinding interface.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A generated binding: gives access to the root view of the layout it was bound to. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
