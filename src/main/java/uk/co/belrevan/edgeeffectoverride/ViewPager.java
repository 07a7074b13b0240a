/*
 * A support-library ViewPager whose overscroll glow color can be changed; it hands the framework a
 * wrapped context and stores the color in that wrapper. The color comes from the edgeeffect_color
 * XML attribute when one is given, and otherwise from a default color resource.
 */
package uk.co.belrevan.edgeeffectoverride;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class ViewPager extends android.support.v4.view.ViewPager {
 public ViewPager(Context context) {
  // With null attrs the attribute lookup is skipped, leaving the default color.
  this(context, null);
 }

 public ViewPager(Context context, AttributeSet attrs) {
  // Passing the wrapper to super makes getContext() return it, which the cast in
  // setEdgeEffectColor depends on. initEdgeEffectColor receives the unwrapped context for its
  // resource and attribute lookups.
  super(new EdgeEffectContextWrapper(context), attrs);
  initEdgeEffectColor(context, attrs, 0);
 }

 private void initEdgeEffectColor(Context context, AttributeSet attrs, int defStyle) {
  int edgeEffectColor = context.getResources().getColor(MaterialColorIds.default_edgeeffect_color);

  if (attrs != null) {
   TypedArray array = context.obtainStyledAttributes(attrs
           , R.styleable.EdgeEffectView
           , defStyle
           , 0);

   edgeEffectColor = array.getColor(R.styleable.EdgeEffectView_edgeeffect_color, edgeEffectColor);

   // The TypedArray goes back to its pool only after the color has been read from it.
   array.recycle();
  }
  setEdgeEffectColor(edgeEffectColor);
 }

 public void setEdgeEffectColor(int color) {
  ((EdgeEffectContextWrapper)getContext()).setEdgeEffectColor(color);
 }
}
