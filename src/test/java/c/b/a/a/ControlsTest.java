/*
 * Robolectric tests for the p field, the q end icon mode and the theme wrapping done by a_2.a.
 * setUp builds a fresh activity whose content is a TextInputLayout holding one p. That p is fed by
 * a three-item ArrayAdapter, so every test starts from the same tree. The tests cover p's stock
 * drop-down and its own popup e, its key listener, hint and AT_MOST width. They also check that q
 * clears the end icon, and which Context a_2.a returns for several attribute sets.
 */
package c.b.a.a;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;

import c.b.a.a.y.p;
import c.b.a.a.y.q;
import c.b.a.a.z.a.a_2;

import com.google.android.material.textfield.TextInputLayout;
import com.norderel.thequran.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ControlsTest {
    /**
     * Entries of very different lengths make the widest row a clear maximum in the width test;
     * position 1 ("two") is the one the popup test clicks.
     */
    private static final String[] ITEMS = {"one", "two", "a much longer item than the others"};
    private Activity activity;
    private TextInputLayout layout;
    private p field;
    private ArrayAdapter<String> adapter;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so views added below sit in
        // a live window under an AppCompat theme.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        layout = new TextInputLayout(activity);
        field = new p(activity, Robolectric.buildAttributeSet().build());
        // Adding p as a child makes it the layout's edit text, which the hint and end-icon width
        // tests rely on.
        layout.addView(field);
        activity.setContentView(layout);
        // simple_list_item_1 rows are single TextViews, which the width test measures one by one
        // through adapter.getView.
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, ITEMS);
        field.setAdapter(adapter);
    }

    /**
     * With touch exploration off, showDropDown uses the stock drop-down and leaves e hidden; once
     * the accessibility shadow turns it on, the same call is expected to show e with the field's
     * own adapter.
     */
    @Test
    public void fieldPicksFromItsOwnPopupUnderTouchExploration() {
        field.showDropDown();
        assertTrue(field.isPopupShowing());
        assertFalse(field.e.isShowing());
        field.dismissDropDown();

        // A one-element array lets the lambda record the clicked position.
        int[] clicked = {-1};
        field.setOnItemClickListener((parent, view, position, id) -> clicked[0] = position);
        shadowOf(field.f).setTouchExplorationEnabled(true);
        field.showDropDown();
        assertTrue(field.e.isShowing());
        assertSame(adapter, field.e.getListView().getAdapter());
        // Clicking position 1 should put "two" in the field, still reach the listener set on the
        // field with position 1, and close e.
        field.e.performItemClick(1);
        assertEquals("two", field.getText().toString());
        assertEquals(1, clicked[0]);
        assertFalse(field.e.isShowing());
    }

    @Test
    public void fieldTakesTypingUnlessInputTypeIsNone() {
        // An inputType of none should leave a fresh p without a key listener, while the plain
        // attributes of the setUp field keep one.
        AttributeSet none = Robolectric.buildAttributeSet().addAttribute(android.R.attr.inputType, "none").build();
        assertNull(new p(activity, none).getKeyListener());
        assertNotNull(field.getKeyListener());
    }

    @Test
    public void fieldIsBuiltOnTheOverlayContext() {
        // The overlay attribute alone should make p's context a ContextThemeWrapper carrying that
        // overlay style.
        AttributeSet overlaid = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.AppCompat.Dark").build();
        Context context = new p(activity, overlaid).getContext();
        assertEquals(R.style.ThemeOverlay_AppCompat_Dark, ((ContextThemeWrapper) context).getThemeResId());
    }

    @Test
    public void hintComesFromTheLayoutThatProvidesIt() {
        // Once the layout holds a hint and reports providing it, the field's getHint is expected
        // to return the layout's text; a p outside any layout keeps its own hint.
        layout.setHint("Surah");
        assertTrue(layout.isProvidingHint());
        assertEquals("Surah", field.getHint().toString());
        p alone = new p(activity, Robolectric.buildAttributeSet().build());
        alone.setHint("Own");
        assertEquals("Own", alone.getHint().toString());
    }

    @Test
    public void atMostWidthFitsTheWidestItemAndTheEndIcon() {
        layout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        layout.setEndIconDrawable(R.drawable.abc1);
        // Measuring the layout first gives the end icon view a measured width that can be read
        // below.
        layout.measure(MeasureSpec.makeMeasureSpec(2000, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
        int widest = 0;
        for (int i = 0; i < ITEMS.length; i++) {
            View item = adapter.getView(i, null, layout);
            item.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            widest = Math.max(widest, item.getMeasuredWidth());
        }
        // The padding of e's background counts once on each side of the expected width.
        Rect padding = new Rect();
        field.e.getBackground().getPadding(padding);
        int endIcon = layout.findViewById(R.id.text_input_end_icon).getMeasuredWidth();
        assertTrue(endIcon > 0);
        // For example, a widest row of 300 with 16 padding on each side and a 48 icon gives 300 +
        // 16 + 16 + 48 = 380.
        int wanted = widest + padding.left + padding.right + endIcon;

        // With 2000 to spare the field should take exactly wanted; with only wanted / 2 allowed,
        // the AT_MOST bound wins and caps the width.
        field.measure(MeasureSpec.makeMeasureSpec(2000, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
        assertEquals(wanted, field.getMeasuredWidth());
        field.measure(MeasureSpec.makeMeasureSpec(wanted / 2, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
        assertEquals(wanted / 2, field.getMeasuredWidth());

        // A p with no adapter and no end icon, measured against the same bound, should come out
        // narrower than widest, so the width above is owed to the adapter and icon.
        p bare = new p(activity, Robolectric.buildAttributeSet().build());
        new TextInputLayout(activity).addView(bare);
        bare.measure(MeasureSpec.makeMeasureSpec(2000, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
        assertTrue(bare.getMeasuredWidth() < widest);
    }

    @Test
    public void endIconModeClearsTheEndIcon() {
        // All three end-icon settings are filled first, so each assertion after q.a() proves a
        // reset of drawable, description and click listener.
        layout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        layout.setEndIconDrawable(R.drawable.abc1);
        layout.setEndIconContentDescription("Clear");
        layout.setEndIconOnClickListener(v -> { });
        new q(layout).a();
        assertNull(layout.getEndIconDrawable());
        assertNull(layout.getEndIconContentDescription());
        assertFalse(layout.findViewById(R.id.text_input_end_icon).hasOnClickListeners());
    }

    /**
     * Resolves colorBackground in the context's theme, following references, to show which theme
     * actually applies.
     */
    private int background(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorBackground, value, true);
        return value.data;
    }

    @Test
    public void overlayWrapsTheContextOnce() {
        int light = ContextCompat.getColor(activity, R.color.background_material_light);
        AttributeSet both = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.AppCompat.Dark")
                .addAttribute(android.R.attr.theme, "@style/ThemeOverlay.AppCompat.Light")
                .addAttribute(R.attr.theme, "@style/ThemeOverlay.AppCompat.Dark").build();
        // With the overlay, android theme and app theme all set, the result should carry the Dark
        // overlay as its theme resource, yet still resolve colorBackground to the light colour.
        Context wrapped = a_2.a(activity, both, 0, 0);
        assertEquals(R.style.ThemeOverlay_AppCompat_Dark, ((ContextThemeWrapper) wrapped).getThemeResId());
        assertEquals(light, background(wrapped));

        AttributeSet appTheme = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.AppCompat.Dark")
                .addAttribute(R.attr.theme, "@style/ThemeOverlay.AppCompat.Light").build();
        assertEquals(light, background(a_2.a(activity, appTheme, 0, 0)));
        // Passing an already wrapped context back in should return that same object, so the
        // overlay is not stacked twice.
        assertSame(wrapped, a_2.a(wrapped, appTheme, 0, 0));

        AttributeSet plain = Robolectric.buildAttributeSet().build();
        // With no overlay and no default style, the activity comes back unchanged; given
        // Widget_Design_TextInputLayout as the default style, the overlay is taken from that
        // style.
        assertSame(activity, a_2.a(activity, plain, 0, 0));
        Context styled = a_2.a(activity, plain, 0, R.style.Widget_Design_TextInputLayout);
        assertEquals(R.style.ThemeOverlay_Design_TextInputEditText, ((ContextThemeWrapper) styled).getThemeResId());
    }
}
