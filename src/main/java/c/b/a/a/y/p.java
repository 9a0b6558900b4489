package c.b.a.a.y;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.ListPopupWindow;

import c.b.a.a.z.a.a_2;

import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.textfield.TextInputLayout;
import com.norderel.thequran.R;

import java.util.Locale;

public class p extends AppCompatAutoCompleteTextView
{
    public final Rect g;
    public final AccessibilityManager f;
    public final ListPopupWindow e;

    public p(Context context, AttributeSet attrs)
    {
        // The base class is built on the context returned by a_2.a for this style attribute, not
        // the raw context passed in.
        super(a_2.a(context, attrs, R.attr.autoCompleteTextViewStyle, 0), attrs, R.attr.autoCompleteTextViewStyle);
        g = new Rect();
        // Reads back the view's own context so the attributes and the popup below use the same
        // context the view was built with.
        context = getContext();
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(context, attrs, R.styleable.MaterialAutoCompleteTextView, R.attr.autoCompleteTextViewStyle, R.style.Widget_AppCompat_AutoCompleteTextView);

        // Typing is disabled only when android:inputType is present and is none; if it is absent
        // the key listener stays.
        if (attributes.hasValue(R.styleable.MaterialAutoCompleteTextView_android_inputType)
                && attributes.getInt(R.styleable.MaterialAutoCompleteTextView_android_inputType, InputType.TYPE_NULL) == InputType.TYPE_NULL)
        {
            setKeyListener(null);
        }

        // Kept for showDropDown, which checks touch exploration on every call.
        f = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);

        e = new ListPopupWindow(context, null, R.attr.listPopupWindowStyle, 0);
        e.setModal(true);
        e.setAnchorView(this);
        // The popup does not wait for or resize around the keyboard.
        e.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NOT_NEEDED);
        // The popup must share this view's adapter; setAdapter repeats this so the two never
        // diverge.
        e.setAdapter(getAdapter());
        e.setOnItemClickListener(new o(this));
        attributes.recycle();
    }

    @Override
    public CharSequence getHint()
    {
        TextInputLayout textInputLayout = b();
        // While the enclosing layout provides the hint (isProvidingHint), the layout's hint is
        // reported instead of this view's own.
        if (textInputLayout != null && textInputLayout.isProvidingHint())
        {
            return textInputLayout.getHint();
        }
        else
        {
            return super.getHint();
        }
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        TextInputLayout textInputLayout = b();
        // Only on meizu devices, only with no own hint and isProvidingHint set. Locale.ENGLISH keeps
        // the lowercase comparison independent of the device locale.
        if (textInputLayout != null && textInputLayout.isProvidingHint() && super.getHint() == null && Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("meizu"))
        {
            setHint("");
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // In AT_MOST mode, widen to fit the widest of up to 15 items around the selection,
        // plus the popup background padding and the end icon
        if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.AT_MOST)
        {
            int measuredWidth = getMeasuredWidth();
            ListAdapter adapter = getAdapter();
            TextInputLayout textInputLayout = b();
            int width = 0;
            if (adapter != null && textInputLayout != null)
            {
                // Unbounded specs, so each item reports its natural width.
                int itemWidthSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.UNSPECIFIED);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredHeight(), View.MeasureSpec.UNSPECIFIED);
                // No selection while the popup is not showing, clamped to 0.
                int position = Math.max(0, e.isShowing() ? e.getSelectedItemPosition() : ListView.INVALID_POSITION);
                // Window of at most 15 items. Selection 20 of 100 gives 20..34; selection 95 gives
                // 85..99; 5 items give 0..4.
                int end = Math.min(adapter.getCount(), position + 15);
                position = Math.max(0, end - 15);
                View itemView = null;
                int itemType = 0;
                while (position < end)
                {
                    int type = adapter.getItemViewType(position);
                    // Views are reused only within one view type; a type change forces a fresh
                    // view.
                    if (type != itemType)
                    {
                        itemType = type;
                        itemView = null;
                    }
                    itemView = adapter.getView(position, itemView, textInputLayout);
                    if (itemView.getLayoutParams() == null)
                    {
                        // Measure needs layout params to be present.
                        itemView.setLayoutParams(
                                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    itemView.measure(itemWidthSpec, heightSpec);
                    width = Math.max(width, itemView.getMeasuredWidth());
                    position++;
                }

                Drawable popupBackground = e.getBackground();
                if (popupBackground != null)
                {
                    popupBackground.getPadding(g);
                    width += g.left + g.right;
                }
                // The end icon width is added so text does not run under the icon.
                width += textInputLayout.findViewById(R.id.text_input_end_icon).getMeasuredWidth();
            }
            // Never narrower than the default measure, never wider than the spec allows. With no
            // adapter or no layout, width stays 0 and the measured width is unchanged.
            setMeasuredDimension(Math.min(Math.max(measuredWidth, width),
                    View.MeasureSpec.getSize(widthMeasureSpec)), getMeasuredHeight());
        }
    }

    // Nearest TextInputLayout among the ancestors, or null
    public final TextInputLayout b()
    {
        ViewParent parent = getParent();
        while (parent != null)
        {
            if (parent instanceof TextInputLayout)
            {
                return (TextInputLayout) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    @Override
    public <T extends ListAdapter & Filterable> void setAdapter(T adapter)
    {
        super.setAdapter(adapter);
        e.setAdapter(getAdapter());
    }

    @Override
    public void showDropDown()
    {
        // With touch exploration on, the popup's show() is called instead of the default dropdown.
        if (f != null && f.isTouchExplorationEnabled())
        {
            e.show();
        }
        else
        {
            super.showDropDown();
        }
    }

    // Puts the selected item's text in without triggering filtering
    public static void a(p autoComplete, Object selectedItem) {
        autoComplete.setText(autoComplete.convertSelectionToString(selectedItem), false);
    }
}
