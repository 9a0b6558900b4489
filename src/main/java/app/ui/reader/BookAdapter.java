/*
 * Supplies a RecyclerView with one row per book, each showing an image and a title; tapping a row
 * starts FullWebView with that book's file name through a FileClickListener. The three arrays are
 * read with the same position, so entry i of each must describe the same book.
 */
package app.ui.reader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norderel.thequran.R;

public class BookAdapter extends RecyclerView.Adapter<BookAdapter.BookViewHolder>{
    public Context context;
    /**
     * Its length alone sets the item count, so titles and files must be at least as long or
     * binding throws ArrayIndexOutOfBoundsException.
     */
    public int[] imageIds;
    public String[] titles;
    public String[] files;

    public BookAdapter(Context c, int[] images, String[] titles, String[] files){
        context = c;
        imageIds = images;
        this.titles = titles;
        this.files = files;
    }

    @Override
    public BookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.book_item, parent, false);
        return new BookViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BookViewHolder viewHolder, int position) {
        viewHolder.image.setImageResource(imageIds[position]);
        viewHolder.title.setText(titles[position]);
        // A new listener is set on every bind because a recycled holder may last have shown a
        // different book.
        viewHolder.layout.setOnClickListener(new FileClickListener(this, files[position]));
    }

    @Override
    public int getItemCount() {
        return imageIds.length;
    }

    public class BookViewHolder extends RecyclerView.ViewHolder{
        //Views
        public LinearLayout layout;
        public ImageView image;
        public TextView title;

        /**
         * The lookups run once per holder, so each bind reuses these references.
         */
        public BookViewHolder(View view){
            super(view);

            //Views For Each Items
            layout = view.findViewById(R.id.linearId);
            image = view.findViewById(R.id.imageView);
            title = view.findViewById(R.id.textView);
        }
    }
}
