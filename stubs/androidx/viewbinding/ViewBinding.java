package androidx.viewbinding;

import android.view.View;

/** Stand-in for the view binding library's interface (not served here): a binding's root view. */
public interface ViewBinding {
    View getRoot();
}
