/*
 * Chooses the context a view is built with. It reads materialThemeOverlay from the attributes and
 * default style. When an overlay is set and the context is not already a ContextThemeWrapper with
 * that theme, it wraps the context in that theme; otherwise it returns the context unchanged.
 */
package c.b.a.a.z.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.norderel.thequran.R;

public class a_2
{
    public static final int[] a = new int[]{android.R.attr.theme, R.attr.theme};
    public static final int[] b = new int[]{R.attr.materialThemeOverlay};

    // Wraps the context in the overlay theme unless it is already wrapped with it
    public static Context a(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray array = context.obtainStyledAttributes(attrs, b, defStyleAttr, defStyleRes);
        // A result of 0 means no overlay is set, and the original context comes back.
        int themeOverlayId = array.getResourceId(0, 0);
        array.recycle();

        // This check stops the same overlay from being stacked again when the view is created from
        // a context that already wears it.
        boolean wrapped = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayId;

        if (themeOverlayId != 0 && !wrapped)
        {
            ContextThemeWrapper themedContext = new ContextThemeWrapper(context, themeOverlayId);
            array = context.obtainStyledAttributes(attrs, a);
            int androidThemeId = array.getResourceId(0, 0);
            int appThemeId = array.getResourceId(1, 0);
            array.recycle();

            // android:theme wins over the app's theme attribute, and the one chosen is applied
            // over the overlay with force true, so a view's explicit theme overrides the overlay's
            // values.
            int themeId = androidThemeId != 0 ? androidThemeId : appThemeId;

            if (themeId != 0)
            {
                themedContext.getTheme().applyStyle(themeId, true);
            }
            return themedContext;
        }
        return context;
    }
}
