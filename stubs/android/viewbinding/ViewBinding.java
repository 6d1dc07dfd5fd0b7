/*
 * Stand-in for the view binding runtime's ViewBinding (com.android.databinding:viewbinding, which no
 * registry here serves), the interface that data binding's ViewDataBinding implements.
 */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
