/*
 * When a() runs, it removes the end icon by setting its click listener, drawable and content
 * description to null.
 */
package c.b.a.a.y;

import com.google.android.material.textfield.TextInputLayout;

public class q extends m
{
    public q(TextInputLayout layout){
        super(layout);
    };

    @Override
    public void a()
    {
        a.setEndIconOnClickListener(null);
        a.setEndIconDrawable(null);
        a.setEndIconContentDescription(null);

    }
}
