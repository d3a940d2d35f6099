/*
 * Each row shows the photo field over a background parsed from one entry of colors. Clicking a row
 * stores that same string in the host activity's fillColor and then runs
 * EyeColorEyeActivity.applyColor on that activity. The row count is the array length, so the list
 * follows the array with no other edits.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SingleImageBinding;
import app.eyecolor.R;

import com.example.eyecolor.EyeColorEyeActivity;

/**
 * The fill colour list of the eye screen. Each row shows the photo framed in its colour; a click
 * makes that colour the activity's fillColor and recomposes the result.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {

    /**
     * Each string must be in a form that Color.parseColor accepts, such as "#RRGGBB". A malformed
     * entry throws IllegalArgumentException when its row is bound.
     */
    public String[] colors = new String[]{"#000000", "#FFFFFF", "#F44336", "#FFEB3B", "#4CAF50", "#2196F3", "#9C27B0"};
    public Bitmap photo;
    public Context context;

    public ColorAdapter(Bitmap photo, Context context) {
        this.photo = photo;
        this.context = context;
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SingleImageBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.eye_color_adapter_eye, parent, false);
        return new ColorViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, final int position) {
        holder.binding.image.setImageBitmap(photo);
        holder.binding.image.setBackgroundColor(Color.parseColor(colors[position]));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context given to the constructor must be an EyeColorEyeActivity, or this
                // cast throws ClassCastException on the first click. For example, clicking row 2
                // sets fillColor to "#F44336" before applyColor runs.
                EyeColorEyeActivity activity = (EyeColorEyeActivity) context;
                activity.fillColor = colors[position];
                EyeColorEyeActivity.applyColor(activity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    public static class ColorViewHolder extends RecyclerView.ViewHolder {
        public SingleImageBinding binding;

        public ColorViewHolder(SingleImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
