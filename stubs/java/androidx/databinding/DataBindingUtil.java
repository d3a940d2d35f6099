// Stand-in for the androidx data-binding runtime (not served here): inflates a layout and binds it
// through the app's mapper (androidx.databinding.DataBinderMapperImpl).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final DataBinderMapper mapper = new DataBinderMapperImpl();

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        // every caller here inflates unattached, so the inflated view is the layout's root
        return (T) mapper.getDataBinder(null, inflater.inflate(layoutId, parent, attachToParent), layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return (T) mapper.getDataBinder(null, content.getChildAt(content.getChildCount() - 1), layoutId);
    }
}
