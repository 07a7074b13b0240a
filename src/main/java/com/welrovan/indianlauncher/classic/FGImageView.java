package com.welrovan.indianlauncher.classic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * ImageView whose height follows its width through aspectRatio (width / height), shrinking both
 * when the height spec caps it.
 */
public class FGImageView extends ImageView {

    float aspectRatio; // Aspect ratio of this ImageView
    Context context; // Context
    HeightListener heightListener;  // A Handle to the HeightListener (if any)

    /**
     * Standard View Constructor
     */
    public FGImageView(Context context) {

        super(context);
        this.context = context;
    }

    /**
     * Standard View Constructor
     */
    public FGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Standard View Constructor
     */
    public FGImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Get the width based on the measure specs
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Example: width 300, ratio 1.5 gives height 200. At the default ratio of 0, height
        // becomes Integer.MAX_VALUE until a height cap applies.
        int height = (int) Math.ceil(width / aspectRatio);

        int maxHeight=MeasureSpec.getSize(heightMeasureSpec);

        // A height spec size of 0 means no cap. With a cap of 150 and ratio 1.5, width becomes
        // 225.
        if (maxHeight != 0 && height > maxHeight) {

            width = (int) Math.ceil(maxHeight * aspectRatio);

            height = maxHeight;
        }

        // Set the dimension
        setMeasuredDimension(width, height);

        // Called on every measure pass, so the listener may receive the same height repeatedly.
        if (heightListener != null)
            heightListener.onHeightChanged(height);
    }

    // Set the aspect ratio of this ImageView
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        // requestLayout re-runs onMeasure so the new ratio applies.
        requestLayout();
    }

    // Set the View Listener
    public void setViews(HeightListener heightListener) {

        this.heightListener = heightListener;
    }
}
