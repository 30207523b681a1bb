/*
 * Binds a list of category strings to RecyclerView rows, each showing a drawable looked up from
 * the string, the string as a title, and a background picked at random from a list of color
 * strings. onCreateViewHolder inflates a holder whose view fields are still empty.
 * onBindViewHolder fills those fields and attaches a click handler that passes the row's position
 * to the supplied Consumer. The categories and colors lists are kept by reference, so the row
 * count follows categories.size() each time it is asked for.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import privimex.abdelbasset.ultravet.R;

import java.util.ArrayList;
import java.util.Random;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    public ArrayList<String> categories;
    public Context context;

    public ArrayList<String> colors;
    public final Consumer<Integer> clickListener;


    public CategoryAdapter(ArrayList<String> categories, Context context, ArrayList<String> colors, Consumer<Integer> clickListener) {
        this.categories = categories;
        this.context=context;
        this.colors=colors;
        this.clickListener=clickListener;
    }
    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_categories,parent,false);

        return new CategoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, final int position) {
        String category = categories.get(position);

        // Get the image view
        holder.imageView = holder.itemView.findViewById(R.id.imageViewCategories);

        // Sanitize the resource name
        String resName = category.replace("-", "_").toLowerCase();
        // getIdentifier returns 0 when no drawable has that name; for example, "Small-Animals"
        // becomes "small_animals" for the lookup and "Small Animals" as the title.
        int resId = context.getResources().getIdentifier(resName, "drawable", context.getPackageName());

        // Set the image view
        holder.imageView.setImageResource(resId);

        // Get the title view
        holder.titleView = holder.itemView.findViewById(R.id.textViewTitleCategories);
        // Set the text view
        holder.titleView.setText(category.replace("-"," "));

        // Get the container
        holder.container = holder.itemView.findViewById(R.id.constrainty);

        // Set a random color
        int index = new Random().nextInt(colors.size());
        // A new Random on every bind means a row may change color whenever it is rebound. An empty
        // colors list makes nextInt throw IllegalArgumentException, and Color.parseColor throws
        // the same for a string it cannot parse.
        String colorName = colors.get(index);
        holder.container.setBackgroundColor(Color.parseColor(colorName));

        // Set the onClick listener
        holder.itemView.setOnClickListener(v->clickListener.accept(position));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * The three view fields stay null until the first onBindViewHolder call, which looks them up
     * again on every bind.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        public TextView titleView;
        public ConstraintLayout container;
        public CategoryViewHolder( View itemView) {
            super(itemView);
        }
    }
}
