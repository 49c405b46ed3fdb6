// Stand-in for androidx viewbinding's ViewBinding (not served here): the one member the checked-in
// binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
