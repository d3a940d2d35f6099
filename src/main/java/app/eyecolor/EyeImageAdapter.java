/*
 * Feeds a RecyclerView with a fixed list of 101 eye drawables, shown newest-numbered first.
 * onCreateViewHolder inflates a SingleImageBinding per row and wraps it in an EyeImageViewHolder.
 * onBindViewHolder sets that row's image and attaches an EyeImageClickListener, which handles the
 * tap. The listener reads context and eyeImageResIds directly from this adapter, so these fields
 * are shared between the two classes.
 */
package app.eyecolor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SingleImageBinding;

abstract public class EyeImageAdapter extends RecyclerView.Adapter {

    /**
     * Kept public because EyeImageClickListener decodes the tapped drawable through this context's
     * resources.
     */
    public Context context;

    /**
     * The resources are listed in ascending order from eye_001 to eye_101. Display order is
     * reversed when the list is bound and clicked.
     */
    public int[] eyeImageResIds = new int[]
            {
                    R.drawable.eye_001,
                    R.drawable.eye_002,
                    R.drawable.eye_003,
                    R.drawable.eye_004,
                    R.drawable.eye_005,
                    R.drawable.eye_006,
                    R.drawable.eye_007,
                    R.drawable.eye_008,
                    R.drawable.eye_009,
                    R.drawable.eye_010,
                    R.drawable.eye_011,
                    R.drawable.eye_012,
                    R.drawable.eye_013,
                    R.drawable.eye_014,
                    R.drawable.eye_015,
                    R.drawable.eye_016,
                    R.drawable.eye_017,
                    R.drawable.eye_018,
                    R.drawable.eye_019,
                    R.drawable.eye_020,
                    R.drawable.eye_021,
                    R.drawable.eye_022,
                    R.drawable.eye_023,
                    R.drawable.eye_024,
                    R.drawable.eye_025,
                    R.drawable.eye_026,
                    R.drawable.eye_027,
                    R.drawable.eye_028,
                    R.drawable.eye_029,
                    R.drawable.eye_030,
                    R.drawable.eye_031,
                    R.drawable.eye_032,
                    R.drawable.eye_033,
                    R.drawable.eye_034,
                    R.drawable.eye_035,
                    R.drawable.eye_036,
                    R.drawable.eye_037,
                    R.drawable.eye_038,
                    R.drawable.eye_039,
                    R.drawable.eye_040,
                    R.drawable.eye_041,
                    R.drawable.eye_042,
                    R.drawable.eye_043,
                    R.drawable.eye_044,
                    R.drawable.eye_045,
                    R.drawable.eye_046,
                    R.drawable.eye_047,
                    R.drawable.eye_048,
                    R.drawable.eye_049,
                    R.drawable.eye_050,
                    R.drawable.eye_051,
                    R.drawable.eye_052,
                    R.drawable.eye_053,
                    R.drawable.eye_054,
                    R.drawable.eye_055,
                    R.drawable.eye_056,
                    R.drawable.eye_057,
                    R.drawable.eye_058,
                    R.drawable.eye_059,
                    R.drawable.eye_060,
                    R.drawable.eye_061,
                    R.drawable.eye_062,
                    R.drawable.eye_063,
                    R.drawable.eye_064,
                    R.drawable.eye_065,
                    R.drawable.eye_066,
                    R.drawable.eye_067,
                    R.drawable.eye_068,
                    R.drawable.eye_069,
                    R.drawable.eye_070,
                    R.drawable.eye_071,
                    R.drawable.eye_072,
                    R.drawable.eye_073,
                    R.drawable.eye_074,
                    R.drawable.eye_075,
                    R.drawable.eye_076,
                    R.drawable.eye_077,
                    R.drawable.eye_078,
                    R.drawable.eye_079,
                    R.drawable.eye_080,
                    R.drawable.eye_081,
                    R.drawable.eye_082,
                    R.drawable.eye_083,
                    R.drawable.eye_084,
                    R.drawable.eye_085,
                    R.drawable.eye_086,
                    R.drawable.eye_087,
                    R.drawable.eye_088,
                    R.drawable.eye_089,
                    R.drawable.eye_090,
                    R.drawable.eye_091,
                    R.drawable.eye_092,
                    R.drawable.eye_093,
                    R.drawable.eye_094,
                    R.drawable.eye_095,
                    R.drawable.eye_096,
                    R.drawable.eye_097,
                    R.drawable.eye_098,
                    R.drawable.eye_099,
                    R.drawable.eye_100,
                    R.drawable.eye_101
            };

    /**
     * The context is stored as given and is not checked for null.
     */
    public EyeImageAdapter(Context context) {
        this.context = context;
    }

    /**
     * Position p shows index length-1-p. With 101 entries, position 0 shows eye_101 and position
     * 100 shows eye_001. The click listener applies the same formula, so it decodes the image that
     * is on screen.
     */
    @Override
    @SuppressLint("StaticFieldLeak")
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // 得到绑定的View
        final EyeImageViewHolder eyeImageViewHolder = (EyeImageViewHolder)holder;
        // 绑定数据
        eyeImageViewHolder.binding.image.setImageResource(eyeImageResIds[eyeImageResIds.length - 1 - position]);
        // Marking the holder non-recyclable keeps RecyclerView from returning it to the shared
        // pool for reuse while it is marked.
        eyeImageViewHolder.setIsRecyclable(false);
        // A new listener is made on every bind and captures this position.
        eyeImageViewHolder.itemView.setOnClickListener(new EyeImageClickListener(this, position));
    }

    // 创建ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载布局
        SingleImageBinding eyeImageBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.eye_color_adapter_eye, parent, false);
        // Inflation passes attachToParent as false because RecyclerView attaches the row itself.
        return new EyeImageViewHolder(eyeImageBinding);
    }

    @Override
    public int getItemCount() {
        // The count is always the array length, 101 here. An index of length-1-position stays in
        // range for every valid position.
        return eyeImageResIds.length;
    }

    // 新建一个ViewHolder，用来缓存得到的列表View
    public class EyeImageViewHolder extends RecyclerView.ViewHolder {
        public SingleImageBinding binding;

        /**
         * The binding's root view becomes the itemView, and the binding is kept so that bind can
         * reach its image view.
         */
        public EyeImageViewHolder(SingleImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
