/*
 * Dialog button handler that only cancels the dialog it is attached to; the activity given to the
 * constructor is not kept.
 */
package app.ui.reader;

import android.content.DialogInterface;

import com.norderel.thequran.PrimaryActivity.MainActivity;

public class CancelDialogListener implements DialogInterface.OnClickListener
{
    public CancelDialogListener(MainActivity mainActivity)
    {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    };
}
