/*
 * Custom view that draws a row of dots, one of them in the active paint, as a progress indicator.
 * A DotsAnimator posted on the view's Handler moves the active index every 300 ms and invalidates
 * the view. onDraw then paints the row centred horizontally. The animation starts from the
 * constructors and stops when the view is detached from its window.
 */
package com.welrovan.indianlauncher.classic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

public class DotsProgressBar extends View {
    private Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float dotRadius;
    private int dotSpacing = 7;
    private int viewHeight;
    private int viewWidth;
    /**
     * Created with the no-argument constructor, so it binds to the Looper of the thread that
     * builds the view, and the animator runs on that thread.
     */
    Handler handler = new Handler();
    /**
     * Package-private, like direction, animator and dotsCount, so DotsAnimator can read and change
     * them directly.
     */
    int activeIndex = 0;
    int direction = 1;
    Runnable animator = new DotsAnimator(this);
    int dotsCount = 6;

    public DotsProgressBar(Context context) {
        super(context);
        init(context);
    }

    public DotsProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public DotsProgressBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.dotRadius = 8.0f;
        this.activePaint.setStyle(Paint.Style.FILL);
        this.activePaint.setColor(Color.parseColor("#decc83"));
        this.inactivePaint.setStyle(Paint.Style.FILL);
        this.inactivePaint.setColor(Color.parseColor("#ffffff"));
        startAnimation();
    }

    public void startAnimation() {
        // With direction 1, the next step from -1 lands on dot 0. Removing the callbacks first
        // keeps a restart from running two chains that step twice as fast.
        this.activeIndex = -1;
        this.handler.removeCallbacks(this.animator);
        this.handler.post(this.animator);
    }

    protected void onDetachedFromWindow() {
        this.handler.removeCallbacks(this.animator);
        super.onDetachedFromWindow();
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the width left over after all diameters and gaps. For example, a 300 px view gives
        // (300 - 96 - 35) / 2 = 84.5, and each loop step then adds 16 + 7 = 23.
        float x = (this.viewWidth - this.dotsCount * this.dotRadius * 2.0f - (this.dotsCount - 1) * this.dotSpacing) / 2.0f;
        float y = this.viewHeight / 2;
        for (int i = 0; i < this.dotsCount; i++) {
            if (i == this.activeIndex) {
                canvas.drawCircle(x, y, this.dotRadius, this.activePaint);
            } else {
                canvas.drawCircle(x, y, this.dotRadius, this.inactivePaint);
            }
            x += (this.dotRadius * 2.0f) + this.dotSpacing;
        }
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Ignores heightMeasureSpec: a radius of 8 gives 16 px plus the top and bottom padding.
        this.viewHeight = (((int) this.dotRadius) * 2) + (getPaddingBottom() + getPaddingTop());
        setMeasuredDimension(this.viewWidth, this.viewHeight);
    }

    /**
     * Takes effect from the next frame and the next animator step; activeIndex is not reset here.
     */
    public void setDotsCount(int count) {
        dotsCount = count;
    }
}
