package app.ui.reader;

import android.content.Intent;
import android.view.View;

import com.norderel.thequran.PrimaryActivity.FullWebView;

public class FileClickListener implements View.OnClickListener {
    public final String file;
    public final BookAdapter owner;

    public FileClickListener(BookAdapter owner, String file)
    {
        this.owner = owner;
        this.file = file;
    }

    @Override
    public void onClick(View v) {
        // Starts the page using the adapter's context.
        Intent intent = new Intent(owner.context, FullWebView.class);
        // FullWebView reads this as an asset page name, without the .html suffix.
        intent.putExtra("file", file);
        owner.context.startActivity(intent);
    }
}
