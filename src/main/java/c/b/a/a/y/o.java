package c.b.a.a.y;

import android.view.View;
import android.widget.AdapterView;

// Item clicks in p's own popup: puts the item's text in without filtering, hands the click on
// to the field's own listener, and closes the popup.
public class o implements AdapterView.OnItemClickListener
{
    public final p a;

    public o(p autoComplete)
    {
        a = autoComplete;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        p.a(a, parent.getItemAtPosition(position));
        AdapterView.OnItemClickListener listener = a.getOnItemClickListener();
        // With no listener set, the item's text is still put in and the popup still closes.
        if (listener != null)
        {
            listener.onItemClick(parent, view, position, id);
        }
        // Dismissed last, so the field's listener runs while the popup is still showing.
        a.e.dismiss();
    }
}
