/*
 * Dialog button handler that finishes the given activity, ignoring which button index arrives, so
 * that screen closes rather than the dialog merely closing.
 */
package app.ui.reader;

import android.content.DialogInterface;

import com.norderel.thequran.PrimaryActivity.MainActivity;

public class ExitAppListener implements DialogInterface.OnClickListener
{
    public final MainActivity activity;

    public ExitAppListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        activity.finish();
    }
}
