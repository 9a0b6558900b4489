package c.b.a.a.y;

import com.google.android.material.textfield.TextInputLayout;

// An end icon mode of a TextInputLayout: a() sets the layout's end icon up for the mode.
public abstract class m
{
    /**
     * The layout whose end icon this mode sets up; fixed at construction.
     */
    public final TextInputLayout a;

    public m(TextInputLayout layout)
    {
        a = layout;
    }

    public abstract void a();
}
