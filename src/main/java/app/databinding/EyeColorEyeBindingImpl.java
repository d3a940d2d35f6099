/*
 * Binds the eye-colour editing layout to one handler object and gives its buttons and tabs their
 * click behaviour. The constructor finds the views with mapBindings, marks the binding dirty and
 * schedules a first pass. setHandler stores a new handler, sets dirty bit 0x1 and schedules
 * another pass. executeBindings takes and clears the dirty bits, points six reusable listener
 * objects at the current handler and attaches them to four buttons and three tab layouts, or
 * attaches null while no handler is set. The listeners act through the handler's activity: they
 * switch panels, show help, go back, and either show the preview or save the result.
 */
package app.databinding;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.eyecolor.R;
import app.eyecolor.ResourceIds;

import com.example.eyecolor.EyeColorEyeActivity;
import com.msart.savepage.SaveActivity;

public class EyeColorEyeBindingImpl extends EyeColorEyeBinding {

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills, here slots 8 to
     * 22. Slots 0 to 7 are not listed: mapBindings fills them from views the layout tags for
     * binding, so 23 slots cover indices 0 to 22. This is also why the constructor clears those
     * views' tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.showImageview, 8);
        sViewsWithIds.put(R.id.adView, 9);
        sViewsWithIds.put(R.id.EyeView, 10);
        sViewsWithIds.put(R.id.eye_color_header, 11);
        sViewsWithIds.put(R.id.eye_color_compare, 12);
        sViewsWithIds.put(R.id.eye_color_title, 13);
        sViewsWithIds.put(R.id.eye_color_footer, 14);
        sViewsWithIds.put(R.id.eye_color_icon_color, 15);
        sViewsWithIds.put(R.id.eye_color_icon_opacity, 16);
        sViewsWithIds.put(R.id.eye_color_icon_filter, 17);
        sViewsWithIds.put(R.id.eye_color_rv_filter, 18);
        sViewsWithIds.put(R.id.eye_color_rv_eyes, 19);
        sViewsWithIds.put(R.id.eye_color_opacity_parent, 20);
        sViewsWithIds.put(R.id.eye_color_tv_opacity, 21);
        sViewsWithIds.put(R.id.eye_color_seek_bar_opacity, 22);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout colorTabLayout;
    /**
     * These tab layouts and rootLayout are not passed to the superclass; the constructor assigns
     * them from slots 5 to 7 and slot 0 after super returns.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout opacityTabLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout filterTabLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // OnClickListeners for views
    public ColorPanelListener mColorListener;
    /**
     * Each listener object is created on the first pass that has a handler and is then reused;
     * every later pass only replaces its value field.
     */
    public FilterPanelListener mFilterListener;
    public OpacityPanelListener mOpacityListener;
    public HelpListener mHelpListener;
    public BackPressListener mBackListener;
    public ToggleOrSaveListener mToggleListener;

    public EyeColorEyeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 is the slot count, and null tells mapBindings the layout declares no included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private EyeColorEyeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle. Each cast assumes the view type in the layout; any
        // other type throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
                , (com.example.eyecolor.customview.CustomView) bindings[10]
                , (com.google.android.gms.ads.AdView) bindings[9]
                , (android.widget.ImageView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (android.widget.SeekBar) bindings[22]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[21]
                , (com.example.eyecolor.customview.EyeColorZoomView) bindings[8]
        );
        // Clears the tags mapBindings used to find these views, so those tags do not stay on the
        // views.
        this.helpButton.setTag(null);
        this.backButton.setTag(null);
        this.homeButton.setTag(null);
        this.saveButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.colorTabLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.colorTabLayout.setTag(null);
        this.opacityTabLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.opacityTabLayout.setTag(null);
        this.filterTabLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.filterTabLayout.setTag(null);
        // Registers this binding on the root view, so DataBindingUtil.getBinding(root) can find it
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // The mDirtyFlags initializer at the end of the class runs right after the superclass
            // constructor returns, so its all-ones value is replaced here by bit 0x2 alone, the
            // initial pass. requestRebind then schedules executeBindings; if no handler has been
            // set by the time that pass runs, it attaches null listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or setHandler until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(com.example.eyecolor.EyeColorEyeActivity.ViewHider Handler) {
        // Bit 0x1 is set under the same lock executeBindings uses to read and clear the flags, so
        // a handler set during a pass leaves the bit set for the next pass. notifyPropertyChanged
        // reports the change to property callbacks registered on this binding.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Returns false for every change, because this binding registers no observable fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setHandler that lands during the rest
        // of this pass sets a fresh bit and causes another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.eyecolor.EyeColorEyeActivity.ViewHider handler = this.handler;
        HelpListener opHelpListener = null;
        BackPressListener opBackListener = null;
        ToggleOrSaveListener opToggleListener = null;
        ColorPanelListener opColorListener = null;
        OpacityPanelListener opOpacityListener = null;
        FilterPanelListener opFilterListener = null;
        // Mask 0x3 covers both the handler bit and the initial bit. With a handler, each listener
        // is created once and retargeted to that handler; with null, all six locals stay null.
        if ((dirtyFlags & 0x3L) != 0 && handler != null) {

            if (mHelpListener == null) {
                mHelpListener = new HelpListener();
            }
            opHelpListener = mHelpListener;
            opHelpListener.value = handler;

            if (mBackListener == null) {
                mBackListener = new BackPressListener();
            }
            opBackListener = mBackListener;
            opBackListener.value = handler;

            if (mToggleListener == null) {
                mToggleListener = new ToggleOrSaveListener();
            }
            opToggleListener = mToggleListener;
            opToggleListener.value = handler;

            if (mColorListener == null) {
                mColorListener = new ColorPanelListener();
            }
            opColorListener = mColorListener;
            opColorListener.value = handler;

            if (mOpacityListener == null) {
                mOpacityListener = new OpacityPanelListener();
            }
            opOpacityListener = mOpacityListener;
            opOpacityListener.value = handler;

            if (mFilterListener == null) {
                mFilterListener = new FilterPanelListener();
            }
            opFilterListener = mFilterListener;
            opFilterListener.value = handler;
        }
        // Runs even when handler is null, so the null locals detach the listeners. For example,
        // calling setHandler(null) after a real handler leaves none of the seven views with a
        // click listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.helpButton.setOnClickListener(opHelpListener);
            this.backButton.setOnClickListener(opBackListener);
            // Back and home share one listener object, so both call onBackPressed.
            this.homeButton.setOnClickListener(opBackListener);
            this.saveButton.setOnClickListener(opToggleListener);
            // Each tab opens its panel: the colour tab colorList, the opacity tab opacityLayout and
            // the filter tab templateList.
            this.colorTabLayout.setOnClickListener(opColorListener);
            this.opacityTabLayout.setOnClickListener(opOpacityListener);
            this.filterTabLayout.setOnClickListener(opFilterListener);
        }
    }
    // Listener Stub Implementations
    public static class ColorPanelListener implements android.view.View.OnClickListener{
        public com.example.eyecolor.EyeColorEyeActivity.ViewHider value;
        /**
         * Clicking while colorList is already visible does nothing. Otherwise all panels are
         * hidden first, so only this one and homeButton end up visible.
         */
        @Override
        public void onClick(android.view.View arg0) {
            EyeColorEyeActivity.ViewHider handler = value;
            EyeColorEyeActivity activity = handler.activity;
            if (!activity.isPanelVisible(activity.binding.colorList)) {
                handler.hideViews();
                handler.activity.binding.colorList.setVisibility(View.VISIBLE);
                handler.activity.binding.homeButton.setVisibility(View.VISIBLE);
            }
        }
    }
    public static class FilterPanelListener implements android.view.View.OnClickListener{
        public com.example.eyecolor.EyeColorEyeActivity.ViewHider value;
        @Override
        public void onClick(android.view.View arg0) {
            EyeColorEyeActivity.ViewHider handler = value;
            EyeColorEyeActivity activity = handler.activity;
            // Same pattern for templateList.
            if (!activity.isPanelVisible(activity.binding.templateList)) {
                handler.hideViews();
                handler.activity.binding.templateList.setVisibility(View.VISIBLE);
                handler.activity.binding.homeButton.setVisibility(View.VISIBLE);
            }
        }
    }
    public static class OpacityPanelListener implements android.view.View.OnClickListener{
        public com.example.eyecolor.EyeColorEyeActivity.ViewHider value;
        @Override
        public void onClick(android.view.View arg0) {
            EyeColorEyeActivity.ViewHider handler = value;
            EyeColorEyeActivity activity = handler.activity;
            // Same pattern for opacityLayout.
            if (!activity.isPanelVisible(activity.binding.opacityLayout)) {
                handler.hideViews();
                handler.activity.binding.opacityLayout.setVisibility(View.VISIBLE);
                handler.activity.binding.homeButton.setVisibility(View.VISIBLE);
            }
        }
    }
    public static class HelpListener implements android.view.View.OnClickListener{
        public com.example.eyecolor.EyeColorEyeActivity.ViewHider value;
        @Override
        public void onClick(android.view.View arg0) {
            EyeColorEyeActivity.ViewHider handler = value;
            handler.activity.showEyeAreaDialog(handler.context);
        }
    }
    public static class BackPressListener implements android.view.View.OnClickListener{
        public com.example.eyecolor.EyeColorEyeActivity.ViewHider value;
        @Override
        public void onClick(android.view.View arg0) {
            value.activity.onBackPressed();
        }
    }
    public static class ToggleOrSaveListener implements android.view.View.OnClickListener{
        public com.example.eyecolor.EyeColorEyeActivity.ViewHider value;
        @Override
        public void onClick(android.view.View arg0) {
            // Only INVISIBLE counts as hidden below: a preview that is VISIBLE or GONE takes the
            // save branch.
            EyeColorEyeActivity.ViewHider handler = value;
            // A click while the preview is hidden shows it; a click while it shows saves.
            if (handler.activity.binding.zoomView.getVisibility() == View.INVISIBLE) {
                EyeColorEyeActivity activity = handler.activity;
                // First click: shows the preview and footer, and hides the help button and the
                // eye view. The next click then takes the save branch.
                activity.binding.titleText.setText(activity.getResources().getString(ResourceIds.eyeColor));
                handler.activity.binding.zoomView.setVisibility(View.VISIBLE);
                handler.activity.binding.helpButton.setVisibility(View.INVISIBLE);
                EyeColorEyeActivity.applyColor(handler.activity);
                handler.activity.binding.customView.setVisibility(View.INVISIBLE);
                handler.activity.binding.toolsLayout.setVisibility(View.VISIBLE);
            } else {
                // Requires resultBitmap to be set before this click. The mutable ARGB_8888 copy
                // goes into SaveActivity's static field before SaveActivity is started, so the
                // copy is in place when that activity opens.
                SaveActivity.bitmapToSave = handler.activity.resultBitmap.copy(Bitmap.Config.ARGB_8888, true);
                // Request code 100 is the same one the selection screen uses when it starts
                // EyeColorEyeActivity.
                handler.activity.startActivityForResult(new Intent(handler.context, SaveActivity.class), 100);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
